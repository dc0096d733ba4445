/*
 * Shows a promotional screen: a transparent status bar and title bar, two tabs backed by
 * RedFragment01 and RedFragment02 in a ViewPager, a row of reward boxes over a progress bar, and a
 * scrolling list of winner notices. initData builds the static UI, while requestData asks mMode
 * for data and resultData receives the results keyed by task id. The id 1 result fills taskBInfo,
 * writes the spend summary, builds the boxes through initView and then calls redNoticeList. The id
 * 4 result fills mRedNoticeInfo and feeds the marquee, and the id 2 result shows a picture dialog
 * whose confirm button repeats requestData. Amounts arrive as integers and are shown divided by
 * 100.0.
 */
package com.st.tc.ui.fragment.main01.pingBuy

import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.st.library.R.color.st_transparent
import com.st.library.R.dimen.st_text26
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stGetScreenSize
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Box1Info
import com.st.tc.bean.NewInfo
import com.st.tc.bean.PingBuyInfo
import com.st.tc.bean.RedNotice1Info
import com.st.tc.databinding.ActivityPingBuyBinding
import com.st.tc.extend.init
import com.st.tc.ui.fragment.main04.red.RedFragment01
import com.st.tc.ui.fragment.main04.red.RedFragment02
import com.st.tc.ui.stDialog.StJustPicDialog
import com.st.tc.view.StMarqueeTextView

