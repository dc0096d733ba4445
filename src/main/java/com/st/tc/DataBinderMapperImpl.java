package com.st.tc;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.databinding.ActivityAccount01BindingImpl;
import com.st.tc.databinding.ActivityAccountBindingImpl;
import com.st.tc.databinding.ActivityAddAddressBindingImpl;
import com.st.tc.databinding.ActivityAddBindingImpl;
import com.st.tc.databinding.ActivityAddCreditBindingImpl;
import com.st.tc.databinding.ActivityAddSave1BindingImpl;
import com.st.tc.databinding.ActivityAddSaveBindingImpl;
import com.st.tc.databinding.ActivityAreaWinBindingImpl;
import com.st.tc.databinding.ActivityAtBindingImpl;
import com.st.tc.databinding.ActivityAtSignBindingImpl;
import com.st.tc.databinding.ActivityAtSignNewBindingImpl;
import com.st.tc.databinding.ActivityCashOutBindingImpl;
import com.st.tc.databinding.ActivityChangePwBindingImpl;
import com.st.tc.databinding.ActivityCollectBindingImpl;
import com.st.tc.databinding.ActivityConsumeBindingImpl;
import com.st.tc.databinding.ActivityContributionBindingImpl;
import com.st.tc.databinding.ActivityDayRecordBindingImpl;
import com.st.tc.databinding.ActivityDingBindingImpl;
import com.st.tc.databinding.ActivityDingRecordBindingImpl;
import com.st.tc.databinding.ActivityEnjoyNewBindingImpl;
import com.st.tc.databinding.ActivityFList01BindingImpl;
import com.st.tc.databinding.ActivityFListBindingImpl;
import com.st.tc.databinding.ActivityForgetPwBindingImpl;
import com.st.tc.databinding.ActivityFriendBindingImpl;
import com.st.tc.databinding.ActivityFuckOilBindingImpl;
import com.st.tc.databinding.ActivityGetConBindingImpl;
import com.st.tc.databinding.ActivityGoodDetailBindingImpl;
import com.st.tc.databinding.ActivityGuerBindingImpl;
import com.st.tc.databinding.ActivityHuabeiBindingImpl;
import com.st.tc.databinding.ActivityIntegralBindingImpl;
import com.st.tc.databinding.ActivityLightBindingImpl;
import com.st.tc.databinding.ActivityLinkServerBindingImpl;
import com.st.tc.databinding.ActivityLoginBindingImpl;
import com.st.tc.databinding.ActivityLookFile1BindingImpl;
import com.st.tc.databinding.ActivityLookFileBindingImpl;
import com.st.tc.databinding.ActivityLookNewFile1BindingImpl;
import com.st.tc.databinding.ActivityLookNewFileBindingImpl;
import com.st.tc.databinding.ActivityLookNextFriendBindingImpl;
import com.st.tc.databinding.ActivityLtxSqj01BindingImpl;
import com.st.tc.databinding.ActivityLtxSqj02BindingImpl;
import com.st.tc.databinding.ActivityLtxSqj03BindingImpl;
import com.st.tc.databinding.ActivityLtxSqj05BindingImpl;
import com.st.tc.databinding.ActivityLtxSqj06BindingImpl;
import com.st.tc.databinding.ActivityLuckEBindingImpl;
import com.st.tc.databinding.ActivityLuckPanBindingImpl;
import com.st.tc.databinding.ActivityLuckStarBindingImpl;
import com.st.tc.databinding.ActivityLxPBindingImpl;
import com.st.tc.databinding.ActivityLxStoreBindingImpl;
import com.st.tc.databinding.ActivityMainBindingImpl;
import com.st.tc.databinding.ActivityMainPingDetailBindingImpl;

