package com.st.tc;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds the two nested lookup tables: one maps layout tags to layout resource ids,
// the other maps binding ids to their property names.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Nested holder class: the JVM runs its static block only when this class is first used, and
   * class initialization is thread-safe. The table is built once, on first access, not when the
   * outer mapper loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 13 equals the number of entries below (keys 0 through 12), so the array never grows
     * while the static block fills it. Raise the number if ids are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Key 0 maps to "_all". Keys are dense integers starting at 0. Each key must equal the
      // numeric id the bindings use for that property name, or a lookup returns the wrong name.
      // SparseArray.get returns null for a key that was never put.
      sKeys.put(0, "_all");
      // SparseArray keeps its keys sorted and finds them by binary search. Putting them in
      // ascending order, as here, appends each entry at the end instead of shifting earlier ones.
      // Putting an existing key again replaces its name.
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
   * Holder class for the layout-tag table. Like the one above, it is filled once by its static
   * initializer on first use, so lookups never see a partly built map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 301 is the number of put calls below. HashMap rounds the capacity up to 512 buckets. At the
     * default load factor of 0.75, that table resizes only past 384 entries, so filling it never
     * rehashes. Keep the number at least the entry count if layouts are added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(301);

    static {
      // Every key has the form "layout/" + resource name + "_0". The text must match, character
      // for character, the tag string a bound layout carries, because only an exact string match
      // finds its id. HashMap.get returns null for any tag not listed here.
      sKeys.put("layout/activity_account_0", com.st.tc.R.layout.activity_account);
      // Names that share a prefix, such as activity_account and activity_account_01, stay distinct
      // keys because the whole string is compared. Adding or removing "_01" gives a different
      // entry.
      sKeys.put("layout/activity_account_01_0", com.st.tc.R.layout.activity_account_01);
      sKeys.put("layout/activity_add_0", com.st.tc.R.layout.activity_add);
      sKeys.put("layout/activity_add_address_0", com.st.tc.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_credit_0", com.st.tc.R.layout.activity_add_credit);
      sKeys.put("layout/activity_add_save_0", com.st.tc.R.layout.activity_add_save);
      // A name ending in a digit still takes the same "_0" suffix: "activity_add_save1" becomes
      // "layout/activity_add_save1_0". The suffix is never merged into the name's own digits.
      sKeys.put("layout/activity_add_save1_0", com.st.tc.R.layout.activity_add_save1);
      sKeys.put("layout/activity_area_win_0", com.st.tc.R.layout.activity_area_win);
      sKeys.put("layout/activity_at_0", com.st.tc.R.layout.activity_at);
      sKeys.put("layout/activity_at_sign_0", com.st.tc.R.layout.activity_at_sign);
      sKeys.put("layout/activity_at_sign_new_0", com.st.tc.R.layout.activity_at_sign_new);
      sKeys.put("layout/activity_cash_out_0", com.st.tc.R.layout.activity_cash_out);
      sKeys.put("layout/activity_change_pw_0", com.st.tc.R.layout.activity_change_pw);
      sKeys.put("layout/activity_collect_0", com.st.tc.R.layout.activity_collect);
      sKeys.put("layout/activity_consume_0", com.st.tc.R.layout.activity_consume);
      sKeys.put("layout/activity_contribution_0", com.st.tc.R.layout.activity_contribution);
      sKeys.put("layout/activity_day_record_0", com.st.tc.R.layout.activity_day_record);
      sKeys.put("layout/activity_ding_0", com.st.tc.R.layout.activity_ding);
      sKeys.put("layout/activity_ding_record_0", com.st.tc.R.layout.activity_ding_record);
      sKeys.put("layout/activity_enjoy_new_0", com.st.tc.R.layout.activity_enjoy_new);
      sKeys.put("layout/activity_f_list_0", com.st.tc.R.layout.activity_f_list);
      sKeys.put("layout/activity_f_list01_0", com.st.tc.R.layout.activity_f_list01);
      sKeys.put("layout/activity_forget_pw_0", com.st.tc.R.layout.activity_forget_pw);
      sKeys.put("layout/activity_friend_0", com.st.tc.R.layout.activity_friend);
      sKeys.put("layout/activity_fuck_oil_0", com.st.tc.R.layout.activity_fuck_oil);
      sKeys.put("layout/activity_get_con_0", com.st.tc.R.layout.activity_get_con);
      sKeys.put("layout/activity_good_detail_0", com.st.tc.R.layout.activity_good_detail);
      sKeys.put("layout/activity_guer_0", com.st.tc.R.layout.activity_guer);
      sKeys.put("layout/activity_huabei_0", com.st.tc.R.layout.activity_huabei);
      sKeys.put("layout/activity_integral_0", com.st.tc.R.layout.activity_integral);
      sKeys.put("layout/activity_light_0", com.st.tc.R.layout.activity_light);
      sKeys.put("layout/activity_link_server_0", com.st.tc.R.layout.activity_link_server);
      sKeys.put("layout/activity_login_0", com.st.tc.R.layout.activity_login);
      sKeys.put("layout/activity_look_file_0", com.st.tc.R.layout.activity_look_file);
      sKeys.put("layout/activity_look_file1_0", com.st.tc.R.layout.activity_look_file1);
      sKeys.put("layout/activity_look_new_file_0", com.st.tc.R.layout.activity_look_new_file);
      sKeys.put("layout/activity_look_new_file1_0", com.st.tc.R.layout.activity_look_new_file1);
      sKeys.put("layout/activity_look_next_friend_0", com.st.tc.R.layout.activity_look_next_friend);
      sKeys.put("layout/activity_ltx_sqj01_0", com.st.tc.R.layout.activity_ltx_sqj01);
      sKeys.put("layout/activity_ltx_sqj02_0", com.st.tc.R.layout.activity_ltx_sqj02);
      sKeys.put("layout/activity_ltx_sqj03_0", com.st.tc.R.layout.activity_ltx_sqj03);
      sKeys.put("layout/activity_ltx_sqj05_0", com.st.tc.R.layout.activity_ltx_sqj05);
      sKeys.put("layout/activity_ltx_sqj06_0", com.st.tc.R.layout.activity_ltx_sqj06);
      sKeys.put("layout/activity_luck_e_0", com.st.tc.R.layout.activity_luck_e);
      sKeys.put("layout/activity_luck_pan_0", com.st.tc.R.layout.activity_luck_pan);
      sKeys.put("layout/activity_luck_star_0", com.st.tc.R.layout.activity_luck_star);
      sKeys.put("layout/activity_lx_p_0", com.st.tc.R.layout.activity_lx_p);
      sKeys.put("layout/activity_lx_store_0", com.st.tc.R.layout.activity_lx_store);
      sKeys.put("layout/activity_main_0", com.st.tc.R.layout.activity_main);
      sKeys.put("layout/activity_main_ping_detail_0", com.st.tc.R.layout.activity_main_ping_detail);
      sKeys.put("layout/activity_manage_address_0", com.st.tc.R.layout.activity_manage_address);
      sKeys.put("layout/activity_new_account_0", com.st.tc.R.layout.activity_new_account);
      sKeys.put("layout/activity_new_account_r_0", com.st.tc.R.layout.activity_new_account_r);
      sKeys.put("layout/activity_new_account_x_0", com.st.tc.R.layout.activity_new_account_x);
      sKeys.put("layout/activity_new_con_0", com.st.tc.R.layout.activity_new_con);
      sKeys.put("layout/activity_new_detail_0", com.st.tc.R.layout.activity_new_detail);
      sKeys.put("layout/activity_new_friend_0", com.st.tc.R.layout.activity_new_friend);
      sKeys.put("layout/activity_new_friend_d_0", com.st.tc.R.layout.activity_new_friend_d);
      sKeys.put("layout/activity_new_m01_0", com.st.tc.R.layout.activity_new_m01);
      sKeys.put("layout/activity_new_m02_0", com.st.tc.R.layout.activity_new_m02);
      sKeys.put("layout/activity_new_plan_0", com.st.tc.R.layout.activity_new_plan);
      sKeys.put("layout/activity_new_shop_0", com.st.tc.R.layout.activity_new_shop);
      sKeys.put("layout/activity_new_star_0", com.st.tc.R.layout.activity_new_star);
      sKeys.put("layout/activity_new_tc_02_0", com.st.tc.R.layout.activity_new_tc_02);
      sKeys.put("layout/activity_new_vip_0", com.st.tc.R.layout.activity_new_vip);
      sKeys.put("layout/activity_notice_0", com.st.tc.R.layout.activity_notice);
      sKeys.put("layout/activity_notice_d_0", com.st.tc.R.layout.activity_notice_d);
      sKeys.put("layout/activity_oil_0", com.st.tc.R.layout.activity_oil);
      sKeys.put("layout/activity_oli_buy_0", com.st.tc.R.layout.activity_oli_buy);
      sKeys.put("layout/activity_oli_detail_0", com.st.tc.R.layout.activity_oli_detail);
      sKeys.put("layout/activity_oli_order_0", com.st.tc.R.layout.activity_oli_order);
      sKeys.put("layout/activity_oli_search_0", com.st.tc.R.layout.activity_oli_search);
      sKeys.put("layout/activity_p_order_0", com.st.tc.R.layout.activity_p_order);
      sKeys.put("layout/activity_pay_02_0", com.st.tc.R.layout.activity_pay_02);
      sKeys.put("layout/activity_pay_pw_0", com.st.tc.R.layout.activity_pay_pw);
      sKeys.put("layout/activity_pb_0", com.st.tc.R.layout.activity_pb);
      sKeys.put("layout/activity_ping_0", com.st.tc.R.layout.activity_ping);
      sKeys.put("layout/activity_ping_buy_0", com.st.tc.R.layout.activity_ping_buy);
      sKeys.put("layout/activity_ping_detail_0", com.st.tc.R.layout.activity_ping_detail);
      sKeys.put("layout/activity_ping_shop_0", com.st.tc.R.layout.activity_ping_shop);
      sKeys.put("layout/activity_place_0", com.st.tc.R.layout.activity_place);
      sKeys.put("layout/activity_plan_0", com.st.tc.R.layout.activity_plan);
      sKeys.put("layout/activity_plan_detail_0", com.st.tc.R.layout.activity_plan_detail);
      sKeys.put("layout/activity_plan_new_detail_0", com.st.tc.R.layout.activity_plan_new_detail);
      sKeys.put("layout/activity_post_card_0", com.st.tc.R.layout.activity_post_card);
      sKeys.put("layout/activity_pre_plan_0", com.st.tc.R.layout.activity_pre_plan);
      sKeys.put("layout/activity_pre_plan_new_0", com.st.tc.R.layout.activity_pre_plan_new);
      sKeys.put("layout/activity_profit_0", com.st.tc.R.layout.activity_profit);
      sKeys.put("layout/activity_profit1_0", com.st.tc.R.layout.activity_profit1);
      sKeys.put("layout/activity_profit1_detail_0", com.st.tc.R.layout.activity_profit1_detail);
      sKeys.put("layout/activity_red_0", com.st.tc.R.layout.activity_red);
      sKeys.put("layout/activity_red_detail_0", com.st.tc.R.layout.activity_red_detail);
      sKeys.put("layout/activity_red_list_0", com.st.tc.R.layout.activity_red_list);
      sKeys.put("layout/activity_register_0", com.st.tc.R.layout.activity_register);
      sKeys.put("layout/activity_report_card_0", com.st.tc.R.layout.activity_report_card);
      sKeys.put("layout/activity_score_0", com.st.tc.R.layout.activity_score);
      sKeys.put("layout/activity_search_0", com.st.tc.R.layout.activity_search);
      sKeys.put("layout/activity_select_time_0", com.st.tc.R.layout.activity_select_time);
      sKeys.put("layout/activity_self_verify_0", com.st.tc.R.layout.activity_self_verify);
      sKeys.put("layout/activity_set_0", com.st.tc.R.layout.activity_set);
      sKeys.put("layout/activity_share_0", com.st.tc.R.layout.activity_share);
      sKeys.put("layout/activity_shop_car_0", com.st.tc.R.layout.activity_shop_car);
      sKeys.put("layout/activity_sort_0", com.st.tc.R.layout.activity_sort);
      sKeys.put("layout/activity_splash_0", com.st.tc.R.layout.activity_splash);
      sKeys.put("layout/activity_start_0", com.st.tc.R.layout.activity_start);
      sKeys.put("layout/activity_sure_order_0", com.st.tc.R.layout.activity_sure_order);
      sKeys.put("layout/activity_swipe02_0", com.st.tc.R.layout.activity_swipe02);
      sKeys.put("layout/activity_swipe_card_0", com.st.tc.R.layout.activity_swipe_card);
      sKeys.put("layout/activity_tab_list_0", com.st.tc.R.layout.activity_tab_list);
      sKeys.put("layout/activity_tab_list1_0", com.st.tc.R.layout.activity_tab_list1);
      sKeys.put("layout/activity_task_detail_0", com.st.tc.R.layout.activity_task_detail);
      sKeys.put("layout/activity_task_md_0", com.st.tc.R.layout.activity_task_md);
      sKeys.put("layout/activity_task_menu_0", com.st.tc.R.layout.activity_task_menu);
      sKeys.put("layout/activity_task_record_0", com.st.tc.R.layout.activity_task_record);
      sKeys.put("layout/activity_task_room_0", com.st.tc.R.layout.activity_task_room);
      sKeys.put("layout/activity_tb_0", com.st.tc.R.layout.activity_tb);
      sKeys.put("layout/activity_tb_detail_0", com.st.tc.R.layout.activity_tb_detail);
      sKeys.put("layout/activity_tb_fault_0", com.st.tc.R.layout.activity_tb_fault);
      sKeys.put("layout/activity_tc_0", com.st.tc.R.layout.activity_tc);
      sKeys.put("layout/activity_tc01_0", com.st.tc.R.layout.activity_tc01);
      sKeys.put("layout/activity_tc_main_0", com.st.tc.R.layout.activity_tc_main);
      sKeys.put("layout/activity_tc_new_0", com.st.tc.R.layout.activity_tc_new);
      sKeys.put("layout/activity_tc_new_d_0", com.st.tc.R.layout.activity_tc_new_d);
      sKeys.put("layout/activity_tree_0", com.st.tc.R.layout.activity_tree);
      sKeys.put("layout/activity_verify_0", com.st.tc.R.layout.activity_verify);
      sKeys.put("layout/activity_vip_0", com.st.tc.R.layout.activity_vip);
      sKeys.put("layout/activity_web_0", com.st.tc.R.layout.activity_web);
      sKeys.put("layout/activity_win_list_0", com.st.tc.R.layout.activity_win_list);
      // Fragment layouts follow the same key pattern as activity layouts. The map holds every
      // bindable layout in one flat namespace, so each resource name must be unique across all
      // prefixes.
      sKeys.put("layout/fragment_account_0", com.st.tc.R.layout.fragment_account);
      sKeys.put("layout/fragment_active_0", com.st.tc.R.layout.fragment_active);
      sKeys.put("layout/fragment_bank01_0", com.st.tc.R.layout.fragment_bank01);
      sKeys.put("layout/fragment_bank02_0", com.st.tc.R.layout.fragment_bank02);
      sKeys.put("layout/fragment_f01_0", com.st.tc.R.layout.fragment_f01);
      sKeys.put("layout/fragment_f02_0", com.st.tc.R.layout.fragment_f02);
      sKeys.put("layout/fragment_f03_0", com.st.tc.R.layout.fragment_f03);
      sKeys.put("layout/fragment_f04_0", com.st.tc.R.layout.fragment_f04);
      sKeys.put("layout/fragment_f_list01_0", com.st.tc.R.layout.fragment_f_list01);
      sKeys.put("layout/fragment_ltx_sqj02_one_0", com.st.tc.R.layout.fragment_ltx_sqj02_one);
      sKeys.put("layout/fragment_ltx_sqj02_two_0", com.st.tc.R.layout.fragment_ltx_sqj02_two);
      sKeys.put("layout/fragment_main01_0", com.st.tc.R.layout.fragment_main01);
      sKeys.put("layout/fragment_main02_0", com.st.tc.R.layout.fragment_main02);
      sKeys.put("layout/fragment_main02_shop_0", com.st.tc.R.layout.fragment_main02_shop);
      sKeys.put("layout/fragment_main02_shop2_0", com.st.tc.R.layout.fragment_main02_shop2);
      sKeys.put("layout/fragment_main03_0", com.st.tc.R.layout.fragment_main03);
      sKeys.put("layout/fragment_main04_0", com.st.tc.R.layout.fragment_main04);
      // Here "_2" is part of the resource name fragment_main04_2, and "_0" is the added suffix.
      // Read the key right to left to separate them: "fragment_main04_2" + "_0".
      sKeys.put("layout/fragment_main04_2_0", com.st.tc.R.layout.fragment_main04_2);
      sKeys.put("layout/fragment_main05_0", com.st.tc.R.layout.fragment_main05);
      sKeys.put("layout/fragment_main_two_0", com.st.tc.R.layout.fragment_main_two);
      sKeys.put("layout/fragment_main_two_new_0", com.st.tc.R.layout.fragment_main_two_new);
      sKeys.put("layout/fragment_new_friend_0", com.st.tc.R.layout.fragment_new_friend);
      sKeys.put("layout/fragment_new_good_0", com.st.tc.R.layout.fragment_new_good);
      sKeys.put("layout/fragment_profit_main_0", com.st.tc.R.layout.fragment_profit_main);
      sKeys.put("layout/fragment_red01_0", com.st.tc.R.layout.fragment_red01);
      sKeys.put("layout/fragment_share_0", com.st.tc.R.layout.fragment_share);
      sKeys.put("layout/fragment_tab_list_0", com.st.tc.R.layout.fragment_tab_list);
      sKeys.put("layout/fragment_task_room01_0", com.st.tc.R.layout.fragment_task_room01);
      sKeys.put("layout/fragment_task_room02_0", com.st.tc.R.layout.fragment_task_room02);
      sKeys.put("layout/fragment_task_room04_0", com.st.tc.R.layout.fragment_task_room04);
      sKeys.put("layout/fragment_tc_0", com.st.tc.R.layout.fragment_tc);
      sKeys.put("layout/fragment_tc_one_0", com.st.tc.R.layout.fragment_tc_one);
      sKeys.put("layout/fragment_tc_one2_0", com.st.tc.R.layout.fragment_tc_one2);
      // Item layouts share this same table. Nothing here separates keys by kind, so a tag must be
      // registered under its exact resource name.
      sKeys.put("layout/item_account_0", com.st.tc.R.layout.item_account);
      sKeys.put("layout/item_account_detail_0", com.st.tc.R.layout.item_account_detail);
      sKeys.put("layout/item_account_n_0", com.st.tc.R.layout.item_account_n);
      sKeys.put("layout/item_account_smg_ltx_0", com.st.tc.R.layout.item_account_smg_ltx);
      sKeys.put("layout/item_ad_list_0", com.st.tc.R.layout.item_ad_list);
      sKeys.put("layout/item_add_box_0", com.st.tc.R.layout.item_add_box);
      sKeys.put("layout/item_address_0", com.st.tc.R.layout.item_address);
      sKeys.put("layout/item_at_sign_0", com.st.tc.R.layout.item_at_sign);
      sKeys.put("layout/item_bank_0", com.st.tc.R.layout.item_bank);
      sKeys.put("layout/item_bank1_0", com.st.tc.R.layout.item_bank1);
      sKeys.put("layout/item_bank_new1_0", com.st.tc.R.layout.item_bank_new1);
      sKeys.put("layout/item_bank_new2_0", com.st.tc.R.layout.item_bank_new2);
      sKeys.put("layout/item_bank_new3_0", com.st.tc.R.layout.item_bank_new3);
      sKeys.put("layout/item_bankc_0", com.st.tc.R.layout.item_bankc);
      sKeys.put("layout/item_cart_goods_0", com.st.tc.R.layout.item_cart_goods);
      sKeys.put("layout/item_cart_inner_0", com.st.tc.R.layout.item_cart_inner);
      sKeys.put("layout/item_collect_0", com.st.tc.R.layout.item_collect);
      sKeys.put("layout/item_ding_0", com.st.tc.R.layout.item_ding);
      sKeys.put("layout/item_ding_record_0", com.st.tc.R.layout.item_ding_record);
      sKeys.put("layout/item_ding_share_0", com.st.tc.R.layout.item_ding_share);
      sKeys.put("layout/item_fly01_0", com.st.tc.R.layout.item_fly01);
      sKeys.put("layout/item_good_sm_ltx_0", com.st.tc.R.layout.item_good_sm_ltx);
      sKeys.put("layout/item_hb_0", com.st.tc.R.layout.item_hb);
      sKeys.put("layout/item_integral_0", com.st.tc.R.layout.item_integral);
      sKeys.put("layout/item_ltx_sqj_four_0", com.st.tc.R.layout.item_ltx_sqj_four);
      sKeys.put("layout/item_ltx_sqj_one_0", com.st.tc.R.layout.item_ltx_sqj_one);
      sKeys.put("layout/item_ltx_sqj_three_0", com.st.tc.R.layout.item_ltx_sqj_three);
      sKeys.put("layout/item_ltx_sqj_two_end_0", com.st.tc.R.layout.item_ltx_sqj_two_end);
      sKeys.put("layout/item_ltx_sqj_two_start_0", com.st.tc.R.layout.item_ltx_sqj_two_start);
      sKeys.put("layout/item_lx_p_0", com.st.tc.R.layout.item_lx_p);
      sKeys.put("layout/item_main01_0", com.st.tc.R.layout.item_main01);
      sKeys.put("layout/item_main02_0", com.st.tc.R.layout.item_main02);
      sKeys.put("layout/item_main03_0", com.st.tc.R.layout.item_main03);
      sKeys.put("layout/item_new_g_list_0", com.st.tc.R.layout.item_new_g_list);
      sKeys.put("layout/item_new_list01_0", com.st.tc.R.layout.item_new_list01);
      sKeys.put("layout/item_new_list02_0", com.st.tc.R.layout.item_new_list02);
      sKeys.put("layout/item_new_m01_0", com.st.tc.R.layout.item_new_m01);
      sKeys.put("layout/item_new_main_0", com.st.tc.R.layout.item_new_main);
      sKeys.put("layout/item_new_prize_0", com.st.tc.R.layout.item_new_prize);
      sKeys.put("layout/item_new_s_list_0", com.st.tc.R.layout.item_new_s_list);
      sKeys.put("layout/item_new_sign_0", com.st.tc.R.layout.item_new_sign);
      sKeys.put("layout/item_new_tixian_0", com.st.tc.R.layout.item_new_tixian);
      sKeys.put("layout/item_new_type_0", com.st.tc.R.layout.item_new_type);
      sKeys.put("layout/item_nf_0", com.st.tc.R.layout.item_nf);
      sKeys.put("layout/item_notice_0", com.st.tc.R.layout.item_notice);
      sKeys.put("layout/item_number_picker_0", com.st.tc.R.layout.item_number_picker);
      sKeys.put("layout/item_oli_0", com.st.tc.R.layout.item_oli);
      sKeys.put("layout/item_oli_buy_0", com.st.tc.R.layout.item_oli_buy);
      sKeys.put("layout/item_oli_order_0", com.st.tc.R.layout.item_oli_order);
      sKeys.put("layout/item_oli_search_0", com.st.tc.R.layout.item_oli_search);
      sKeys.put("layout/item_order01_0", com.st.tc.R.layout.item_order01);
      sKeys.put("layout/item_pay_02_0", com.st.tc.R.layout.item_pay_02);
      sKeys.put("layout/item_pay_list_0", com.st.tc.R.layout.item_pay_list);
      sKeys.put("layout/item_ping_shop_0", com.st.tc.R.layout.item_ping_shop);
      sKeys.put("layout/item_place_0", com.st.tc.R.layout.item_place);
      sKeys.put("layout/item_plan_0", com.st.tc.R.layout.item_plan);
      sKeys.put("layout/item_plan_new_record_0", com.st.tc.R.layout.item_plan_new_record);
      sKeys.put("layout/item_plan_new_record1_0", com.st.tc.R.layout.item_plan_new_record1);
      sKeys.put("layout/item_plan_new_record2_0", com.st.tc.R.layout.item_plan_new_record2);
      sKeys.put("layout/item_plan_new_record3_0", com.st.tc.R.layout.item_plan_new_record3);
      sKeys.put("layout/item_plan_new_record4_0", com.st.tc.R.layout.item_plan_new_record4);
      sKeys.put("layout/item_plan_record_0", com.st.tc.R.layout.item_plan_record);
      sKeys.put("layout/item_plan_record1_0", com.st.tc.R.layout.item_plan_record1);
      sKeys.put("layout/item_plan_record2_0", com.st.tc.R.layout.item_plan_record2);
      sKeys.put("layout/item_prize_0", com.st.tc.R.layout.item_prize);
      sKeys.put("layout/item_profit_main_0", com.st.tc.R.layout.item_profit_main);
      sKeys.put("layout/item_red_0", com.st.tc.R.layout.item_red);
      sKeys.put("layout/item_red1_0", com.st.tc.R.layout.item_red1);
      sKeys.put("layout/item_red2_0", com.st.tc.R.layout.item_red2);
      sKeys.put("layout/item_red4_0", com.st.tc.R.layout.item_red4);
      sKeys.put("layout/item_red_detail_0", com.st.tc.R.layout.item_red_detail);
      sKeys.put("layout/item_score_0", com.st.tc.R.layout.item_score);
      sKeys.put("layout/item_shop_end_0", com.st.tc.R.layout.item_shop_end);
      sKeys.put("layout/item_shop_start_0", com.st.tc.R.layout.item_shop_start);
      sKeys.put("layout/item_shop_type_0", com.st.tc.R.layout.item_shop_type);
      sKeys.put("layout/item_shop_type1_0", com.st.tc.R.layout.item_shop_type1);
      sKeys.put("layout/item_sku_0", com.st.tc.R.layout.item_sku);
      sKeys.put("layout/item_smart_0", com.st.tc.R.layout.item_smart);
      sKeys.put("layout/item_sort_0", com.st.tc.R.layout.item_sort);
      sKeys.put("layout/item_star_fuck01_0", com.st.tc.R.layout.item_star_fuck01);
      sKeys.put("layout/item_star_fuck02_0", com.st.tc.R.layout.item_star_fuck02);
      // Another name with an inner numeric part: "item_star_fuck02_1" plus "_0". It is a separate
      // entry from "item_star_fuck02_0" above it.
      sKeys.put("layout/item_star_fuck02_1_0", com.st.tc.R.layout.item_star_fuck02_1);
      sKeys.put("layout/item_star_fuck03_0", com.st.tc.R.layout.item_star_fuck03);
      sKeys.put("layout/item_sure01_0", com.st.tc.R.layout.item_sure01);
      sKeys.put("layout/item_sure02_0", com.st.tc.R.layout.item_sure02);
      sKeys.put("layout/item_task_record_0", com.st.tc.R.layout.item_task_record);
      sKeys.put("layout/item_task_room01_0", com.st.tc.R.layout.item_task_room01);
      sKeys.put("layout/item_tb_0", com.st.tc.R.layout.item_tb);
      sKeys.put("layout/item_tc_main_0", com.st.tc.R.layout.item_tc_main);
      sKeys.put("layout/item_tc_main_new_0", com.st.tc.R.layout.item_tc_main_new);
      sKeys.put("layout/item_time_0", com.st.tc.R.layout.item_time);
      sKeys.put("layout/item_trade_list_0", com.st.tc.R.layout.item_trade_list);
      sKeys.put("layout/item_trade_task_r_0", com.st.tc.R.layout.item_trade_task_r);
      sKeys.put("layout/item_trade_task_rm_0", com.st.tc.R.layout.item_trade_task_rm);
      sKeys.put("layout/item_vip_level_0", com.st.tc.R.layout.item_vip_level);
      sKeys.put("layout/item_vip_level_d_0", com.st.tc.R.layout.item_vip_level_d);
      sKeys.put("layout/item_win_list_0", com.st.tc.R.layout.item_win_list);
      // Entries from here on use other prefixes. The "layout/" part of the key stays the same, and
      // the value is still the R.layout id with the matching name.
      sKeys.put("layout/share_qr_v1_0", com.st.tc.R.layout.share_qr_v1);
      sKeys.put("layout/st_dialog_basic_0", com.st.tc.R.layout.st_dialog_basic);
      sKeys.put("layout/st_pop_account_0", com.st.tc.R.layout.st_pop_account);
      sKeys.put("layout/st_pop_account1_0", com.st.tc.R.layout.st_pop_account1);
      sKeys.put("layout/st_pop_account2_0", com.st.tc.R.layout.st_pop_account2);
      sKeys.put("layout/st_pop_account4_0", com.st.tc.R.layout.st_pop_account4);
      sKeys.put("layout/st_pop_account5_0", com.st.tc.R.layout.st_pop_account5);
      sKeys.put("layout/st_pop_address_0", com.st.tc.R.layout.st_pop_address);
      sKeys.put("layout/st_pop_channel_0", com.st.tc.R.layout.st_pop_channel);
      sKeys.put("layout/st_pop_ding_0", com.st.tc.R.layout.st_pop_ding);
      sKeys.put("layout/st_pop_ding_fuck_0", com.st.tc.R.layout.st_pop_ding_fuck);
      sKeys.put("layout/st_pop_ding_go_0", com.st.tc.R.layout.st_pop_ding_go);
      sKeys.put("layout/st_pop_ding_gua_fen_0", com.st.tc.R.layout.st_pop_ding_gua_fen);
      sKeys.put("layout/st_pop_ding_join_0", com.st.tc.R.layout.st_pop_ding_join);
      sKeys.put("layout/st_pop_ding_red_0", com.st.tc.R.layout.st_pop_ding_red);
      sKeys.put("layout/st_pop_fault_0", com.st.tc.R.layout.st_pop_fault);
      sKeys.put("layout/st_pop_get_red_0", com.st.tc.R.layout.st_pop_get_red);
      sKeys.put("layout/st_pop_good_detail_0", com.st.tc.R.layout.st_pop_good_detail);
      sKeys.put("layout/st_pop_just_pic_0", com.st.tc.R.layout.st_pop_just_pic);
      sKeys.put("layout/st_pop_light_0", com.st.tc.R.layout.st_pop_light);
      sKeys.put("layout/st_pop_look_next_0", com.st.tc.R.layout.st_pop_look_next);
      sKeys.put("layout/st_pop_new_pay_0", com.st.tc.R.layout.st_pop_new_pay);
      sKeys.put("layout/st_pop_notice_0", com.st.tc.R.layout.st_pop_notice);
      sKeys.put("layout/st_pop_notice1_0", com.st.tc.R.layout.st_pop_notice1);
      sKeys.put("layout/st_pop_oli_0", com.st.tc.R.layout.st_pop_oli);
      sKeys.put("layout/st_pop_oli1_0", com.st.tc.R.layout.st_pop_oli1);
      sKeys.put("layout/st_pop_pay_0", com.st.tc.R.layout.st_pop_pay);
      sKeys.put("layout/st_pop_pay_list_0", com.st.tc.R.layout.st_pop_pay_list);
      sKeys.put("layout/st_pop_pic_0", com.st.tc.R.layout.st_pop_pic);
      sKeys.put("layout/st_pop_pic2_0", com.st.tc.R.layout.st_pop_pic2);
      // "st_pop_pic_1_0" and "st_pop_pic2_0" differ only by an underscore. Each is its own key,
      // mapped to its own resource id.
      sKeys.put("layout/st_pop_pic_1_0", com.st.tc.R.layout.st_pop_pic_1);
      sKeys.put("layout/st_pop_plan_0", com.st.tc.R.layout.st_pop_plan);
      sKeys.put("layout/st_pop_plan1_0", com.st.tc.R.layout.st_pop_plan1);
      sKeys.put("layout/st_pop_search_0", com.st.tc.R.layout.st_pop_search);
      sKeys.put("layout/st_pop_secret_0", com.st.tc.R.layout.st_pop_secret);
      sKeys.put("layout/st_pop_share_0", com.st.tc.R.layout.st_pop_share);
      sKeys.put("layout/st_pop_simple_0", com.st.tc.R.layout.st_pop_simple);
      sKeys.put("layout/st_pop_smart_0", com.st.tc.R.layout.st_pop_smart);
      sKeys.put("layout/st_pop_submit_0", com.st.tc.R.layout.st_pop_submit);
      sKeys.put("layout/st_pop_tc_0", com.st.tc.R.layout.st_pop_tc);
      sKeys.put("layout/st_pop_tx_0", com.st.tc.R.layout.st_pop_tx);
      sKeys.put("layout/st_pop_tx_bind_0", com.st.tc.R.layout.st_pop_tx_bind);
      // Last entry, which makes the 301 counted in the capacity above. If layouts are added after
      // this line, raise that capacity if the entries would pass 384, to avoid a rehash while the
      // map is filled. A duplicate key would silently replace the earlier id.
      sKeys.put("layout/st_shop_dialog_0", com.st.tc.R.layout.st_shop_dialog);
    }
  }
}
