package com.st.tc;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.st.tc.databinding.ItemTcMainNewBindingImpl;
import com.st.tc.databinding.ItemTimeBindingImpl;
import com.st.tc.databinding.ItemTradeListBindingImpl;
import com.st.tc.databinding.ItemTradeTaskRBindingImpl;
import com.st.tc.databinding.ItemTradeTaskRmBindingImpl;
import com.st.tc.databinding.ItemVipLevelBindingImpl;
import com.st.tc.databinding.ItemVipLevelDBindingImpl;
import com.st.tc.databinding.ItemWinListBindingImpl;
import com.st.tc.databinding.ShareQrV1BindingImpl;
import com.st.tc.databinding.StDialogBasicBindingImpl;
import com.st.tc.databinding.StPopAccount1BindingImpl;
import com.st.tc.databinding.StPopAccount2BindingImpl;
import com.st.tc.databinding.StPopAccount4BindingImpl;
import com.st.tc.databinding.StPopAccount5BindingImpl;
import com.st.tc.databinding.StPopAccountBindingImpl;
import com.st.tc.databinding.StPopAddressBindingImpl;
import com.st.tc.databinding.StPopChannelBindingImpl;
import com.st.tc.databinding.StPopDingBindingImpl;
import com.st.tc.databinding.StPopDingFuckBindingImpl;
import com.st.tc.databinding.StPopDingGoBindingImpl;
import com.st.tc.databinding.StPopDingGuaFenBindingImpl;
import com.st.tc.databinding.StPopDingJoinBindingImpl;
import com.st.tc.databinding.StPopDingRedBindingImpl;
import com.st.tc.databinding.StPopFaultBindingImpl;
import com.st.tc.databinding.StPopGetRedBindingImpl;
import com.st.tc.databinding.StPopGoodDetailBindingImpl;
import com.st.tc.databinding.StPopJustPicBindingImpl;
import com.st.tc.databinding.StPopLightBindingImpl;
import com.st.tc.databinding.StPopLookNextBindingImpl;
import com.st.tc.databinding.StPopNewPayBindingImpl;
import com.st.tc.databinding.StPopNotice1BindingImpl;
import com.st.tc.databinding.StPopNoticeBindingImpl;
import com.st.tc.databinding.StPopOli1BindingImpl;
import com.st.tc.databinding.StPopOliBindingImpl;
import com.st.tc.databinding.StPopPayBindingImpl;
import com.st.tc.databinding.StPopPayListBindingImpl;
import com.st.tc.databinding.StPopPic1BindingImpl;
import com.st.tc.databinding.StPopPic2BindingImpl;
import com.st.tc.databinding.StPopPicBindingImpl;
import com.st.tc.databinding.StPopPlan1BindingImpl;
import com.st.tc.databinding.StPopPlanBindingImpl;
import com.st.tc.databinding.StPopSearchBindingImpl;
import com.st.tc.databinding.StPopSecretBindingImpl;
import com.st.tc.databinding.StPopShareBindingImpl;
import com.st.tc.databinding.StPopSimpleBindingImpl;
import com.st.tc.databinding.StPopSmartBindingImpl;
import com.st.tc.databinding.StPopSubmitBindingImpl;
import com.st.tc.databinding.StPopTcBindingImpl;
import com.st.tc.databinding.StPopTxBindBindingImpl;
import com.st.tc.databinding.StPopTxBindingImpl;
import com.st.tc.databinding.StShopDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids to their generated binding classes. Layouts from other
 * modules are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local id from 1 to 301. A missing key reads back as 0, and
   * getDataBinder treats 0 as "not a layout of this module". The capacity of 301 matches the
   * highest local id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(301);

  /**
   * Handles local ids 251 to 300, the sixth group of 50. For any id outside that range the switch
   * falls through and null is returned.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case checks the view's tag as well as the id. A layout file inflated with a different
    // tag is rejected, so it is never bound to the wrong generated class.
    switch(internalId) {
      case 251: {
        if ("layout/item_tc_main_new_0".equals(tag)) {
          return new ItemTcMainNewBindingImpl(component, view);
        }
        // A known layout id with an unexpected tag is a hard error rather than a null result. A
        // null would be read as "not handled here" and the mismatch would go unnoticed.
        throw new IllegalArgumentException("The tag for item_tc_main_new is invalid. Received: " + tag);
      }
      case 252: {
        if ("layout/item_time_0".equals(tag)) {
          return new ItemTimeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_time is invalid. Received: " + tag);
      }
      case 253: {
        if ("layout/item_trade_list_0".equals(tag)) {
          return new ItemTradeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_list is invalid. Received: " + tag);
      }
      case 254: {
        if ("layout/item_trade_task_r_0".equals(tag)) {
          return new ItemTradeTaskRBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_task_r is invalid. Received: " + tag);
      }
      case 255: {
        if ("layout/item_trade_task_rm_0".equals(tag)) {
          return new ItemTradeTaskRmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_trade_task_rm is invalid. Received: " + tag);
      }
      case 256: {
        if ("layout/item_vip_level_0".equals(tag)) {
          return new ItemVipLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_level is invalid. Received: " + tag);
      }
      case 257: {
        if ("layout/item_vip_level_d_0".equals(tag)) {
          return new ItemVipLevelDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_level_d is invalid. Received: " + tag);
      }
      case 258: {
        if ("layout/item_win_list_0".equals(tag)) {
          return new ItemWinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_win_list is invalid. Received: " + tag);
      }
      case 259: {
        if ("layout/share_qr_v1_0".equals(tag)) {
          return new ShareQrV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_qr_v1 is invalid. Received: " + tag);
      }
      case 260: {
        if ("layout/st_dialog_basic_0".equals(tag)) {
          return new StDialogBasicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_dialog_basic is invalid. Received: " + tag);
      }
      case 261: {
        if ("layout/st_pop_account_0".equals(tag)) {
          return new StPopAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_account is invalid. Received: " + tag);
      }
      case 262: {
        if ("layout/st_pop_account1_0".equals(tag)) {
          return new StPopAccount1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_account1 is invalid. Received: " + tag);
      }
      case 263: {
        if ("layout/st_pop_account2_0".equals(tag)) {
          return new StPopAccount2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_account2 is invalid. Received: " + tag);
      }
      case 264: {
        if ("layout/st_pop_account4_0".equals(tag)) {
          return new StPopAccount4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_account4 is invalid. Received: " + tag);
      }
      case 265: {
        if ("layout/st_pop_account5_0".equals(tag)) {
          return new StPopAccount5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_account5 is invalid. Received: " + tag);
      }
      case 266: {
        if ("layout/st_pop_address_0".equals(tag)) {
          return new StPopAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_address is invalid. Received: " + tag);
      }
      case 267: {
        if ("layout/st_pop_channel_0".equals(tag)) {
          return new StPopChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_channel is invalid. Received: " + tag);
      }
      case 268: {
        if ("layout/st_pop_ding_0".equals(tag)) {
          return new StPopDingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_ding is invalid. Received: " + tag);
      }
      case 269: {
        if ("layout/st_pop_ding_fuck_0".equals(tag)) {
          return new StPopDingFuckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_ding_fuck is invalid. Received: " + tag);
      }
      case 270: {
        if ("layout/st_pop_ding_go_0".equals(tag)) {
          return new StPopDingGoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_ding_go is invalid. Received: " + tag);
      }
      case 271: {
        if ("layout/st_pop_ding_gua_fen_0".equals(tag)) {
          return new StPopDingGuaFenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_ding_gua_fen is invalid. Received: " + tag);
      }
      case 272: {
        if ("layout/st_pop_ding_join_0".equals(tag)) {
          return new StPopDingJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_ding_join is invalid. Received: " + tag);
      }
      case 273: {
        if ("layout/st_pop_ding_red_0".equals(tag)) {
          return new StPopDingRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_ding_red is invalid. Received: " + tag);
      }
      case 274: {
        if ("layout/st_pop_fault_0".equals(tag)) {
          return new StPopFaultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_fault is invalid. Received: " + tag);
      }
      case 275: {
        if ("layout/st_pop_get_red_0".equals(tag)) {
          return new StPopGetRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_get_red is invalid. Received: " + tag);
      }
      case 276: {
        if ("layout/st_pop_good_detail_0".equals(tag)) {
          return new StPopGoodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_good_detail is invalid. Received: " + tag);
      }
      case 277: {
        if ("layout/st_pop_just_pic_0".equals(tag)) {
          return new StPopJustPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_just_pic is invalid. Received: " + tag);
      }
      case 278: {
        if ("layout/st_pop_light_0".equals(tag)) {
          return new StPopLightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_light is invalid. Received: " + tag);
      }
      case 279: {
        if ("layout/st_pop_look_next_0".equals(tag)) {
          return new StPopLookNextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_look_next is invalid. Received: " + tag);
      }
      case 280: {
        if ("layout/st_pop_new_pay_0".equals(tag)) {
          return new StPopNewPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_new_pay is invalid. Received: " + tag);
      }
      case 281: {
        if ("layout/st_pop_notice_0".equals(tag)) {
          return new StPopNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_notice is invalid. Received: " + tag);
      }
      case 282: {
        if ("layout/st_pop_notice1_0".equals(tag)) {
          return new StPopNotice1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_notice1 is invalid. Received: " + tag);
      }
      case 283: {
        if ("layout/st_pop_oli_0".equals(tag)) {
          return new StPopOliBindingImpl(component, view);
        }
        // The tag string and the class name are used exactly as the layout file is named. Renaming
        // the layout changes both the tag string and the class.
        throw new IllegalArgumentException("The tag for st_pop_oli is invalid. Received: " + tag);
      }
      case 284: {
        if ("layout/st_pop_oli1_0".equals(tag)) {
          return new StPopOli1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_oli1 is invalid. Received: " + tag);
      }
      case 285: {
        if ("layout/st_pop_pay_0".equals(tag)) {
          return new StPopPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_pay is invalid. Received: " + tag);
      }
      case 286: {
        if ("layout/st_pop_pay_list_0".equals(tag)) {
          return new StPopPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_pay_list is invalid. Received: " + tag);
      }
      // Local ids follow layout-name order rather than the digit in the name. This is why
      // st_pop_pic_1 comes after st_pop_pic2.
      case 287: {
        if ("layout/st_pop_pic_0".equals(tag)) {
          return new StPopPicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_pic is invalid. Received: " + tag);
      }
      case 288: {
        if ("layout/st_pop_pic2_0".equals(tag)) {
          return new StPopPic2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_pic2 is invalid. Received: " + tag);
      }
      case 289: {
        if ("layout/st_pop_pic_1_0".equals(tag)) {
          return new StPopPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_pic_1 is invalid. Received: " + tag);
      }
      case 290: {
        if ("layout/st_pop_plan_0".equals(tag)) {
          return new StPopPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_plan is invalid. Received: " + tag);
      }
      case 291: {
        if ("layout/st_pop_plan1_0".equals(tag)) {
          return new StPopPlan1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_plan1 is invalid. Received: " + tag);
      }
      case 292: {
        if ("layout/st_pop_search_0".equals(tag)) {
          return new StPopSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_search is invalid. Received: " + tag);
      }
      case 293: {
        if ("layout/st_pop_secret_0".equals(tag)) {
          return new StPopSecretBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_secret is invalid. Received: " + tag);
      }
      case 294: {
        if ("layout/st_pop_share_0".equals(tag)) {
          return new StPopShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_share is invalid. Received: " + tag);
      }
      case 295: {
        if ("layout/st_pop_simple_0".equals(tag)) {
          return new StPopSimpleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_simple is invalid. Received: " + tag);
      }
      case 296: {
        if ("layout/st_pop_smart_0".equals(tag)) {
          return new StPopSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_smart is invalid. Received: " + tag);
      }
      case 297: {
        if ("layout/st_pop_submit_0".equals(tag)) {
          return new StPopSubmitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_submit is invalid. Received: " + tag);
      }
      case 298: {
        if ("layout/st_pop_tc_0".equals(tag)) {
          return new StPopTcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_tc is invalid. Received: " + tag);
      }
      case 299: {
        if ("layout/st_pop_tx_0".equals(tag)) {
          return new StPopTxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_tx is invalid. Received: " + tag);
      }
      case 300: {
        if ("layout/st_pop_tx_bind_0".equals(tag)) {
          return new StPopTxBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_tx_bind is invalid. Received: " + tag);
      }
    }
    // Reached only for ids this group does not cover. Callers get null, which means "no binding
    // here".
    return null;
  }

  /**
   * Covers the seventh group, which holds only local id 301. A layout added after st_shop_dialog
   * would get a new case here.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case 301: {
        if ("layout/st_shop_dialog_0".equals(tag)) {
          return new StShopDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_shop_dialog is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the binding for a single root view, or returns null when the layout does not belong to
   * this module.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0, so the whole lookup is skipped and null is returned. The
    // view's tag is not even read in that case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. Views from other modules'
      // layouts are never required to carry a tag for this mapper.
      final Object tag = view.getTag();
      // A view of a known layout that has no tag cannot be matched to a variant. It fails loudly
      // here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        case 0:
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        case 1:
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        case 2:
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        case 3:
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        case 4:
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        case 5:
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        case 6:
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
      }
    }
    // Ids that map to a group with no case also end here. With the current 301 ids, groups 0 to 6
    // cover every value.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. The tag is checked on the first view only.
   * After that check this method returns null for every layout, so none of the layouts listed here
   * is bound through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This avoids indexing views[0].
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // Same rule as the single-view overload: a known layout must carry a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a layout tag string to its resource id. Both null and unknown tags give 0,
   * the same "not found" value the id table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Unboxing is guarded by the null check on the next line, so a missing key cannot raise a
    // NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id. SparseArray.get gives null for an id that is not
   * in InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the modules this one depends on, so bindings for their layouts can still
   * be found. A fresh list is built on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.st.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding-variable ids and their names. Id 0 is "_all", the id used when every binding variable
   * is refreshed at once. The other ids follow the names in sorted order, which is why url1 comes
   * after url06.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 13 matches the entries put in the static block.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bankNameInfo");
      sKeys.put(2, "mModel");
      sKeys.put(3, "url");
      sKeys.put(4, "url01");
      sKeys.put(5, "url02");
      sKeys.put(6, "url03");
      sKeys.put(7, "url04");
      sKeys.put(8, "url05");
      sKeys.put(9, "url06");
      sKeys.put(10, "url1");
      sKeys.put(11, "url2");
      sKeys.put(12, "url3");
    }
  }

  /**
   * Tag-to-layout-id table used by getLayoutId. Its capacity is sized to the 301 layouts of this
   * module.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(301);
  }
}
