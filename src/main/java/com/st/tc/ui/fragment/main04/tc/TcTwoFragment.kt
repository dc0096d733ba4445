/*
 * Shows a swipeable row of share cards built from a fetched share-icon list, and lets the user
 * save the card in view as an image. loadData asks the model for the list, and resultData receives
 * it. setInfo then inflates one page view per entry into dataList01, and initViewPager hands that
 * list to a PagerAdapter. The adapter and the save action in initClick both read pages from
 * dataList01 by index, so the cards must be built before the pager is set up. initData sets up the
 * title bar and the share menu before any data arrives.
 */
package com.st.tc.ui.fragment.main04.tc

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.maning.mndialoglibrary.MStatusDialog
import com.st.library.stExtend.getResourceId
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.stCreateQRCode
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.util.GlideEngine
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.lwh.ShareIconInfo
import com.st.tc.databinding.FragmentShareBinding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.share.ShareModel
import com.st.tc.ui.stDialog.StShareDialog
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhy.magicviewpager.transformer.ScaleInTransformer
import io.reactivex.functions.Consumer

class TcTwoFragment(override val mLayoutId: Int = R.layout.fragment_share) : FlyTitleBaseFragment<ShareModel, FragmentShareBinding>() {

    companion object {
        fun newInstance(): TcTwoFragment {
            return TcTwoFragment()
        }
    }