/**
 * Maps each data-binding layout to the binding class that wraps an inflated view of that layout.
 * Every binding class is built with the same pair of arguments, the DataBindingComponent and the
 * root View, so adding a layout means adding one more case of the same shape.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Checks the layout tag and creates the matching binding implementation for layout ids 1 through 50.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // The internal ids are dense integers, 1 through 50 here, and each layout keeps its own
        // id. The numbering follows the alphabetical order of the layout names, so
        // activity_account is 1 and activity_main_ping_detail is 50. Renumbering a case without
        // changing whatever produces internalId would make it build the wrong binding class. That
        // would not fail quietly, because the tag check inside the case would then throw.
        switch(internalId) {
            // Each case accepts one exact tag string. The tag has the form "layout/<name>_0", the
            // layout name plus a "_0" suffix. A view that carries the right id but a tag for
            // another name or suffix is rejected instead of being bound with the wrong class.
            case  1: {
                // The constant is on the left of equals, so a null tag simply fails the comparison
                // and falls through to the exception. It never causes a NullPointerException here.
                // The same pattern holds in every case below.
                if ("layout/activity_account_0".equals(tag)) {
                    return new ActivityAccountBindingImpl(component, view);
                }
                // The message names the expected layout and includes the tag actually received,
                // which may be null. This lets a mismatch between the layout and its id show up
                // directly in the error. Throwing here also keeps the switch from falling through
                // into the next case.
                throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
            }
            case  2: {
                // This tag differs from case 1 only by the "_01" in the name. Exact string
                // equality is what keeps activity_account and activity_account_01 apart, so a
                // prefix or contains check would confuse them.
                if ("layout/activity_account_01_0".equals(tag)) {
                    return new ActivityAccount01BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_01 is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_add_0".equals(tag)) {
                    return new ActivityAddBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new ActivityAddAddressBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_add_credit_0".equals(tag)) {
                    return new ActivityAddCreditBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_credit is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_add_save_0".equals(tag)) {
                    return new ActivityAddSaveBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_save is invalid. Received: " + tag);
            }
            case  7: {
                // Same as case 6 apart from the trailing "1" in the name. The match must stay
                // exact so that activity_add_save_0 and activity_add_save1_0 each reach only their
                // own binding class.
                if ("layout/activity_add_save1_0".equals(tag)) {
                    return new ActivityAddSave1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_save1 is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_area_win_0".equals(tag)) {
                    return new ActivityAreaWinBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_area_win is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_at_0".equals(tag)) {
                    return new ActivityAtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
            }
            case  10: {
                // activity_at, activity_at_sign and activity_at_sign_new share a prefix. Each one
                // relies on its full tag, including the "_0" suffix, to be told apart from the
                // others.
                if ("layout/activity_at_sign_0".equals(tag)) {
                    return new ActivityAtSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at_sign is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_at_sign_new_0".equals(tag)) {
                    return new ActivityAtSignNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at_sign_new is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_cash_out_0".equals(tag)) {
                    return new ActivityCashOutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_cash_out is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_change_pw_0".equals(tag)) {
                    return new ActivityChangePwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_change_pw is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_collect_0".equals(tag)) {
                    return new ActivityCollectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_consume_0".equals(tag)) {
                    return new ActivityConsumeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_consume is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/activity_contribution_0".equals(tag)) {
                    return new ActivityContributionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contribution is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_day_record_0".equals(tag)) {
                    return new ActivityDayRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_day_record is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_ding_0".equals(tag)) {
                    return new ActivityDingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ding is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_ding_record_0".equals(tag)) {
                    return new ActivityDingRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ding_record is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_enjoy_new_0".equals(tag)) {
                    return new ActivityEnjoyNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_enjoy_new is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_f_list_0".equals(tag)) {
                    return new ActivityFListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_f_list is invalid. Received: " + tag);
            }
            case  22: {
                // The name here has no underscore between "list" and "01", unlike case 2's
                // "account_01". The tag string and the class name ActivityFList01BindingImpl must
                // follow the layout name exactly as it is spelled.
                if ("layout/activity_f_list01_0".equals(tag)) {
                    return new ActivityFList01BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_f_list01 is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/activity_forget_pw_0".equals(tag)) {
                    return new ActivityForgetPwBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forget_pw is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_friend_0".equals(tag)) {
                    return new ActivityFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_fuck_oil_0".equals(tag)) {
                    return new ActivityFuckOilBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_fuck_oil is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/activity_get_con_0".equals(tag)) {
                    return new ActivityGetConBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_con is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_good_detail_0".equals(tag)) {
                    return new ActivityGoodDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_good_detail is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_guer_0".equals(tag)) {
                    return new ActivityGuerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_guer is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_huabei_0".equals(tag)) {
                    return new ActivityHuabeiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_huabei is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_integral_0".equals(tag)) {
                    return new ActivityIntegralBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_integral is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/activity_light_0".equals(tag)) {
                    return new ActivityLightBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_light is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/activity_link_server_0".equals(tag)) {
                    return new ActivityLinkServerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_link_server is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/activity_look_file_0".equals(tag)) {
                    return new ActivityLookFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_file is invalid. Received: " + tag);
            }
            case  35: {
                // This is the "1" variant of case 34. Cases 36 and 37 repeat the same pairing for
                // look_new_file and look_new_file1, so all four tags must stay distinct.
                if ("layout/activity_look_file1_0".equals(tag)) {
                    return new ActivityLookFile1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_file1 is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/activity_look_new_file_0".equals(tag)) {
                    return new ActivityLookNewFileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_new_file is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/activity_look_new_file1_0".equals(tag)) {
                    return new ActivityLookNewFile1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_new_file1 is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/activity_look_next_friend_0".equals(tag)) {
                    return new ActivityLookNextFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_next_friend is invalid. Received: " + tag);
            }
            case  39: {
                // Cases 39 to 43 cover ltx_sqj01, 02, 03, 05 and 06. No 04 appears, so the ids
                // stay consecutive and do not follow the numeric suffixes. The 05 layout is id 42,
                // not 43.
                if ("layout/activity_ltx_sqj01_0".equals(tag)) {
                    return new ActivityLtxSqj01BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ltx_sqj01 is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/activity_ltx_sqj02_0".equals(tag)) {
                    return new ActivityLtxSqj02BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ltx_sqj02 is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/activity_ltx_sqj03_0".equals(tag)) {
                    return new ActivityLtxSqj03BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ltx_sqj03 is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/activity_ltx_sqj05_0".equals(tag)) {
                    return new ActivityLtxSqj05BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ltx_sqj05 is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/activity_ltx_sqj06_0".equals(tag)) {
                    return new ActivityLtxSqj06BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_ltx_sqj06 is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/activity_luck_e_0".equals(tag)) {
                    return new ActivityLuckEBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_luck_e is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/activity_luck_pan_0".equals(tag)) {
                    return new ActivityLuckPanBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_luck_pan is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/activity_luck_star_0".equals(tag)) {
                    return new ActivityLuckStarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_luck_star is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/activity_lx_p_0".equals(tag)) {
                    return new ActivityLxPBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lx_p is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/activity_lx_store_0".equals(tag)) {
                    return new ActivityLxStoreBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_lx_store is invalid. Received: " + tag);
            }
            case  49: {
                // activity_main and activity_main_ping_detail share a prefix. Exact matching keeps
                // a main view from being bound with the ping-detail class, and the reverse.
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            case  50: {
                // This is the last id handled by this method. A layout whose id is above 50 gets
                // no case here, so it is answered with the null return at the end.
                if ("layout/activity_main_ping_detail_0".equals(tag)) {
                    return new ActivityMainPingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_ping_detail is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches no case, that is, any value outside 1 to 50. The
        // caller gets null rather than an exception, so it must treat null as "this method has no
        // binding for the id". Only a known id paired with a bad tag throws.
        return null;
    }
}
