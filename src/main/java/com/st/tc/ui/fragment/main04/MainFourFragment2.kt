/*
 * Shows the user's personal page: avatar and name from local key-value storage, an order-status
 * grid, account menus and click targets that open other screens. Results reach resultData, where
 * the id picks the result type: user info fills the balance, points and menus, and login results
 * replace stored identity fields. verifyStep asks the model to check verification; a CheckAliInfo
 * result leads to toGetVerifyInfo, and a StsVerifyInfo result leads to CertifyId, whose HTTP reply
 * goes through onSuccess, mHandler, toAliVerify2 and back into mHandler to show a waiting dialog.
 * Avatar changes go from a picture dialog through onActivityResult and a background upload to
 * onGetImageUrls. The shared type field tells onSuccess which request a reply belongs to.
 */
package com.st.tc.ui.fragment.main04

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Message
import android.taobao.windvane.config.GlobalConfig
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import com.alibaba.security.realidentity.RPVerify
import com.alibaba.security.realidentity.RPVerifyCheckEnvException
import com.alipay.sdk.app.PayTask
import com.aliyun.aliyunface.api.ZIMCallback
import com.aliyun.aliyunface.api.ZIMFacade
import com.aliyun.aliyunface.api.ZIMFacadeBuilder
import com.aliyun.aliyunface.api.ZIMMetaInfo
import com.aliyun.aliyunface.api.ZIMResponse
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StConfig
import com.st.library.base.StEventBusInfo
import com.st.library.stDialog.StSelectPictureDialog
import com.st.library.stEntity.BtnInfo
import com.st.library.stExtend.init
import com.st.library.stExtend.initMenus
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.startActivity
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
import com.st.tc.databinding.FragmentMain042Binding
import com.st.tc.extend.isVerify
import com.st.tc.newhttp.api.RequestManager
import com.st.tc.newhttp.controller.MvcListener
import com.st.tc.newhttp.util.GsonUtils
import com.st.tc.ui.activity.main.main01.address.AddressActivity
import com.st.tc.ui.activity.main.main04.link.LinkServerActivity
import com.st.tc.ui.activity.main.main04.order.ShopOrderActivity
import com.st.tc.ui.activity.main.main04.set.SetActivity
import com.st.tc.ui.activity.main.main04.tcLife.payPw.PayPwActivity
import com.st.tc.ui.activity.main.main04.vip.VipActivity
import com.st.tc.ui.activity.main.main05.OliOrderActivity
import com.st.tc.ui.eventbus.StEventInfo
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.fragment.main04.ui.TongChuangActivity
import com.st.tc.ui.stDialog.StPopAccount1Dialog
import com.st.tc.ui.stDialog.StTimeDialog
import com.st.library.util.GlideEngine
import com.st.tc.util.IphoneUtil
import com.st.tc.util.IsVerifyUtil
import com.st.tc.util.ShareUtil
import com.st.tc.util.SystemUtil
import com.st.tc.util.UploadHelper
import com.st.tc.util.VersionUtils

import java.io.Serializable

import kotlinx.android.synthetic.main.fragment_main04_2.*
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Fragment tied to FragmentMain042Binding and a Main04Model reached as mMode. It is also the
 * callback target for raw HTTP replies (MvcListener, through onSuccess and onFailed) and for
 * upload results (UploadHelper.GetImageSListener, through onGetImageUrls).
 */
