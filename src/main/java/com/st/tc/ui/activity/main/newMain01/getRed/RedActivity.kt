/*
 * Runs an invite-reward screen: a row of treasure boxes unlocked by today's invite count, a
 * two-tab pager of task lists, and a scrolling notice of won red packets. initData sets up the bar
 * and title, then the tabs, then the list-button click. requestData asks the model for data
 * through conTask, and resultData sorts each result by its task id. Id 1 fills taskBInfo and
 * rebuilds the boxes, then requests the notice list. That list arrives as id 4 and goes into
 * mRedNoticeInfo and the marquee, while id 2 shows a box reward dialog. Both lateinit fields are
 * set only inside resultData, so initView and initNewList must run after their result has arrived.
 */
package com.st.tc.ui.activity.main.newMain01.getRed

import android.content.Intent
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
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stGetScreenSize
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.BoxInfo
import com.st.tc.bean.NewInfo
import com.st.tc.bean.RedNoticeInfo
import com.st.tc.bean.TaskBInfo
import com.st.tc.databinding.ActivityRedBinding
import com.st.tc.extend.init
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.fragment.main04.ltxSm.LtxSmFragment01
import com.st.tc.ui.fragment.main04.ltxSm.LtxSmFragment02
import com.st.tc.ui.stDialog.StJustPicDialog
import com.st.tc.view.StMarqueeTextView

class RedActivity(override val mLayoutId: Int = R.layout.activity_red): FlyTitleBaseActivity<RedModel, ActivityRedBinding>() {

    /**
     * Assigned only in the task 4 branch of resultData, just before initNewList reads it.
     */
    private lateinit var mRedNoticeInfo: List<RedNoticeInfo>

    /**
     * Assigned in the task 1 branch before initView runs; box click handlers read it when clicked,
     * not when they are built.
     */
    private lateinit var taskBInfo: TaskBInfo
    /**
     * super.initData runs first, then the background and title, then the tabs, then the click
     * handler, which needs the redList view.
     */
    override fun initData() {
        super.initData()
        initBg()
        initTab()
        initClick()
    }

