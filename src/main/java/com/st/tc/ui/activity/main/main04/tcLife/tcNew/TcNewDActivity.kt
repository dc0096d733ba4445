/*
 * Lets the user fill two photo slots and mark one of three option rows, with a title chosen by a
 * "style" extra. Tapping stClick01 or stClick02 records the slot in selectP and opens a
 * camera-or-gallery dialog. The picker answers later through onActivityResult, which hands each
 * chosen path to handleTakePhoto. That method binds the path to url01 or url02 and stores it in
 * imagesList under the slot. selectP is the only link between the tap and the later result, so it
 * must be set before popPicture runs. The option rows only swap image backgrounds and keep no
 * state in fields.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcNew

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.util.Log
import android.view.KeyEvent
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatImageView
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.st.library.stDialog.StSelectPictureDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GlideEngine
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.databinding.ActivityTcNewDBinding
import com.st.tc.util.UploadHelper
import com.st.tc.util.VersionUtils

class TcNewDActivity(@LayoutRes override val mLayoutId: Int = R.layout.activity_tc_new_d) :
    FlyTitleBaseActivity<TcNewDModel, ActivityTcNewDBinding>(), UploadHelper.GetImageSListener {

    private var mStyle: String = "1"
    /**
     * Cleared for each returned item before that item's path is added, so after a result it holds
     * only the last path.
     */
    private var selectedPhotos = ArrayList<String>()

    /**
     * Slot of the most recently tapped photo area, 1 or 2, and null until one is tapped.
     * handleTakePhoto reads it to choose both the binding field and the map key.
     */
    private var selectP: Int? = null
    /**
     * Maps a slot number to its picked local path. Picking again for the same slot replaces the
     * earlier entry, so the map holds at most one path per slot.
     */
    private val imagesList: MutableMap<Int, String> = mutableMapOf()


    override fun initTaskId() = intArrayOf(0, 1, 2)

    override fun initData() {
        super.initData()
        initBg()
        initView()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.stMainColor01, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)

        // Must arrive as a String extra; the cast does not convert other types.
        mStyle = intent.extras?.get("style") as String

        when (mStyle) {
            "1" -> {
                setTitleCenter("扫描收款", R.color.white, R.dimen.st_text36)

            }
            "2" -> {
                setTitleCenter("二维码收款", R.color.white, R.dimen.st_text36)
            }
        }
    }

    /**
     * The first option starts marked. happy23 marks the chosen row and happy24 the others, the
     * same pattern the click handler switches between.
     */
    private fun initView() {
        this.findViewById<AppCompatImageView>(R.id.image03).setBackgroundResource(R.mipmap.happy23)
        this.findViewById<AppCompatImageView>(R.id.image04).setBackgroundResource(R.mipmap.happy24)
        this.findViewById<AppCompatImageView>(R.id.image05).setBackgroundResource(R.mipmap.happy24)
    }

    private fun initClick() {
        setOnClickListener(
            findViewById<RelativeLayout>(R.id.stClick01),
            findViewById<RelativeLayout>(R.id.stClick02),
            findViewById<LinearLayout>(R.id.stClick03),
            findViewById<LinearLayout>(R.id.stClick04),
            findViewById<LinearLayout>(R.id.stClick05),
            findViewById<TextView>(R.id.sure),
        ) {
            // The receiver is the clicked view, matched against lookups of each id. Each option
            // branch sets all three images, so exactly one row looks marked after any tap; for
            // example, stClick04 gives happy24, happy23, happy24.
            when (this) {
                this@TcNewDActivity.findViewById<LinearLayout>(R.id.stClick03) -> {
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image03)
                        .setBackgroundResource(R.mipmap.happy23)
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image04)
                        .setBackgroundResource(R.mipmap.happy24)
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image05)
                        .setBackgroundResource(R.mipmap.happy24)
                }
                this@TcNewDActivity.findViewById<LinearLayout>(R.id.stClick04) -> {
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image03)
                        .setBackgroundResource(R.mipmap.happy24)
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image04)
                        .setBackgroundResource(R.mipmap.happy23)
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image05)
                        .setBackgroundResource(R.mipmap.happy24)
                }
                this@TcNewDActivity.findViewById<LinearLayout>(R.id.stClick05) -> {
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image03)
                        .setBackgroundResource(R.mipmap.happy24)
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image04)
                        .setBackgroundResource(R.mipmap.happy24)
                    this@TcNewDActivity.findViewById<AppCompatImageView>(R.id.image05)
                        .setBackgroundResource(R.mipmap.happy23)
                }
                // The slot is stored before the dialog opens because the picked path comes back
                // later through onActivityResult, which carries no slot.
                this@TcNewDActivity.findViewById<RelativeLayout>(R.id.stClick01) -> {
                    selectP = 1
                    this@TcNewDActivity.popPicture()
                }
                this@TcNewDActivity.findViewById<RelativeLayout>(R.id.stClick02) -> {
                    selectP = 2
                    this@TcNewDActivity.popPicture()
                }
                this@TcNewDActivity.findViewById<TextView>(R.id.sure) -> {

                }
            }
        }
    }

    private fun popPicture() {
        Log.i("st-->", "--see-->")
        StSelectPictureDialog().apply {
            // Outside touches do not close the dialog. The key listener below makes the back key
            // finish this activity rather than just close the dialog, and returns true so the key
            // is consumed.
            isTouchOutside = false

            dialog?.setOnKeyListener(DialogInterface.OnKeyListener { _, keyCode, _ ->
                return@OnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
                    this@TcNewDActivity.finishAfterTransition()
                    true
                } else {
                    false
                }
            })

            // Both picker paths compress with a minimum compress size of 250 and use separate
            // request codes. onActivityResult checks those codes and accepts only these two
            // results.
            takePhotoClick = {
                PictureSelector.create(this@TcNewDActivity)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)
                    .minimumCompressSize(250)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.REQUEST_CAMERA)
            }
            pictureClick = {
                PictureSelector.create(this@TcNewDActivity)
                    .openGallery(PictureMimeType.ofImage())
                    .compress(true)
                    .minimumCompressSize(250)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(PictureConfig.CHOOSE_REQUEST)
            }
            this.show(supportFragmentManager, "headImage")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes are ignored, so selectP keeps its value and the
        // next accepted result still goes to the last tapped slot.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST ||
                requestCode == PictureConfig.REQUEST_CAMERA
            ) {
                val select: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)

                Log.i("st-->", "--see-->${GsonUtil.instance.mGson.toJson(select)}")
                for (media in select) {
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

                    // When VersionUtils.isAndroidQ() holds, the androidQToPath is used. Otherwise
                    // the compressed file path is used, which depends on compress(true) being set
                    // in popPicture.
                    if (VersionUtils.isAndroidQ()) { // 适配Android Q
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

    /**
     * Example: after tapping stClick02 and picking a photo at path p, url02 becomes p and
     * imagesList[2] becomes p, while url01 and slot 1 stay unchanged.
     */
    private fun handleTakePhoto(takePhotoPath: String?) {
        when (selectP) {
            1 -> {
                mBinding.url01 = takePhotoPath
            }
            2 -> {
                mBinding.url02 = takePhotoPath
            }
        }

        imagesList[selectP!!] = takePhotoPath!!
    }

    override fun onGetImageUrls(url: List<String>) {
        // Upload callback from UploadHelper: it logs the returned list as JSON, then switches to
        // the UI thread with runOnUiThread.
        StLogUtils.log("st-url->${GsonUtil.instance.mGson.toJson(url)}")

        runOnUiThread {
            if (url.isNullOrEmpty()) {

            }

        }
    }

}