// 拼乐购专区
class PingBuyActivity(override val mLayoutId: Int = R.layout.activity_ping_buy) :
    FlyTitleBaseActivity<PingBuyModel, ActivityPingBuyBinding>() {
    /**
     * Marquee entries. initNewList clears and rebuilds this list on every id 4 result, so repeated
     * results replace the old entries instead of adding to them.
     */
    private val newDates: ArrayList<NewInfo> = ArrayList()
    /**
     * lateinit, so reading it before the id 4 branch assigns it throws
     * UninitializedPropertyAccessException. initNewList is only called right after that
     * assignment.
     */
    private lateinit var mRedNoticeInfo: List<RedNotice1Info>
    /**
     * Assigned in the id 1 branch before initView runs. initView and the box click listeners read
     * it and rely on that assignment having happened first.
     */
    private lateinit var taskBInfo: PingBuyInfo
    /**
     * The base setup runs first, then the status bar and title, then the tabs.
     */
    override fun initData() {
        super.initData()
        initBg()
        initTab()
    }

    /**
     * Task ids this screen declares. resultData has branches for 1, 2 and 4 only, so any other id
     * gets only the super call.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3, 4)
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, isFitsSystemWindows = true)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)
            ),
            0, R.color.st_transparent, -1
        )
        setTitleCenter(
            "拼乐购专区",
            R.color.st_white, R.dimen.st_text36
        )
    }

    /**
     * Builds the two tabs and keeps them in step with the pager both ways: a page change selects
     * the matching tab, and selecting a tab moves the pager and swaps the tab's text style.
     */
    private fun initTab() {
        val tabLayout = findViewById<TabLayout>(R.id.mTabLayout)
        // 1- tab titles
        val mTabTitleNames: ArrayList<CharSequence> = arrayListOf(
            "开团进行中",
            "我的福利"
        )
        // 2- tab fragments
        val tabFragments: ArrayList<Fragment> = ArrayList()

        val bundle01 = Bundle()
        // Reflection through newInstance needs a public no-argument constructor. Each fragment
        // gets an empty Bundle as its arguments.
        val f01 = RedFragment01::class.java.newInstance()
        f01.arguments = bundle01
        tabFragments.add(f01)

        val bundle02 = Bundle()
        val f02 = RedFragment02::class.java.newInstance()
        f02.arguments = bundle02
        tabFragments.add(f02)

        // 3- viewPager
        val viewPager = findViewById<ViewPager>(R.id.tabPager)
        // The init extension returns a nullable object that is used below both as the source of
        // page changes and as the holder of currentItem. If it is null, the ?. calls skip all of
        // the syncing.
        val mViewPageAdapter = viewPager.init(this, tabFragments)

        // 4- init tabView data
        val myTabTextSize = st_text26
        // Both backgrounds are the same transparent colour, so the selected state shows only
        // through text size, colour and weight.
        val selectItemBg: Int = st_transparent
        val unSelectItemBg: Int = st_transparent

        // An empty Rect gives zero padding on every side.
        val padding = Rect()
        val mTabIcons: ArrayList<Int> = ArrayList()
        val viewPager2: ViewPager2? = null

        // 5- tab 属性
        val layoutParams =
            LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        mTabTitleNames.forEachIndexed { index, title ->
            val customView = TextView(tabLayout.context)
            customView.text = title
            customView.layoutParams = layoutParams
            // mTabIcons is empty here, so every tab takes the branch without an icon.
            val tab = if (mTabIcons.isEmpty()) {
                tabLayout.newTab().setCustomView(customView)
            } else {
                tabLayout.newTab().setCustomView(customView).setIcon(mTabIcons[index])
            }
            val tabView = tab.view
            // Styles each TextView child of the tab's view, which includes the custom TextView set
            // just above.
            for (j in 0 until tabView.childCount) {
                val textView = tabView.getChildAt(j)
                if (textView is TextView) {
                    textView.gravity = Gravity.CENTER
                    textView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        tabLayout.stGetDimensValue(myTabTextSize).toFloat()
                    )
                    textView.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.mainColor))
                    textView.background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
                    textView.setPadding(padding.left, padding.top, padding.right, padding.bottom)
                    textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)

                    // the first tab starts out selected
                    if (index == 0) {
                        // Here the unselected style is overwritten with the same values
                        // onTabSelected applies. This is needed because the selection listener is
                        // only registered after the tabs are added, so it never styles the tab
                        // that is selected first.
                        textView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            tabLayout.stGetDimensValue(R.dimen.x24).toFloat()
                        )
                        textView.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.st12))
                        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        textView.background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
                    }
                }
            }
            // Tabs are appended in title order, so tab positions 0 and 1 match the fragment
            // indices.
            tabLayout.addTab(tab)
        }
        mViewPageAdapter?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Selects the tab with the same index as the page. That selection then reaches
            // onTabSelected, which sets the pager to the position it already shows.
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }
        })
        viewPager2?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                tabLayout.getTabAt(position)?.select()
            }
        })
        // The selected style is bold, x24 and st12, and the unselected style is normal, st_text26
        // and mainColor. These handlers must keep matching the initial styling in the loop above,
        // or the first tab will look different from later selections.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.let { tabView ->
                    for (j in 0 until tabView.childCount) {
                        val textView = tabView.getChildAt(j)
                        if (textView is TextView) {
                            textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            textView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                stGetDimensValue(myTabTextSize).toFloat()
                            )
                            textView.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.mainColor))
                            textView.background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
                        }
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Moves the pager to the tapped tab's position.
                    mViewPageAdapter?.currentItem = it.position
                    viewPager2?.currentItem = it.position
                }
                tab?.view?.let { tabView ->
                    for (j in 0 until tabView.childCount) {
                        val textView = tabView.getChildAt(j)
                        if (textView is TextView) {
                            textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            textView.setTextSize(
                                TypedValue.COMPLEX_UNIT_PX,
                                stGetDimensValue(R.dimen.x24).toFloat()
                            )
                            textView.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.st12))
                            textView.background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
                        }
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }


    //    任务
    override fun requestData() {
        // The base request runs first, then mMode?.conTask(). If mMode is null, nothing is
        // requested here.
        super.requestData()
        mMode?.conTask()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // Unchecked cast: any other type for this id throws ClassCastException.
                taskBInfo = info as PingBuyInfo
                // The amount is shown in hundredths: a todayConsume of 1250 shows as 12.5, and
                // that segment is coloured btnMainColor.
                SpanUtils.with(findViewById<TextView>(R.id.todayInviteNum))
                    .append("今日已投注")
                    .append((taskBInfo.todayConsume / 100.0).toString())
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.btnMainColor
                        )
                    )
                    .append("元")
                    .create()
                // initView must come after taskBInfo is assigned. The notices are requested only
                // once the box row is built, so every id 1 result also refreshes the notices.
                initView()
                mMode?.redNoticeList()
            }
            2 -> {
                val boxInfo = info as Box1Info
                StLogUtils.log("look-->$---------------" + boxInfo.name)
                val justPicDialog = StJustPicDialog(boxInfo.name)
                justPicDialog.touchOutside = false
                // The back key finishes the activity and returns true to consume the event. Other
                // keys return false and are handled as usual. touchOutside is false just above.
                justPicDialog.dialog?.setOnKeyListener { di, i, event ->
                    if (i == KeyEvent.KEYCODE_BACK) {
                        finishAfterTransition()
                        true
                    } else {
                        false
                    }
                }
                // Confirming runs requestData again, which repeats the super request and conTask.
                justPicDialog.sureOnClick = {
                    requestData()
                }
                justPicDialog.width = ViewGroup.LayoutParams.MATCH_PARENT
                justPicDialog.height =
                    stGetDimensValue(R.dimen.x800)
                // commitAllowingStateLoss lets the dialog be added even after the activity state
                // was saved, at the cost of losing that transaction if the state is restored.
                supportFragmentManager.beginTransaction().add(justPicDialog, "boxInfo")
                    .commitAllowingStateLoss()
            }
            4 -> {
                // The cast to a generic list does not check element types, so a wrong element type
                // only fails later, when mRedNoticeInfo[i] is read.
                mRedNoticeInfo = info as List<RedNotice1Info>
                initNewList()
            }
        }
    }

    /**
     * Builds one entry per notice with its hideName and its amount divided by 100.0, for example
     * 800 becomes 8.0. The run of tab characters adds blank space after each message.
     */
    private fun initNewList() {
        newDates.clear()
        for (i in mRedNoticeInfo.indices) {
            val newInfo = NewInfo()
            newInfo.content =
                "恭喜用户${mRedNoticeInfo[i].hideName}获得${mRedNoticeInfo[i].amount / 100.0}现金红包${"\t\t\t\t\t\t\t\t\t\t\t"}"
            newDates.add(newInfo)
        }
        val marqueeTextView = findViewById<StMarqueeTextView>(R.id.marqueeTextView)
        marqueeTextView.init(newDates)
    }


    private fun initView() {
        val linearLayout = findViewById<LinearLayout>(R.id.addView)
        // Clearing first means each id 1 result replaces the boxes instead of appending a second
        // row.
        linearLayout.removeAllViews()
        if (taskBInfo.boxes.isNotEmpty()) {
            // The bar's maximum is the last box's todayConsume and its progress is the overall
            // todayConsume. For example, a last box of 5000 with 2000 consumed fills 40% of the
            // bar.
            val todayConsume = taskBInfo.boxes[taskBInfo.boxes.size - 1].todayConsume
            val progressBar = findViewById<ProgressBar>(R.id.progressbar)
            progressBar.max = todayConsume
            val progressbar = findViewById<ProgressBar>(R.id.progressbar)
            progressbar.progress = taskBInfo.todayConsume
            for (i in taskBInfo.boxes.indices) {
                val inflate = LayoutInflater.from(this).inflate(R.layout.item_add_box, null, false)
                val todayConsume1 = taskBInfo.boxes[i].todayConsume
                val weiZhi =
                    todayConsume1 * (stGetScreenSize()[0] - stGetDimensValue(R.dimen.x28) * 2) / todayConsume
                stGetDimensValue(R.dimen.x28)
                val halfWidth = inflate.width / 2

                // A weight of 1.0f gives each box an equal share of the parent layout's free
                // space.
                val lp =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        1.0f
                    )
                inflate.layoutParams = lp
                val todayInviteNum = inflate.findViewById<TextView>(R.id.todayInviteNum)
                val clickBox = inflate.findViewById<AppCompatImageView>(R.id.clickBox)
                // Label text with the box's threshold in hundredths, for example 3000 shows as
                // 30.0. The amount and unit segments are coloured st05.
                SpanUtils.with(todayInviteNum)
                    .append("满")
                    .append((taskBInfo.boxes[i].todayConsume / 100.0).toString())
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.st05
                        )
                    )
                    .append("元")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.st05
                        )
                    )
                    .append("开启")
                    .create()
                // The listener keeps the index i and reads taskBInfo.boxes[i] at click time.
                // Status 0 shows a toast with the threshold, status 1 opens a confirm dialog,
                // status 2 shows a toast, and any other status does nothing.
                clickBox.setOnClickListener {
                    when (taskBInfo.boxes[i].status) {
                        0 -> stShowToast(
                            "邀请未投注${taskBInfo.boxes[i].todayConsume / 100.0}元"
                        )
                        1 -> {
                            val sureDialog = StSureDialog("温馨提示", "确定要领取吗?")
                            sureDialog.touchOutside = false
                            // As with the picture dialog, back finishes the whole activity and
                            // other keys pass through.
                            sureDialog.dialog?.setOnKeyListener { di, keyCode, event ->
                                if (keyCode == KeyEvent.KEYCODE_BACK) {
                                    finishAfterTransition()
                                    true
                                } else {
                                    false
                                }
                            }
                            // Confirming sends this box's id, converted to a String, to
                            // mMode.getBox.
                            sureDialog.sureClick = {
                                mMode?.getBox(taskBInfo.boxes[i].id.toString())
                            }
                            sureDialog.width = ViewGroup.LayoutParams.MATCH_PARENT
                            sureDialog.height =
                                stGetDimensValue(R.dimen.x456)
                            supportFragmentManager.beginTransaction().add(sureDialog, "getRed")
                                .commitAllowingStateLoss()
                        }
                        2 -> stShowToast("已领取")
                    }
                }
                // Boxes are added in the order of taskBInfo.boxes, so their left-to-right order
                // follows the list.
                linearLayout.addView(inflate)
            }
        }
    }
}
