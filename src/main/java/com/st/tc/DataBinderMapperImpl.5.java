package com.st.tc;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.st.tc.databinding.ItemNewSListBindingImpl;
import com.st.tc.databinding.ItemNewSignBindingImpl;
import com.st.tc.databinding.ItemNewTixianBindingImpl;
import com.st.tc.databinding.ItemNewTypeBindingImpl;
import com.st.tc.databinding.ItemNfBindingImpl;
import com.st.tc.databinding.ItemNoticeBindingImpl;
import com.st.tc.databinding.ItemNumberPickerBindingImpl;
import com.st.tc.databinding.ItemOliBindingImpl;
import com.st.tc.databinding.ItemOliBuyBindingImpl;
import com.st.tc.databinding.ItemOliOrderBindingImpl;
import com.st.tc.databinding.ItemOliSearchBindingImpl;
import com.st.tc.databinding.ItemOrder01BindingImpl;
import com.st.tc.databinding.ItemPay02BindingImpl;
import com.st.tc.databinding.ItemPayListBindingImpl;
import com.st.tc.databinding.ItemPingShopBindingImpl;
import com.st.tc.databinding.ItemPlaceBindingImpl;
import com.st.tc.databinding.ItemPlanBindingImpl;
import com.st.tc.databinding.ItemPlanNewRecord1BindingImpl;
import com.st.tc.databinding.ItemPlanNewRecord2BindingImpl;
import com.st.tc.databinding.ItemPlanNewRecord3BindingImpl;
import com.st.tc.databinding.ItemPlanNewRecord4BindingImpl;
import com.st.tc.databinding.ItemPlanNewRecordBindingImpl;
import com.st.tc.databinding.ItemPlanRecord1BindingImpl;
import com.st.tc.databinding.ItemPlanRecord2BindingImpl;
import com.st.tc.databinding.ItemPlanRecordBindingImpl;
import com.st.tc.databinding.ItemPrizeBindingImpl;
import com.st.tc.databinding.ItemProfitMainBindingImpl;
import com.st.tc.databinding.ItemRed1BindingImpl;
import com.st.tc.databinding.ItemRed2BindingImpl;
import com.st.tc.databinding.ItemRed4BindingImpl;
import com.st.tc.databinding.ItemRedBindingImpl;
import com.st.tc.databinding.ItemRedDetailBindingImpl;
import com.st.tc.databinding.ItemScoreBindingImpl;
import com.st.tc.databinding.ItemShopEndBindingImpl;
import com.st.tc.databinding.ItemShopStartBindingImpl;
import com.st.tc.databinding.ItemShopType1BindingImpl;
import com.st.tc.databinding.ItemShopTypeBindingImpl;
import com.st.tc.databinding.ItemSkuBindingImpl;
import com.st.tc.databinding.ItemSmartBindingImpl;
import com.st.tc.databinding.ItemSortBindingImpl;
import com.st.tc.databinding.ItemStarFuck01BindingImpl;
import com.st.tc.databinding.ItemStarFuck021BindingImpl;
import com.st.tc.databinding.ItemStarFuck02BindingImpl;
import com.st.tc.databinding.ItemStarFuck03BindingImpl;
import com.st.tc.databinding.ItemSure01BindingImpl;
import com.st.tc.databinding.ItemSure02BindingImpl;
import com.st.tc.databinding.ItemTaskRecordBindingImpl;
import com.st.tc.databinding.ItemTaskRoom01BindingImpl;
import com.st.tc.databinding.ItemTbBindingImpl;
import com.st.tc.databinding.ItemTcMainBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 201 through 250 to their generated bindings, checking each view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case pairs one internal id with exactly one layout name, tag string and binding class,
    // and all three must change together. If a layout is renamed but its case keeps the old tag,
    // every inflation of that layout fails here with IllegalArgumentException.
    switch(internalId) {
      // Tags follow the pattern "layout/" plus the layout name plus "_0", so item_new_s_list must
      // carry the tag "layout/item_new_s_list_0". Every case in this method checks only the "_0"
      // form.
      case 201: {
        // The constant is written first so that a null tag compares false instead of throwing
        // NullPointerException; a view with no tag then reaches the throw below, and the message
        // shows "Received: null".
        if ("layout/item_new_s_list_0".equals(tag)) {
          // Every successful case builds a new binding instance for the given view and component
          // on each call. Nothing is cached in this method.
          return new ItemNewSListBindingImpl(component, view);
        }
        // The thrown message names the expected layout and appends the tag actually found, so a
        // view inflated from the wrong layout, or whose root tag was overwritten, shows both
        // values in the stack trace.
        throw new IllegalArgumentException("The tag for item_new_s_list is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/item_new_sign_0".equals(tag)) {
          return new ItemNewSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_sign is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/item_new_tixian_0".equals(tag)) {
          return new ItemNewTixianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_tixian is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/item_new_type_0".equals(tag)) {
          return new ItemNewTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_type is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_nf_0".equals(tag)) {
          return new ItemNfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_nf is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/item_notice_0".equals(tag)) {
          return new ItemNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_number_picker_0".equals(tag)) {
          return new ItemNumberPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_number_picker is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_oli_0".equals(tag)) {
          return new ItemOliBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oli is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_oli_buy_0".equals(tag)) {
          return new ItemOliBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oli_buy is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/item_oli_order_0".equals(tag)) {
          return new ItemOliOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oli_order is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_oli_search_0".equals(tag)) {
          return new ItemOliSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_oli_search is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_order01_0".equals(tag)) {
          return new ItemOrder01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order01 is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_pay_02_0".equals(tag)) {
          return new ItemPay02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_02 is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/item_pay_list_0".equals(tag)) {
          return new ItemPayListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_list is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/item_ping_shop_0".equals(tag)) {
          return new ItemPingShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ping_shop is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_place_0".equals(tag)) {
          return new ItemPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_place is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_plan_0".equals(tag)) {
          return new ItemPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_plan_new_record_0".equals(tag)) {
          return new ItemPlanNewRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_new_record is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_plan_new_record1_0".equals(tag)) {
          return new ItemPlanNewRecord1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_new_record1 is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/item_plan_new_record2_0".equals(tag)) {
          return new ItemPlanNewRecord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_new_record2 is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_plan_new_record3_0".equals(tag)) {
          return new ItemPlanNewRecord3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_new_record3 is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_plan_new_record4_0".equals(tag)) {
          return new ItemPlanNewRecord4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_new_record4 is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_plan_record_0".equals(tag)) {
          return new ItemPlanRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_record is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_plan_record1_0".equals(tag)) {
          return new ItemPlanRecord1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_record1 is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/item_plan_record2_0".equals(tag)) {
          // The tag "layout/item_order01_0" has no underscore before the 01, but the tag at 213,
          // "layout/item_pay_02_0", does have one. Each tag has to match its layout name exactly.
          return new ItemPlanRecord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_record2 is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_prize_0".equals(tag)) {
          // This id takes the base item_plan_new_record layout, and ids 219 to 222 take its
          // numbered forms 1 to 4. Each one needs its own case because the tags differ only in the
          // digit.
          return new ItemPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize is invalid. Received: " + tag);
      }
      case 227: {
        // Ids 223 to 225 cover item_plan_record and its numbered forms 1 and 2. These sit apart
        // from the item_plan_new_record cases, whose tags also begin with "layout/item_plan_".
        if ("layout/item_profit_main_0".equals(tag)) {
          return new ItemProfitMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profit_main is invalid. Received: " + tag);
      }
      // The base item_red layout takes this id, and 229 to 231 take the forms 1, 2 and 4, with no
      // form 3 in this range. After that, 232 is item_red_detail.
      case 228: {
        if ("layout/item_red_0".equals(tag)) {
          return new ItemRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_red1_0".equals(tag)) {
          // The item_shop_type and item_shop_type1 layouts are separate layouts with separate
          // bindings, so their tags must not be swapped.
          return new ItemRed1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red1 is invalid. Received: " + tag);
      }
      case 230: {
        // Ids 241 to 244 run in layout name order rather than numeric order, so item_star_fuck02_1
        // at 243 falls between forms 02 and 03.
        if ("layout/item_red2_0".equals(tag)) {
          return new ItemRed2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red2 is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_red4_0".equals(tag)) {
          return new ItemRed4BindingImpl(component, view);
        }
        // The last id handled here is 250. Widening the range means adding cases and also changing
        // the method comment above, which states the 201 to 250 bound.
        throw new IllegalArgumentException("The tag for item_red4 is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_red_detail_0".equals(tag)) {
          return new ItemRedDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red_detail is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_score_0".equals(tag)) {
          return new ItemScoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_score is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_shop_end_0".equals(tag)) {
          return new ItemShopEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_end is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/item_shop_start_0".equals(tag)) {
          return new ItemShopStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_start is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_shop_type_0".equals(tag)) {
          return new ItemShopTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_type is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_shop_type1_0".equals(tag)) {
          return new ItemShopType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_type1 is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/item_sku_0".equals(tag)) {
          return new ItemSkuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sku is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_smart_0".equals(tag)) {
          return new ItemSmartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_smart is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_sort_0".equals(tag)) {
          return new ItemSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_star_fuck01_0".equals(tag)) {
          return new ItemStarFuck01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_fuck01 is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_star_fuck02_0".equals(tag)) {
          return new ItemStarFuck02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_fuck02 is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_star_fuck02_1_0".equals(tag)) {
          return new ItemStarFuck021BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_fuck02_1 is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/item_star_fuck03_0".equals(tag)) {
          return new ItemStarFuck03BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star_fuck03 is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_sure01_0".equals(tag)) {
          return new ItemSure01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sure01 is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/item_sure02_0".equals(tag)) {
          return new ItemSure02BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sure02 is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_task_record_0".equals(tag)) {
          return new ItemTaskRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_record is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_task_room01_0".equals(tag)) {
          return new ItemTaskRoom01BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_room01 is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_tb_0".equals(tag)) {
          return new ItemTbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tb is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/item_tc_main_0".equals(tag)) {
          return new ItemTcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tc_main is invalid. Received: " + tag);
      }
    }
    // Any id outside 201 through 250 falls through to null rather than throwing, so a caller can
    // treat null as "not in this range" and try another lookup; only an id inside the range with a
    // mismatched tag raises an exception.
    return null;
  }

}
