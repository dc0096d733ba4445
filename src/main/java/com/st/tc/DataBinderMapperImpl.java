/*
 * Resolves this module's Android layout resources to their binding implementation classes, and
 * resolves them back again, for the data binding library through the DataBinderMapper contract.
 * getDataBinder turns an R.layout id into a dense internal number from 1 to 301 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of seven helper methods by blocks of fifty, and
 * that helper checks the root view's tag string before it constructs the binding. getLayoutId
 * works the other way, from a tag string to an R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString names bindable property ids through InnerBrLookup. All tables are filled
 * once in static initializers and are only read afterward, so each layout must appear consistently
 * in the id lookup, in its helper case and in the tag map.
 */
package com.st.tc;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
 * The only instance methods are the overrides, and the class keeps no instance state, so every
 * instance behaves the same and each call depends only on its arguments and the static tables. An
 * unknown layout id yields null rather than an exception, which leaves that layout to other
 * mappers, such as those returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout integer ids, and values are the internal numbers 1 to 301 used as case
   * labels in the helper methods. SparseIntArray.get returns 0 for an absent key, which is why
   * numbering starts at 1: a 0 can then only mean the layout is not handled here. The initial
   * capacity of 301 equals the number of entries, so the array never has to grow during the static
   * block. A lookup is a binary search over 301 sorted keys, at most nine probes, since 2^9 = 512.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(301);

  static {
    // Runs once, when the class is initialized; the JVM completes this block before any other
    // thread can use the class, so readers in getDataBinder see all 301 entries. Each internal
    // number must equal the case label that constructs the matching binding. For example, 1 here
    // pairs with case 1 in internalGetViewDataBinding0, which checks for the tag of
    // activity_account.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_account, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_account_01, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_add, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_add_address, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_add_credit, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_add_save, 6);
    // activity_add_save takes 6 and activity_add_save1 takes 7: where one name is a prefix of
    // another, the shorter name gets the lower number, the same order a plain string sort gives.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_add_save1, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_area_win, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_at, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_at_sign, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_at_sign_new, 11);
    // activity_cash_out continues at 12 right after activity_at_sign_new at 11. The numbers run
    // from 1 to 301 without a skipped value, which keeps every block of fifty in the dispatcher
    // full except the last.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_cash_out, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_change_pw, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_collect, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_consume, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_contribution, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_day_record, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ding, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ding_record, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_enjoy_new, 20);
    // activity_f_list (21) comes before activity_f_list01 (22), even though the imports name
    // ActivityFList01BindingImpl first. The numbers follow layout names, not binding class names,
    // so the import order says nothing about case labels.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_f_list, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_f_list01, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_forget_pw, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_friend, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_fuck_oil, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_get_con, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_good_detail, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_guer, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_huabei, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_integral, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_light, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_link_server, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_login, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_look_file, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_look_file1, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_look_new_file, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_look_new_file1, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_look_next_friend, 38);
    // activity_ltx_sqj01 through activity_ltx_sqj06 take 39 to 43, five entries for the suffixes
    // 01, 02, 03, 05 and 06. The numbers stay consecutive even where the suffixes do not.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ltx_sqj01, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ltx_sqj02, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ltx_sqj03, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ltx_sqj05, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ltx_sqj06, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_luck_e, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_luck_pan, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_luck_star, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_lx_p, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_lx_store, 48);
    // Internal number 49 still falls in the first block, since (49 - 1) / 50 = 0 with integer
    // division.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_main, 49);
    // 50 is the last number in block 0: (50 - 1) / 50 = 49 / 50 = 0, so activity_main_ping_detail
    // is built by internalGetViewDataBinding0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_main_ping_detail, 50);
    // 51 opens block 1: (51 - 1) / 50 = 1 routes activity_manage_address to
    // internalGetViewDataBinding1. Renumbering an entry across such a boundary means moving its
    // case to the other helper as well, or getDataBinder will return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_manage_address, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_account, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_account_r, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_account_x, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_con, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_detail, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_friend, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_friend_d, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_m01, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_m02, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_plan, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_shop, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_star, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_tc_02, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_new_vip, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_notice, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_notice_d, 67);
    // activity_oil at 68 precedes activity_oli_buy at 69 because "oil" sorts before "oli": 'i'
    // comes before 'l'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_oil, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_oli_buy, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_oli_detail, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_oli_order, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_oli_search, 72);
    // activity_p_order at 73 comes before activity_pay_02 at 74 because '_' (0x5F) sorts before
    // 'a' (0x61) at the first differing character.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_p_order, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_pay_02, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_pay_pw, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_pb, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ping, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ping_buy, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ping_detail, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_ping_shop, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_place, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_plan, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_plan_detail, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_plan_new_detail, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_post_card, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_pre_plan, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_pre_plan_new, 87);
    // activity_profit is 88 and activity_profit1 is 89, while the imports list
    // ActivityProfit1BindingImpl and ActivityProfit1DetailBindingImpl before
    // ActivityProfitBindingImpl; only the layout name decides the number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_profit, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_profit1, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_profit1_detail, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_red, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_red_detail, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_red_list, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_register, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_report_card, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_score, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_search, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_select_time, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_self_verify, 99);
    // 100 is the last number of block 1, since (100 - 1) / 50 = 1; activity_share at 101 begins
    // block 2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_set, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_share, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_shop_car, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_sort, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_splash, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_start, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_sure_order, 106);
    // activity_swipe02 (107) comes before activity_swipe_card (108) because the digit '0' sorts
    // before '_'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_swipe02, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_swipe_card, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tab_list, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tab_list1, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_task_detail, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_task_md, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_task_menu, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_task_record, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_task_room, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tb, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tb_detail, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tb_fault, 118);
    // activity_tc (119), activity_tc01 (120) and activity_tc_main (121) follow the same rule: '0'
    // sorts before '_', so the name with digits after the common prefix comes before the one with
    // an underscore.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tc, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tc01, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tc_main, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tc_new, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tc_new_d, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_tree, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_verify, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_vip, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_web, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.activity_win_list, 128);
    // fragment_account at 129 starts the fragment layouts in the middle of block 2. The blocks of
    // fifty ignore whether a layout is an activity, fragment, item or popup, so one helper can
    // serve several kinds.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_account, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_active, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_bank01, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_bank02, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_f01, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_f02, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_f03, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_f04, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_f_list01, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_ltx_sqj02_one, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_ltx_sqj02_two, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main01, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main02, 141);
    // fragment_main02 (141), fragment_main02_shop (142) and fragment_main02_shop2 (143) each
    // extend the previous name, so each one follows it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main02_shop, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main02_shop2, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main03, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main04, 145);
    // fragment_main04_2 is 146. Its binding class is FragmentMain042BindingImpl, without the
    // underscore before 2, so searching the helpers by class name and searching by layout name can
    // turn up different text.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main04_2, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main05, 147);
    // fragment_main_two at 148 comes after fragment_main05 at 147 because, after "fragment_main",
    // '0' sorts before '_'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main_two, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_main_two_new, 149);
    // 150 closes block 2, since (150 - 1) / 50 = 2; fragment_new_good at 151 is the first case of
    // internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_new_friend, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_new_good, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_profit_main, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_red01, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_share, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_tab_list, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_task_room01, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_task_room02, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_task_room04, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_tc, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_tc_one, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.fragment_tc_one2, 161);
    // item_account at 162 is the first item layout. Its dispatch traces as (162 - 1) / 50 = 161 /
    // 50 = 3, so internalGetViewDataBinding3 handles it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_account, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_account_detail, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_account_n, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_account_smg_ltx, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ad_list, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_add_box, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_address, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_at_sign, 169);
    // item_bank (170), item_bank1 (171) and item_bank_new1 (172) are ordered so because '1' sorts
    // before '_'. item_bankc then lands at 175, after item_bank_new3, because 'c' (0x63) sorts
    // after '_' (0x5F).
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_bank, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_bank1, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_bank_new1, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_bank_new2, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_bank_new3, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_bankc, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_cart_goods, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_cart_inner, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_collect, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ding, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ding_record, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ding_share, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_fly01, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_good_sm_ltx, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_hb, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_integral, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ltx_sqj_four, 186);
    // item_ltx_sqj_four at 186 comes before item_ltx_sqj_one at 187 because 'f' sorts before 'o';
    // the words are ordered as text, not by the numbers they spell.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ltx_sqj_one, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ltx_sqj_three, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ltx_sqj_two_end, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ltx_sqj_two_start, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_lx_p, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_main01, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_main02, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_main03, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_g_list, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_list01, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_list02, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_m01, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_main, 199);
    // 200 is the last number in block 3; item_new_s_list at 201 starts
    // internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_prize, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_s_list, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_sign, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_tixian, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_new_type, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_nf, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_notice, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_number_picker, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_oli, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_oli_buy, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_oli_order, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_oli_search, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_order01, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_pay_02, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_pay_list, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_ping_shop, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_place, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan, 217);
    // item_plan_new_record (218) precedes its numbered variants (219 to 222), and item_plan_record
    // follows at 223, because the 'n' of "new" sorts before the 'r' of "record".
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan_new_record, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan_new_record1, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan_new_record2, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan_new_record3, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan_new_record4, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan_record, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan_record1, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_plan_record2, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_prize, 226);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_profit_main, 227);
    // item_red4 is 231, directly after item_red2 at 230: the numbers count table entries, not the
    // digits in the names. item_red_detail then follows at 232 because digits sort before '_'.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_red, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_red1, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_red2, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_red4, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_red_detail, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_score, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_shop_end, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_shop_start, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_shop_type, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_shop_type1, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_sku, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_smart, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_sort, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_star_fuck01, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_star_fuck02, 242);
    // Entry 243 extends the name of entry 242 with _1, so it follows it. Its binding class drops
    // that underscore, and so the tag, not the class name, identifies it without ambiguity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_star_fuck02_1, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_star_fuck03, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_sure01, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_sure02, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_task_record, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_task_room01, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_tb, 249);
    // 250 ends block 4 and 251 starts block 5: (250 - 1) / 50 = 4 but (251 - 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_tc_main, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_tc_main_new, 251);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_time, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_trade_list, 253);
    // item_trade_task_r (254) and item_trade_task_rm (255) differ by one trailing letter; the
    // shorter name sorts first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_trade_task_r, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_trade_task_rm, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_vip_level, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_vip_level_d, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.item_win_list, 258);
    // share_qr_v1 at 259 and the st_ names after it sort after the item_ names, so they take the
    // highest numbers in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.share_qr_v1, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_dialog_basic, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_account, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_account1, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_account2, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_account4, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_account5, 265);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_address, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_channel, 267);
    // st_pop_ding and its five variants occupy 268 to 273. The bare name comes first, then the
    // variants in the order of their extra words.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_ding, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_ding_fuck, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_ding_go, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_ding_gua_fen, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_ding_join, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_ding_red, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_fault, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_get_red, 275);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_good_detail, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_just_pic, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_light, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_look_next, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_new_pay, 280);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_notice, 281);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_notice1, 282);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_oli, 283);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_oli1, 284);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_pay, 285);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_pay_list, 286);
    // st_pop_pic (287), st_pop_pic2 (288) and st_pop_pic_1 (289): '2' sorts before '_', so pic2
    // comes before pic_1. The binding class for 289 is StPopPic1BindingImpl, without the
    // underscore.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_pic, 287);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_pic2, 288);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_pic_1, 289);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_plan, 290);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_plan1, 291);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_search, 292);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_secret, 293);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_share, 294);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_simple, 295);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_smart, 296);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_submit, 297);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_tc, 298);
    // st_pop_tx is 299 and st_pop_tx_bind is 300; 300 is the last number in block 5, since (300 -
    // 1) / 50 = 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_tx, 299);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_pop_tx_bind, 300);
    // 301 is the only number in block 6, since (301 - 1) / 50 = 6, so internalGetViewDataBinding6
    // holds a single case. Numbers 302 to 350 would also reach that helper and, without matching
    // cases, fall through to its return null. A number of 351 or more gives block 7, which
    // getDataBinder's switch does not list, so it returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.st.tc.R.layout.st_shop_dialog, 301);
  }

    /**
     * Checks the layout tag and creates the matching binding implementation for layout ids 1 through 50.
     */
    private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // internalId is the value from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id.
        // getDataBinder passes only numbers from 1 to 50 here, and it has already checked that tag
        // is non-null.
        switch(internalId) {
            // Each case follows one pattern: compare the tag string, construct the binding on a
            // match, and otherwise throw. No case falls through to the next, because both branches
            // leave the method.
            case  1: {
                // The literal is the receiver of equals, so the comparison works for any Object
                // tag. A tag that is not a String, such as an Integer, compares false and ends in
                // the exception below rather than a ClassCastException.
                if ("layout/activity_account_0".equals(tag)) {
                    // The binding receives the component and the root view it was asked to bind;
                    // component is passed on unchanged, whatever its value.
                    return new ActivityAccountBindingImpl(component, view);
                }
                // The message names the expected layout and echoes the tag that was found. For
                // example, a view tagged "layout/activity_add_0" bound as activity_account gives
                // "The tag for activity_account is invalid. Received: layout/activity_add_0". This
                // happens when the layout id given to getDataBinder and the layout the view was
                // inflated from do not agree.
                throw new IllegalArgumentException("The tag for activity_account is invalid. Received: " + tag);
            }
            case  2: {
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
            // activity_add_credit at case 5 sits between activity_add_address and
            // activity_add_save; as with its neighbours, the case number only has to agree with
            // INTERNAL_LAYOUT_ID_LOOKUP, not with any order of the binding classes.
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
            // Matching is exact: case 9 accepts only "layout/activity_at_0". A view tagged
            // "layout/activity_at_sign_0" that is passed with the id of activity_at therefore
            // throws, even though the two tags share a prefix.
            case  9: {
                if ("layout/activity_at_0".equals(tag)) {
                    return new ActivityAtBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_at_sign_0".equals(tag)) {
                    return new ActivityAtSignBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at_sign is invalid. Received: " + tag);
            }
            // The checked string is the layout name wrapped as "layout/" + name + "_0", here
            // "layout/activity_at_sign_new_0". That is the same key InnerLayoutIdLookup maps back
            // to R.layout.activity_at_sign_new, so the two directions stay in step only while the
            // strings are identical.
            case  11: {
                if ("layout/activity_at_sign_new_0".equals(tag)) {
                    return new ActivityAtSignNewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_at_sign_new is invalid. Received: " + tag);
            }
            // Worked failure: a view tagged "layout/activity_collect_0" passed with
            // R.layout.activity_cash_out reaches case 12 and throws "The tag for activity_cash_out
            // is invalid. Received: layout/activity_collect_0"; no other case is tried.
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
            // Cases 21 and 22 differ only by the 01 suffix. Because each case checks its own full
            // tag, a swapped number surfaces as the exception here rather than as a binding of the
            // wrong class.
            case  21: {
                if ("layout/activity_f_list_0".equals(tag)) {
                    return new ActivityFListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_f_list is invalid. Received: " + tag);
            }
            case  22: {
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
            // Each call constructs a new binding with new; this method keeps no instance per view
            // or per layout, so two calls for the same view give two binding objects.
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
            // Case 38, activity_look_next_friend, is one of five look_ layouts at 34 to 38; each
            // accepts only its own tag, so views from the file and new_file layouts cannot be
            // bound as one another.
            case  38: {
                if ("layout/activity_look_next_friend_0".equals(tag)) {
                    return new ActivityLookNextFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_look_next_friend is invalid. Received: " + tag);
            }
            case  39: {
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
            // Cases 44 to 46 are the activity_luck_ layouts, numbered e, pan, star in text order;
            // a single-letter suffix such as _e is compared like any other part of the tag.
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
                if ("layout/activity_main_0".equals(tag)) {
                    return new ActivityMainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // Case 50 is the last this helper accepts. 51 is routed to internalGetViewDataBinding1
            // by the division in getDataBinder, so a case 51 placed here would never be reached
            // from there.
            case  50: {
                if ("layout/activity_main_ping_detail_0".equals(tag)) {
                    return new ActivityMainPingDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_ping_detail is invalid. Received: " + tag);
            }
        }
        // Reached only for a number that has no case in this switch. Through getDataBinder that
        // does not happen with the present table, since numbers 1 to 50 all have cases and no
        // other numbers are routed here.
        return null;
    }

  /**
   * Maps a layout id in the range of 51 to 100 to its generated binding class,
   * checking the tag of each layout and failing when the tag does not match.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Receives numbers 51 to 100, which getDataBinder sends here when (id - 1) / 50 == 1.
    switch(internalId) {
        case  51: {
          if ("layout/activity_manage_address_0".equals(tag)) {
            return new ActivityManageAddressBindingImpl(component, view);
          }
          // When the tag is wrong, the exception propagates out of getDataBinder to its caller;
          // nothing here catches it or falls back to null. So a mismatched tag fails loudly, while
          // an unknown layout id quietly gives null.
          throw new IllegalArgumentException("The tag for activity_manage_address is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/activity_new_account_0".equals(tag)) {
            return new ActivityNewAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_account is invalid. Received: " + tag);
        }
        case  53: {
          if ("layout/activity_new_account_r_0".equals(tag)) {
            return new ActivityNewAccountRBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_account_r is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/activity_new_account_x_0".equals(tag)) {
            return new ActivityNewAccountXBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_account_x is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/activity_new_con_0".equals(tag)) {
            return new ActivityNewConBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_con is invalid. Received: " + tag);
        }
        case  56: {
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
        // Case 58 is activity_new_friend_d. Its class name ActivityNewFriendDBindingImpl turns the
        // trailing _d into a capital D, while the tag keeps the lowercase form
        // "layout/activity_new_friend_d_0".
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
        // Cases 61 to 65 are the activity_new_ plan, shop, star, tc_02 and vip layouts; the same
        // prefix runs from case 52, so a long run of similar tags relies entirely on exact string
        // equality to stay apart.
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
        // Case 68 expects activity_oil, while cases 69 to 72 expect names beginning activity_oli.
        // The strings are compared character by character, so the spellings must stay exactly as
        // they appear in the tags set on the views.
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
        // Case 74 is activity_pay_02 with class ActivityPay02BindingImpl. The underscore between
        // pay and 02 stays in the tag "layout/activity_pay_02_0", so the tag cannot be rebuilt
        // from the class name.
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
        // Cases 77 to 80 check four distinct tags that share the activity_ping prefix. equals
        // compares whole strings, so a shared prefix never lets one case accept another layout's
        // view.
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
        // Cases 88 to 90 cover activity_profit, activity_profit1 and activity_profit1_detail, each
        // with its own class. Number 89 pairs with ActivityProfit1BindingImpl, not with the detail
        // class listed beside it in the imports.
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
        // activity_register at case 94 follows the red group (91 to 93); like every case in this
        // helper, it produces its binding only after its own tag string matches.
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
        // Case 100 closes this helper; 101 belongs to internalGetViewDataBinding2, because (101 -
        // 1) / 50 = 2.
        case  100: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
    }
    // Returns null only for a number outside 51 to 100. With getDataBinder's routing and the
    // present table, where 51 to 100 all have cases, it is not reached from there.
    return null;
  }

  /*
   * Maps a layout id to the matching generated binding implementation, checking the tag
   * of each layout before creating it.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Handles block 2, numbers 101 to 150, which spans the last activity layouts (101 to 128) and
    // the first fragment layouts (129 to 150).
    switch(internalId) {
      // Worked trace: R.layout.activity_share maps to 101 in INTERNAL_LAYOUT_ID_LOOKUP, (101 - 1)
      // / 50 = 2 selects this helper, and the tag "layout/activity_share_0" yields
      // ActivityShareBindingImpl.
      case 101: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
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
        if ("layout/activity_tab_list_0".equals(tag)) {
          return new ActivityTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_list is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/activity_tab_list1_0".equals(tag)) {
          return new ActivityTabList1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tab_list1 is invalid. Received: " + tag);
      }
      // Cases 111 to 115 are the activity_task_ layouts detail, md, menu, record and room, in text
      // order; md comes before menu because 'd' sorts before 'e'.
      case 111: {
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
          return new ActivityTaskMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_menu is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/activity_task_record_0".equals(tag)) {
          return new ActivityTaskRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_record is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/activity_task_room_0".equals(tag)) {
          return new ActivityTaskRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_room is invalid. Received: " + tag);
      }
      // Cases 116 to 118 are activity_tb and its detail and fault variants. The bare name sorts
      // first, so it takes the lowest number of the three.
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
      // Case 120, activity_tc01, sits between activity_tc (119) and activity_tc_main (121). Its
      // tag "layout/activity_tc01_0" has no underscore before 01, unlike the tag of
      // activity_pay_02 in case 74.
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
      // Case 128 is the last activity layout. From 129 on, the tags start with "layout/fragment_"
      // and the class names with Fragment.
      case 128: {
        if ("layout/activity_win_list_0".equals(tag)) {
          return new ActivityWinListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_win_list is invalid. Received: " + tag);
      }
      // fragment_account shares the word account with activity_account at case 1, but the tag
      // prefix keeps them apart: "layout/fragment_account_0" matches only here.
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
      // Cases 133 to 136 are fragment_f01 to fragment_f04, one class each. A view's tag must name
      // the exact one of the four, or the exception reports the tag that was found.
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
      // Cases 140 to 147 hold the fragment_main layouts, including the shop and _2 variants in
      // between. Their numbers come from the text order of the names, so case 145 is main04 and
      // case 147 is main05, with main04_2 at 146 between them.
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
      // Case 146 expects "layout/fragment_main04_2_0", where the trailing _0 follows the _2 of the
      // name. The class FragmentMain042BindingImpl merges these parts, while the tag keeps them
      // separate.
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
      // Case 150, fragment_new_friend, is the last in block 2. activity_new_friend is case 57, and
      // only the prefix separates the two tags.
      case 150: {
        if ("layout/fragment_new_friend_0".equals(tag)) {
          return new FragmentNewFriendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_new_friend is invalid. Received: " + tag);
      }
    }
    // With getDataBinder's routing, every number from 101 to 150 meets a case above, so this null
    // goes only to a caller that passes a number outside that range.
    return null;
  }

  // Maps layout ids 151 to 200 to their generated binding implementations, checking each tag.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 151 to 200: the first eleven are fragment layouts (151 to 161), and the rest are
    // item layouts (162 to 200).
    switch(internalId) {
      // Trace: fragment_new_good maps to 151, and (151 - 1) / 50 = 3, so this switch receives it;
      // on the tag "layout/fragment_new_good_0" it returns FragmentNewGoodBindingImpl.
      case  151: {
        if ("layout/fragment_new_good_0".equals(tag)) {
          return new FragmentNewGoodBindingImpl(component, view);
        }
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
      // Cases 156 to 158 are fragment_task_room01, 02 and 04. The case numbers are consecutive
      // although the suffixes are not, because the numbers count entries.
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
      // Case 161, fragment_tc_one2, differs from case 160 only by the trailing 2. The tag must
      // match in full, so a view inflated from one cannot be bound as the other.
      case  161: {
        if ("layout/fragment_tc_one2_0".equals(tag)) {
          return new FragmentTcOne2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tc_one2 is invalid. Received: " + tag);
      }
      // Case 162 starts the item_ layouts; the trace (162 - 1) / 50 = 3 places it in this helper
      // rather than the previous one.
      case  162: {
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
      // Cases 170 to 175 are the bank item layouts in the order item_bank, item_bank1,
      // item_bank_new1 to 3, then item_bankc. The order comes from the names, so the digits inside
      // the names do not match the case numbers.
      case  170: {
        if ("layout/item_bank_0".equals(tag)) {
          return new ItemBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bank is invalid. Received: " + tag);
      }
      case  171: {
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
      // item_bankc at 175 is the only bank entry whose suffix is a letter; its class
      // ItemBankcBindingImpl keeps the lowercase c.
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
      // Cases 179 to 181 are item_ding and its record and share variants; each tag check is
      // independent, so adding another ding variant needs its own case and number.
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
      // Cases 186 to 190 take the item_ltx_sqj names in the order four, one, three, two_end,
      // two_start. That is the text order of the words, not numeric order.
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
      // Cases 192 to 194 are item_main01 to item_main03, which keep their numeric order here only
      // because their suffixes sort the same way as text.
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
      // Case 200 closes block 3; item_new_s_list at 201 goes to internalGetViewDataBinding4.
      case  200: {
        if ("layout/item_new_prize_0".equals(tag)) {
          return new ItemNewPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_prize is invalid. Received: " + tag);
      }
    }
    // Not reached through getDataBinder with the present table, since 151 to 200 all have cases; a
    // number outside that range gives null.
    return null;
  }

  // Maps layout ids 201 through 250 to their generated bindings, checking each view's layout tag first.
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Numbers 201 to 250, all item layouts; getDataBinder reaches this helper when (id - 1) / 50
    // == 4.
    switch(internalId) {
      // Trace: R.layout.item_new_s_list maps to 201, (201 - 1) / 50 = 4 selects this helper, and
      // the case returns ItemNewSListBindingImpl if the tag is "layout/item_new_s_list_0".
      case 201: {
        if ("layout/item_new_s_list_0".equals(tag)) {
          return new ItemNewSListBindingImpl(component, view);
        }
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
      // item_number_picker at 207 is handled like any other layout here: only the tag string
      // decides whether the binding is created.
      case 207: {
        if ("layout/item_number_picker_0".equals(tag)) {
          return new ItemNumberPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_number_picker is invalid. Received: " + tag);
      }
      // Cases 208 to 211 are item_oli and its buy, order and search variants. The bare name takes
      // the lowest number, as in the other groups that share a stem.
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
      // Case 218 is item_plan_new_record and 219 to 222 are its numbered variants;
      // item_plan_record and its variants follow at 223 to 225. In each series the name without a
      // suffix comes first.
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
          return new ItemPlanRecord2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_plan_record2 is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_prize_0".equals(tag)) {
          return new ItemPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/item_profit_main_0".equals(tag)) {
          return new ItemProfitMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_profit_main is invalid. Received: " + tag);
      }
      // Cases 228 to 232 are item_red, item_red1, item_red2, item_red4 and item_red_detail,
      // consecutive numbers for suffixes that are not.
      case 228: {
        if ("layout/item_red_0".equals(tag)) {
          return new ItemRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_red1_0".equals(tag)) {
          return new ItemRed1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red1 is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_red2_0".equals(tag)) {
          return new ItemRed2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red2 is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_red4_0".equals(tag)) {
          return new ItemRed4BindingImpl(component, view);
        }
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
      // item_shop_end (234) comes before item_shop_start (235) because 'e' sorts before 's'; the
      // words in the names carry no order of their own here.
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
      // Case 243 extends the name of case 242 with _1. Its tag ends in "02_1_0" and its class
      // drops both underscores, so text searches should use the tag form.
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
      // Case 250 is the last of block 4; item_tc_main_new at 251 is handled by
      // internalGetViewDataBinding5.
      case 250: {
        if ("layout/item_tc_main_0".equals(tag)) {
          return new ItemTcMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tc_main is invalid. Received: " + tag);
      }
    }
    // Returns null only for a number this switch has no case for; numbers 201 to 250 all have one.
    return null;
  }

  /**
   * Builds bindings for internal numbers 251 to 300, the block where (id - 1) / 50 == 5. It covers
   * the last item layouts, share_qr_v1, st_dialog_basic and the st_pop_ layouts, each after the
   * same tag check as in the other helpers.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Like the other helpers, it relies on getDataBinder having rejected a null tag. Called
    // directly with a null tag, each equals test would be false, and the exception would report
    // "Received: null".
    switch(internalId) {
      // Trace: R.layout.item_tc_main_new maps to 251, and (251 - 1) / 50 = 5 routes it to this
      // case.
      case 251: {
        if ("layout/item_tc_main_new_0".equals(tag)) {
          return new ItemTcMainNewBindingImpl(component, view);
        }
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
      // Cases 256 and 257 are item_vip_level and item_vip_level_d; the _d variant's class is
      // ItemVipLevelDBindingImpl, with the letter capitalized.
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
      // share_qr_v1 at 259 keeps its v1 in both the tag and the class name ShareQrV1BindingImpl.
      case 259: {
        if ("layout/share_qr_v1_0".equals(tag)) {
          return new ShareQrV1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for share_qr_v1 is invalid. Received: " + tag);
      }
      // st_dialog_basic at 260 sorts before the st_pop_ names because 'd' comes before 'p'.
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
      // Cases 261 to 265 are st_pop_account and its variants 1, 2, 4 and 5; the case numbers are
      // consecutive although the suffixes skip a value, since the numbers count entries.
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
      // Cases 268 to 273 are the st_pop_ding group. Each has its own binding class and tag, and
      // they share nothing beyond the name prefix.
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
      // Cases 281 and 282 are st_pop_notice and st_pop_notice1, with classes
      // StPopNoticeBindingImpl and StPopNotice1BindingImpl. A trailing digit on the name carries
      // straight into the class name.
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
      // Case 287 is st_pop_pic, 288 is st_pop_pic2 and 289 is st_pop_pic_1. The binding for 289 is
      // StPopPic1BindingImpl, so the class name alone does not show whether its layout is named
      // pic1 or pic_1.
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
      // The tag for case 289 is "layout/st_pop_pic_1_0", with the underscore; a view tagged
      // "layout/st_pop_pic1_0" would not match here and would throw.
      case 289: {
        if ("layout/st_pop_pic_1_0".equals(tag)) {
          return new StPopPic1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_pic_1 is invalid. Received: " + tag);
      }
      // Cases 290 and 291 are st_pop_plan and st_pop_plan1. As elsewhere, a view inflated from one
      // and passed with the other's id throws rather than being bound.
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
      // Cases 294 to 297 are st_pop_share, simple, smart and submit, ordered by text: "sh" before
      // "si" before "sm" before "su".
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
      // Case 299 is st_pop_tx and case 300 is st_pop_tx_bind. The class for 300,
      // StPopTxBindBindingImpl, follows the layout's own word bind with the word Binding.
      case 299: {
        if ("layout/st_pop_tx_0".equals(tag)) {
          return new StPopTxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_tx is invalid. Received: " + tag);
      }
      // Case 300 ends block 5; 301 gives (301 - 1) / 50 = 6 and goes to
      // internalGetViewDataBinding6.
      case 300: {
        if ("layout/st_pop_tx_bind_0".equals(tag)) {
          return new StPopTxBindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_pop_tx_bind is invalid. Received: " + tag);
      }
    }
    // Returns null for numbers without a case; 251 to 300 all have one.
    return null;
  }

  /**
   * Handles block 6, which at present contains only internal number 301, st_shop_dialog. Any later
   * number up to 350 would also be routed here by getDataBinder's division.
   */
  private final ViewDataBinding internalGetViewDataBinding6(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A single-case switch, in the same shape as the other helpers, so that the dispatcher treats
    // every block alike.
    switch(internalId) {
      // Trace: R.layout.st_shop_dialog maps to 301, (301 - 1) / 50 = 6 selects this helper, and
      // the case returns StShopDialogBindingImpl when the tag is "layout/st_shop_dialog_0".
      case 301: {
        if ("layout/st_shop_dialog_0".equals(tag)) {
          return new StShopDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for st_shop_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers from 302 to 350, none of which INTERNAL_LAYOUT_ID_LOOKUP holds at
    // present.
    return null;
  }

  /**
   * Single-root entry point: given the inflated root view and the R.layout id it came from,
   * returns the view's binding. It gives null when this mapper does not handle the layout, and it
   * throws when the view's tag is absent or belongs to another layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module, or any other resource id, is not a key, and
    // SparseIntArray.get then returns 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Checking > 0 before reading the tag means an unknown layout returns null even for an
    // untagged view; only layouts this mapper owns require a tag.
    if(localizedLayoutId > 0) {
      // The tag is read once, and the same object is handed to the helper, so the null test below
      // and the equality test there see the same value.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag throws a plain RuntimeException here, while a non-null but wrong tag throws
        // IllegalArgumentException in a helper, so callers can tell the two failures apart by
        // type.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Integer division assigns the blocks: 1 to 50 give 0, 51 to 100 give 1, and so on. For
        // example, 162 gives 161 / 50 = 3, and 301 gives 300 / 50 = 6.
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
          // Block 6 is the last case. A number of 351 or more would produce 7, match no case and
          // end at return null, so this switch needs a further case once the table grows that far.
          return internalGetViewDataBinding6(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids not in INTERNAL_LAYOUT_ID_LOOKUP and for any block number without a
    // case above.
    return null;
  }

  /**
   * Multi-root variant, for layouts whose content is several views rather than one root. This
   * mapper handles none of its layouts that way, so after the tag check it returns null whatever
   * layout is named.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read from
    // an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as in the single-view method; an unknown id skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same null-tag failure as in the single-view method, so a known layout id with an
        // untagged first view throws, even though the method would otherwise return null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // For non-empty input, this is the method's only return value, whether the layout is known or
    // unknown.
    return null;
  }

  /**
   * Converts a root view tag such as "layout/activity_login_0" into its R.layout id, the reverse
   * of what the helper methods check. It returns 0 when the tag is not one of this module's 301
   * tags.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, the same value as for an unknown tag, so
    // callers test a single sentinel.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup initializes that class and fills its map; until then
    // its 301 entries are not built.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing keeps an unknown tag from causing a NullPointerException; a
    // known tag gives the R.layout value stored in the map.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id of this module into its name, for example 2 into "mModel" and 0
   * into "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 12.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // That null is returned unchanged, so callers get no default string for an unknown id.
    return tmpVal;
  }

  /**
   * Lists the mappers of the two modules this one depends on, so that layouts and ids unknown here
   * can be resolved by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // A new instance is created on each call; this class caches nothing between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The base adapters mapper comes first and com.st.library's mapper second.
    result.add(new com.st.library.DataBinderMapperImpl());
    // The list is returned as built; each call yields a fresh list that the caller may keep.
    return result;
  }

  /**
   * Holds the table for convertBrIdToString in a nested class, so it is filled only when first
   * used, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 13 equals the number of puts below, keys 0 through 12.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Id 0 is "_all", the data binding library's name for a change that covers all properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "bankNameInfo");
      // The keys rise from 0 in order, so each put lands after the existing keys and no entries
      // have to move.
      sKeys.put(2, "mModel");
      // The url names are kept in text order: 3 is "url", 4 to 9 are "url01" to "url06", and 10 to
      // 12 are "url1" to "url3".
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
   * Holds the table for getLayoutId, keyed by the full tag string, in a nested class so that it is
   * built only on the first getLayoutId call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 301 makes HashMap use a table of 512 buckets, whose resize threshold
     * at the default load factor of 0.75 is 384, so the 301 puts below never trigger a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(301);

    static {
      // Each key is the same literal that a helper case checks, and each value is the R.layout id
      // that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number. Here
      // "layout/activity_account_0" leads to R.layout.activity_account, which leads back to case
      // 1.
      sKeys.put("layout/activity_account_0", com.st.tc.R.layout.activity_account);
      sKeys.put("layout/activity_account_01_0", com.st.tc.R.layout.activity_account_01);
      sKeys.put("layout/activity_add_0", com.st.tc.R.layout.activity_add);
      sKeys.put("layout/activity_add_address_0", com.st.tc.R.layout.activity_add_address);
      sKeys.put("layout/activity_add_credit_0", com.st.tc.R.layout.activity_add_credit);
      sKeys.put("layout/activity_add_save_0", com.st.tc.R.layout.activity_add_save);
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
      // Unlike INTERNAL_LAYOUT_ID_LOOKUP, this map has no block structure; the puts appear in the
      // same order, but position has no effect on lookups.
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
      // Fragment tags begin here. The prefix is part of the key, so "layout/fragment_account_0"
      // and "layout/activity_account_0" are separate entries with separate values.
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
      // Item tags begin here; like every key in this map, each is the layout name with "layout/"
      // in front and "_0" after it.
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
      // The key ends in "02_1_0" while the value names the layout ending 02_1; the trailing _0 is
      // the only part added to the layout name.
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
      // "layout/st_pop_pic_1_0" maps to R.layout.st_pop_pic_1, a separate key from
      // "layout/st_pop_pic2_0" two lines above, though the two binding classes differ only by the
      // digit.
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
      // This is the last of 301 entries, matching internal number 301. A new layout needs its tag
      // here, an INTERNAL_LAYOUT_ID_LOOKUP entry and a helper case, or getLayoutId and
      // getDataBinder will disagree about it.
      sKeys.put("layout/st_shop_dialog_0", com.st.tc.R.layout.st_shop_dialog);
    }
  }
}
