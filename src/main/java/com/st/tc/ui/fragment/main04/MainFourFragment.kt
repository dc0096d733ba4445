/*
 * Runs the account tab: it shows the cached avatar and real name, builds menus that open other
 * screens with a slide animation, and reacts to results that the base fragment delivers through
 * resultData, keyed by task ids 1–8. loadData asks the model for user info (task 7). That result
 * fills mInfo, copies fields into the shared store, renders the balances and builds the list menus
 * once. Real-name verification runs as a chain: checkAliVerify (task 2), an environment check and
 * STS token (task 3), then CertifyId. CertifyId's HTTP reply comes back through onSuccess, and
 * mHandler messages 3 and 4 then start the face SDK and report its certify id. An avatar change
 * goes from the picker to onActivityResult, then a background upload, then onGetImageUrls, and
 * finally model.editInfo (task 5).
 */
package com.st.tc.ui.fragment.main04

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.taobao.windvane.config.GlobalConfig
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.alibaba.security.realidentity.RPVerify
import com.alibaba.security.realidentity.RPVerifyCheckEnvException
import com.alipay.sdk.app.PayTask
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.aliyun.aliyunface.api.ZIMMetaInfo
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.base.StConfig
import com.st.library.base.StEventBusInfo
import com.st.library.stDialog.StSelectPictureDialog
import com.st.library.stEntity.BtnInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.initMenus
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stSetShared
import com.st.library.stExtend.stShowToast
import com.st.library.util.GsonUtil
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.CheckAliInfo
import com.st.tc.bean.LoginInfo
import com.st.tc.bean.StAliInfo
import com.st.tc.bean.StsVerifyInfo
import com.st.tc.bean.aNew.CCUserInfo
import com.st.tc.bean.v2.CertifyidOrStateBean
import com.st.tc.bean.v2.ResponseBean
import com.st.tc.bean.v2.getCertifyidBean
import com.st.tc.databinding.FragmentMain04Binding
import com.st.tc.extend.isVerify
import com.st.tc.newhttp.api.RequestManager
import com.st.tc.newhttp.controller.MvcListener
import com.st.tc.newhttp.util.GsonUtils
import com.st.tc.ui.activity.main.main01.address.AddressActivity
import com.st.tc.ui.activity.main.main04.link.LinkServerActivity
import com.st.tc.ui.activity.main.main04.ltx_sqj.LtxSqj01Activity
import com.st.tc.ui.activity.main.main04.order.ShopOrderActivity
import com.st.tc.ui.activity.main.main04.profit.Profit1Activity
import com.st.tc.ui.activity.main.main04.set.SetActivity
import com.st.tc.ui.activity.main.main04.tcLife.TcActivity
import com.st.tc.ui.activity.main.main04.tcLife.payPw.PayPwActivity
import com.st.tc.ui.activity.main.main04.vip.VipActivity
import com.st.tc.ui.activity.main.main05.OliOrderActivity
import com.st.tc.ui.activity.v2ui.ShareQRv3Activty
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.stDialog.StPopAccount1Dialog
import com.st.tc.ui.stDialog.StTimeDialog
import com.st.tc.util.IsVerifyUtil
import com.st.tc.util.ShareUtil
import com.st.tc.util.SystemUtil
import com.st.tc.util.UploadHelper
import com.st.tc.util.VersionUtils
import kotlinx.android.synthetic.main.fragment_main04.*
import kotlinx.android.synthetic.main.fragment_main04.name as name_
import java.io.Serializable
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Implements MvcListener to receive the raw replies of the certify-id requests, and
 * UploadHelper.GetImageSListener to receive the URLs of uploaded avatar images; the layout id
 * defaults to the account-tab layout.
 */