    private lateinit var shareInfo: ShareIconInfo
    /**
     * Holds one inflated card view per share entry, in list order. Pager position n maps to index
     * n here, and the save action reads the page at the pager's current index.
     */
    val dataList01 = arrayListOf<View>()


    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)
        setTitleCenter(getString(R.string.stContent93), R.color.white, R.dimen.st_text36)
    }

    override fun loadData() {
        super.loadData()
        // Nothing is requested when mMode is null.
        mMode?.getShareIconList()
    }


    @SuppressLint("SetTextI18n")
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            // Only the first id from initTaskId(), which is 1, is handled, and other task ids are
            // ignored. setInfo must run before initViewPager, because the adapter's count is
            // dataList01.size.
            initTaskId()[0] -> {
                shareInfo = info as ShareIconInfo
                setInfo()

                initViewPager()
            }
        }
    }

    private fun setInfo() {
        // Builds one card per entry, so a list of three entries appends three views to dataList01
        // at indices 0 to 2. Inflating with a null parent means the item root's layout params are
        // not applied.
        for (index in shareInfo.shareList.indices) {
            val view: View =
                LayoutInflater.from(fActivity).inflate(R.layout.item_share, null)

            val image = view.findViewById<ImageView>(R.id.image)
            // stImage later receives a QR bitmap, x120 by x120. Its payload ends with the long
            // stored under sxPhone in MMKV, or 0 when that key is missing.
            val stImage = view.findViewById<ImageView>(R.id.stImage)

            //图片加载
            GlideEngine.createGlideEngine().loadImage(
                fActivity,
                shareInfo.shareList[index].url,
                image
            )

            // The invite line is styled through SpanUtils with a 1.2 font proportion.
            SpanUtils.with(view.findViewById<TextView>(R.id.stText))
                .append("邀请码：").append("张三真傻")
                .setFontProportion(1.2f)
                .create()

            //二维码
            stImage.setImageBitmap(
                stCreateQRCode(
                    "https://app.example/register/#/?phone=" + getStMMKV_C().getLong("sxPhone", 0L),
                    stGetDimensValue(R.dimen.x120),
                    stGetDimensValue(R.dimen.x120),
                    R.mipmap.lucky
                )
            )

            dataList01.add(view)

        }
    }

    private fun initViewPager() {
        val viewPager =
            requireView().findViewById<ViewPager>(R.id.MyViewpager)
        // Sets a gap between neighbouring pages so adjacent cards do not touch.
        viewPager.pageMargin = viewPager.stGetDimensValue(R.dimen.x20)
        // Keeps up to three pages on each side of the current one attached, so with a few cards
        // all views stay in the container.
        viewPager.offscreenPageLimit = 3
        viewPager.adapter = object : PagerAdapter() {

            // Returns the cached view itself as the page key. Re-adding it later works because
            // destroyItem detaches it first, since a view can have only one parent.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = dataList01.get(position)
                container.addView(view)
                return view
            }

            //销毁item
            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                container.removeView(`object` as View)
            }

            //数量
            override fun getCount(): Int {
                return dataList01.size
            }

            //判断当前item对应的view是否我们要返回
            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // Pages are keyed by the view object, which matches the value instantiateItem
                // returns.
                return view == `object`
            }

        }

        // Starts on the second card. ViewPager clamps this value, so with a single card index 0 is
        // shown.
        viewPager.currentItem = 1
        viewPager.setPageTransformer(true, ScaleInTransformer())
    }


    @SuppressLint("DefaultLocale")
    private fun initClick() {
        // Adds one toolbar icon, looked up by drawable name. Each tap builds a fresh
        // StShareDialog.
        initMenu(arrayListOf(getResourceId(fActivity, "icon_share", "drawable")), { _, _ ->
            //分享
            val dialog = StShareDialog()
            dialog.setTouchOutside(false)
            if (dialog.getDialog() != null) {
                // When the listener is attached, the back key finishes the whole activity rather
                // than just closing the dialog, and returning true consumes the event.
                dialog.getDialog()!!.setOnKeyListener { dialog, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        fActivity.finishAfterTransition()
                        true
                    } else
                        false
                }
            }
            // Both WeChat actions only show a toast.
            dialog.wxFriendClick = {
                //微信好友
                stShowToast("敬请期待!")
            }
            dialog.wxCircleClick = {
                //微信朋友圈
                stShowToast("敬请期待!")
            }
            dialog.pictureClick = {
                //保存图片
                val permissionList = arrayListOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                if (permissionList.isNotEmpty()) {
                    // Write-storage permission is requested on every save tap, and the consumer
                    // gets true only when it is granted.
                    RxPermissions(fActivity).request(*permissionList.toTypedArray())
                        .subscribe(Consumer { granted ->
                            if (granted) {
                                val mDialog = MStatusDialog(fActivity)
                                val viewPager =
                                    requireView().findViewById<ViewPager>(R.id.MyViewpager)
                                // Uses the page at the pager's current index, and abandons the
                                // save without a message when the list has no such index.
                                val page = dataList01.getOrNull(viewPager.currentItem) ?: return@Consumer
                                // Passes the page view to init with callbacks that dismiss this
                                // dialog and then show a separate status dialog. Success and
                                // failure use the same icon.
                                mDialog.init(
                                    fActivity,
                                    page,
                                    onSuccess = {
                                        mDialog.dismiss()
                                        MStatusDialog(fActivity).show(
                                            "保存成功",
                                            resources.getDrawable(R.drawable.mn_icon_dialog_ok)
                                        )
                                    },
                                    onFail = {
                                        mDialog.dismiss()
                                        MStatusDialog(fActivity).show(
                                            "保存失败",
                                            resources.getDrawable(R.drawable.mn_icon_dialog_ok)
                                        )
                                    }
                                )
                            } else {
                                // A denied permission only shows the library's permission-failed
                                // text.
                                fActivity.stShowToast(
                                    fActivity.resources.getString(com.st.library.R.string.permissionFailed)
                                )
                            }
                        })
                }
            }
            // Cancel closes only the dialog, unlike the back key, which finishes the activity.
            dialog.cancelClick = {
                //取消
                dialog.dismiss()
            }
            dialog.setWidth(WindowManager.LayoutParams.MATCH_PARENT)
            dialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
            // Shows the dialog at full width with content height, under the tag share.
            dialog.show(fActivity.supportFragmentManager, "share")
        })
    }

    override fun clickBackIcon() {
        // activity is null once detached, in which case nothing happens.
        activity?.finish()
    }

    /**
     * resultData matches incoming results against the entry at index 0.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(
                1
        )
    }
}
