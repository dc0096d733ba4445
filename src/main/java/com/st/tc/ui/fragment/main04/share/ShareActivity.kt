/*
 * Shows a share screen that loads a list of share images, builds one page view per image with an
 * invite label and a QR code, and shows them in a scaling ViewPager. initData sets up the title
 * bar and a menu icon, requestData asks the model for the list, and resultData for task 1 stores
 * it, fills dataList01 through setInfo and only then attaches the adapter in initViewPager, so the
 * adapter is created over a list that is already filled. The menu icon opens a share dialog whose
 * picture option asks for storage permission and hands the currently shown page view to an init
 * call with success and failure callbacks.
 */
package com.st.tc.ui.fragment.main04.share

import android.Manifest
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.maning.mndialoglibrary.MStatusDialog
import com.st.library.stExtend.getResourceId
import com.st.library.stExtend.stCreateQRCode
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.lwh.ShareIconInfo
import com.st.tc.databinding.ActivityTcBinding
import com.st.tc.extend.init
import com.st.tc.ui.stDialog.StShareDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.magicviewpager.transformer.ScaleInTransformer

class ShareActivity(
    override val mLayoutId: Int = R.layout.activity_share
) : FlyTitleBaseActivity<ShareModel, ActivityTcBinding>() {
    /**
     * Set only in resultData; setInfo reads it, so calling setInfo before a task 1 result arrives
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var shareInfo: ShareIconInfo
    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.stMainColor01, isFitsSystemWindows = true)
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)
        setTitleCenter(getString(R.string.stContent93), R.color.white, R.dimen.st_text36)
    }


    override fun requestData() {
        super.requestData()
        mMode?.getShareIconList()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        // Task id 1 is the only id listed by initTaskId, and no other id is handled here.
        if (taskId == 1) {
            shareInfo = info as ShareIconInfo
            setInfo()
            initViewPager()
        }
    }

    private fun setInfo() {
        // One page per list entry; pages are appended to dataList01 and never cleared here, so a
        // second task 1 result adds its pages after the first set.
        for (i in 0 until shareInfo.shareList.size) {
            // Inflated with no parent, so the view gets its layout params only when the pager adds
            // it.
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.item_share
                    , null
                )
            val image = inflate.findViewById<ImageView>(R.id.image)
            val stImage = inflate.findViewById<ImageView>(R.id.stImage)
            val imageEngine = GlideEngine.createGlideEngine()
            imageEngine.loadImage(
                this,
                shareInfo.shareList[i].url,
                image
            )
            SpanUtils.with(inflate.findViewById<TextView>(R.id.stCode))
                .append("邀请码：")
                .append("张三真傻")
                .setFontProportion(1.2f)
                .create()

            // The QR content is built from the long stored under "sxPhone", falling back to 0 when
            // the key is absent; the same x120 dimension is used for both width and height, giving
            // a square code.
            stImage.setImageBitmap(
                stCreateQRCode(
                    "https://app.example/register/#/?phone=${
                        stMMKV_C.getLong("sxPhone", 0L)
                    }",
                    stGetDimensValue(R.dimen.x120).toInt(),
                    stGetDimensValue(R.dimen.x120).toInt(),
                    R.mipmap.lucky
                )
            )
            dataList01.add(inflate)
        }
    }




    /**
     * Holds the prebuilt page views; adapter positions index straight into it, and the save action
     * reads from it using the pager's current index.
     */
    private val dataList01: MutableList<View> = ArrayList()


    private fun initViewPager() {
        val viewPager = findViewById<ViewPager>(R.id.MyViewpager)
        viewPager.pageMargin = viewPager.stGetDimensValue(R.dimen.x20)
        // Keeps up to three pages on each side attached, so with a short list pages stay in the
        // container instead of being removed and re-added during swipes.
        viewPager.offscreenPageLimit = 3
//        设置Adapter
        viewPager.adapter = object : PagerAdapter() {
            // The stored view itself is returned as the page key, which is why isViewFromObject
            // can compare by identity.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                container.addView(dataList01[position])
                return dataList01[position]
            }

            /**
             * 销毁条目
             * @param container ViewPager
             * @param position 要销毁的页面位置
             * @param object 要销毁的页面（View）
             */
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            /**
             * 返回条目的总数
             * @return Int
             */
            override fun getCount(): Int {
                return dataList01.size
            }

            /**
             * 判断  View == Object
             * @param view View
             * @param object Any
             * @return Boolean
             */
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                return view === `object`
            }
        }
        // Opens on the second page; with only one page ViewPager clamps this to index 0.
        viewPager.currentItem = 1
        viewPager.setPageTransformer(true, ScaleInTransformer())

    }

    private fun initClick() {
        // Each tap on the menu icon builds and shows a new dialog instance.
        initMenu(arrayListOf(getResourceId(this,"icon_share","drawable")), endClick = { _, _ ->
            StShareDialog().apply {
                touchOutside = false
                // The back key is consumed and closes the whole activity, not just the dialog.
                dialog?.setOnKeyListener { dialogInterface, i, keyEvent ->
                    if (i == KeyEvent.KEYCODE_BACK) {
                        finishAfterTransition()
                        return@setOnKeyListener true
                    }
                    return@setOnKeyListener false
                }

                wxFriendClick = {
                    this@ShareActivity.stShowToast("敬请期待!")
                }
                wxCircleClick = {
                    this@ShareActivity.stShowToast("敬请期待!")
                }
                pictureClick = {
                    // 申请存储权限，通过后保存当前页面图片
                    val permissions = arrayListOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                    if (permissions.isNotEmpty()) {
                        RxPermissions(this@ShareActivity)
                            .request(*permissions.toTypedArray())
                            .subscribe {
                                if (it) {
                                    val dialog = MStatusDialog(this@ShareActivity)
                                    // If no pages have been loaded yet, getOrNull yields null and
                                    // the subscription returns without showing anything.
                                    val page = dataList01.getOrNull(findViewById<ViewPager>(R.id.MyViewpager).currentItem) ?: return@subscribe
                                    // Both callbacks first dismiss this dialog, then show a new
                                    // status dialog with the success or failure text.
                                    dialog.init(
                                        this@ShareActivity,
                                        page,
                                        {
                                            dialog.dismiss()
                                            MStatusDialog(this@ShareActivity).show(
                                                "保存成功",
                                                this@ShareActivity.resources.getDrawable(R.drawable.mn_icon_dialog_ok)
                                            )
                                        },
                                        {
                                            dialog.dismiss()
                                            MStatusDialog(this@ShareActivity).show(
                                                "保存失败",
                                                this@ShareActivity.resources.getDrawable(R.drawable.mn_icon_dialog_ok)
                                            )
                                        }
                                    )
                                } else {
                                    // Shown when the permission request is denied.
                                    this@ShareActivity.stShowToast(
                                        this@ShareActivity.resources.getString(com.st.library.R.string.permissionFailed)
                                    )
                                }
                            }
                    }
                }
                cancelClick = {
                    dismiss()
                }

                // -1 is the value of MATCH_PARENT, so the dialog spans the full width while its
                // height follows its content.
                width = -1
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                show(supportFragmentManager, "share")
            }
        })
    }

    /**
     * Lists the task ids this screen handles; resultData only acts on id 1.
     */
    override fun initTaskId(): IntArray = intArrayOf(1)


}
