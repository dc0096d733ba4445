package com.st.tc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.st.tc.databinding.ActivityShareBindingImpl;
import com.st.tc.databinding.ActivityShopCarBindingImpl;
import com.st.tc.databinding.ActivitySortBindingImpl;
import com.st.tc.databinding.ActivitySplashBindingImpl;
import com.st.tc.databinding.ActivityStartBindingImpl;
import com.st.tc.databinding.ActivitySureOrderBindingImpl;
import com.st.tc.databinding.ActivitySwipe02BindingImpl;
import com.st.tc.databinding.ActivitySwipeCardBindingImpl;
import com.st.tc.databinding.ActivityTabList1BindingImpl;
import com.st.tc.databinding.ActivityTabListBindingImpl;
import com.st.tc.databinding.ActivityTaskDetailBindingImpl;
import com.st.tc.databinding.ActivityTaskMdBindingImpl;
import com.st.tc.databinding.ActivityTaskMenuBindingImpl;
import com.st.tc.databinding.ActivityTaskRecordBindingImpl;
import com.st.tc.databinding.ActivityTaskRoomBindingImpl;
import com.st.tc.databinding.ActivityTbBindingImpl;
import com.st.tc.databinding.ActivityTbDetailBindingImpl;
import com.st.tc.databinding.ActivityTbFaultBindingImpl;
import com.st.tc.databinding.ActivityTc01BindingImpl;
import com.st.tc.databinding.ActivityTcBindingImpl;
import com.st.tc.databinding.ActivityTcMainBindingImpl;
import com.st.tc.databinding.ActivityTcNewBindingImpl;
import com.st.tc.databinding.ActivityTcNewDBindingImpl;
import com.st.tc.databinding.ActivityTreeBindingImpl;
import com.st.tc.databinding.ActivityVerifyBindingImpl;
import com.st.tc.databinding.ActivityVipBindingImpl;
import com.st.tc.databinding.ActivityWebBindingImpl;
import com.st.tc.databinding.ActivityWinListBindingImpl;
import com.st.tc.databinding.FragmentAccountBindingImpl;
import com.st.tc.databinding.FragmentActiveBindingImpl;
import com.st.tc.databinding.FragmentBank01BindingImpl;
import com.st.tc.databinding.FragmentBank02BindingImpl;
import com.st.tc.databinding.FragmentF01BindingImpl;
import com.st.tc.databinding.FragmentF02BindingImpl;
import com.st.tc.databinding.FragmentF03BindingImpl;
import com.st.tc.databinding.FragmentF04BindingImpl;
import com.st.tc.databinding.FragmentFList01BindingImpl;
import com.st.tc.databinding.FragmentLtxSqj02OneBindingImpl;
import com.st.tc.databinding.FragmentLtxSqj02TwoBindingImpl;
import com.st.tc.databinding.FragmentMain01BindingImpl;
import com.st.tc.databinding.FragmentMain02BindingImpl;
import com.st.tc.databinding.FragmentMain02Shop2BindingImpl;
import com.st.tc.databinding.FragmentMain02ShopBindingImpl;
import com.st.tc.databinding.FragmentMain03BindingImpl;
import com.st.tc.databinding.FragmentMain042BindingImpl;
import com.st.tc.databinding.FragmentMain04BindingImpl;
import com.st.tc.databinding.FragmentMain05BindingImpl;
import com.st.tc.databinding.FragmentMainTwoBindingImpl;
import com.st.tc.databinding.FragmentMainTwoNewBindingImpl;
import com.st.tc.databinding.FragmentNewFriendBindingImpl;

