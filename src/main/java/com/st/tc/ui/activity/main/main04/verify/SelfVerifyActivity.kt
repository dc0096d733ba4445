/*
 * Runs a staged identity-verification screen: the first panel asks for a name, an ID number and
 * two ID photos, and the second panel asks for a phone number and a code. A row of step markers
 * (text01–text03, with connectors view01 and view02) is restyled by initStView, setStView01 and
 * setStView02 as the user moves forward. Taps on image01 or image02 record the target slot in
 * popPictureType, then open a camera/gallery chooser. onActivityResult reads that slot to set the
 * matching isSelectPic flag and binding URL. Network work goes through mMode, and resultData
 * reacts to the returned task ids.
 */
package com.st.tc.ui.activity.main.main04.verify

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.st.library.stDialog.StSelectPictureDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GlideEngine
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivitySelfVerifyBinding
import com.st.tc.util.CodeUtil
import com.st.tc.util.VersionUtils
import kotlinx.android.synthetic.main.activity_self_verify.*

class SelfVerifyActivity(override val mLayoutId: Int = R.layout.activity_self_verify)
    : FlyTitleBaseActivity<SelfVerifyModel, ActivitySelfVerifyBinding>(){

    // Styling runs before click wiring, so the markers and panels are already in their first-step
    // state when a listener can fire.
    override fun initData() {
        super.initData()

        initBg()
        initStView()
        initClick()

    }

    fun initBg(){
        stStatusBarInit(R.color.white)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent74), R.color.mainColor, R.dimen.st_text36)
    }

    // Each flag becomes true only in onActivityResult, when a photo comes back for its slot, and
    // nothing sets it back to false. sure01 needs both flags before it advances.
    private var isSelectPic01:Boolean = false
    private var isSelectPic02:Boolean = false

    // Shows the first step: layout01 is visible, only text01 is highlighted (white text on st031),
    // and both connectors are left in stColor04.
    private fun initStView() {
        layout01.visibility = View.VISIBLE
        layout02.visibility = View.GONE

        text01.setTextColor(ContextCompat.getColor(this, R.color.white))
        text01.setBackgroundResource(R.mipmap.st031)
        view01.setBackgroundColor(ContextCompat.getColor(this, R.color.stColor04))

        text02.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        text02.setBackgroundResource(R.mipmap.st032)
        view02.setBackgroundColor(ContextCompat.getColor(this, R.color.stColor04))

        text03.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        text03.setBackgroundResource(R.mipmap.st032)
    }

    // Called after sure01 passes its checks. It swaps to layout02, highlights text01 and text02,
    // and colours only view01 btnMainColor.
    private fun setStView01(){
        layout01.visibility = View.GONE
        layout02.visibility = View.VISIBLE

        text01.setTextColor(ContextCompat.getColor(this, R.color.white))
        text01.setBackgroundResource(R.mipmap.st031)
        view01.setBackgroundColor(ContextCompat.getColor(this, R.color.btnMainColor))

        text02.setTextColor(ContextCompat.getColor(this, R.color.white))
        text02.setBackgroundResource(R.mipmap.st031)
        view02.setBackgroundColor(ContextCompat.getColor(this, R.color.stColor04))

        text03.setTextColor(ContextCompat.getColor(this, R.color.mainColor))
        text03.setBackgroundResource(R.mipmap.st032)
    }

    // Called after getCode passes its checks. It leaves the same panel visible as setStView01 but
    // highlights all three markers and both connectors.
    private fun setStView02(){
        layout01.visibility = View.GONE
        layout02.visibility = View.VISIBLE

        text01.setTextColor(ContextCompat.getColor(this, R.color.white))
        text01.setBackgroundResource(R.mipmap.st031)
        view01.setBackgroundColor(ContextCompat.getColor(this, R.color.btnMainColor))

        text02.setTextColor(ContextCompat.getColor(this, R.color.white))
        text02.setBackgroundResource(R.mipmap.st031)
        view02.setBackgroundColor(ContextCompat.getColor(this, R.color.btnMainColor))

        text03.setTextColor(ContextCompat.getColor(this, R.color.white))
        text03.setBackgroundResource(R.mipmap.st031)
    }

    // Inside the lambda, this is the tapped view, so the when picks the branch by comparing it
    // with each synthetic view.
    fun initClick() {
         setOnClickListener(image01, image02, sure01, sure02, getCode) {
            when (this) {
                image01 -> {
                    // The slot name must be stored before the dialog opens, because the picker
                    // result comes back later in onActivityResult and is routed only by this
                    // value.
                    popPictureType = "image01"
                    popPicture()
                }
                image02 -> {
                    popPictureType = "image02"
                    popPicture()
                }
                sure01 -> {
                    // Checks run in order and only the first failure shows a toast. For example,
                    // an empty name with no photos shows only the name prompt.
                    when {
                        editText01.text.toString().isEmpty() ->{
                            stShowToast("请输入姓名")
                        }
                        editText02.text.toString().isEmpty() ->{
                            stShowToast("请输入身份证号")
                        }
                        !isSelectPic01 || !isSelectPic02 ->{
                            stShowToast("请上传身份证照片")
                        }
                        else->{
                            setStView01()
                            mMode?.uploadPicture("")
                        }
                    }
                }
                // Validates the phone field (empty, then length), then editText04, showing the
                // first failing message.
                sure02 -> {
                    when {
                        editText03.text.toString().isEmpty() ->{
                            stShowToast(getString(R.string.stContent06))
                        }
                        editText03.text.toString().length != 11 ->{
                            stShowToast(getString(R.string.stContent07))
                        }
                        editText04.text.toString().isEmpty() ->{
                            stShowToast(getString(R.string.stContent14))
                        }
                    }
                }
                getCode -> {
                    when {
                        inputPhone.text.toString().isEmpty() ->{
                            stShowToast(getString(R.string.stContent06))
                        }
                        // Length counts characters, not digits. An entry of 10 characters shows
                        // stContent07, and 11 letters would pass this check.
                        inputPhone.text.toString().length != 11 ->{
                            stShowToast(getString(R.string.stContent07))
                        }
                        else->{
                            // Inside run, this is the CodeUtil instance, so this.getCode() calls
                            // its method and not the getCode view.
                            CodeUtil(this@SelfVerifyActivity, getCode, 60).run {
                                this.getCode()
                            }
                            setStView02()
                            // The safe call skips the request entirely if mMode is null, but the
                            // step markers have already advanced.
                            mMode?.getCode(inputPhone.text.toString())
                        }
                    }
                }
            }
        }
    }

    // Cleared for each returned item, so it holds at most one path: the last item processed.
    private val selectedPhotos = mutableListOf<String>()
    // Expected to be "image01" or "image02". Any other value, including null, makes
    // onActivityResult and handleTakePhoto ignore the picture.
    private var popPictureType:String? = null

    private fun popPicture() {
        Log.i("st-->", "--see-->")
        // The dialog is configured inside run before show. Touching outside does not dismiss it,
        // and the back key finishes the whole activity and consumes the event.
        StSelectPictureDialog().run {
            touchOutside = false
            dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishAfterTransition()
                    true
                } else {
                    false
                }
            })
            // request code 909: camera, 188: gallery
            takePhotoClick = {
                PictureSelector.create(this@SelfVerifyActivity)
                        .openCamera(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.REQUEST_CAMERA)
            }
            // Gallery and camera use the same Glide engine. Their request codes differ, but
            // onActivityResult handles both the same way.
            pictureClick = {
                PictureSelector.create(this@SelfVerifyActivity)
                        .openGallery(PictureMimeType.ofImage())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            // Shown under the tag "verifyImage" through the activity's fragment manager.
            show(supportFragmentManager, "verifyImage")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed picks are ignored, so the flags and binding URLs keep their previous
        // values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA){
                // Returns the picked media list. Every entry is processed, so with several entries
                // the last one wins for both selectedPhotos and the binding.
                val mSelectList = PictureSelector.obtainMultipleResult(data)
                Log.i("st-->", "--see-->"+GsonUtil.getInstance().mGson.toJson(mSelectList))
                mSelectList.forEach {
                    StLogUtils.log("是否压缩:${it.isCompressed}")
                    StLogUtils.log("压缩:${it.compressPath}")
                    StLogUtils.log("原图:${it.path}")
                    StLogUtils.log("是否裁剪:${it.isCut}")
                    StLogUtils.log("裁剪:${it.cutPath}")
                    StLogUtils.log("是否开启原图:${it.isOriginal}")
                    StLogUtils.log("原图路径:${it.originalPath}")
                    StLogUtils.log("Android Q 特有Path:${it.androidQToPath}")
                    StLogUtils.log("Size: ${it.size}")
                    selectedPhotos.clear()
                    // On Android Q and later the androidQToPath copy is used; on older versions
                    // cutPath is used when the picture was cropped, otherwise path. The same choice
                    // is repeated below so the stored path and the displayed path always agree.
                    if (VersionUtils.isAndroidQ())
                        selectedPhotos.add(it.androidQToPath)
                    else
                        selectedPhotos.add(if (it.isCut) it.cutPath else it.path)

                    // Sets the flag for the slot chosen when the dialog opened, then passes the
                    // same path chosen above to the binding.
                    when(popPictureType){
                        "image01" ->{
                            isSelectPic01 = true
                            if (VersionUtils.isAndroidQ())
                                handleTakePhoto(it.androidQToPath)
                            else
                                handleTakePhoto(if (it.isCut) it.cutPath else it.path)
                        }
                        "image02" ->{
                            isSelectPic02 = true
                            if (VersionUtils.isAndroidQ())
                                handleTakePhoto(it.androidQToPath)
                            else
                                handleTakePhoto(if (it.isCut) it.cutPath else it.path)
                        }
                    }
                }
            }
        }
    }

    // Reads popPictureType again to choose the target binding variable, so it must be called
    // before that field changes.
    private fun handleTakePhoto(takePhotoPath: String) {
        when(popPictureType){
            "image01" ->{
                mBinding.url01 = takePhotoPath
            }
            "image02" ->{
                mBinding.url02 = takePhotoPath
            }
        }
    }

    // Returns task ids 1 and 2 to the base class. resultData reacts only to 2.
    override fun initTaskId(): IntArray {
        return intArrayOf(1,2)
    }

    // Only taskId 2 shows a success toast. Every other id is handled by the super call alone.
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            2 ->{
                stShowToast("验证码获取成功!")
            }
        }
    }
}
