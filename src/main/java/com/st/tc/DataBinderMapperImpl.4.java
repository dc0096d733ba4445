package com.st.tc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.st.tc.databinding.FragmentNewGoodBindingImpl;
import com.st.tc.databinding.FragmentProfitMainBindingImpl;
import com.st.tc.databinding.FragmentRed01BindingImpl;
import com.st.tc.databinding.FragmentShareBindingImpl;
import com.st.tc.databinding.FragmentTabListBindingImpl;
import com.st.tc.databinding.FragmentTaskRoom01BindingImpl;
import com.st.tc.databinding.FragmentTaskRoom02BindingImpl;
import com.st.tc.databinding.FragmentTaskRoom04BindingImpl;
import com.st.tc.databinding.FragmentTcBindingImpl;
import com.st.tc.databinding.FragmentTcOne2BindingImpl;
import com.st.tc.databinding.FragmentTcOneBindingImpl;
import com.st.tc.databinding.ItemAccountBindingImpl;
import com.st.tc.databinding.ItemAccountDetailBindingImpl;
import com.st.tc.databinding.ItemAccountNBindingImpl;
import com.st.tc.databinding.ItemAccountSmgLtxBindingImpl;
import com.st.tc.databinding.ItemAdListBindingImpl;
import com.st.tc.databinding.ItemAddBoxBindingImpl;
import com.st.tc.databinding.ItemAddressBindingImpl;
import com.st.tc.databinding.ItemAtSignBindingImpl;
import com.st.tc.databinding.ItemBank1BindingImpl;
import com.st.tc.databinding.ItemBankBindingImpl;
import com.st.tc.databinding.ItemBankNew1BindingImpl;
import com.st.tc.databinding.ItemBankNew2BindingImpl;
import com.st.tc.databinding.ItemBankNew3BindingImpl;
import com.st.tc.databinding.ItemBankcBindingImpl;
import com.st.tc.databinding.ItemCartGoodsBindingImpl;
import com.st.tc.databinding.ItemCartInnerBindingImpl;
import com.st.tc.databinding.ItemCollectBindingImpl;
import com.st.tc.databinding.ItemDingBindingImpl;
import com.st.tc.databinding.ItemDingRecordBindingImpl;
import com.st.tc.databinding.ItemDingShareBindingImpl;
import com.st.tc.databinding.ItemFly01BindingImpl;
import com.st.tc.databinding.ItemGoodSmLtxBindingImpl;
import com.st.tc.databinding.ItemHbBindingImpl;
import com.st.tc.databinding.ItemIntegralBindingImpl;
import com.st.tc.databinding.ItemLtxSqjFourBindingImpl;
import com.st.tc.databinding.ItemLtxSqjOneBindingImpl;
import com.st.tc.databinding.ItemLtxSqjThreeBindingImpl;
import com.st.tc.databinding.ItemLtxSqjTwoEndBindingImpl;
import com.st.tc.databinding.ItemLtxSqjTwoStartBindingImpl;
import com.st.tc.databinding.ItemLxPBindingImpl;
import com.st.tc.databinding.ItemMain01BindingImpl;
import com.st.tc.databinding.ItemMain02BindingImpl;
import com.st.tc.databinding.ItemMain03BindingImpl;
import com.st.tc.databinding.ItemNewGListBindingImpl;
import com.st.tc.databinding.ItemNewList01BindingImpl;
import com.st.tc.databinding.ItemNewList02BindingImpl;
import com.st.tc.databinding.ItemNewM01BindingImpl;
import com.st.tc.databinding.ItemNewMainBindingImpl;
import com.st.tc.databinding.ItemNewPrizeBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 151 to 200 to their generated binding implementations, checking each tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one id with one expected tag and one binding class. If an id is renumbered,
    // the id, the tag string and the constructor must move together, or a view would be bound by
    // the wrong class.
    switch(internalId) {
      case  151: {
        // The string literal goes first, so a null tag just fails the match and throws with
        // "Received: null" instead of a NullPointerException. The same holds for every case below.
        if ("layout/fragment_new_good_0".equals(tag)) {
          return new FragmentNewGoodBindingImpl(component, view);
        }
        // A view whose tag does not match the id is rejected outright and never falls through to a
        // neighbouring case. A wrong tag fails loudly here instead of building a binding against a
        // mismatched view tree.
        throw new IllegalArgumentException("The tag for fragment_new_good is invalid. Received: " + tag);
      }
      case  152: {
        if ("layout/fragment_profit_main_0".equals(tag)) {
          return new FragmentProfitMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profit_main is invalid. Received: " + tag);
      }
      case  153: {
        if ("layout/fragment_red01_0".equals(tag)) {
          return new FragmentRed01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_red01 is invalid. Received: " + tag);
      }
      case  154: {
        if ("layout/fragment_share_0".equals(tag)) {
          return new FragmentShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
      }
      case  155: {
        if ("layout/fragment_tab_list_0".equals(tag)) {
          return new FragmentTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_list is invalid. Received: " + tag);
      }
      case  156: {
        if ("layout/fragment_task_room01_0".equals(tag)) {
          return new FragmentTaskRoom01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_room01 is invalid. Received: " + tag);
      }
      case  157: {
        if ("layout/fragment_task_room02_0".equals(tag)) {
          return new FragmentTaskRoom02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_room02 is invalid. Received: " + tag);
      }
      case  158: {
        if ("layout/fragment_task_room04_0".equals(tag)) {
          return new FragmentTaskRoom04BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_room04 is invalid. Received: " + tag);
      }
      case  159: {
        if ("layout/fragment_tc_0".equals(tag)) {
          return new FragmentTcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tc is invalid. Received: " + tag);
      }
      case  160: {
        if ("layout/fragment_tc_one_0".equals(tag)) {
          return new FragmentTcOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tc_one is invalid. Received: " + tag);
      }
      case  161: {
        if ("layout/fragment_tc_one2_0".equals(tag)) {
          return new FragmentTcOne2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tc_one2 is invalid. Received: " + tag);
      }
      case  162: {
        // From this id on, the ids switch from fragment_ layouts to item_ layouts. Only the tag
        // prefix after "layout/" changes; the check works the same way.
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  163: {
        if ("layout/item_account_detail_0".equals(tag)) {
          return new ItemAccountDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_detail is invalid. Received: " + tag);
      }
      case  164: {
        if ("layout/item_account_n_0".equals(tag)) {
          return new ItemAccountNBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_n is invalid. Received: " + tag);
      }
      case  165: {
        if ("layout/item_account_smg_ltx_0".equals(tag)) {
          return new ItemAccountSmgLtxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_smg_ltx is invalid. Received: " + tag);
      }
      case  166: {
        if ("layout/item_ad_list_0".equals(tag)) {
          return new ItemAdListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ad_list is invalid. Received: " + tag);
      }
      case  167: {
        if ("layout/item_add_box_0".equals(tag)) {
          return new ItemAddBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_add_box is invalid. Received: " + tag);
      }
      case  168: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  169: {
        if ("layout/item_at_sign_0".equals(tag)) {
          return new ItemAtSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_at_sign is invalid. Received: " + tag);
      }
      case  170: {
        if ("layout/item_bank_0".equals(tag)) {
          return new ItemBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
      }
      case  171: {
        // The item_ltx_sqj_ layouts do not follow their suffix order. For example, four is 186 and
        // one is 187, so the ids cannot be inferred from the name.
        if ("layout/item_bank1_0".equals(tag)) {
          return new ItemBank1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank1 is invalid. Received: " + tag);
      }
      case  172: {
        if ("layout/item_bank_new1_0".equals(tag)) {
          return new ItemBankNew1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_new1 is invalid. Received: " + tag);
      }
      case  173: {
        if ("layout/item_bank_new2_0".equals(tag)) {
          return new ItemBankNew2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_new2 is invalid. Received: " + tag);
      }
      case  174: {
        if ("layout/item_bank_new3_0".equals(tag)) {
          return new ItemBankNew3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank_new3 is invalid. Received: " + tag);
      }
      case  175: {
        if ("layout/item_bankc_0".equals(tag)) {
          return new ItemBankcBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bankc is invalid. Received: " + tag);
      }
      case  176: {
        if ("layout/item_cart_goods_0".equals(tag)) {
          return new ItemCartGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_goods is invalid. Received: " + tag);
      }
      case  177: {
        if ("layout/item_cart_inner_0".equals(tag)) {
          return new ItemCartInnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_inner is invalid. Received: " + tag);
      }
      case  178: {
        if ("layout/item_collect_0".equals(tag)) {
          return new ItemCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect is invalid. Received: " + tag);
      }
      case  179: {
        if ("layout/item_ding_0".equals(tag)) {
          return new ItemDingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ding is invalid. Received: " + tag);
      }
      case  180: {
        if ("layout/item_ding_record_0".equals(tag)) {
          return new ItemDingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ding_record is invalid. Received: " + tag);
      }
      case  181: {
        if ("layout/item_ding_share_0".equals(tag)) {
          return new ItemDingShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ding_share is invalid. Received: " + tag);
      }
      case  182: {
        if ("layout/item_fly01_0".equals(tag)) {
          return new ItemFly01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fly01 is invalid. Received: " + tag);
      }
      case  183: {
        if ("layout/item_good_sm_ltx_0".equals(tag)) {
          return new ItemGoodSmLtxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_good_sm_ltx is invalid. Received: " + tag);
      }
      case  184: {
        if ("layout/item_hb_0".equals(tag)) {
          return new ItemHbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_hb is invalid. Received: " + tag);
      }
      case  185: {
        if ("layout/item_integral_0".equals(tag)) {
          return new ItemIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_integral is invalid. Received: " + tag);
      }
      case  186: {
        if ("layout/item_ltx_sqj_four_0".equals(tag)) {
          return new ItemLtxSqjFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ltx_sqj_four is invalid. Received: " + tag);
      }
      case  187: {
        if ("layout/item_ltx_sqj_one_0".equals(tag)) {
          return new ItemLtxSqjOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ltx_sqj_one is invalid. Received: " + tag);
      }
      case  188: {
        if ("layout/item_ltx_sqj_three_0".equals(tag)) {
          return new ItemLtxSqjThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ltx_sqj_three is invalid. Received: " + tag);
      }
      case  189: {
        if ("layout/item_ltx_sqj_two_end_0".equals(tag)) {
          return new ItemLtxSqjTwoEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ltx_sqj_two_end is invalid. Received: " + tag);
      }
      case  190: {
        if ("layout/item_ltx_sqj_two_start_0".equals(tag)) {
          return new ItemLtxSqjTwoStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ltx_sqj_two_start is invalid. Received: " + tag);
      }
      case  191: {
        if ("layout/item_lx_p_0".equals(tag)) {
          return new ItemLxPBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_lx_p is invalid. Received: " + tag);
      }
      case  192: {
        if ("layout/item_main01_0".equals(tag)) {
          return new ItemMain01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main01 is invalid. Received: " + tag);
      }
      case  193: {
        if ("layout/item_main02_0".equals(tag)) {
          return new ItemMain02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main02 is invalid. Received: " + tag);
      }
      case  194: {
        if ("layout/item_main03_0".equals(tag)) {
          return new ItemMain03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main03 is invalid. Received: " + tag);
      }
      case  195: {
        if ("layout/item_new_g_list_0".equals(tag)) {
          return new ItemNewGListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_g_list is invalid. Received: " + tag);
      }
      case  196: {
        if ("layout/item_new_list01_0".equals(tag)) {
          return new ItemNewList01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_list01 is invalid. Received: " + tag);
      }
      case  197: {
        if ("layout/item_new_list02_0".equals(tag)) {
          return new ItemNewList02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_list02 is invalid. Received: " + tag);
      }
      case  198: {
        if ("layout/item_new_m01_0".equals(tag)) {
          return new ItemNewM01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_m01 is invalid. Received: " + tag);
      }
      case  199: {
        if ("layout/item_new_main_0".equals(tag)) {
          return new ItemNewMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_main is invalid. Received: " + tag);
      }
      case  200: {
        // This is the last id this method handles. A layout given id 201 would need its own
        // handling elsewhere, and adding a case here would contradict the stated 151 to 200 range.
        if ("layout/item_new_prize_0".equals(tag)) {
          return new ItemNewPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_prize is invalid. Received: " + tag);
      }
    }
    // Any id outside 151 to 200 reaches this line and gets null, not an exception, so the caller
    // can tell an unhandled id apart from a bad tag. Ids inside the range never get here, because
    // every case either returns or throws.
    return null;
  }

}
