/*
 * Collects a bank card number, a phone number, a bank name and up to six photos, uploads the
 * required photos and then passes the card to the model with the photo URLs. The intent's "type"
 * extra selects the add layout (1) or the edit layout (2), which shows an existing Bank2Info.
 * Typing a card number starts a model lookup once its length is plausible. Tapping an image slot
 * stores the slot in selectP and opens a camera-or-gallery dialog; the picked file comes back
 * through onActivityResult. Confirming validates the fields and uploads on a worker thread, and
 * onGetImageUrls forwards the returned URLs to editBankCard.
 */
package com.st.tc.ui.activity.main.main04.tcLife.addSaveBank

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.st.library.stDialog.StSelectPictureDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GlideEngine
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank2Info
import com.st.tc.bean.BankPlaceInfo
import com.st.tc.databinding.ActivityAddSaveBinding
import com.st.tc.util.UploadHelper
import com.st.tc.util.VersionUtils
import com.st.tc.view.card.CardNoUtil
import com.st.tc.view.card.ContentWithSpaceEditText

class AddSaveActivity(@LayoutRes override val mLayoutId: Int = R.layout.activity_add_save) : FlyTitleBaseActivity<AddSaveModel, ActivityAddSaveBinding>(), UploadHelper.GetImageSListener {

    /**
     * Holds only the most recent picked path, because onActivityResult clears it before each add.
     */
    private var selectedPhotos: ArrayList<String> = ArrayList()
    /**
     * Slot number (1 to 6) of the image view tapped last; handleTakePhoto reads it to decide which
     * slot a returned picture fills.
     */
    var selectP: Int? = null

