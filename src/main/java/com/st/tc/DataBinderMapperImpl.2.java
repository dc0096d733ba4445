package com.st.tc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.st.tc.databinding.ActivityManageAddressBindingImpl;
import com.st.tc.databinding.ActivityNewAccountBindingImpl;
import com.st.tc.databinding.ActivityNewAccountRBindingImpl;
import com.st.tc.databinding.ActivityNewAccountXBindingImpl;
import com.st.tc.databinding.ActivityNewConBindingImpl;
import com.st.tc.databinding.ActivityNewDetailBindingImpl;
import com.st.tc.databinding.ActivityNewFriendBindingImpl;
import com.st.tc.databinding.ActivityNewFriendDBindingImpl;
import com.st.tc.databinding.ActivityNewM01BindingImpl;
import com.st.tc.databinding.ActivityNewM02BindingImpl;
import com.st.tc.databinding.ActivityNewPlanBindingImpl;
import com.st.tc.databinding.ActivityNewShopBindingImpl;
import com.st.tc.databinding.ActivityNewStarBindingImpl;
import com.st.tc.databinding.ActivityNewTc02BindingImpl;
import com.st.tc.databinding.ActivityNewVipBindingImpl;
import com.st.tc.databinding.ActivityNoticeBindingImpl;
import com.st.tc.databinding.ActivityNoticeDBindingImpl;
import com.st.tc.databinding.ActivityOilBindingImpl;
import com.st.tc.databinding.ActivityOliBuyBindingImpl;
import com.st.tc.databinding.ActivityOliDetailBindingImpl;
import com.st.tc.databinding.ActivityOliOrderBindingImpl;
import com.st.tc.databinding.ActivityOliSearchBindingImpl;
import com.st.tc.databinding.ActivityPOrderBindingImpl;
import com.st.tc.databinding.ActivityPay02BindingImpl;
import com.st.tc.databinding.ActivityPayPwBindingImpl;
import com.st.tc.databinding.ActivityPbBindingImpl;
import com.st.tc.databinding.ActivityPingBindingImpl;
import com.st.tc.databinding.ActivityPingBuyBindingImpl;
import com.st.tc.databinding.ActivityPingDetailBindingImpl;
import com.st.tc.databinding.ActivityPingShopBindingImpl;
import com.st.tc.databinding.ActivityPlaceBindingImpl;
import com.st.tc.databinding.ActivityPlanBindingImpl;
import com.st.tc.databinding.ActivityPlanDetailBindingImpl;
import com.st.tc.databinding.ActivityPlanNewDetailBindingImpl;
import com.st.tc.databinding.ActivityPostCardBindingImpl;
import com.st.tc.databinding.ActivityPrePlanBindingImpl;
import com.st.tc.databinding.ActivityPrePlanNewBindingImpl;
import com.st.tc.databinding.ActivityProfit1BindingImpl;
import com.st.tc.databinding.ActivityProfit1DetailBindingImpl;
import com.st.tc.databinding.ActivityProfitBindingImpl;
import com.st.tc.databinding.ActivityRedBindingImpl;
import com.st.tc.databinding.ActivityRedDetailBindingImpl;
import com.st.tc.databinding.ActivityRedListBindingImpl;
import com.st.tc.databinding.ActivityRegisterBindingImpl;
import com.st.tc.databinding.ActivityReportCardBindingImpl;
import com.st.tc.databinding.ActivityScoreBindingImpl;
import com.st.tc.databinding.ActivitySearchBindingImpl;
import com.st.tc.databinding.ActivitySelectTimeBindingImpl;
import com.st.tc.databinding.ActivitySelfVerifyBindingImpl;
import com.st.tc.databinding.ActivitySetBindingImpl;

