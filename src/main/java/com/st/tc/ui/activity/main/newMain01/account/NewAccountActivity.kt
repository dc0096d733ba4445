/*
 * Shows an account screen: a header with the total, balance A and balance B, a four-page tab strip
 * of fragments, and buttons that open other pages or an A-to-B transfer dialog. initData builds
 * the title, tabs and click handlers before any data exists. requestData asks mMode for the
 * account, and resultData stores the replies by task id: task 1 fills mInfo and the header, then
 * requests the bank list that task 2 puts in mBankInfo. Click handlers check these lateinit fields
 * before using them. A finished A-to-B transfer (task 3) and a refresh event naming
 * NewAccountRActivity both reload the account.
 */
package com.st.tc.ui.activity.main.newMain01.account

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank2Info
import com.st.tc.bean.account.NewAccountInfo
import com.st.tc.databinding.ActivityNewAccountBinding
import com.st.tc.extend.init
import com.st.tc.ui.activity.main.main04.tcLife.addSaveBank.AddSaveActivity
import com.st.tc.ui.activity.main.newMain01.account.recharge.NewAccountRActivity
import com.st.tc.ui.activity.main.newMain01.account.tx.NewAccountXActivity
import com.st.tc.ui.activity.main.newMain01.contribution.GetConActivity
import com.st.tc.ui.activity.main.newMain01.contribution.NewConActivity
import com.st.tc.ui.activity.main.newMain01.pingBean.PingBActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.fragment.main01.newAccount.NewAccountFragment01
import com.st.tc.ui.fragment.main01.newAccount.NewAccountFragment02
import com.st.tc.ui.fragment.main01.newAccount.NewAccountFragment03
import com.st.tc.ui.fragment.main01.newAccount.NewAccountFragment04
import com.st.tc.ui.stDialog.StPopAccountDialog
import com.st.tc.ui.stDialog.StSimpleDialog
import org.greenrobot.eventbus.EventBus
import java.io.Serializable
import kotlin.math.roundToInt

/**
 * The layout comes from the default mLayoutId, and initTaskId lists the three task ids that
 * resultData handles.
 */
class NewAccountActivity(override val mLayoutId: Int = R.layout.activity_new_account) : FlyTitleBaseActivity<NewAccountModel,ActivityNewAccountBinding>() {

    /**
     * Account figures from task 1, with amounts in cents. Because the field is lateinit, reading
     * it before the first reply would throw, which is why the click handlers check isInitialized.
     */
    private lateinit var mInfo : NewAccountInfo

    /**
     * Bound bank cards from task 2. An empty list means no card is bound, and the doIt2 button
     * then shows the bind-card dialog instead of opening the next page.
     */
    private lateinit var mBankInfo : List<Bank2Info>

    /**
     * Extras shared by several click branches. Each branch overwrites the "type" key, so every
     * branch that passes the map sets it right before starting its page.
     */
    val params : MutableMap<String,Serializable> = mutableMapOf()

    // 1: account info, 2: bound bank cards, 3: transfer from balance A to balance B
    override fun initTaskId(): IntArray = intArrayOf(1,2,3)