    /**
     * Maps slot number to the local file path shown in that slot; picking again for a slot
     * overwrites its entry.
     */
    val imagesList = mutableMapOf<Int, String>()

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    /**
     * Task ids that resultData handles: 0 closes the screen and 1 fills in the bank name.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(0,1)
    }

    /**
     * 初始化视图
     */
    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(
            null,
            R.drawable.st_back_black,
            R.color.white
        )
        // The extra is compared as a boxed value, so a missing "type" or one that is not 1 or 2
        // matches neither branch and leaves visibleLayout as the layout declares it.
        intent.extras?.get("type").apply {
            when (this) {
                1 -> {
                    setTitleCenter(getString(R.string.stContent77), R.color.mainColor, R.dimen.st_text36)
                    findViewById<LinearLayout>(R.id.visibleLayout).visibility = View.GONE
                }
                2 -> {
                    findViewById<LinearLayout>(R.id.visibleLayout).visibility = View.VISIBLE
                    setTitleCenter(getString(R.string.stContent50), R.color.mainColor, R.dimen.st_text36)
                    // Type 2 requires a Bank2Info extra; the cast lets the next lines read its
                    // fields.
                    intent.extras?.get("Bank2Info").also {
                        it as Bank2Info
                        findViewById<TextView>(R.id.name).text = it.bankName
                        // The stored card number is shown through CardNoUtil.replaceContent, not
                        // as the raw value.
                        findViewById<TextView>(R.id.card).text = CardNoUtil.replaceContent(it.cardNo)
                    }
                }
            }
        }
        initView()
    }

    private fun initView() {
        findViewById<ContentWithSpaceEditText>(R.id.etCard).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke, so the lookup or the field reset follows each edit.
                onCheckCard()
            }
        })
    }

    /**
     * 校验银行卡卡号
     */
    private fun onCheckCard() {
        // Spaces are stripped before checking, so "6222 0212 3456 7890" becomes 16 digits, falls
        // in range and is looked up as 6222021234567890.
        val bankCard = findViewById<ContentWithSpaceEditText>(R.id.etCard).text.toString().replace(" ", "")
        if (bankCard.isNotEmpty() && isCheckCard(bankCard)) {
            mMode?.findBank(bankCard.toLong())
        } else {
            // Any empty or out-of-range number clears the bank name, so a name from an earlier
            // lookup is not kept for a different number.
            findViewById<EditText>(R.id.etBankPlace).setText("")
            findViewById<EditText>(R.id.etBankPlace).hint = "根据银行卡卡号自动识别"
        }
    }

    private fun isCheckCard(bankCard: String): Boolean {
        // The range is inclusive: 14 and 19 digits pass, 13 and 20 do not.
        return if (bankCard.length in 14..19) {
            true
        } else {
            false
        }
    }

    private fun initClick() {
        // All seven views share one handler; inside it "this" is the clicked view, which the
        // branches below match against each view.
        arrayOf<View>(
            findViewById<ImageView>(R.id.image01),
            findViewById<ImageView>(R.id.image02),
            findViewById<ImageView>(R.id.image03),
            findViewById<ImageView>(R.id.image04),
            findViewById<ImageView>(R.id.image05),
            findViewById<ImageView>(R.id.image06),
            findViewById<TextView>(R.id.sure)
        ).setOnClickListener {
            when (this) {
                this@AddSaveActivity.findViewById<ImageView>(R.id.image01) -> {
                    selectP = 1
                    popPicture()
                }
                this@AddSaveActivity.findViewById<ImageView>(R.id.image02) -> {
                    selectP = 2
                    popPicture()
                }
                this@AddSaveActivity.findViewById<ImageView>(R.id.image03) -> {
                    selectP = 3
                    popPicture()
                }
                this@AddSaveActivity.findViewById<ImageView>(R.id.image04) -> {
                    selectP = 4
                    popPicture()
                }
                this@AddSaveActivity.findViewById<ImageView>(R.id.image05) -> {
                    selectP = 5
                    popPicture()
                }
                this@AddSaveActivity.findViewById<ImageView>(R.id.image06) -> {
                    selectP = 6
                    popPicture()
                }
                this@AddSaveActivity.findViewById<TextView>(R.id.sure) -> {
                    // Card, phone and bank name must all be non-empty. The bank name is normally
                    // filled by the lookup, so an unrecognised card blocks saving.
                    if (this@AddSaveActivity.findViewById<ContentWithSpaceEditText>(R.id.etCard).text.toString().isEmpty() || this@AddSaveActivity.findViewById<EditText>(R.id.etPhone).text.toString().isEmpty() || this@AddSaveActivity.findViewById<EditText>(R.id.etBankPlace).text.toString().isEmpty()) {
                        this.stShowToast(getString(R.string.stContent75))
                        return@setOnClickListener
                    }
                    // imagesList is keyed by slot, and a replaced photo overwrites its slot, so
                    // the keys are the distinct slots that have a picture, not picks.
                    if (imagesList.isEmpty() || !imagesList.keys.containsAll(listOf(1, 2, 5, 6))) {
                        this.stShowToast(getString(R.string.stContent76))
                        return@setOnClickListener
                    }
                    // Slots 3 and 4 are optional and are never uploaded. Insertion order of this
                    // map fixes the upload order as slot 1, 2, 5, 6; the keys themselves are not
                    // sent.
                    with(mutableMapOf(
                        0 to imagesList[1],
                        1 to imagesList[2],
                        4 to imagesList[5],
                        5 to imagesList[6]
                    )) {
                        val imgs = ArrayList<String>()
                        // The containsAll check above guarantees these four values are present, so
                        // the non-null assertion holds here.
                        this.onEach { map ->
                            imgs.add(map.value!!)
                        }
                        val s = GsonUtil.getInstance().toJson(imgs)
                        StLogUtils.log("st-selectImages->$s")
                        // The loading dialog is shown before the upload thread starts; the upload
                        // runs off the main thread with the user id read from MMKV, 0 if none is
                        // stored.
                        mLoadingDialog.show()
                        Thread {
                            UploadHelper(this@AddSaveActivity)
                                .uploadPic(
                                    imgs, this@setOnClickListener.stMMKV_C.getInt("userId", 0)
                                )
                        }.start()
                    }
                }
            }
        }
    }

    /**
     * 弹框选择照片
     */
    fun popPicture() {
        Log.i("st-->", "--see-->")
        val selectPictureDialog = StSelectPictureDialog()
        selectPictureDialog.touchOutside = false
        selectPictureDialog.dialog?.setOnKeyListener { _, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                finishAfterTransition()
                true
            } else {
                false
            }
        }
        selectPictureDialog.takePhotoClick = {
            PictureSelector.create(this@AddSaveActivity)
                .openCamera(PictureMimeType.ofImage()) // 拍照加载图片
                .compress(true)         //是否压缩
                .minimumCompressSize(250)
                .loadImageEngine(GlideEngine.createGlideEngine()) // 自定义加载图片引擎
                .forResult(PictureConfig.REQUEST_CAMERA)
        }
        selectPictureDialog.pictureClick = {
            PictureSelector.create(this@AddSaveActivity)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .minimumCompressSize(250)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        selectPictureDialog.show(this.supportFragmentManager, "headImage")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera or gallery returns here, leaving the slot's previous picture
        // untouched.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA) {
            val selectList = PictureSelector.obtainMultipleResult(data)
            Log.i("st-->", "--see-->" + GsonUtil.getInstance().toJson(selectList))
            // Each result item is written to the same slot, so if several come back, the last one
            // is what the slot keeps.
            selectList.forEach {
                StLogUtils.log("是否压缩:" + it.isCompressed)
                StLogUtils.log("压缩:" + it.compressPath)
                StLogUtils.log("原图:" + it.path)
                StLogUtils.log("是否裁剪:" + it.isCut)
                StLogUtils.log("裁剪:" + it.cutPath)
                StLogUtils.log("是否开启原图:" + it.isOriginal)
                StLogUtils.log("原图路径:" + it.originalPath)
                StLogUtils.log("Android Q 特有Path:" + it.androidQToPath)
                StLogUtils.log("Size: " + it.size)
                selectedPhotos.clear()
                // Android Q and later use androidQToPath; earlier versions use the compressed file
                // path, since both selectors ask for compression.
                if (VersionUtils.isAndroidQ()) {
                    selectedPhotos.add(it.androidQToPath)
                    handleTakePhoto(it.androidQToPath)
                } else {
                    selectedPhotos.add(it.compressPath)
                    handleTakePhoto(it.compressPath)
                }
            }
        }
    }

    /**
     * Shows the picture through the binding's URL field for the current slot, then records the
     * path in imagesList, which the confirm handler checks.
     */
    private fun handleTakePhoto(takePhotoPath: String?) {
        when (selectP) {
            1 -> mBinding.url01 = takePhotoPath
            2 -> mBinding.url02 = takePhotoPath
            3 -> mBinding.url03 = takePhotoPath
            4 -> mBinding.url04 = takePhotoPath
            5 -> mBinding.url05 = takePhotoPath
            6 -> mBinding.url06 = takePhotoPath
        }

        imagesList[selectP!!] = takePhotoPath!!
    }

    override fun onGetImageUrls(url: List<String>) {
        val s = GsonUtil.getInstance().toJson(url)
        StLogUtils.log("st-url->$s")
        // The upload callback may arrive off the main thread, so reading the fields and calling
        // the model is posted to the UI thread.
        runOnUiThread {
            // An empty URL list stops here without calling the model.
            if (url.isEmpty()) {
                return@runOnUiThread
            }
            // The card number is sent without spaces and the phone as typed, together with the URL
            // list as received.
            mMode?.editBankCard(findViewById<ContentWithSpaceEditText>(R.id.etCard).text.toString().replace(" ",""), findViewById<EditText>(R.id.etPhone).text.toString(),
                url)
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> finish()
            1 -> {
                // Task 1 carries a BankPlaceInfo whose bank name fills the auto-detected bank
                // field.
                info as BankPlaceInfo
                findViewById<EditText>(R.id.etBankPlace).setText(info.bankName)
            }
        }
    }

}
