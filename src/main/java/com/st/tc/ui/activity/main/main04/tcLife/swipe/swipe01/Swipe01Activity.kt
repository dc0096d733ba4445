/*
 * Lists the user's bound cards in a two-column grid, lets them unbind a card after a confirm
 * dialog, and opens Swipe02Activity for a chosen card. initData sets up the bars and the adapter,
 * then requestData asks the model for the list. resultData gets task 0 with the list, which it
 * copies into dataList for the adapter. Task 1 reports an unbind and fetches the list again. Item
 * clicks read dataList by position, so they rely on the list already being loaded.
 */
package com.st.tc.ui.activity.main.main04.tcLife.swipe.swipe01

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.st.library.base.StApplication
import com.st.library.stDialog.StSureDialog
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.SmartAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.Bank1Info
import com.st.tc.databinding.ActivityTc01Binding
import com.st.tc.ui.activity.main.main04.tcLife.swipe.swipe02.Swipe02Activity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity

import java.io.Serializable

class Swipe01Activity(override val mLayoutId: Int = R.layout.activity_tc01) : FlyTitleBaseActivity<Swipe01Model, ActivityTc01Binding>() {

    override fun getSpringView(): SmartRefreshLayout {
        // Pull-to-refresh is turned off, so this screen reloads only through requestData and after
        // an unbind.
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this, isEnableRefresh = false)
    }

    /**
     * These are the task ids resultData handles: 0 carries the card list and 1 reports a finished
     * unbind.
     */
    override fun initTaskId(): IntArray? {
        return intArrayOf(0, 1)
    }

    private var mInfo: List<Bank1Info>? = null

    override fun initData() {
        super.initData()
        initBg()
        initDataList()
    }

    private fun initBg() {
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent147), R.color.mainColor, R.dimen.st_text36)
    }

    override fun requestData() {
        mMode?.getBank01Info()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            0 -> {
                mInfo = info as List<Bank1Info>
                // An empty or null result hides the grid; dataList is not cleared here, so the
                // adapter keeps its old rows.
                if (!mInfo.isNullOrEmpty()) {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.VISIBLE
                    // Clearing first makes a reload after an unbind replace the rows instead of
                    // appending duplicates.
                    dataList.clear()
                    dataList.addAll(mInfo!!)
                    adapter?.notifyDataSetChanged()
                } else {
                    findViewById<RecyclerView>(R.id.recyclerView).visibility = View.GONE
                }
            }
            1 -> {
                stShowToast("解绑成功!")
                // Fetching again sends a fresh list through task 0, so the unbound card drops out
                // of the grid.
                mMode?.getBank01Info()
            }
        }
    }

    /**
     * The adapter holds this same list object, so changing it and calling notifyDataSetChanged is
     * enough to redraw.
     */
    private val dataList = mutableListOf<Bank1Info>()
    private var adapter: SmartAdapter? = null
    /**
     * The map lives as long as the activity; each click overwrites the same three keys.
     */
    private val params = mutableMapOf<String, Serializable>()

    private fun initDataList() {
        findViewById<RelativeLayout>(R.id.add).visibility = View.GONE
        // mutableListOf builds an ArrayList on the JVM, so this cast succeeds.
        adapter = SmartAdapter(type = 2, dataList = dataList as ArrayList<Bank1Info>, layout = R.layout.item_smart)
        findViewById<RecyclerView>(R.id.recyclerView).init(
            adapter = adapter,
            dividerSize = stGetDimensValue(R.dimen.x20),
            mSpanCount = 2
        )
        // Clicks on views inside an item: delete asks to unbind the card, the item itself opens the next step
        adapter?.stManyViewClick = { viewId, position ->
            when (viewId) {
                R.id.delete -> {
                    val sureDialog = StSureDialog("温馨提示", "确定要解除绑定该信用卡?")
                    sureDialog.setTouchOutside(false)
                    sureDialog.dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
                        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                            // Pressing Back while the dialog is open closes the whole screen with
                            // its exit transition, and returning true consumes the key.
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                finishAfterTransition()
                                return true
                            }
                            return false
                        }

                    })
                    sureDialog.sureClick = {
                        mMode?.unBindCard(dataList[position!!].cardInt)
                    }
                    sureDialog.show(supportFragmentManager, "deleteCard")
                }
                R.id.clickRoot, R.id.rootOne -> {
                    params.let { params ->
                        params["type"] = intent.extras?.get("type") as Int
                        params["Bank1Info"] = dataList[position!!]
                        // The amount arrives in this screen's extras as a String and is sent on as
                        // an Int, so "500" becomes 500.
                        params["money"] = (intent.extras?.get("money") as String).toInt()

                        // The card's cvv and expiry go into WebActivity's shared fields, not into
                        // the intent.
                        WebActivity.cvv = dataList[position].cvv
                        WebActivity.expire = dataList[position].expire

                        // The next screen slides in from the right while this one slides out to
                        // the left.
                        val options = ActivityOptionsCompat.makeCustomAnimation(
                            StApplication.mApplicationContext,
                            com.st.library.R.anim.slide_right_in,
                            com.st.library.R.anim.slide_left_out
                        ).toBundle()
                        if (params.isNotEmpty()) {
                            val extras = Bundle()
                            for ((key, value) in params) {
                                // Each value is already Serializable, so it can go into the Bundle
                                // unchanged.
                                extras.putSerializable(key, value)
                            }
                            startActivity(Intent(this, Swipe02Activity::class.java).putExtras(extras), options)
                        } else {
                            startActivity(Intent(this, Swipe02Activity::class.java), options)
                        }
                    }

                }
            }
        }


    }

}