    /**
     * Task ids this screen handles; resultData has branches for 1, 2 and 4 only, so a result with
     * id 3 does nothing here.
     */
    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2, 3, 4)
    }

    private fun initBg() {
        // Transparent status bar with isFitsSystemWindows off, so the layout draws under the
        // status bar.
        this.stStatusBarInit(R.color.st_transparent, R.color.black, isFitsSystemWindows = false)
        this.initToolBar(Rect(
            stGetDimensValue(R.dimen.x1),
            stGetDimensValue(R.dimen.x25),
            stGetDimensValue(R.dimen.x25),
            stGetDimensValue(R.dimen.x25),
        ), 0, R.color.st_transparent, -1)
        this.setTitleCenter("助力夺宝", R.color.st_white, R.dimen.st_text36)
    }

    private fun initTab() {
        // The tabs are linked to the pager by two manual listeners, one for each direction, rather
        // than by one built-in link call.
        val mTabLayout: TabLayout = this@RedActivity.findViewById<TabLayout>(R.id.mTabLayout)
        //标题
        val titleList = arrayListOf<CharSequence>("去领任务", "我的任务")

        val tabPager = this.findViewById<ViewPager>(R.id.tabPager)
        //数据
        val pager = tabPager.init(this, arrayListOf<Fragment>(
            LtxSmFragment01::class.java.newInstance().apply {
                arguments = Bundle()
            },LtxSmFragment02::class.java.newInstance().apply {
                arguments = Bundle()
            }
        )

        )

        // Unselected tabs use text26, mainColor and normal weight; the selected tab uses x24, st12
        // and bold. Both backgrounds are transparent.
        val fontSize = com.st.library.R.dimen.st_text26
        val selFontSize = R.dimen.x24

        val bgColor = com.st.library.R.color.st_transparent
        val selBgColor = com.st.library.R.color.st_transparent

        val fontColor = R.color.mainColor
        val selFontColor = R.color.st12

        // Both are empty: the padding is all zeros and the icon branch below is never taken.
        val fontPadding = Rect()
        val icons = arrayListOf<Int>()
        //1.添加标签，调整标题大小
        val viewPager2: ViewPager2? = null
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val size = titleList.size
        // Tab positions follow titleList order, which matches the fragment order, so tab i and
        // page i refer to the same content.
        for (position in 0 until size) {
            val text = titleList[position]
            val view = TextView(mTabLayout.context).apply {
                this.text = text
                this.layoutParams = layoutParams
            }
            //如果不需要icon
            val tabPer = if (icons.isEmpty()) mTabLayout.newTab().setCustomView(view)
            else mTabLayout.newTab().setCustomView(view).setIcon(icons[position])

            //动态设置字体大小
                (tabPer.view as ViewGroup).apply {
                    // Walks the tab's child views and styles every TextView, which includes the
                    // custom label set above.
                    for (index in 0 until this.childCount) {
                        val childAt = this.getChildAt(index)
                        //判断是否为视图
                        if (childAt is TextView) {
                            childAt.apply {
                                gravity = Gravity.CENTER
                                setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabLayout.stGetDimensValue(fontSize).toFloat())
                                setTextColor(ContextCompat.getColor(mTabLayout.context, fontColor))
                                background = ContextCompat.getDrawable(mTabLayout.context, selBgColor)
                                childAt.setPadding(
                                    fontPadding.left,
                                    fontPadding.top,
                                    fontPadding.right,
                                    fontPadding.bottom)

                                this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                                // The first tab added is selected automatically before the
                                // selection listener is registered below, so its selected style
                                // must be applied here by hand.
                                if (position == 0) {
                                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabLayout.stGetDimensValue(selFontSize).toFloat())
                                    this.setTextColor(ContextCompat.getColor(mTabLayout.context, selFontColor))
                                    this.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                                    this.background = ContextCompat.getDrawable(mTabLayout.context, bgColor)
                                }
                            }
                        }
                    }
                }
            mTabLayout.addTab(tabPer)
        }

       //页滑动监听
        pager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // getTabAt returns null for an index outside the tab count, and ?. skips the
                // select in that case.
                mTabLayout.getTabAt(position)?.select()
            }
        })

        // A tap on a tab moves the pager and restyles the tab: bold, selected size and colour when
        // selected, and the reverse when unselected.
        mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                if (p0 != null) {
                    pager?.setCurrentItem(p0.position)
                    viewPager2?.setCurrentItem(p0.position)
                }
                val getPosition = p0?.position
                //改变标题颜色
                p0?.view
                    ?.apply {
                        (  p0?.view as ViewGroup).apply {
                            //改变点击标签的字体颜色以及大小
                            for (index in 0 until this.childCount) {
                                val childAt = this.getChildAt(index)
                                if (childAt is TextView) {
                                    childAt.apply {
                                        this.typeface = Typeface.defaultFromStyle(Typeface.BOLD);
                                        this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabLayout.stGetDimensValue(selFontSize).toFloat())
                                        this.setTextColor(ContextCompat.getColor(mTabLayout.context, selFontColor))
                                        this.background = ContextCompat.getDrawable(mTabLayout.context, selBgColor)
                                    }
                                }
                            }

                        }
                    }
            }

            // Puts back the unselected style that initTab first gave every tab except position 0.
            override fun onTabUnselected(p0: TabLayout.Tab?) {
                //改变点击标签的字体颜色以及大小
                p0?.view?.apply {
                    (p0?.view as ViewGroup).apply {
                        //改变点击标签的字体颜色以及大小
                        for (index in 0 until this.childCount) {
                            val childAt = this.getChildAt(index)
                            if (childAt is TextView) {
                                childAt.apply {
                                    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL);
                                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabLayout.stGetDimensValue(fontSize).toFloat())
                                    this.setTextColor(ContextCompat.getColor(mTabLayout.context, fontColor))
                                    this.background = ContextCompat.getDrawable(mTabLayout.context, bgColor)
                                }
                            }
                        }
                    }
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Reloads through conTask; its result comes back through resultData.
     */
    override fun requestData() {
        super.requestData()
        mMode?.conTask()
    }

    /**
     * info is cast to the type each id expects. A result of another type would throw
     * ClassCastException.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId) {
            1->{
                taskBInfo = info as TaskBInfo
                // The span reads "今日已邀请", then the count in btnMainColor, then "人".
                // setForegroundColor colours only the segment appended just before it.
                SpanUtils.with(this@RedActivity.findViewById(R.id.todayInviteNum))
                    .append("今日已邀请")
                    .append(taskBInfo.todayInviteNum.toString())
                    .setForegroundColor(ContextCompat.getColor(this, R.color.btnMainColor))
                    .append("人")
                    .create()
                // The boxes are rebuilt first, and the notice list is requested only after that,
                // so the marquee loads after the box data.
                initView()

                mMode?.redNoticeList()
            }
            2 -> {
                val boxInfo = info as BoxInfo
                StLogUtils.log("look-->$---------------${boxInfo.name}")
                //显示弹框
                val dialog = StJustPicDialog(boxInfo.name)
                // Touching outside does not close the dialog. Pressing back while it is showing
                // closes the whole activity, not just the dialog.
                dialog.setTouchOutside(false)
                dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        finishAfterTransition()
                        true
                    } else {
                        false
                    }
                }
                // Confirming reloads the screen, so box statuses and the progress bar pick up the
                // newly claimed box.
                dialog.sureOnClick = {
                    requestData()
                }
                dialog.setWidth(-1)
                dialog.setHeight(stGetDimensValue(R.dimen.x800))
                // commitAllowingStateLoss lets the dialog be added even after the state has been
                // saved, at the risk of losing it if the activity is recreated.
                this.supportFragmentManager.beginTransaction().add(dialog, "boxInfo").commitAllowingStateLoss()

            }
            4 ->{
                // The cast is unchecked because of generic erasure; a wrong element type would
                // only fail later, when initNewList reads an element.
                mRedNoticeInfo= info as List<RedNoticeInfo>
                initNewList()
            }
        }
    }

    private fun initNewList() {
        // Clearing first keeps a repeated result from adding the notices twice.
        newDates.clear()
        repeat(mRedNoticeInfo.size){
            val newInfo = NewInfo()
            // Any amountType other than 1, 2 or 3 leaves the type label empty.
            val getType = when(mRedNoticeInfo[it].amountType) {
                1->"现金"
                2->"积分"
                3->"拼乐豆"
                else ->""
            }
            // The amount is divided by 100 as a Double. For example, hideName "A*", amount 1250
            // and type 1 give "恭喜用户A*获得12.5现金红包". The trailing tabs add space between items in the
            // marquee.
            newInfo.content = "恭喜用户${mRedNoticeInfo[it].hideName}获得${mRedNoticeInfo[it].amount.toDouble()/100}${getType}红包\t\t\t\t\t\t\t\t\t\t\t"
            newDates.add(newInfo)
        }
        this@RedActivity.findViewById<StMarqueeTextView>(R.id.marqueeTextView)
            .init(newDates)
    }

    /**
     * One list is reused: cleared and refilled on each task 4 result, then passed to the marquee.
     */
    private val newDates= arrayListOf<NewInfo>()

    /**
     * 计算
     */
    private fun initView() {
        // Old box views are removed before anything else, so a refresh does not leave duplicate
        // boxes. With no boxes the method returns after clearing and leaves the progress bar as it
        // was.
        findViewById<LinearLayout>(R.id.addView).removeAllViews()
        if (taskBInfo.boxes.isEmpty()) return
        // The last box's threshold becomes the bar's maximum. For example, thresholds 5, 10 and 20
        // with 8 invites today give a bar at 8 of 20.
        val max = taskBInfo.boxes[taskBInfo.boxes.size-1].inviteNum
        findViewById<ProgressBar>(R.id.progressbar).max = max
        findViewById<ProgressBar>(R.id.progressbar).progress = taskBInfo.todayInviteNum
        repeat(taskBInfo.boxes.size){ i->
            val  smInfo = taskBInfo.boxes[i]
            val view = LayoutInflater.from(this).inflate(R.layout.item_add_box, null, false)
            //总共的宽度
            val smWidth = stGetScreenSize()[0] - stGetDimensValue(R.dimen.x28)*2
            val currMargin = smInfo.inviteNum*smWidth/max-stGetDimensValue(R.dimen.x28)
            val width = view.width/2
            // Each item gets weight 1, so the boxes share the row equally, whatever their
            // thresholds.
            view.layoutParams  = LinearLayout.LayoutParams(-1,-1,1f)
            val content = view.findViewById<TextView>(R.id.content)
            val clickBox = view.findViewById<AppCompatImageView>(R.id.clickBox)
            // Builds the label "满", the threshold in st05, "人" in st05, then "开启".
            SpanUtils.with(content)
                .append("满")
                .append(taskBInfo.boxes[i].inviteNum.toString())
                .setForegroundColor(ContextCompat.getColor(this, R.color.st05))
                .append("人")
                .setForegroundColor(ContextCompat.getColor(this, R.color.st05))
                .append("开启").create()
            clickBox.setOnClickListener {
                // Status 2 means already claimed and shows a toast. Status 1 asks for confirmation
                // before calling getBox. Status 0 shows how many invites are needed. Any other
                // status does nothing.
                when(taskBInfo.boxes[i].status){
                    2->{
                        this.stShowToast("已领取")
                    }
                    1->{
                        val dialog = StSureDialog("温馨提示","确定要领取吗?")
                        dialog.setTouchOutside(false)
                        // As with the reward dialog, pressing back here closes the activity.
                        dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                finishAfterTransition()
                                true
                            } else {
                                false
                            }
                        }
                        dialog.sureClick = {
                            mMode?.getBox(taskBInfo.boxes[i].id.toString())
                        }
                        dialog.setWidth(-1)
                        dialog.setHeight(stGetDimensValue(R.dimen.x456))
                        this.supportFragmentManager.beginTransaction().add(dialog, "getRed").commitAllowingStateLoss()
                    }
                    0->{
                        this.stShowToast("邀请未达到" + taskBInfo.boxes[i].inviteNum +"人")
                    }
                    else -> {
                    }
                }
            }
            findViewById<LinearLayout>(R.id.addView).addView(view)
        }
    }

    private fun initClick() {
        // Inside the handler, this is the view that was clicked, and the when compares it with the
        // redList view to choose the action.
        setOnClickListener(
            findViewById<TextView>(R.id.redList)
        ){
            when(this){
                this@RedActivity.findViewById<TextView>(R.id.redList)->{
                    // Opens the red packet list with a custom animation: it slides in from the
                    // right while this screen slides out to the left.
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    this@RedActivity.startActivity(Intent(this@RedActivity, RedListActivity::class.java), options)
                }
            }
        }
    }

    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        when(event){
            is StRefreshEventInfo -> {
                // Only "notifyNewConActivity" triggers a reload. It calls conTask directly, so
                // super.requestData is not called again.
                when(event.whichOne){
                    "notifyNewConActivity"->{
                        mMode?.conTask()
                    }
                }
            }
        }
    }

}
