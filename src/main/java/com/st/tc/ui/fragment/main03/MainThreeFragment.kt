/*
 * Shows a share screen whose pages are built from the share icon list requested through
 * ShareModel, with a title-bar menu that opens a share dialog. loadData asks the model for the
 * list, and resultData with task 1 stores it in shareInfo. It then builds one page view per entry
 * into dataList01 and only afterwards attaches the ViewPager adapter that reads that list.
 * dataList01 is shared by page building, the adapter and the save-picture action, which saves
 * whichever page is currently showing.
 */
package com.st.tc.ui.fragment.main03

import android.Manifest
import android.content.Context
import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.st.library.stExtend.getResourceId
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stMMKV_C
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stCreateQRCode
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.lwh.ShareIconInfo
import com.st.tc.databinding.FragmentMain03Binding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.share.ShareModel
import com.st.tc.ui.stDialog.StShareDialog
import com.maning.mndialoglibrary.MStatusDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.magicviewpager.transformer.ScaleInTransformer

class MainThreeFragment(override val mLayoutId: Int = R.layout.fragment_main03) :
    FlyTitleBaseFragment<ShareModel, FragmentMain03Binding>() {

    companion object {
        fun newInstance(): MainThreeFragment {
            return MainThreeFragment()
        }
    }

    /**
     * The base setup runs first, then the title bar and menu are configured.
     */
    override fun initData() {
        super.initData()
       initBg()
    }

    private fun initBg(){
        initToolBar(Rect(
            stGetDimensValue(R.dimen.x1),
            stGetDimensValue(R.dimen.x25),
            stGetDimensValue(R.dimen.x25),
            stGetDimensValue(R.dimen.x25)),0,R.color.white,-1)
        setTitleCenter("分享", R.color.mainColor, R.dimen.st_text36)
        initClick()
    }

    /**
     * With mMode null the safe call skips the request, so no result arrives and no pages are
     * built.
     */
    override fun loadData() {
        super.loadData()
        mMode?.getShareIconList()
    }

    /**
     * Set only in the task-1 branch of resultData; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var shareInfo: ShareIconInfo
    /**
     * 刷新数据 可用于回调
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // An unchecked cast: a payload of another type throws ClassCastException here.
                shareInfo = info as ShareIconInfo
                setInfo()
                // Order matters: setInfo must fill dataList01 before the adapter is created, so
                // that getCount sees the pages.
                initViewPager()
            }
        }
    }
    /**
     * Each element is both the page view and the key object the adapter returns for it.
     */
    private val dataList01: MutableList<View> = ArrayList()
    private fun setInfo() {
            // One page per share entry; an empty list leaves the pager with no pages.
            for (i in 0 until shareInfo.shareList.size) {
                val inflate: View =
                    LayoutInflater.from(fActivity as Context).inflate(R.layout.item_share, null)
                val image: ImageView = inflate.findViewById(com.tb.mob.R.id.image)
                val stImage: ImageView = inflate.findViewById(R.id.stImage)
                val imageInfo = GlideEngine.createGlideEngine()
                imageInfo.loadImage(fActivity as Context, shareInfo.shareList[i].url, image)
                // The label and the code are appended as two pieces, and the 1.2 font proportion
                // is set after the second one.
                SpanUtils.with(inflate.findViewById<TextView>(R.id.stCode))
                    .append("邀请码：")
                    .append("张三真傻")
                    .setFontProportion(1.2F)
                    .create()
                StLogUtils.log("omn==>https://app.example/register/#/?phone=${stMMKV_C.getLong("sxPhone", 0)}")
                // The QR content embeds the long stored under "sxPhone", or 0 when none is stored,
                // so every page carries the same code. It is sized x120 by x120.
                stImage.setImageBitmap(
                    stCreateQRCode("https://app.example/register/#/?phone=${stMMKV_C.getLong("sxPhone", 0)}",stGetDimensValue(R.dimen.x120),
                        stGetDimensValue(R.dimen.x120), R.mipmap.lucky)
                )
                dataList01.add(inflate)
            }
    }

    private fun initViewPager() {
        val MyViewpager = requireView().findViewById<ViewPager>(R.id.MyViewpager)
        MyViewpager.pageMargin = MyViewpager.stGetDimensValue(R.dimen.x20)
        // Keeps up to three pages on each side of the current one attached.
        MyViewpager.offscreenPageLimit = 3
        // 将适配器绑定
        MyViewpager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, any: Any): Boolean {
                // Identity check, because instantiateItem returns the page view itself as the key.
                return view === any
            }

            override fun getCount(): Int {
                return dataList01.size
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // The stored view is added again each time; destroyItem must detach it first,
                // since a view can have only one parent.
                container.addView(dataList01[position])
                return dataList01[position]
            }

            override fun destroyItem(
                container: ViewGroup,
                position: Int,
                any: Any
            ) {
                container.removeView(any as View)
            }
        }
        // Starts on the second page; ViewPager clamps this to the last page when there is only
        // one.
        MyViewpager.currentItem =1
        MyViewpager.setPageTransformer(true,ScaleInTransformer())
    }

    private fun initClick(){
        // A single menu icon is resolved by its drawable name; the click position is ignored.
        initMenu(arrayListOf(getResourceId(fActivity as Context,"icon_share1","drawable")),
            { position: Int, _: View ->
                val shareDialog = StShareDialog()
                shareDialog.setTouchOutside(false)
                // Back finishes the host activity instead of only closing the dialog; when dialog
                // is null no listener is set.
                shareDialog.dialog?.setOnKeyListener { dialog, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        this@MainThreeFragment.fActivity.finishAfterTransition()
                        true
                    } else {
                        false
                    }
                }
                shareDialog.wxFriendClick = {
                    stShowToast("敬请期待!")
                }
                shareDialog.wxCircleClick = {
                    stShowToast("敬请期待!")
                }
                shareDialog.pictureClick = {
                    val permissionArray: MutableList<String> = ArrayList()
                    permissionArray.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (permissionArray.isNotEmpty()) {
                        val rxPermission = RxPermissions(this@MainThreeFragment.fActivity)
                        // RxPermissions emits one boolean that is true only when all requested
                        // permissions are granted.
                        rxPermission.request(*permissionArray.toTypedArray()).subscribe { aBoolean ->
                            if (aBoolean) {
                                val mStatusDialog = MStatusDialog(fActivity as Context)
                                val viewpager = requireView().findViewById<ViewPager>(R.id.MyViewpager)
                                // Saves the page currently showing; an out-of-range index exits
                                // without saving.
                                val page = this@MainThreeFragment.dataList01.getOrNull(viewpager.currentItem) ?: return@subscribe
                                // The first callback reports "save succeeded", the second "save
                                // failed"; each first dismisses the progress dialog.
                                mStatusDialog.init(fActivity as Context,page,{
                                    mStatusDialog.dismiss()
                                    MStatusDialog(fActivity as Context).show("保存成功",resources.getDrawable(R.drawable.mn_icon_dialog_ok))
                                },{
                                    mStatusDialog.dismiss()
                                    MStatusDialog(fActivity as Context).show("保存失败",resources.getDrawable(R.drawable.mn_icon_dialog_ok))
                                })
                            }else {
                                fActivity.stShowToast(fActivity.resources.getString(com.st.library.R.string.permissionFailed))
                            }
                        }
                    }
                }
                shareDialog.cancelClick = {
                    shareDialog.dismiss()
                }
                shareDialog.setWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                shareDialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                // The dialog is shown through the activity's fragment manager under the tag
                // "share".
                shareDialog.show(this.fActivity.supportFragmentManager,"share")
            })
    }

    /**
     * Task id 1 is the only id this class handles, matching the branch in resultData.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1)
    }
}