class MainFourFragment2(override val mLayoutId: Int = R.layout.fragment_main04_2)
    : FlyBaseFragment<Main04Model, FragmentMain042Binding>(),
    MvcListener, UploadHelper.GetImageSListener {

    companion object {
        /**
         * Builds the fragment with the same layout the constructor already uses by default.
         */
        fun newInstance() = MainFourFragment2(R.layout.fragment_main04_2)
    }



    /**
     * Gives the base class the springView from the layout, set up with this fragment as its
     * argument; onRefresh below is the fragment's RefreshLayout callback.
     */
    override fun getSpringView() = springView.init(this, false)


    /**
     * Builds only the parts that need no server data. The account menus are built later in
     * resultData id 7, because they read mInfo, which is unset until user info arrives.
     */
    override fun initData() {
        super.initData()
        initView()
        initGridMenuList()
        initClick()
    }


    private fun initView() {
        // Reads the values that resultData ids 6 and 7 write under the keys avatar and cname, so
        // calling this again after those writes redraws the header.
        val url = stMMKV_C.getString("avatar", "") as String
        val p = stMMKV_C.getString("cname", "") as String

        StLogUtils.log("cname--2>" + (stMMKV_C.getString("cname", "") as String))

        // An empty stored name shows the not-verified label. A leading tab is added in both
        // branches.
        if (p == "") {
            name.text = "\t未实名"
        } else {
            name.text = "\t$p"
        }
        // A stored URL goes to the binding variable. Without one, the default mipmap is set as the
        // image background.
        if (url != "") {
            mBinding.url = url
        } else {
            myImage.setBackgroundResource(R.mipmap.moren)
        }

    }

    private fun initGridMenuList() {
        // Four order-status entries in a grid of four columns. The trailing lambda receives the
        // index of the tapped entry.
        gridMenu.initGridMenu(
            gridMenu,
            arrayListOf(
                BtnInfo(R.mipmap.dai_pay_icon, "待支付"),
                BtnInfo(R.mipmap.dai_fahuo_icon, "待发货"),
                BtnInfo(R.mipmap.dai_shouhuo_icon, "待收货"),
                BtnInfo(R.mipmap.all_icon, "全部")
            ), 4, stGetDimensValue(R.dimen.x40), stGetDimensValue(R.dimen.x10), iconSize = arrayListOf(-2, -2), textMargin = Rect(
                0,
                stGetDimensValue(R.dimen.x22), 0, 0
            ), textColor = R.color.mainColor, bgColor = R.color.transparent   ) {
            // The index sets the type extra for ShopOrderActivity: 0 gives 1, 1 gives 2, 2 gives
            // 3, and the last entry gives 0. params is a shared field, so type is overwritten on
            // each tap. It is the only key this file puts into params.
            val p: Int = it
            when (p) {
                0 -> {
                    params["type"] = 1
                    getFActivity().startActivity(
                        (ShopOrderActivity::class.java),
                        params
                    )
                }
                1 -> {
                    params["type"] = 2
                    getFActivity().startActivity(
                        (ShopOrderActivity::class.java),
                        params
                    )
                }
                2 -> {
                    params["type"] = 3
                    getFActivity().startActivity(
                        (ShopOrderActivity::class.java),
                        params
                    )
                }
                3 -> {
                    params["type"] = 0
                    getFActivity().startActivity(
                        (ShopOrderActivity::class.java),
                        params
                    )
                }
            }

        }

    }


    /**
     * resultData id 7 calls this only while isRefresh is false, so the menus are built on the
     * first load and not on pull-to-refresh or event reloads.
     */
    private fun initMenuList() {
        // Either branch builds a one-item menu whose only index, 0, runs verifyStep.
        if (mInfo.isShowCwh == 1) {
            manyMenu1.initMenus(manyMenu1,
                arrayListOf("实名认证") ,
                arrayListOf(R.mipmap.tc_new03) ,
                R.color.st18,stGetDimensValue(R.dimen.x28)
                ,{p: Int ->
                    when (p) {
                        0 -> {
                            verifyStep()
                        }

                    }

                })


        } else {
            manyMenu1.initMenus(manyMenu1,
                arrayListOf("实名认证") ,
                arrayListOf(R.mipmap.tc_new03) ,
                R.color.st18,stGetDimensValue(R.dimen.x28)
                ,{p: Int ->
                    when (p) {
                        0 -> {
                            verifyStep()

                        }

                    }

                })
        }

            // Index 0 opens fuel orders, 1 opens the address list only after isVerify passes, and
            // 2 opens the pay-password screen.
            manyMenu2.initMenus(manyMenu2,
                arrayListOf("加油订单","收货地址","修改密码") ,
                arrayListOf(R.mipmap.tc_new04,R.mipmap.tc_new05,R.mipmap.pass01,R.mipmap.tc_new07) ,
                R.color.st18,stGetDimensValue(R.dimen.x28)
                ,{p: Int ->
                    when(p){

                        0 -> {

                            startActivity(OliOrderActivity::class.java)

                        }

                        1 -> {
                            // When isVerify returns false, the lambda returns without opening
                            // anything.
                            if (!isVerify()) return@initMenus

                            // activity?.let skips the navigation while the fragment has no
                            // activity.
                            activity?.let {
                                startActivity(AddressActivity::class.java)
                            }

                        }


                        2 -> {

                            startActivity(PayPwActivity::class.java)


                        }


                    }


                })


        }


    private fun initClick() {
        // All listed views share one listener. Inside it, the receiver is the tapped view, and the
        // when matches it by equality against the synthetic view properties.
        arrayOf(
            myImage,
            st01,
            st02,
            allOrder,
            vipClick,
            vipClick01,
            to_tongchuang_img,
            service_line_img,
            setting_img,
            tc_realName_ll,
            tc_address_ll,
            tc_jiayou_oder_ll,
            tc_pay_passWrod_ll
        )
            .setOnClickListener {
                // the clicked view is the receiver of this lambda
                when (this) {
                    myImage -> {
                        popPicture()
                    }
                    // st01 shows the balance set in initUserInfo. Tapping it opens the transfer
                    // dialog, but only once the user is verified.
                    st01 -> {

                        if (!isVerify()) return@setOnClickListener


                        popTran()

                    }
                    st02 -> {
                        stShowToast("敬请期待!")
                    }
                    allOrder -> {

                        params["type"] =1
                        getFActivity().startActivity(
                            (ShopOrderActivity::class.java),
                            params
                        )

                    }
                    // Both VIP views open the same screen.
                    vipClick01,vipClick -> {
                        startActivity(VipActivity::class.java)
                    }
                    to_tongchuang_img -> {

                        if (!isVerify()) return@setOnClickListener

                        startActivity(TongChuangActivity::class.java)

                    }
                    service_line_img->{
                        startActivity(LinkServerActivity::class.java)
                    }
                    setting_img ->{
                        startActivity(SetActivity::class.java)
                    }
                    // The real-name row goes through verifyStep, which itself chooses between
                    // starting verification and a toast.
                    tc_realName_ll -> {

                        verifyStep()

                    }
                    tc_address_ll -> {

                        if (!isVerify()) return@setOnClickListener

                        activity?.let {
                            startActivity(AddressActivity::class.java)
                        }

                    }
                    tc_jiayou_oder_ll -> {
                        startActivity(OliOrderActivity::class.java)
                    }
                    tc_pay_passWrod_ll -> {
                        startActivity(PayPwActivity::class.java)
                    }
                }
            }


    }



    /**
     * Shows the transfer dialog for the current balance, so it needs user info first.
     */
    private fun popTran() {
        // mInfo is lateinit and is set only in resultData id 7. Reading it earlier would throw
        // UninitializedPropertyAccessException, so the dialog is skipped until then.
        if (!::mInfo.isInitialized) {
            return
        }

        StPopAccount1Dialog("转出到余额")
                .apply {
                    // The stored amount is divided by 100 for display, so 12345 becomes 123.45.
                    setAmount(mInfo.assets.tbkAmount.toDouble()/100)

                    touchOutside = false
                    // the back key closes the whole page
                    dialog?.setOnKeyListener { _, keyCode, _ ->
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            // Back while this dialog is open closes the whole activity. Returning
                            // true consumes the key, and false lets other keys pass.
                            getFActivity().finishAfterTransition()
                            true
                        } else {
                            false
                        }
                    }

                    // Any click inside the dialog only dismisses it. No request is sent from here.
                    stManyViewClick = { _, _, _ ->
                        dismiss()
                    }

                    // The size is set before show, so the dialog opens at these dimensions.
                    height = stGetDimensValue(R.dimen.x500)
                    width = stGetDimensValue(R.dimen.x660)
                    show(getFActivity().supportFragmentManager, "consume")
                }
    }




    /**
     * Returns ids 1 to 8, the same ids resultData switches on.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1,2,3,4,5,6,7,8)
    }

    /**
     * When IsVerifyUtil.isVerify returns false, the model is asked to check the verification
     * state. Otherwise the user is told they are already verified.
     */
    private fun verifyStep() {
        if (!IsVerifyUtil.isVerify(getFActivity(), getFActivity().supportFragmentManager)) {
            mMode?.checkAliVerify()
            return
        }
        stShowToast("您已认证！")
    }


    /**
     * Each id is paired with a fixed result type. The unchecked casts throw ClassCastException if
     * a different type arrives for that id.
     */
    override fun <E> resultData(id: Int, info: E) {
        super.resultData(id, info)
        when (id) {

            // Id 1 carries an order string in o, which is handed to toPay.
            1 -> {
                val aliInfo = info as StAliInfo
                StLogUtils.log("--st->" + GsonUtil.getInstance().mGson.toJson(aliInfo))
                toPay(aliInfo.o)
            }
            // Id 2 carries the verification quota, which toGetVerifyInfo checks before anything
            // else happens.
            2 -> {
                val aliInfo = info as CheckAliInfo
                StLogUtils.log("--st-2>" + GsonUtil.getInstance().mGson.toJson(aliInfo))
                toGetVerifyInfo(aliInfo, getFActivity().supportFragmentManager)
            }
            // Id 3 stores bizId and token under those shared keys before the certify-id request
            // starts through toAliVerify.
            3->{
                val aliInfo = info as StsVerifyInfo
                aliInfo.bizId.stSetShared("bizId")
                aliInfo.token.stSetShared("token")
                toAliVerify(aliInfo.token)


            }
            // Id 4 shows a non-cancellable review-pending dialog. It is added with
            // commitAllowingStateLoss, so it does not throw if the activity state has already been
            // saved.
            4 ->{
                 val stTimeDialog = StTimeDialog("实名认证审核中,",getFActivity())
                        .apply {
                            touchOutside = false
                            isCancelable = false
                            this.dialog?.setOnKeyListener { _, keyCode, _ ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    getFActivity().finishAfterTransition()
                                }
                                // The key listener returns isClickTag, so other dialog keys are
                                // consumed only after the isClick callback has set it true. Back
                                // always closes the activity.
                                isClickTag
                            }
                            width = stGetDimensValue(R.dimen.x500)
                            getFActivity().supportFragmentManager.beginTransaction()
                                .add(this, "verify")
                                .commitAllowingStateLoss()
                        }
                 // When the dialog reports true, it is dismissed and a new login runs with the
                 // stored phone and password. That login yields a LoginInfo, the type id 6
                 // handles. The !! throws if the dialog passes null.
                 stTimeDialog.isClick = {
                                 StLogUtils.log("fucker-->" + it)
                                 isClickTag = it!!
                                 if (isClickTag) {
                                     stTimeDialog.dismiss()
                                     mMode?.login(
                                         stMMKV_C.getString("phone", "") as String,
                                         stMMKV_C.getString("password", "") as String
                                     )
                                 }

                             }

            }
            // Id 5 dismisses the loading dialog that handleTakePhoto showed, then logs in again
            // with the stored credentials so the stored fields are reloaded.
            5->{

                mLoadingDialog.dismiss()
                stShowToast("上传成功!")
                mMode?.login(
                    stMMKV_C.getString("phone", "") as String,
                    stMMKV_C.getString("password", "") as String
                )

            }
            6 ->{
                    // A null result skips the block. Otherwise the stored user id, verify status,
                    // avatar, name and Authorization token are replaced, and the header is redrawn
                    // from them.
                    info?.run {
                        val loginInfo = info as LoginInfo

                        loginInfo.id.stSetShared("userId")
                        loginInfo.isRealMan.stSetShared("verifyStatus")
                        loginInfo.avatar.stSetShared("avatar")
                        loginInfo.realName.stSetShared("cname")
                        loginInfo.token.stSetShared("Authorization")
                        initView()
                    }

                    }

            7 -> {
                            // This is the only place mInfo is assigned, so popTran and
                            // initMenuList depend on this id having arrived.
                            mInfo = info as CCUserInfo

                            mInfo.level.stSetShared("level")
                            mInfo.phone.stSetShared("sxPhone")
                            mInfo.isRealMan.stSetShared("verifyStatus")
                            mInfo.avatar.stSetShared("avatar")
                            mInfo.realName.stSetShared("cname")


                            // The hint shows the phone number after passing it through
                            // IphoneUtil.iphone.
                            content.hint ="手机号： "+IphoneUtil.iphone(mInfo.phone.toString())

                            val gson = Gson()

                            initUserInfo(mInfo)

                                 // One specific user id hides manyMenu. Every other id shows it.
                                 if(mInfo.id ==191277){
                                      manyMenu.visibility =View.GONE
                                 }else{
                                      manyMenu.visibility =View.VISIBLE
                                 }


                           // initMenuList runs only on a load that is not a refresh. isRefresh is
                           // never set back to false in this file, so the menus are not rebuilt
                           // after the first refresh.
                           if (!isRefresh) {
                                initMenuList()

                           }


                        // initView runs after the cname and avatar writes above, so the header
                        // shows the new values.
                        initView()

            }
            // Id 8 reloads user info as a refresh, which also stops initMenuList from running
            // again.
            8 ->{
                    isRefresh =true
                    loadData()
            }
        }

    }



    /**
     * Balance and points are both stored scaled by 100 and shown as doubles. For example, 250
     * shows as 2.5, because Double.toString drops trailing zeros.
     */
    private fun initUserInfo(mInfo: CCUserInfo) {

        SpanUtils.with(st01)
            .append((mInfo.assets.tbkAmount.toDouble()/100).toString())
            .append("")
            .setForegroundColor(
                ContextCompat.getColor(
                    getFActivity(),
                    R.color.mainColor
                )
            )
            .create()


        SpanUtils.with(st03)
            .append((mInfo.assets.points.toDouble()/100).toString())

            .append("\n积分").setForegroundColor(
                ContextCompat.getColor(
                    getFActivity(),
                    R.color.mainColor
                )
            )
            .create()

        // Levels 0 to 5 make name visible. Any other level leaves its visibility unchanged; it is
        // not hidden here.
        if  (mInfo.level in 0..5) {
            name.visibility = View.VISIBLE
        }


    }

    /**
     * Pull-to-refresh, id 8 and the refresh event all end here. mMode is nullable, so nothing is
     * requested when it is absent.
     */
    override fun loadData() {
        mMode?.userInfo()
    }

    /**
     * Set only in resultData id 7. Any read before that throws, which is why popTran checks
     * isInitialized.
     */
    internal lateinit var mInfo: CCUserInfo


    /**
     * Cleared before each add, so it holds at most the most recent path.
     */
    private var selectedPhotos: ArrayList<String> = arrayListOf()
    /**
     * Offers camera or gallery for a new avatar. The two choices use different request codes, and
     * onActivityResult handles both the same way.
     */
    private fun popPicture() {

        StSelectPictureDialog(

        ).apply {
            touchOutside = false
            // the back key closes the whole page
            dialog?.setOnKeyListener { _, keyCode, _ ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // As in popTran, back closes the activity and is consumed. Other keys are
                    // passed on.
                    getFActivity().finishAfterTransition()
                    true
                } else {
                    false
                }
            }

            takePhotoClick = {
                PictureSelector.create(this@MainFourFragment2)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.REQUEST_CAMERA)
            }
            pictureClick = {
                PictureSelector.create(this@MainFourFragment2)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }


        }.show(getFActivity().supportFragmentManager, "headImage")
    }


    /**
     * Receives the photo taken or picked for the avatar and uploads it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks do nothing, because only RESULT_OK is handled.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {

                PictureConfig.CHOOSE_REQUEST, PictureConfig.REQUEST_CAMERA -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val json = GsonUtil.getInstance().mGson.toJson(selectList)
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

                        // The clear happens inside the loop, so with several results only the last
                        // path remains in selectedPhotos. Each path is still passed to
                        // handleTakePhoto.
                        selectedPhotos.clear()
                        // On Android Q and later, androidQToPath is used. Otherwise the compressed
                        // path is used.
                        if (VersionUtils.isAndroidQ()) {
                            selectedPhotos.add(media.androidQToPath)
                            handleTakePhoto(media.androidQToPath)
                        } else {
                            selectedPhotos.add(media.compressPath)
                            handleTakePhoto(media.compressPath)
                        }
                    }

                }
            }
        }
    }

    /**
     * Shows the new avatar at once from the local path, then uploads it on a new thread. The
     * upload reports back through onGetImageUrls.
     */
    private fun handleTakePhoto(takePhotoPath: String?) {
        mBinding.url = takePhotoPath

        mLoadingDialog.show()
        imagesList.clear()
        // The !! throws NullPointerException if the picker returned a null path, before any upload
        // starts.
        imagesList.add(takePhotoPath!!)
        // The upload gets the stored userId, or 0 when none is saved.
        Thread(Runnable {
            val imageCompresser = UploadHelper(this@MainFourFragment2)

            imageCompresser.uploadPic(imagesList ,
                stMMKV_C.getInt("userId", 0))
        }).start()

    }
    /**
     * Reused for each upload and cleared before the new path is added.
     */
    private val imagesList: MutableList<String> = mutableListOf()

    /**
     * UploadHelper may call this from the upload thread, so the work is moved to the UI thread. An
     * empty list only closes the loading dialog. Otherwise the first URL is sent through editInfo,
     * and the later results are ignored.
     */
    override fun onGetImageUrls(url: List<String>) {
        getFActivity().runOnUiThread(object : Runnable {
            override fun run() {
                if (url.isEmpty()) { mLoadingDialog.dismiss(); return }
                url[0].let {
                    mMode?.editInfo(it)
                }
            }
        })

    }


    /**
     * Setting isRefresh here keeps resultData id 7 from rebuilding the menus.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        isRefresh = true
        loadData()
    }


    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StEventInfo) {
            if (event.bundle.getString("flag").equals("vip")) {

            }
        }
        // A refresh event from NewAccountActivity reloads user info the same way a pull does.
        if (event is StRefreshEventInfo) {
             if (event.whichOne == "NewAccountActivity") {
                isRefresh = true
                loadData()
             }
        }

    }

    /**
     * job is lazy, so this cancel creates it first if nothing used it earlier.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }


    /**
     * Holds the last reply parsed in onSuccess. mHandler case 3 and sendCertifyId read its data
     * with !!, so they throw if no reply has been parsed yet.
     */
    internal var certifyidOrStateBean: CertifyidOrStateBean? = null
    internal var responseBean: ResponseBean? = null
    internal var isRefresh  : Boolean  =false
    /**
     * Marks the request in flight: CertifyId sets 3 and sendCertifyId sets 5. onSuccess reads it
     * to choose the parser. Only the latest request is tracked, so overlapping requests would
     * share one value.
     */
    private var type = 0

    /**
     * Shared by every ShopOrderActivity launch. Only type is ever put in it.
     */
    private val params: MutableMap<String, Serializable> = mutableMapOf()

    internal val job: CompletableJob by lazy { Job() }



    /**
     * Starts false, so the review dialog consumes other keys only after its callback has reported
     * true.
     */
    private var isClickTag: Boolean = false


    /**
     * SDK_PAY_FLAG is the what code toPay posts. The handler also handles the plain codes 3, 4 and
     * 6. SDK_AUTH_FLAG is not handled.
     */
    internal val SDK_PAY_FLAG = 1
    internal val SDK_AUTH_FLAG = 2

    /**
     * Handler() with no Looper binds to the looper of the thread that creates the fragment.
     * Messages posted from the pay and face-check callbacks therefore run there, not on the
     * threads that posted them.
     */
    private val mHandler =object :Handler(){
        override fun handleMessage(msg: Message) {

            when(msg.what){

               SDK_PAY_FLAG ->{
                   // result map returned by PayTask.payV2
                   val payResult = msg.obj as Map<*, *>
                   // payV2 returns a map. Its resultStatus entry is compared with a string.
                   val resultStatus = payResult["resultStatus"]
                   // "9000" means the payment went through
                   if (resultStatus != "9000") {
                       // Only failures are logged. Success has no follow-up here.
                       StLogUtils.log("支付宝支付失败:" + resultStatus)
                   }
               }
               // Case 3 is posted 200 ms after a certify-id reply and starts the face check with
               // that id.
               3 ->{

                   toAliVerify2(certifyidOrStateBean!!.data.certifyId)

               }
                // Case 4 follows a successful face check. It repeats the review-pending dialog and
                // re-login of resultData id 4, sharing the same isClickTag.
                4->{

                    val stTimeDialog =StTimeDialog("实名认证审核中,",getFActivity())
                        .apply {
                            touchOutside = false
                            isCancelable = false
                            this.dialog?.setOnKeyListener { _, keyCode, _ ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    getFActivity().finishAfterTransition()
                                }
                                isClickTag
                            }
                            width = stGetDimensValue(R.dimen.x500)
                            getFActivity().supportFragmentManager.beginTransaction()
                                .add(this, "verify")
                                .commitAllowingStateLoss()
                        }
                    stTimeDialog.isClick = {
                        StLogUtils.log("fucker-->" + it)
                        isClickTag = it!!
                        if (isClickTag) {
                           stTimeDialog.dismiss()
                            mMode?.login(
                                this@MainFourFragment2.stMMKV_C.getString("phone", "") as String,
                                this@MainFourFragment2.stMMKV_C.getString("password", "") as String
                            )
                        }

                    }

                }

                // Case 6 is any other face-check outcome and only shows a toast.
                6 ->{

                    stShowToast("验证失败")

                }

            }


        }
    }

    /**
     * Only order strings containing alipay are paid. Any other string returns without action.
     */
    private fun toPay(orderInfo: String) {
        if (orderInfo.contains("alipay")) {
            val payRunnable = Runnable {
            // PayTask is built from the fragment's activity. The !! on the next statement throws
            // on the pay thread if there is none.
            val alipay = (getFActivity() as Activity?)?.let { PayTask(it) }
                val result =
                    alipay!!.payV2(orderInfo, true)
                // The result map travels in msg.obj with what set to SDK_PAY_FLAG, so the handler
                // can tell it apart from the verification codes.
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



    private fun toGetVerifyInfo(aliInfo: CheckAliInfo, supportFragmentManager: FragmentManager) {
        Log.e("LZ>>>>44444", GsonUtil.getInstance().mGson.toJson(aliInfo))
        // Verification is refused once usedTime reaches totalTime, that is, when every attempt
        // is already used.
        if(aliInfo.totalTime <= aliInfo.usedTime){

            // For example, totalTime 3 with usedTime 3 ends here with a toast, and no environment
            // check is made.
            stShowToast("认证次数不足,请联系客服!")

        }else{
            aliInfo!!.run {
                // checkEnvironment throws RPVerifyCheckEnvException when the device is unsuitable.
                // The exception is printed and shown to the user, and no token is requested.
                try {
                    //检测设备环境是否符合认证条件
                    RPVerify.checkEnvironment(getFActivity())
                    StLogUtils.log("-st--->环境OK")


                    // The model is asked for an STS token only when the environment check passes.
                    // The StsVerifyInfo that id 3 handles then continues the flow.
                    mMode?.getStsVerifyToken()

                } catch (e: RPVerifyCheckEnvException) {
                    e.printStackTrace()
                    stShowToast("当前设备环境不支持人脸认证")
                }
            }
        }

    }

    /**
     * Goes straight to CertifyId. The token argument is not read here.
     */
    private fun toAliVerify(token: String?) {
        CertifyId()
    }


    /**
     * Runs the face check for a certify id. The callback posts what 4 on code 1000 and what 6 on
     * any other code, so all UI work happens in mHandler.
     */
    fun toAliVerify2(certifyId: String) {
        var token = activity?.let { ShareUtil.getString("token", it) }

        // ZIMFacadeBuilder.create gets the nullable activity directly.
        ZIMFacadeBuilder.create(activity).verify(certifyId, true,object : ZIMCallback {
            override fun response(response: ZIMResponse): Boolean {
                Log.e("LZ----实名结果:", response.code.toString() + ":" + response.msg)
                if (response != null && 1000 == response.code) {
                    val message = Message()
                    message.what =4
                    mHandler.sendMessage(message)

                } else {
                    val message = Message()
                    message.what =6
                    mHandler.sendMessage(message)
                }
                // Every response returns true to the face SDK.
                return true
            }

        })

    }


    /**
     * Requests a certify id with an empty certifyId, status 0 and device meta info. Setting type 3
     * first makes onSuccess parse the reply as CertifyidOrStateBean and post handler code 3.
     */
    fun CertifyId(){
        var token = activity?.let { ShareUtil.getString("token", it) }
        type = 3
        val gson = Gson()
        val MANUFACTURER: String = Build.MANUFACTURER
        // An empty manufacturer string sends no request at all.
        if (MANUFACTURER != null && MANUFACTURER.length > 0) {
            val manufacturer: String = MANUFACTURER.toLowerCase()
            Log.i("manufacturer", "initView: $manufacturer")
            try {
                // vivo devices get locally built meta info
                if (manufacturer == "vivo") {

                    // Meta info built locally from fixed fields and system values. In the other
                    // branch, ZIMFacade.getMetaInfos supplies it instead.
                    val demoMeta = ZIMMetaInfo()
                    demoMeta.apdidToken = ""
                    demoMeta.appName = "com.st.tc"
                    demoMeta.appVersion = SystemUtil.getAppVersionName(activity)
                    demoMeta.bioMetaInfo = "5.1.0:11501568,4"
                    demoMeta.deviceModel = SystemUtil.getSystemModel()
                    demoMeta.deviceType = "android"
                    demoMeta.osVersion = SystemUtil.getSystemVersion()
                    demoMeta.zimVer = "1.0.0"

                    val info = getCertifyidBean()
                    info!!.certifyId = ""
                    info!!.metaInfo = gson.toJson(demoMeta)
                    info.status =0
                    // Passing this as the listener routes the reply to onSuccess or onFailed of
                    // this fragment.
                    RequestManager.getInstance(activity).sendRequestWithOkHttpToken(StConfig.getInstance().baseUrl + "api/user/app/user/verify/verifyToken/getCertifyId", gson.toJson(info),this,activity,token)

                } else {
                    // getMetaInfos takes GlobalConfig.context rather than the fragment's activity.
                    val metaInfo: String = ZIMFacade.getMetaInfos(GlobalConfig.context)
                    val info = getCertifyidBean()
                    info!!.certifyId = ""
                    info!!.metaInfo = metaInfo
                    info.status =0
                    RequestManager.getInstance(activity).sendRequestWithOkHttpToken(StConfig.getInstance().baseUrl + "api/user/app/user/verify/verifyToken/getCertifyId", gson.toJson(info),this,activity,token)

                }
                Log.e("LZ>>>>7777","777")
            } catch (e: java.lang.Exception) {
                Toast.makeText(
                    activity,
                    "CertifyId异常：" + e.message,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

    }


	/**
	 * Sends the certify id from the last reply to a second endpoint with empty meta info. type 5
	 * makes onSuccess parse the reply as ResponseBean.
	 */
	fun sendCertifyId() {
        var token = activity?.let { ShareUtil.getString("token", it) }
        type = 5
        val gson = Gson()
        val info = getCertifyidBean()
        try {
                // The !! throws if no certify-id reply has been parsed. The catch below then ends
                // the call silently.
                Log.e("lz--certifyidOrS--,",certifyidOrStateBean!!.data.certifyId)

                    info!!.certifyId = certifyidOrStateBean!!.data.certifyId
                    info!!.metaInfo = ""
                    info.status =0
                    RequestManager.getInstance(activity).sendRequestWithOkHttpToken(StConfig.getInstance().baseUrl + "api/user/app/user/verify/verifyToken/aliface", gson.toJson(info),this,activity,token)


        }catch (e :Exception){

        }

    }


    /**
     * Each branch parses the reply and posts a message whose what equals type after 200 ms, so the
     * next step runs through mHandler. A reply while type is 0 does nothing.
     */
    override fun onSuccess(str: String) {
        when(type){
            3 -> {
                Log.e("LZ---Certifyid:", "$str")
                certifyidOrStateBean = GsonUtils.jsonTobean(str, CertifyidOrStateBean::class.java)
                val message = Message()
                message.what =3
                mHandler.sendMessageDelayed(message,200)


                return

            }

            // No method in this file sets type to 4. A reply under that value would still post
            // handler code 4, the success dialog.
            4->{

                certifyidOrStateBean = GsonUtils.jsonTobean(str, CertifyidOrStateBean::class.java)
                val message = Message()
                message.what =4
                mHandler.sendMessageDelayed(message,200)


                return
            }

            // The parsed ResponseBean is kept in responseBean, and code 5 is posted.
            5-> {
                responseBean = GsonUtils.jsonTobean(str, ResponseBean::class.java)
                val message = Message()
                message.what =5
                mHandler.sendMessageDelayed(message,200)
                return

            }

        }

    }

    override fun onFailed() {

    }



}