class MainFourFragment(override val mLayoutId: Int = R.layout.fragment_main04) :
    FlyBaseFragment<Main04Model, FragmentMain04Binding>()
    , MvcListener, UploadHelper.GetImageSListener {



    /**
     * Load-more is turned off, so the layout only offers pull-to-refresh, which lands in
     * onRefresh.
     */
    override fun getSpringView(): SmartRefreshLayout {
        return springView.init(this, isEnableLoadMore = false)
    }

    /**
     * initView draws the header from cached values before any network reply; the list menus are
     * not built here because initMenuList reads mInfo, which only exists after task 7.
     */
    override fun initData() {
        super.initData()
        initView()
        initGridMenuList()
        initClick()
    }


    /**
     * Reads avatar and cname from stMMKV_C, the values that tasks 6 and 7 write, so calling this
     * again after those tasks redraws the header with fresh data.
     */
    private fun initView() {
        val url = stMMKV_C.getString("avatar", "")
        val name = stMMKV_C.getString("cname", "")
        StLogUtils.log("cname--2>" + stMMKV_C.getString("cname", ""))
        // An empty cached name shows the "未实名" label instead of a name.
        if (name == "") {
            name_.text = "\t未实名"
        } else {
            name_.text = "\t$name"
        }

        // The invite-code text is always set to 0 here, whatever the loaded user data holds.
        content.text = "邀请码:\t0"
        // With no cached avatar URL, the default mipmap is shown as the background; otherwise the
        // binding loads the URL.
        if (url != "") {
            mBinding.url = url
        } else {
            myImage.setBackgroundResource(R.mipmap.moren)
        }
    }

    /**
     * Set only in task 7. popTran checks isInitialized, but initMenuList reads it directly, so
     * initMenuList must only run after task 7.
     */
    internal lateinit var mInfo: CCUserInfo

    /**
     * Builds four grid items in a row of 4. Index 0 opens the profit report. Indices 1–3 open the
     * order screen with the tapped index as "type"; for example, tapping "待发货" (index 2) sends
     * type=2.
     */
    private fun initGridMenuList() {

        gridMenu.initGridMenu(
            gridMenu,
            arrayListOf(
                BtnInfo(R.mipmap.tc02, "收益报表"),
                BtnInfo(R.mipmap.tc03, "待支付"),
                BtnInfo(R.mipmap.tc04, "待发货"),
                BtnInfo(R.mipmap.tc05, "待收货")

            ), 4,
            stGetDimensValue(R.dimen.x40),
            stGetDimensValue(R.dimen.x10),
            iconSize = arrayListOf(-2, stGetDimensValue(R.dimen.x50)),
            textMargin = Rect(0, stGetDimensValue(R.dimen.x22), 0, 0),
            textColor = R.color.mainColor,
            bgColor = R.color.st_white
        ) {
            when (it) {

                0 -> {
                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).toBundle()
                    startActivity(Intent(activity, Profit1Activity::class.java), bundle)
                }
                1, 2, 3 -> {
                    // params is shared with the allOrder click and only ever holds "type", so each
                    // tap overwrites the previous value.
                    params["type"] = it
                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).toBundle()
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        // Each map entry is copied into the extras as a Serializable under its own
                        // key, so the order screen reads "type" back as a Serializable.
                        params.entries.forEach { param ->
                            extras.putSerializable(param.key, param.value)
                        }
                        startActivity(
                            Intent(activity, ShopOrderActivity::class.java).putExtras(extras),
                            bundle
                        )
                    } else {
                        startActivity(Intent(activity, ShopOrderActivity::class.java), bundle)
                    }
                }

            }
        }

    }

    /**
     * Called from task 7 only while isRefresh is false, so the menus are built on the first
     * user-info load and left as they are on later refreshes.
     */
    private fun initMenuList() {
        manyMenu.initMenus(
            manyMenu,
            arrayListOf("同创生活"),
            arrayListOf(R.mipmap.tc07),
            textColor = R.color.st17,
            textSize = stGetDimensValue(R.dimen.x32),
        ) {
            when (it) {
                0 -> {
                    // The life screen opens only when isVerify() returns true; otherwise the tap
                    // does nothing here.
                    if (isVerify()) {
                        val bundle =
                            ActivityOptionsCompat.makeCustomAnimation(
                                StApplication.mApplicationContext,
                                R.anim.slide_right_in,
                                R.anim.slide_left_out
                            ).toBundle()
                        startActivity(Intent(activity, TcActivity::class.java), bundle)
                    }
                }
            }
        }


        // isShowCwh == 1 adds a cloud-warehouse entry in front. This moves "实名认证" to index 1; in
        // the else branch it is index 0, so the when-indices must follow the list order.
        if (mInfo.isShowCwh == 1) {
            manyMenu1.initMenus(
                manyMenu1,
                arrayListOf("我的云仓", "实名认证"),
                arrayListOf(R.mipmap.yunc, R.mipmap.tc_new03),
                textColor = R.color.st18,
                textSize = stGetDimensValue(R.dimen.x28),
            ) {
                when (it) {
                    0 -> {
                        if (isVerify()) {
                            val bundle =
                                ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    R.anim.slide_right_in,
                                    R.anim.slide_left_out
                                ).toBundle()
                            startActivity(
                                Intent(
                                    activity,
                                    LtxSqj01Activity::class.java
                                ), bundle
                            )
                        }
                    }
                    1 -> {
                        verifyStep()
                    }
                }
            }
        } else {
            manyMenu1.initMenus(
                manyMenu1,
                arrayListOf("实名认证"),
                arrayListOf(R.mipmap.tc_new03),
                textColor = R.color.st18,
                textSize = stGetDimensValue(R.dimen.x28),
            ) {
                when (it) {
                    0 -> {
                        verifyStep()
                    }
                }
            }
        }
        // The six labels and six icons pair up by index, so both lists must keep the same length
        // and order as the when-branches below.
        manyMenu2.initMenus(
            manyMenu2,
            arrayListOf(
                "加油订单",
                "收货地址",
                "修改密码",
                "我的客服",
                "分享",
                "设置"
            ),
            arrayListOf(
                R.mipmap.tc_new04,
                R.mipmap.tc_new05,
                R.mipmap.pass01,

                R.mipmap.tc_new06,
                R.mipmap.tc_new07,
                R.mipmap.tc_new08,
            ),
            textColor = R.color.st18,
            textSize = stGetDimensValue(R.dimen.x28),
        ) {
            when (it) {
                0 -> {
                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).toBundle()
                    startActivity(Intent(activity, OliOrderActivity::class.java), bundle)
                }
                1 -> {
                    // The host activity is captured once and null-checked before the intent is
                    // built, so a tap after detaching opens nothing.
                    val mActivity = activity
                    if (isVerify()) {
                        if (mActivity != null) {
                            val bundle =
                                ActivityOptionsCompat.makeCustomAnimation(
                                    StApplication.mApplicationContext,
                                    R.anim.slide_right_in,
                                    R.anim.slide_left_out
                                ).toBundle()
                            startActivity(
                                Intent(mActivity, AddressActivity::class.java),
                                bundle
                            )
                        }


                    }


                }
                2 -> {
                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).toBundle()
                    startActivity(Intent(activity, PayPwActivity::class.java), bundle)
                }

                3 -> {
                    if (isVerify()) {
                        val bundle =
                            ActivityOptionsCompat.makeCustomAnimation(
                                StApplication.mApplicationContext,
                                R.anim.slide_right_in,
                                R.anim.slide_left_out
                            ).toBundle()
                        startActivity(Intent(activity, LinkServerActivity::class.java), bundle)
                    }
                }
                4 -> {

                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).toBundle()
                    startActivity(Intent(activity, ShareQRv3Activty::class.java), bundle)
                }
                5 -> {
                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).toBundle()
                    startActivity(Intent(activity, SetActivity::class.java), bundle)
                }
            }
        }
    }

    /**
     * One listener serves six views; the when-branch compares the clicked view (this) against each
     * of them.
     */
    private fun initClick() {
        setOnClickListener(
            myImage, st01, st02, allOrder, vipClick, vipClick01
        ) {
            when (this) {
                myImage -> {
                    popPicture()
                }
                st01 -> {
                    // st01 shows the account balance; the transfer dialog opens only after
                    // isVerify() passes.
                    if (this.isVerify()) {
                        popTran()
                    }
                }
                st02 -> {
                    this.stShowToast("敬请期待!")
                }

                allOrder -> {
                    // Uses type 1, the same value as the first order entry in the grid, so "all
                    // orders" and "待支付" open the order screen the same way.
                    params["type"] = 1
                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).toBundle()
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        params.entries.forEach { param ->
                            extras.putSerializable(param.key, param.value)
                        }
                        startActivity(
                            Intent(activity, ShopOrderActivity::class.java).putExtras(extras),
                            bundle
                        )
                    } else {
                        startActivity(Intent(activity, ShopOrderActivity::class.java), bundle)
                    }
                }
                // Both VIP views open the same screen.
                vipClick, vipClick01 -> {
                    val bundle =
                        ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            R.anim.slide_right_in,
                            R.anim.slide_left_out
                        ).toBundle()
                    startActivity(Intent(activity, VipActivity::class.java), bundle)
                }

            }
        }
    }

    /**
     * Shows the transfer-to-balance dialog. It returns silently if user info has not loaded yet,
     * because the amount comes from mInfo.
     */
    private fun popTran() {
        if (!::mInfo.isInitialized) {
            return
        }
        val pop = StPopAccount1Dialog("转出到余额")
        // tbkAmount is stored in hundredths; for example, 12345 shows as 123.45.
        pop.setAmount(mInfo.assets.tbkAmount.toDouble() / 100)
        pop.setTouchOutside(false)
        // The Back key finishes the whole host activity instead of only closing the dialog; other
        // keys pass through.
        pop.dialog?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    fActivity.finishAfterTransition()
                    true
                }
                else -> {
                    false
                }
            }
        }
        // Any click reported by the dialog just dismisses it; no transfer request is made from
        // here.
        pop.stManyViewClick = { _, _, _ ->
            pop.dismiss()
        }
        pop.setHeight(stGetDimensValue(R.dimen.x500))
        pop.setWidth(stGetDimensValue(R.dimen.x660))
        pop.show(fActivity.supportFragmentManager, "consume")

    }

    /**
     * Holds the extras for the order screen; only the "type" key is ever written.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    /**
     * Registers task ids 1–8 with the base fragment; each id is a branch in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
    }

    /**
     * If IsVerifyUtil reports the user as not verified, the model's Ali check starts, and its
     * reply arrives as task 2; otherwise a toast says the user is already verified.
     */
    private fun verifyStep() {
        if (!IsVerifyUtil.isVerify(fActivity, fActivity.supportFragmentManager)) {
            mMode?.checkAliVerify()
        } else {
            stShowToast("您已认证！")
        }
    }

    /**
     * Receives model results by task id and casts info to the type that each id carries; a
     * mismatched type would throw a ClassCastException.
     */
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // Task 1 logs the payment info as JSON and hands payInfo.o to toPay.
            1 -> {
                val payInfo = info as StAliInfo
                val s = GsonUtil.instance.toJson(payInfo)
                StLogUtils.log("--st->$s")
                toPay(payInfo.o)
            }
            // Task 2 passes the check result on to the quota and environment checks in
            // toGetVerifyInfo.
            2 -> {
                val aliInfo = info as CheckAliInfo
                val s = GsonUtil.instance.toJson(aliInfo)
                StLogUtils.log("--st-2>$s")
                toGetVerifyInfo(aliInfo, fActivity.supportFragmentManager)
            }
            // Task 3 stores bizId and token in the shared store before starting the certify-id
            // request through toAliVerify.
            3 -> {
                val bizId = info as StsVerifyInfo
                bizId.bizId.stSetShared("bizId")
                bizId.token.stSetShared("token")
                toAliVerify(bizId.token)
            }

            // Task 4 shows a non-cancelable "under review" dialog, added with
            // commitAllowingStateLoss so that it can be added even after the activity state is
            // saved.
            4 -> {
                val verifyDialog = StTimeDialog("实名认证审核中,", fActivity)
                verifyDialog.setTouchOutside(false)
                verifyDialog.setCancelable(false)
                // The listener returns isClickTag, so key events are consumed only after the
                // dialog has reported a true click. Back always finishes the host activity.
                verifyDialog.dialog?.setOnKeyListener { p0, keyCode, event ->
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            fActivity.finishAfterTransition()
                        }
                    }
                    isClickTag
                }
                verifyDialog.setWidth(stGetDimensValue(R.dimen.x500))
                fActivity.supportFragmentManager.beginTransaction()
                    .add(verifyDialog, "verify").commitAllowingStateLoss()
                // When the dialog reports true, it is dismissed and the user logs in again with
                // the stored phone and password; the login result arrives as task 6.
                verifyDialog.isClick = {
                    StLogUtils.log("fucker-->$it")
                    isClickTag = it!!
                    if (isClickTag) {
                        verifyDialog.dismiss()
                        mMode?.let { model ->
                            val phone = stMMKV_C.getString("phone", "")
                            val password = stMMKV_C.getString("password", "")
                            model.login(phone!!, password!!)
                        }

                    }
                }
            }

            // Task 5 closes the loading dialog that handleTakePhoto opened and logs in again, so
            // the new avatar reaches the cache through task 6.
            5 -> {
                mLoadingDialog.dismiss()
                stShowToast("上传成功!")
                mMode?.let { model ->
                    val phone = stMMKV_C.getString("phone", "")
                    val password = stMMKV_C.getString("password", "")
                    model.login(phone!!, password!!)

                }
            }
            // Task 6 is the login result: it stores the id, verification status, avatar, real name
            // and token, then redraws the header from the store.
            6 -> {
                if (info != null) {
                    // This local val shadows the mInfo field, so the field keeps the CCUserInfo
                    // from task 7.
                    val mInfo = info as LoginInfo
                    mInfo.id.stSetShared("userId")
                    mInfo.isRealMan.stSetShared("verifyStatus")
                    mInfo.avatar.stSetShared("avatar")
                    mInfo.realName.stSetShared("cname")
                    mInfo.token.stSetShared("Authorization")
                    initView()
                }

            }

            // Task 7 is the user-info result: it keeps it in the field, caches selected fields,
            // renders balances and visibility, then builds the menus on the first load.
            7 -> {
                this.mInfo = info as CCUserInfo
                mInfo.level.stSetShared("level")
                mInfo.phone.stSetShared("sxPhone")
                mInfo.isRealMan.stSetShared("verifyStatus")
                mInfo.avatar.stSetShared("avatar")
                mInfo.realName.stSetShared("cname")
                Gson()
                initUserInfo(mInfo)
                // manyMenu is hidden only for the user whose id equals this literal; every other
                // user sees it.
                if (mInfo.id == 191277){
                    manyMenu.setVisibility(View.GONE)
                }else{
                    manyMenu.setVisibility(View.VISIBLE)
                }
                // On a refresh the menus are not rebuilt, so a change to isShowCwh shows only
                // after the fragment is recreated.
                if (!isRefresh) {
                    initMenuList()
                }
                initView()
            }

            // Task 8 marks a refresh and reloads user info, which comes back as task 7.
            8 -> {
                isRefresh = true
                loadData()
            }
        }

    }


    /**
     * The last value the review dialog reported. It decides whether that dialog's key listener
     * consumes events.
     */
    private var isClickTag = false

    /**
     * Shows balance and points as amounts divided by 100, so points 250 shows as 2.5; each text
     * gets a label on a second line.
     */
    private fun initUserInfo(mInfo: CCUserInfo) {


        SpanUtils.with(st01)
            .append("${(mInfo.assets.tbkAmount.toDouble() / 100).toString()}").append("\n账户余额")
            .setForegroundColor(ContextCompat.getColor(fActivity, R.color.mainColor))
            .create()

        SpanUtils.with(st03)
            .append("${(mInfo.assets.points.toDouble() / 100).toString()}").append("\n积分")
            .setForegroundColor(ContextCompat.getColor(fActivity, R.color.mainColor))
            .create()
        // Levels 0–5 make the name visible; any other level leaves its visibility as it was.
        when (mInfo.level) {
            0, 1, 2, 3, 4, 5 -> {
                name_.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Asks the model for user info, which returns as task 7; onRefresh, task 8 and the refresh
     * event all reload through here.
     */
    override fun loadData() {
        mMode?.userInfo()


    }

    /**
     * Starts false; set true by a pull-to-refresh, task 8 or the refresh event, and never reset in
     * this class.
     */
    internal var isRefresh = false
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        loadData()
    }

    /**
     * Created only on first access; onDestroy cancels it, so any work tied to it stops with the
     * fragment.
     */
    internal val job: CompletableJob by lazy {
        Job()
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * Bottom dialog for a new avatar. Because PictureSelector is created from this fragment, the
     * camera or gallery result comes back to onActivityResult with REQUEST_CAMERA or
     * CHOOSE_REQUEST.
     */
    private fun popPicture() {
        val bottomDialog = StSelectPictureDialog()
        bottomDialog.setTouchOutside(false)
        // As with the other dialogs, Back finishes the host activity.
        bottomDialog.dialog?.setOnKeyListener { _, keyCode, _ ->
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    fActivity.finishAfterTransition()
                    true
                }
                else -> {
                    false
                }
            }
        }
        bottomDialog.setTakePhotoClick {
            PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .forResult(PictureConfig.REQUEST_CAMERA)
        }
        // The gallery allows one image, so onActivityResult normally receives one item.
        bottomDialog.setPictureClick {
            PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        bottomDialog.show(fActivity.supportFragmentManager, "headImage")

    }

    /**
     * Cleared for every picked item, so it holds only the path of the last item in the selection.
     */
    private var selectedPhotos = ArrayList<String>()

    companion object {
        fun newInstance() = MainFourFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Canceled or failed picks, and unrelated request codes, are ignored.
        if (resultCode == Activity.RESULT_OK) when (requestCode) {
            PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                // 图片、视频、音频选择结果回调
                val selectList = PictureSelector.obtainMultipleResult(data)
                val json = GsonUtil.instance.toJson(selectList)
                Log.i("st-->", "--see-->$json")
                for (media in selectList) {
                    StLogUtils.log("是否压缩:" + media.isCompressed)
                    StLogUtils.log("压缩:" + media.compressPath)
                    StLogUtils.log("原图:" + media.path)
                    StLogUtils.log("是否裁剪:" + media.isCut)
                    StLogUtils.log("裁剪:" + media.cutPath)
                    StLogUtils.log("是否开启原图:" + media.isOriginal)
                    StLogUtils.log("原图路径:" + media.originalPath)
                    StLogUtils.log("Android Q 特有Path:" + media.androidQToPath)
                    StLogUtils.log("Size: " + media.size)
                    selectedPhotos.clear()
                    // On Android Q, as reported by VersionUtils, the androidQToPath copy is
                    // uploaded; otherwise the compressed path is used. Each item starts its own
                    // upload.
                    if (VersionUtils.isAndroidQ()) {
                        selectedPhotos.add(media.androidQToPath)
                        handleTakePhoto(media.androidQToPath)
                    } else {
                        selectedPhotos.add(media.compressPath)
                        handleTakePhoto(media.compressPath)
                    }
                }
            }
            else -> {
            }
        }

    }

    private val imagesList: MutableList<String> = ArrayList()
    /**
     * Shows the picked image at once through the binding, opens the loading dialog, and uploads on
     * a new thread. The dialog closes in onGetImageUrls when the list is empty, or in task 5.
     */
    private fun handleTakePhoto(takePhotoPath: String?) {
        mBinding.url = takePhotoPath
        mLoadingDialog.show()
        imagesList.clear()
        // The non-null assertion throws if the picker returned no path.
        imagesList.add(takePhotoPath!!)
        Thread {
            // The user id comes from the store and defaults to 0 when none was cached.
            UploadHelper(this).uploadPic(imagesList, stMMKV_C.getInt("userId", 0))
        }.start()
    }

    /**
     * Upload callbacks may arrive off the main thread, so the work hops onto it. An empty list
     * only closes the loading dialog.
     */
    override fun onGetImageUrls(url: List<String>) {
        fActivity.runOnUiThread {
            if (url.isEmpty()) {
                mLoadingDialog.dismiss()
                return@runOnUiThread
            }
            // Only the first URL is saved through editInfo, whose result arrives as task 5.
            val urlStr = url[0]
            mMode?.editInfo(urlStr)

        }
    }

    /**
     * Only a refresh event whose whichOne is "NewAccountActivity" reloads user info; the "vip"
     * flag case does nothing.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when (event) {
            is StEventInfo -> {
                when (event.bundle.getString("flag")) {
                    "vip" -> {

                    }
                }
            }
            is StRefreshEventInfo -> {
                if (event.whichOne == "NewAccountActivity") {
                    isRefresh = true
                    loadData()
                }
            }
        }
    }

    /** 阿里云 ----------------------------------------------------------------------------------*/

    internal var certifyidOrStateBean: CertifyidOrStateBean? = null
    /**
     * Parsed from the reply to the aliface request in sendCertifyId.
     */
    internal var responseBean: ResponseBean? = null
    /**
     * Records which request is outstanding: 3 is set by CertifyId and 5 by sendCertifyId, and
     * onSuccess parses the reply by this value. It is one shared field, so a newer request changes
     * how an older reply would be read.
     */
    private var type = 0
    /**
     * toPay posts its result with this value; mHandler takes no action on it.
     */
    internal val SDK_PAY_FLAG = 1
    internal val SDK_AUTH_FLAG = 2

    /**
     * 支付宝支付
     */
    private fun toPay(
        orderInfo: String
    ) {
        // Pays only when the order string contains "alipay". payV2 blocks, so it runs on a new
        // thread and the result goes to mHandler.
        if (orderInfo.contains("alipay")) {
            val payRunnable = Runnable {
                // 构造PayTask 对象
                val alipay = PayTask(fActivity)
                // 调用支付接口，获取支付结果
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                mHandler.sendMessage(msg)
            }
            // 必须异步调用
            val payThread = Thread(payRunnable)
            payThread.start()
        }
    }

    /**
     * 支付宝认证步骤
     */
    private fun toGetVerifyInfo(
        mInfo: CheckAliInfo,
        manager: FragmentManager
    ) {
        // Uses the verification quota: with totalTime 3 and usedTime 3 the user is told to contact
        // support; with usedTime 2 the device check runs, and then the STS token request, which
        // arrives as task 3.
        val json = GsonUtil.instance.toJson(mInfo)
        Log.e("LZ>>>>44444", json)
        if (mInfo.totalTime <= mInfo.usedTime) {
            stShowToast("认证次数不足,请联系客服!")
        } else {
            try {
                RPVerify.checkEnvironment(fActivity)
                StLogUtils.log("-st--->环境OK")
                mMode?.getStsVerifyToken()

            } catch (e: RPVerifyCheckEnvException) {
                e.printStackTrace()
                stShowToast("当前设备环境不支持人脸认证")
            }
        }
    }

    // 调起阿里人脸认证
    private fun toAliVerify(token: String) {

        // Starts the certify-id request; its reply, through onSuccess and mHandler message 3,
        // leads to toAliVerify2.
        CertifyId()

    }

    /** 发起Ali 认证
     * @param certifyId  认证标识
     * */
    internal fun toAliVerify2(certifyId: String?) {
        // Starts face verification with the certify id from the server. Code 1000 sends message 4,
        // which reports the id through sendCertifyId. Any other code sends message 6, which
        // mHandler has no branch for.
        val mactivity = activity
        if (mactivity != null) {
            ShareUtil.getString("token", mactivity)
        }

        ZIMFacadeBuilder
            .create(activity)
            .verify(certifyId, true)
        { response ->
            Log.e("LZ----实名结果:", response.code.toString() + ":" + response.msg)
            if (response != null && 1000 == response.code) {
                val msg = Message()
                msg.what = 4
                mHandler.sendMessage(msg)
            } else {
                val msg = Message()
                msg.what = 6
                mHandler.sendMessage(msg)
            }
            true
        }
    }

    // 3: start face verification, 4: report the result, 5: result reported
    @SuppressLint("HandlerLeak")
    internal val mHandler: Handler = object : Handler() {
        // Bound to the looper of the thread that created the fragment, so the verification steps
        // run there rather than in network or SDK callbacks.
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                }

                SDK_AUTH_FLAG -> {
                }
                3 -> {
                    // Assumes onSuccess already parsed a certify id; a null bean or null data
                    // would throw here.
                    toAliVerify2(certifyidOrStateBean!!.data.certifyId)
                }
                4 -> {
                    sendCertifyId()
                }
                5 -> mLoadingDialog.dismiss()
                else -> {
                }
            }
        }
    }

    /**
     * Requests a certify id for face verification. type is set to 3 before the request, so
     * onSuccess parses the reply as CertifyidOrStateBean and posts message 3.
     */
    fun CertifyId() {


        val mactivity = activity
        val token = if (mactivity != null) {
            ShareUtil.getString("token", mactivity)
        } else {
            null
        }

        type = 3 // 发送请求
        val gson = Gson()
        val manufacturer = Build.MANUFACTURER
        // If the manufacturer string is empty, no request is sent and the chain stops.
        if (manufacturer != null && manufacturer.isNotEmpty()) {
            var man = manufacturer.toLowerCase()
            Log.i("manufacturer", "initView: $man")
            try {
                // On devices reporting "vivo", the meta info is built by hand and serialized with
                // Gson; on others it comes from ZIMFacade.getMetaInfos. Both send an empty
                // certifyId with status 0.
                if (man == "vivo") {
                    val zimMetaInfo = ZIMMetaInfo()
                    zimMetaInfo.setApdidToken("")
                    zimMetaInfo.setAppName("com.st.tc")
                    zimMetaInfo.setAppVersion(SystemUtil.getAppVersionName(activity))
                    zimMetaInfo.setBioMetaInfo("5.1.0:11501568,4")
                    zimMetaInfo.setDeviceModel(SystemUtil.getSystemModel())
                    zimMetaInfo.setDeviceType("android")
                    zimMetaInfo.setOsVersion(SystemUtil.getSystemVersion())
                    zimMetaInfo.setZimVer("1.0.0")

                    val certifyidBean = getCertifyidBean()
                    certifyidBean.certifyId = ""
                    certifyidBean.metaInfo = gson.toJson(zimMetaInfo)
                    certifyidBean.status = 0
                    RequestManager.getInstance(activity).sendRequestWithOkHttpToken(
                        StConfig.getInstance().baseUrl + "api/user/app/user/verify/verifyToken/getCertifyId",
                        gson.toJson(certifyidBean),
                        this,
                        activity,
                        token
                    )
                } else {
                    // zim 返回的metaInfo 直接设置到请求对象中
                    val metaInfo = ZIMFacade.getMetaInfos(
                        GlobalConfig.context
                    )
                    val certifyidBean = getCertifyidBean()
                    certifyidBean.certifyId = ""
                    certifyidBean.metaInfo = metaInfo
                    certifyidBean.status = 0
                    RequestManager.getInstance(activity).sendRequestWithOkHttpToken(
                        StConfig.getInstance().baseUrl + "api/user/app/user/verify/verifyToken/getCertifyId",
                        gson.toJson(certifyidBean),
                        this,
                        activity,
                        token
                    )
                }
                Log.e("LZ>>>>7777", "777")
            } catch (e: Exception) {
                // Any exception while building or sending shows a toast with its message.
                Toast.makeText(activity, "CertifyId异常：" + e.message, Toast.LENGTH_SHORT)
                    .show()
            }

        }


    }

    /**
     * Reports the finished face verification. type 5 makes onSuccess parse the reply as
     * ResponseBean and post message 5, which closes the loading dialog.
     */
    fun sendCertifyId() {

        val mactivity = activity
        val token = if (mactivity != null) {
            ShareUtil.getString("token", mactivity)
        } else {
            null
        }
        type = 5 // 发送请求
        val gson = Gson()
        val certifyidBean = getCertifyidBean()
        try {
            // Reads certifyidOrStateBean from the earlier certify-id reply; if it is null, the
            // exception is caught and nothing is sent.
            Log.e("lz--certifyidOrS--,", certifyidOrStateBean!!.data.certifyId)

            certifyidBean.certifyId = certifyidOrStateBean!!.data.certifyId
            certifyidBean.metaInfo = ""
            certifyidBean.status = 0
            RequestManager.getInstance(activity).sendRequestWithOkHttpToken(
                StConfig.getInstance().baseUrl + "api/user/app/user/verify/verifyToken/aliface",
                gson.toJson(certifyidBean),
                this,
                activity,
                token
            )
        } catch (e: Exception) {
        }

    }

    /**
     * The 200 ms delayed post moves the next step from the HTTP callback onto mHandler. If type is
     * not 3, 4 or 5, the reply is ignored.
     */
    override fun onSuccess(str: String?) {

        if (type == 3) {
            Log.e("LZ---Certifyid:", str + "")
            certifyidOrStateBean = GsonUtils.jsonTobean(str, CertifyidOrStateBean::class.java)

            val msg = Message()
            msg.what = 3
            mHandler.sendMessageDelayed(msg, 200)
        } else if (type == 4) {
            certifyidOrStateBean = GsonUtils.jsonTobean(str, CertifyidOrStateBean::class.java)
            val msg = Message()
            msg.what = 4
            mHandler.sendMessageDelayed(msg, 200)
        } else if (type == 5) {
            responseBean = GsonUtils.jsonTobean(str, ResponseBean::class.java)

            val msg = Message()
            msg.what = 5
            mHandler.sendMessageDelayed(msg, 200)
        }

    }


    /**
     * Does nothing, so on a failed request type and the parsed beans keep their previous values
     * and the chain stops.
     */
    override fun onFailed() {
    }
}