/**
 * Only ids 51 to 100 are resolved in this class's shown code. Each id is a dense integer index
 * into the layouts, and every case checks the view's tag before constructing anything. A tag
 * mismatch means the view did not come from the layout the id names, so the method refuses to
 * build a binding over the wrong view hierarchy.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a layout id in the range of 51 to 100 to its generated binding class,
   * checking the tag of each layout and failing when the tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with exactly one expected tag string and one binding class. Changing
    // any of the three alone breaks the pairing: a view inflated from that layout would then throw
    // at bind time instead of getting its binding. The tag comparison calls equals on the literal,
    // so a null tag never raises a NullPointerException here. It fails the match and reaches the
    // IllegalArgumentException, whose message then shows "null".
    switch(internalId) {
        // Every tag here has the form "layout/" plus the layout name plus "_0". For example, id 51
        // expects "layout/activity_manage_address_0". A tag with any other suffix, or with the
        // right name under a different id, is rejected by this case.
        case  51: {
          if ("layout/activity_manage_address_0".equals(tag)) {
            return new ActivityManageAddressBindingImpl(component, view);
          }
          // The exception text names the layout and echoes the received tag, so a mismatch between
          // id and view can be diagnosed from the message alone.
          throw new IllegalArgumentException("The tag for activity_manage_address is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_new_account_0".equals(tag)) {
            // Ids 77 to 80 share the activity_ping prefix. Each id binds only the layout whose
            // full tag matches, never a sibling with the same prefix.
            return new ActivityNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_account is invalid. Received: " + tag);
        }
        case  53: {
          // Ids 82, 83 and 84 all involve a plan layout. Id 84's name is activity_plan_new_detail,
          // not activity_new_plan, which is id 61.
          if ("layout/activity_new_account_r_0".equals(tag)) {
            return new ActivityNewAccountRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_account_r is invalid. Received: " + tag);
        }
        case  54: {
          // The exact string for id 88 must match, so a near name never satisfies it.
          // "layout/activity_profit1_0" does not equal "layout/activity_profit_0", and a view
          // tagged for id 89 cannot bind under id 88.
          if ("layout/activity_new_account_x_0".equals(tag)) {
            // Id 89 (activity_profit1) and id 90 (activity_profit1_detail) differ only by the
            // "_detail" part. Each accepts only its own full tag.
            return new ActivityNewAccountXBindingImpl(component, view);
          }
          // Ids 91 to 93 share the activity_red prefix and are told apart only by the rest of the
          // full tag.
          throw new IllegalArgumentException("The tag for activity_new_account_x is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_new_con_0".equals(tag)) {
            return new ActivityNewConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_con is invalid. Received: " + tag);
        }
        case  56: {
          // Id 100 is the last id this method resolves. Any higher id goes straight to the null
          // return below.
          if ("layout/activity_new_detail_0".equals(tag)) {
            return new ActivityNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_detail is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/activity_new_friend_0".equals(tag)) {
            return new ActivityNewFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_friend is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/activity_new_friend_d_0".equals(tag)) {
            return new ActivityNewFriendDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_friend_d is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/activity_new_m01_0".equals(tag)) {
            return new ActivityNewM01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_m01 is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/activity_new_m02_0".equals(tag)) {
            return new ActivityNewM02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_m02 is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/activity_new_plan_0".equals(tag)) {
            return new ActivityNewPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_plan is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/activity_new_shop_0".equals(tag)) {
            return new ActivityNewShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_shop is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/activity_new_star_0".equals(tag)) {
            return new ActivityNewStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_star is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/activity_new_tc_02_0".equals(tag)) {
            return new ActivityNewTc02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_tc_02 is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/activity_new_vip_0".equals(tag)) {
            return new ActivityNewVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_vip is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/activity_notice_0".equals(tag)) {
            return new ActivityNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/activity_notice_d_0".equals(tag)) {
            return new ActivityNoticeDBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notice_d is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/activity_oil_0".equals(tag)) {
            return new ActivityOilBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oil is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/activity_oli_buy_0".equals(tag)) {
            return new ActivityOliBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oli_buy is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/activity_oli_detail_0".equals(tag)) {
            return new ActivityOliDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oli_detail is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/activity_oli_order_0".equals(tag)) {
            return new ActivityOliOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oli_order is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/activity_oli_search_0".equals(tag)) {
            return new ActivityOliSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_oli_search is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/activity_p_order_0".equals(tag)) {
            return new ActivityPOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_p_order is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/activity_pay_02_0".equals(tag)) {
            return new ActivityPay02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_02 is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/activity_pay_pw_0".equals(tag)) {
            return new ActivityPayPwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_pw is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/activity_pb_0".equals(tag)) {
            return new ActivityPbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pb is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/activity_ping_0".equals(tag)) {
            return new ActivityPingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/activity_ping_buy_0".equals(tag)) {
            return new ActivityPingBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping_buy is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/activity_ping_detail_0".equals(tag)) {
            return new ActivityPingDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping_detail is invalid. Received: " + tag);
        }
        case  80: {
          if ("layout/activity_ping_shop_0".equals(tag)) {
            return new ActivityPingShopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ping_shop is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/activity_place_0".equals(tag)) {
            return new ActivityPlaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/activity_plan_0".equals(tag)) {
            return new ActivityPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/activity_plan_detail_0".equals(tag)) {
            return new ActivityPlanDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_detail is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/activity_plan_new_detail_0".equals(tag)) {
            return new ActivityPlanNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_plan_new_detail is invalid. Received: " + tag);
        }
        case  85: {
          if ("layout/activity_post_card_0".equals(tag)) {
            return new ActivityPostCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_post_card is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/activity_pre_plan_0".equals(tag)) {
            return new ActivityPrePlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_plan is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/activity_pre_plan_new_0".equals(tag)) {
            return new ActivityPrePlanNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_plan_new is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/activity_profit_0".equals(tag)) {
            return new ActivityProfitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/activity_profit1_0".equals(tag)) {
            return new ActivityProfit1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit1 is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/activity_profit1_detail_0".equals(tag)) {
            return new ActivityProfit1DetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profit1_detail is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/activity_red_0".equals(tag)) {
            return new ActivityRedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/activity_red_detail_0".equals(tag)) {
            return new ActivityRedDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_detail is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/activity_red_list_0".equals(tag)) {
            return new ActivityRedListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_red_list is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/activity_report_card_0".equals(tag)) {
            return new ActivityReportCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_report_card is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/activity_score_0".equals(tag)) {
            return new ActivityScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_score is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/activity_select_time_0".equals(tag)) {
            return new ActivitySelectTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_time is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/activity_self_verify_0".equals(tag)) {
            return new ActivitySelfVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_self_verify is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
    }
    // Any id outside 51 to 100 falls through the switch and yields null rather than an exception.
    // Callers must treat null as "not handled here" and try another range or mapper, not as a
    // failed binding. An id inside the range with a wrong tag throws instead, so the two failures
    // stay distinct.
    return null;
  }

}
