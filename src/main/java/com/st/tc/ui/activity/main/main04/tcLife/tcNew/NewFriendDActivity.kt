/*
 * Shows a user's team statistics and level progress, and opens a detail screen from two of its
 * tiles. initData sets up the transparent status bar, toolbar and white centred title, then wires
 * the click handlers. requestData asks mMode for data via myFriend(). Results come back through
 * resultData, which acts only on task 1. That result fills the avatar binding, four count texts
 * and two progress bars built from levelEnums. The two active tiles share the params map and start
 * LookNextFriendActivity with a slide animation.
 */
package com.st.tc.ui.activity.main.main04.tcLife.tcNew

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.library.stExtend.init
import com.st.library.util.SpanUtils
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.aNew.FriendStInfo
import com.st.tc.databinding.ActivityNewFriendDBinding
import com.st.tc.view.stProgress.NodeProgressBar
import com.st.tc.view.stProgress.ProgressInfo
import kotlinx.android.synthetic.main.activity_new_friend_d.*
import java.io.Serializable
import java.util.ArrayList
import java.util.LinkedHashMap

class NewFriendDActivity(
    override val mLayoutId: Int = R.layout.activity_new_friend_d
) : FlyTitleBaseActivity<NewFriendDModel, ActivityNewFriendDBinding>() {

    /**
     * Shared by both navigation branches. Each click rewrites the same three keys, so only the
     * values set by the latest click are sent. LinkedHashMap keeps the keys in insertion order.
     */
    private val params: MutableMap<String, Serializable> = LinkedHashMap()

    /**
     * Assigned only in resultData for task 1; reading it before that result arrives throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mInfo: FriendStInfo

    private val dataList: MutableList<ProgressInfo> = ArrayList()

    /**
     * Registers task id 1, the only id resultData reacts to.
     */
    override fun initTaskId(): IntArray = intArrayOf(1)

    /**
     * Ignores its argument and instead initializes springView with both flags false.
     */
    override fun setSupportProgressBarIndeterminate(supportProgressBarIndeterminate: Boolean) {
        springView.init(this, false, false)
    }

    override fun initData() {
        super.initData()
        initBg()
        initClick()
    }

    private fun initBg() {
        //状态栏
        stStatusBarInit(
            R.color.st_transparent,
            R.color.color_background_dark,
            false,
            false,
            false,
            true
        )
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)
            ),
            0,
            R.color.st_transparent,
            -1
        )
        setTitleCenter("VIP人数统计", R.color.st_white, R.dimen.st_text36)
    }

    private fun initClick() {
        // One listener serves all five views; inside the block, this is the clicked view, and when
        // matches it by identity.
        setOnClickListener(stClick01, stClick02, stClick03, stClick04, back_img, block = {
            when (this) {
                stClick01 -> {
                    // The type value is the only difference from the stClick03 branch, which sends
                    // 2.
                    params["type"] = 1
                    params["name"] = "我的"
                    params["userId"] = "0"
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    //参数不为空时带入跳转
                    val intent = Intent(this@NewFriendDActivity, LookNextFriendActivity::class.java)
                    // The three puts above mean this check always passes here, so the extras are
                    // always attached.
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            // Int and String values both go in as Serializable, so the receiver
                            // reads them with the matching getSerializable-style calls.
                            extras.putSerializable(key, value)
                        }
                        intent.putExtras(extras)
                    }
                    startActivity(intent, options)
                }

                stClick02 -> {

                }

                stClick03 -> {
                    params["type"] = 2
                    params["name"] = "我的"
                    params["userId"] = "0"
                    val options = ActivityOptionsCompat.makeCustomAnimation(
                        StApplication.mApplicationContext,
                        com.st.library.R.anim.slide_right_in,
                        com.st.library.R.anim.slide_left_out
                    ).toBundle()
                    //参数不为空时带入跳转
                    val intent = Intent(this@NewFriendDActivity, LookNextFriendActivity::class.java)
                    if (params.isNotEmpty()) {
                        val extras = Bundle()
                        for ((key, value) in params) {
                            extras.putSerializable(key, value)
                        }
                        intent.putExtras(extras)
                    }
                    startActivity(intent, options)
                }

                stClick04 -> {

                }

                back_img -> {
                    finish()
                }
            }
        })
    }

    override fun requestData() {
        super.requestData()
        // If mMode is null, no request is sent and resultData is never reached.
        mMode?.myFriend()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 1) {
            // Unchecked cast: a payload that is not a FriendStInfo throws ClassCastException. The
            // local copy shadows the field and is then stored into it.
            val mInfo = info as FriendStInfo
            this.mInfo = mInfo
            mBinding.url = mInfo.avatar
            for (i in mInfo.levelEnums.indices) {
                if (mInfo.level != mInfo.levelEnums[i].id) {
                    continue
                } else {
                    val money = mInfo.levelEnums[i].name
                    break
                }
            }
            //名称
            SpanUtils.with(name)
                .append(mInfo.realName + " ").setFontProportion(0.8f).create()
            //直推人数
            SpanUtils.with(text01)
                .append(mInfo.directNum.toString() + "").setFontProportion(1.2f)
                .append("").create()
            //团队人数
            SpanUtils.with(text04)
                .append(mInfo.teamNum.toString() + "").setFontProportion(1.2f)
                .append("").create()
            //直推VIP
            SpanUtils.with(text03)
                .append(mInfo.directVipNum.toString() + "").setFontProportion(1.2f)
                .append("").create()
            //团队VIP
            SpanUtils.with(text02)
                .append(mInfo.teamVipNum.toString() + "").setFontProportion(1.2f)
                .append("").create()
            // Cleared first so a repeated result does not append a second copy of the levels.
            dataList.clear()
            //数据处理
            for (i in mInfo.levelEnums.indices) {
                //名称
                val name = mInfo.levelEnums[i].name
                //值
                val value = mInfo.levelEnums[i].id
                // Each level becomes one ProgressInfo carrying its name and id, kept in levelEnums
                // order.
                dataList.add(ProgressInfo(name, value))
            }
            //初始化进度条
            stProgress.setDataListAndProgress(dataList as ArrayList<ProgressInfo>, 2f)

            val nodeList: MutableList<NodeProgressBar.Node> = ArrayList()
            // Turns true at the level matching mInfo.level and stays true for the rest of the
            // loop.
            var reachedCurrent = false

            for (i in mInfo.levelEnums.indices) {
                // Example with level ids 1, 2 and 3 and mInfo.level 2: node 0 gets state 2 and a
                // passed line. Node 1 gets state 4 and no line mark. Node 2 keeps its defaults. If
                // no id matches, every node gets state 2 and a passed line.
                val node = NodeProgressBar.Node()
                // A node is state 4 only when its id equals mInfo.level; nodes before it are
                // marked state 2 and nodes after it keep their default state.
                if (mInfo.level == mInfo.levelEnums[i].id) {
                    node.nodeState = 4//此节点正在进行中
                    reachedCurrent = true
                } else if (!reachedCurrent) {
                    node.nodeState = 2//此节点已完成
                }
                // Only nodes before the current one get their trailing line marked as passed.
                if (!reachedCurrent) {
                    node.nodeAfterLineState = 1//设置路线走过
                }
                // The level name is shown under each node, matching the labels given to stProgress
                // above.
                node.bottomTxt = mInfo.levelEnums[i].name
                nodeList.add(node)
            }

            //设置进度条
            node_progress_bar1.nodeList = nodeList

        }
    }
}