    /**
     * Runs setup in order: status bar and title, then the tab strip, then the click listeners. All
     * of this happens before any account data has arrived.
     */
    override fun initData() {
        super.initData()
        initBg()
        initTab()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent,R.color.black,isFitsSystemWindows = false)
        initToolBar(Rect(stGetDimensValue(R.dimen.x1),stGetDimensValue(R.dimen.x25),stGetDimensValue(R.dimen.x25),stGetDimensValue(R.dimen.x25)), 0, R.color.st_transparent, -1)
        setTitleCenter(getString(R.string.stContent145),R.color.st_white,R.dimen.st_text36)
    }

    /**
     * Builds a four-tab strip over a ViewPager of four fragments and keeps the two in step:
     * swiping a page selects its tab, and selecting a tab moves the pager. A selected tab is bold,
     * sized x24 and coloured btnMainColor. Other tabs use normal weight, size st_text26 and
     * mainColor.
     */
    private fun initTab() {
        val tabLayout = findViewById<TabLayout>(R.id.mTabLayout)
        val tabs = arrayListOf<CharSequence>(getString(R.string.stContent119),getString(R.string.stContent120),getString(R.string.stContent121),getString(R.string.stContent122))
        val vp = findViewById<ViewPager>(R.id.tabPager)
        // Each fragment gets an empty Bundle as its arguments. Pages are in the same order as the
        // tab titles.
        val viewPager = vp.init(this, arrayListOf<Fragment>(
                NewAccountFragment01::class.java.newInstance().apply { arguments = Bundle() },
                NewAccountFragment02::class.java.newInstance().apply { arguments = Bundle() },
                NewAccountFragment03::class.java.newInstance().apply { arguments = Bundle() },
                NewAccountFragment04::class.java.newInstance().apply { arguments = Bundle() }
        ))
        val unSelectSize = com.st.library.R.dimen.st_text26
        val selectItemBg = com.st.library.R.color.st_transparent
        val unSelectItemBg = com.st.library.R.color.st_transparent
        val itemPadding = Rect()
        val icons = arrayListOf<Int>()
        val viewPager2 : ViewPager2? = null
        val itemParams = LinearLayout.LayoutParams(-2, -2)
        tabs.forEachIndexed { index, title ->
            val textView = TextView(tabLayout.context)
            textView.text = title
            textView.layoutParams = itemParams
            val tab = if (icons.isEmpty()) {
                tabLayout.newTab().setCustomView(textView)
            } else {
                tabLayout.newTab().setCustomView(textView).setIcon(icons[index])
            }
            // Styles every TextView that is a direct child of the tab's view, including the custom
            // TextView set above. The unselected look is applied first.
            val tabView : ViewGroup = tab.view
            for (i in 0 until tabView.childCount) {
                val child = tabView.getChildAt(i)
                if (child is TextView) {
                    child.gravity = Gravity.CENTER
                    child.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.stGetDimensValue(unSelectSize).toFloat())
                    child.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.mainColor))
                    child.background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
                    child.setPadding(itemPadding.left, itemPadding.top, itemPadding.right, itemPadding.bottom)
                    child.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // the first tab starts out selected
                    if (index == 0) {
                        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabLayout.stGetDimensValue(R.dimen.x24).toFloat())
                        child.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.btnMainColor))
                        child.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        child.background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
                    }
                }
            }
            // Tabs are added in title order, so a tab's position equals its page's position in the
            // pager. Both listeners below rely on this.
            tabLayout.addTab(tab)
        }
        // A swipe selects the matching tab. TabLayout then calls onTabSelected, which sets
        // currentItem to the page already on screen.
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageSelected(position: Int) { tabLayout.getTabAt(position)?.select() }
            override fun onPageScrollStateChanged(state: Int) = Unit

        })
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            // Resets the tab that lost selection to the normal look. It returns early if the tab
            // or its view is null.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabView : ViewGroup = tab?.view ?: return
                for (i in 0 until tabView.childCount) {
                    val child = tabView.getChildAt(i)
                    if (child is TextView) {
                        child.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(unSelectSize).toFloat())
                        child.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.mainColor))
                        child.background = ContextCompat.getDrawable(tabLayout.context, unSelectItemBg)
                    }
                }
            }

            // Moves the pager to the tab's position, then applies the selected look. Tapping the
            // tab that is already selected goes to onTabReselected instead, which does nothing.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    viewPager?.currentItem = it.position
                    viewPager2?.currentItem = it.position
                }
                val tabView : ViewGroup = tab?.view ?: return
                for (i in 0 until tabView.childCount) {
                    val child = tabView.getChildAt(i)
                    if (child is TextView) {
                        child.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        child.setTextSize(TypedValue.COMPLEX_UNIT_PX, stGetDimensValue(R.dimen.x24).toFloat())
                        child.setTextColor(ContextCompat.getColor(tabLayout.context, R.color.btnMainColor))
                        child.background = ContextCompat.getDrawable(tabLayout.context, selectItemBg)
                    }
                }
            }
        })
    }

    @SuppressLint("SetTextI18n")
    private fun initView(){
        // The figure on the line after the label is drawn at 1.2 times the normal size.
        SpanUtils.with(findViewById(R.id.text01)).apply {
            append("累计收益\n")
            append((mInfo.total/100.0).toString()).setFontProportion(1.2f)
        }.create()

        // Balance A is drawn in the price colour. This view is also the tap target that opens the
        // A-to-B transfer dialog.
        SpanUtils.with(findViewById(R.id.text02))
                .append("余额A(元)\n")
                .append((mInfo.balanceA/100.0).toString())
                .setFontProportion(1.2f)
                .setForegroundColor(ContextCompat.getColor(this,R.color.priceColor))
                .create()
        SpanUtils.with(findViewById(R.id.text03))
                .append("余额B(元)\n")
                .append((mInfo.balanceB/100.0).toString())
                .setFontProportion(1.2f)
                .setFontProportion(1.2f)
                .setForegroundColor(ContextCompat.getColor(this,R.color.priceColor))
                .create()

        findViewById<TextView>(R.id.stFuck01).text = "拼乐豆\n${mInfo.launchBean/100.0}"
        findViewById<TextView>(R.id.stFuck02).text = "储蓄所\n${mInfo.storeToken/100.0}"
        findViewById<TextView>(R.id.stFuck03).text = "贡献值\n--"

        // These three views get their text and are then set to GONE, so they take no space and
        // receive no taps while hidden.
        findViewById<TextView>(R.id.stFuck01).visibility = View.GONE
        findViewById<TextView>(R.id.stFuck02).visibility = View.GONE
        findViewById<TextView>(R.id.stFuck03).visibility = View.GONE
    }

    /**
     * Asks mMode for the account. The task 1 branch of resultData then requests the bank list.
     */
    override fun requestData() {
        super.requestData()
        mMode?.lookAccount()
    }

    /**
     * Handles each reply by its task id. Each branch casts info to the type expected for that id,
     * and any unknown id is ignored.
     */
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1 -> {
                // The bank list is requested only after the account arrives, so mBankInfo stays
                // unset until both replies are in.
                mInfo = info as NewAccountInfo
                initView()
                mMode?.getBank02Info()
            }
            2 -> {
                mBankInfo = info as List<Bank2Info>
            }
            // After a transfer, the account is reloaded so the header shows the new balances.
            3 -> {
                stShowToast("已转入余额B!")
                mMode?.lookAccount()
            }
            else -> Unit
        }
    }

    /**
     * Registers one click handler for six views. The lambda's receiver is the tapped view, which
     * is compared by equality with each view looked up again by id.
     */
    private fun initClick(){
        setOnClickListener(
                findViewById<LinearLayout>(R.id.doIt1),
                findViewById<LinearLayout>(R.id.doIt2),
                findViewById<TextView>(R.id.text02),
                findViewById<TextView>(R.id.stFuck01),
                findViewById<TextView>(R.id.stFuck02),
                findViewById<TextView>(R.id.stFuck03)
        ){
            when(this){
                this@NewAccountActivity.findViewById<LinearLayout>(R.id.doIt1) -> {
                    startActivity<NewAccountRActivity>()
                }
                this@NewAccountActivity.findViewById<LinearLayout>(R.id.doIt2) -> {
                    // mBankInfo is set only once task 2 returns, which is requested after task 1;
                    // a tap before that is ignored.
                    if (!::mBankInfo.isInitialized) return@setOnClickListener
                    // An empty list opens a dialog asking the user to bind a savings card.
                    // Confirming it opens AddSaveActivity with "type" set to 1.
                    if (mBankInfo.isEmpty()){
                        StSimpleDialog("请先绑定储蓄卡").let { dialog ->
                            dialog.setTouchOutside(true)
                            // Pressing back while the dialog is showing finishes this activity
                            // with its exit transition and consumes the key.
                            dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                                if (keyCode == KeyEvent.KEYCODE_BACK){
                                    finishAfterTransition()
                                    true
                                } else false
                            }
                            dialog.sureOnClick = {
                                params["type"] = 1
                                startActivity<AddSaveActivity>(params)
                            }
                            dialog.setWidth(stGetDimensValue(R.dimen.x500))
                            dialog.setHeight(-2)
                            dialog.show(supportFragmentManager, "bindCard")
                        }
                    }else{
                        // With at least one card bound, opens NewAccountXActivity directly.
                        startActivity<NewAccountXActivity>()
                    }
                }
                this@NewAccountActivity.findViewById<TextView>(R.id.text02) -> {
                    // Ignores taps until the account has loaded, because the dialog is prefilled
                    // from mInfo.
                    if (!::mInfo.isInitialized) return@setOnClickListener
                    // The dialog is prefilled with balance A in yuan, so 5000 cents shows as 50.0.
                    // Touching outside the dialog does not close it.
                    StPopAccountDialog("输入转入金额B", 2).let { dialog ->
                        dialog.setAmount(mInfo.balanceA/100.0)
                        dialog.setTouchOutside(false)
                        dialog.dialog?.setOnKeyListener { _, keyCode, _ ->
                            if (keyCode == KeyEvent.KEYCODE_BACK){
                                finishAfterTransition()
                                true
                            } else false
                        }
                        dialog.stManyViewClick = click@{ i, s ->
                            when(i){
                                R.id.sure -> {
                                    // Blank or zero-looking input only shows a toast, and the
                                    // dialog stays open.
                                    when(s){
                                        "","0","0.0","0.00" -> stShowToast("请输入转入金额")
                                        else -> {
                                            // The cap compares against balance A, which the dialog
                                            // is prefilled with; it is held in cents and divided
                                            // by 100 here.
                                            if (s.toDouble() > mInfo.balanceA/100.0){
                                                // An amount over the cap, such as 60 against a
                                                // balance A of 5000 cents, shows a toast. The
                                                // handler returns before dismiss, so the dialog
                                                // stays open for another try.
                                                stShowToast("转入金额超限")
                                                return@click
                                            }
                                            // The dialog closes only after the amount passes both
                                            // checks.
                                            dialog.dismiss()
                                            // The typed yuan amount is scaled to cents and
                                            // rounded, so 12.5 sends 1250.
                                            mMode?.aToB((s.toDouble()*100).roundToInt())
                                        }
                                    }
                                }
                            }
                        }
                        dialog.setWidth(stGetDimensValue(R.dimen.x600))
                        dialog.setHeight(-2)
                        dialog.show(supportFragmentManager, "account")
                    }
                }
                this@NewAccountActivity.findViewById<TextView>(R.id.stFuck01) -> {
                    startActivity<PingBActivity>()
                }
                this@NewAccountActivity.findViewById<TextView>(R.id.stFuck02) -> {
                    // GetConActivity receives "type" as the String "star", unlike the Int 1 that
                    // AddSaveActivity gets under the same key.
                    params["type"] = "star"
                    startActivity<GetConActivity>(params)
                }
                this@NewAccountActivity.findViewById<TextView>(R.id.stFuck03) -> {
                    startActivity<NewConActivity>()
                }
            }
        }
    }

    // Opens T with the slide animation, passing the given entries as serializable extras
    private inline fun <reified T : Activity> startActivity(extras: Map<String, Serializable>? = null) {
        // The slide animations are built from the application context and passed as the start
        // options.
        val options = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext,
                com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
        // Null or empty extras start a bare intent. Otherwise each entry is copied into a Bundle
        // as a Serializable under its own key.
        if (extras.isNullOrEmpty()) {
            startActivity(Intent(this, T::class.java), options)
        } else {
            val bundle = Bundle()
            for ((key, value) in extras) {
                bundle.putSerializable(key, value)
            }
            startActivity(Intent(this, T::class.java).putExtras(bundle), options)
        }
    }

    /**
     * Only a refresh event naming NewAccountRActivity triggers a reload. Other events get only the
     * base handling.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        // reload after the recharge page reports a change
        if (event is StRefreshEventInfo && event.whichOne == "NewAccountRActivity"){
            requestData()
        }
    }

    /**
     * Posts a refresh event naming this screen, then hands over to the base back handling.
     */
    override fun clickBackIcon() {
        EventBus.getDefault().post(StRefreshEventInfo("NewAccountActivity"))
        super.clickBackIcon()
    }
}