/**
 * Maps internal layout ids 101 to 150 to their binding classes. Each id pairs with exactly one
 * layout name and one binding class, so when a layout is added, removed or renamed, its case, tag
 * string, exception message and import must all be changed together.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps a layout id to the matching generated binding implementation, checking the tag
   * of each layout before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only ids 101 to 150 are handled here. Any other id falls out of the switch and gets null,
    // which lets a caller tell "not in this range" apart from "known layout, wrong view".
    switch(internalId) {
      // Every case follows the same pattern. It accepts only the exact tag "layout/<layout
      // name>_0" and throws otherwise. It never falls back to another binding, because a binding
      // built on a view from a different layout would look up children that are not there.
      case 101: {
        // The tag is compared by calling equals on the string literal, so a null tag simply fails
        // the check instead of throwing NullPointerException. A view with no tag reaches the throw
        // below, and its message ends in "Received: null".
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        // When the id is known but the tag does not match, this is reported as a caller error
        // rather than returned as null. That keeps it distinct from the unknown-id result at the
        // end of the method.
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/activity_shop_car_0".equals(tag)) {
          return new ActivityShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_car is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/activity_sort_0".equals(tag)) {
          return new ActivitySortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sort is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/activity_sure_order_0".equals(tag)) {
          return new ActivitySureOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sure_order is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/activity_swipe02_0".equals(tag)) {
          return new ActivitySwipe02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swipe02 is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/activity_swipe_card_0".equals(tag)) {
          return new ActivitySwipeCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_swipe_card is invalid. Received: " + tag);
      }
      case 109: {
        // activity_tb, activity_tb_detail and activity_tb_fault are separate layouts with separate
        // bindings. A tag for one never satisfies the check for another, because only the full
        // string is compared, not a prefix.
        if ("layout/activity_tab_list_0".equals(tag)) {
          return new ActivityTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_list is invalid. Received: " + tag);
      }
      case 110: {
        // The tag "activity_tc_new_d_0" differs from case 122 only by the "_d" part. Because each
        // check compares the whole string, a view tagged for activity_tc_new is rejected here
        // rather than being accepted as a partial match.
        if ("layout/activity_tab_list1_0".equals(tag)) {
          return new ActivityTabList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_list1 is invalid. Received: " + tag);
      }
      case 111: {
        // Fragment layouts share the same id space as activity layouts. They start here at 129,
        // directly after the last activity id, 128, so an id alone does not say which kind of
        // screen it belongs to.
        if ("layout/activity_task_detail_0".equals(tag)) {
          return new ActivityTaskDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_detail is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/activity_task_md_0".equals(tag)) {
          return new ActivityTaskMdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_md is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/activity_task_menu_0".equals(tag)) {
          // fragment_main02_shop (142) and fragment_main02_shop2 (143) are different layouts.
          // Merging or swapping their tags would bind a view to a class that expects the other
          // layout's children.
          return new ActivityTaskMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_menu is invalid. Received: " + tag);
      }
      // The layout name fragment_main04_2 maps to the class FragmentMain042BindingImpl, whose name
      // drops the underscore. Search by the tag string, not the class name, when tracing this
      // layout.
      case 114: {
        if ("layout/activity_task_record_0".equals(tag)) {
          return new ActivityTaskRecordBindingImpl(component, view);
        }
        // 150 is the highest id handled in this method. An id above it is not an error here; it
        // returns null like any other unknown id.
        throw new IllegalArgumentException("The tag for activity_task_record is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_task_room_0".equals(tag)) {
          return new ActivityTaskRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_room is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/activity_tb_0".equals(tag)) {
          return new ActivityTbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tb is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/activity_tb_detail_0".equals(tag)) {
          return new ActivityTbDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tb_detail is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/activity_tb_fault_0".equals(tag)) {
          return new ActivityTbFaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tb_fault is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/activity_tc_0".equals(tag)) {
          return new ActivityTcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tc is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/activity_tc01_0".equals(tag)) {
          return new ActivityTc01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tc01 is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/activity_tc_main_0".equals(tag)) {
          return new ActivityTcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tc_main is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/activity_tc_new_0".equals(tag)) {
          return new ActivityTcNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tc_new is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/activity_tc_new_d_0".equals(tag)) {
          return new ActivityTcNewDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tc_new_d is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/activity_tree_0".equals(tag)) {
          return new ActivityTreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tree is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/activity_verify_0".equals(tag)) {
          return new ActivityVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/activity_win_list_0".equals(tag)) {
          return new ActivityWinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_win_list is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/fragment_active_0".equals(tag)) {
          return new FragmentActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/fragment_bank01_0".equals(tag)) {
          return new FragmentBank01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank01 is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/fragment_bank02_0".equals(tag)) {
          return new FragmentBank02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bank02 is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/fragment_f01_0".equals(tag)) {
          return new FragmentF01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f01 is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/fragment_f02_0".equals(tag)) {
          return new FragmentF02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f02 is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/fragment_f03_0".equals(tag)) {
          return new FragmentF03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f03 is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/fragment_f04_0".equals(tag)) {
          return new FragmentF04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f04 is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/fragment_f_list01_0".equals(tag)) {
          return new FragmentFList01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f_list01 is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_ltx_sqj02_one_0".equals(tag)) {
          return new FragmentLtxSqj02OneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ltx_sqj02_one is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_ltx_sqj02_two_0".equals(tag)) {
          return new FragmentLtxSqj02TwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ltx_sqj02_two is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_main01_0".equals(tag)) {
          return new FragmentMain01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main01 is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_main02_0".equals(tag)) {
          return new FragmentMain02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main02 is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_main02_shop_0".equals(tag)) {
          return new FragmentMain02ShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main02_shop is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_main02_shop2_0".equals(tag)) {
          return new FragmentMain02Shop2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main02_shop2 is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_main03_0".equals(tag)) {
          return new FragmentMain03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main03 is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_main04_0".equals(tag)) {
          return new FragmentMain04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main04 is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_main04_2_0".equals(tag)) {
          return new FragmentMain042BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main04_2 is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_main05_0".equals(tag)) {
          return new FragmentMain05BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main05 is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_main_two_0".equals(tag)) {
          return new FragmentMainTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_two is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_main_two_new_0".equals(tag)) {
          return new FragmentMainTwoNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_two_new is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_new_friend_0".equals(tag)) {
          return new FragmentNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_friend is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 101 to 150, because every handled case either
    // returns or throws. Callers must treat null as "layout not handled here", not as a failed tag
    // check.
    return null;
  }
}
