/*
 * Drives a "manor" screen: it sets up the status bar, title, avatar and a sky background chosen by
 * time of day, starts a bobbing animation, and requests data through mMode.newConDetail(). Results
 * come back through resultData keyed by task id. On task 1 it stores the GuardInfo, shows the
 * balances and VIP badge, and, on first load only, fills two floating keyword flows from the
 * info's lists. Tapping a floating item records which list and position were hit, plays a sound
 * and a particle explosion, and when the explosion ends calls conTransfer with that item's amount,
 * id and type.
 */
package com.st.tc.ui.activity.main.main04.tree

import android.animation.Animator
import android.content.Intent
import android.graphics.Rect
import android.media.MediaPlayer
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import com.st.library.base.StApplication
import com.st.library.stExtend.getStMMKV_C
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.UserInfo
import com.st.tc.bean.lx.GuardInfo
import com.st.tc.bean.lx.Type1
import com.st.tc.databinding.ActivityTreeBinding
import com.st.tc.ui.activity.main.main04.tree.ping.LxPActivity
import com.st.tc.ui.activity.main.main04.tree.store.StoreActivity
import com.st.tc.ui.activity.main.newMain01.account.NewAccountActivity
import com.st.tc.ui.activity.main.newMain01.friend.NewFriendActivity
import com.st.tc.ui.fragment.main04.share.ShareActivity
import com.st.tc.util.TimeUtil
import com.st.tc.view.boom.ParticleView
import com.st.tc.view.randomFlow.StKeywordsFlow
import com.st.tc.view.randomFlow.StKeywordsFlow1
import kotlinx.android.synthetic.main.activity_tree.*
import java.io.IOException
import java.util.Vector

/**
 *  @description: 我的庄园页面
 */
class TreeActivity(override val mLayoutId: Int = R.layout.activity_tree) : FlyTitleBaseActivity<TreeModel, ActivityTreeBinding>() {
    /**
     * Assigned only in resultData for task 1; initView reads it, so initView must not run before
     * that result arrives.
     */
    private lateinit var mInfo: GuardInfo
    private var mUserInfo: UserInfo? = null

    /**
     * 要显示在界面上的数组  收入
     */
    private val dataListTop = mutableListOf<Type1>()

    /**
     * 要显示在界面上的数组 树
     */
    private val dataListTree = mutableListOf<Type1>()
    /**
     * Either "top" or "tree", choosing which list onAnimationEnd reads; while still "" neither
     * branch matches and no transfer is made.
     */
    private var clickType = ""
    /**
     * Position reported by the tapped flow, used as an index into dataListTop or dataListTree;
     * stays -1 until a tap.
     */
    private var clickIndex = -1
    private var keyword: String? = null
    /**
     * Reused on every feed and cleared at its start, so old beans never carry over into a rebuilt
     * flow.
     */
    private var vecKeywords: Vector<StKeywordsFlow.StBean>? = Vector(100)
    private var vecKeywords1: Vector<StKeywordsFlow1.StBean>? = Vector(100)
    /**
     * Cleared by task 2, after which later task-1 results refresh only the header texts and badge
     * and no longer rebuild the flows.
     */
    private var isFirstType = true
    private var clickBeanId=-1
    /**
     * Registers task ids 1 to 4, but resultData here only reacts to 1 and 2.
     */
    override fun initTaskId(): IntArray =intArrayOf(1, 2, 3, 4)

    /**
     * Only local UI setup happens here; the data-driven views wait for resultData.
     */
    override fun initData() {
        super.initData()
        initBg()
        initStData()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, false, false, false, true)
        initToolBar(Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)), R.drawable.st_back_white, R.color.st_transparent, -1)
        setTitleCenter("我的庄园", R.color.st_white,R.dimen.st_text36)
    }

    override fun requestData() {
        super.requestData()
        // If mMode is null nothing is requested, and the flows stay empty because task 1 never
        // arrives.
        mMode?.newConDetail()
    }

    private fun initClick(){
        // One listener serves all six views; getMoney has no branch in the when, so tapping it
        // starts nothing here.
        setOnClickListener(getMoney,lxF01,lxF02,lxF03,myFriend,inviteFriend){
            val bundle = ActivityOptionsCompat.makeCustomAnimation(StApplication.mApplicationContext, com.st.library.R.anim.slide_right_in, com.st.library.R.anim.slide_left_out).toBundle()
            when (this) {
                lxF01 -> {
                    this@TreeActivity.startActivity(Intent(this@TreeActivity,NewAccountActivity::class.java),bundle)
                }
                lxF02 -> {
                    this@TreeActivity.startActivity(Intent(this@TreeActivity,StoreActivity::class.java),bundle)
                }
                lxF03 -> {
                    this@TreeActivity.startActivity(Intent(this@TreeActivity,LxPActivity::class.java),bundle)
                }
                myFriend ->{
                    this@TreeActivity.startActivity(Intent(this@TreeActivity,NewFriendActivity::class.java),bundle)
                }
                inviteFriend ->{
                    this@TreeActivity.startActivity(Intent(this@TreeActivity,ShareActivity::class.java),bundle)
                }
            }
        }
    }

    /**
     * 初始化
     */
    private fun initStData() {
        // An empty avatar string, which is also the default, shows the bundled moren image instead
        // of binding a URL.
        val headImage = getStMMKV_C().getString("avatar", "")!!
        if (headImage == "") {
            myImage.setBackgroundResource(R.mipmap.moren)
        } else {
            mBinding.url = headImage
        }

        // lx_sky1 is used when TimeUtil reports the current time within the 08:00 to 19:00 range
        // given by these arguments, lx_sky otherwise.
        if (TimeUtil.isCurrentInTimeStScope("08", "00", "19", "00")) {
            rootView.setBackgroundResource(R.mipmap.lx_sky1)
        } else {
            rootView.setBackgroundResource(R.mipmap.lx_sky)
        }
        //执行动画
        startAnimationSet()
    }

    private fun initView() {
        //顶部随机
        keyFlow.setDuration(800)
        keyFlow.setStKeyWordListener(object : StKeywordsFlow.StKeyWordListener {
            override fun onStKeyWord(view: View?, id: Int,position: Int) {
                keyword = (view as TextView).text.toString()
                clickType = "top"
                clickBeanId=id
                clickIndex=position
                boomAnimation(view)
            }
        })
        // Old views and items are dropped first, so repeated calls do not stack duplicates.
        keyFlow.removeAllViews()
        dataListTop.clear()
        // The tapped position indexes this combined list, so the order type9, type2, type3 decides
        // the item: with 2 type9 items and 3 type2 items, position 3 is the second type2 item.
        dataListTop.addAll(mInfo.type9)
        dataListTop.addAll(mInfo.type2)
        dataListTop.addAll(mInfo.type3)
        feedKeywordsFlow(keyFlow, dataListTop)
        keyFlow.go2Show(1)

        //树
        keyFlow1.setDuration(800)
        keyFlow1.setStKeyWordListener(object : StKeywordsFlow1.StKeyWordListener {
            override fun onStKeyWord(view: View?, id: Int,position: Int) {
                keyword = (view as TextView).text.toString()
                clickType = "tree"
                clickBeanId=id
                clickIndex=position
                boomAnimation(view)
            }
        })
        keyFlow1.removeAllViews()
        dataListTree.clear()
        dataListTree.addAll(mInfo.type1)
        feedKeywordsFlow1(keyFlow1, dataListTree)
        keyFlow1.go2Show(1)
    }

    /**
     * 执行动画
     */
    private fun startAnimationSet() {
        // Moves only vertically, from -20 to +20 pixels; with REVERSE and INFINITE it bobs up and
        // down every 2 seconds each way.
        val mAnimation = TranslateAnimation(0f, 0f, -20f, 20f)
        mAnimation.duration = 2000
        mAnimation.repeatCount = Animation.INFINITE
        mAnimation.repeatMode = Animation.REVERSE
        lxJi.animation = mAnimation
        mAnimation.start()
    }

    /**
     * 向界面上写入数据
     */
    private fun feedKeywordsFlow(keywordsFlow: StKeywordsFlow, arr: MutableList<Type1>) {
        vecKeywords?.clear()
        for (i in arr.indices) {
            val word = arr[i].amount
            // Amount is treated as cents: 1250 becomes 12.5 and is shown as "12.5", while 100 is
            // shown as "1.0".
            val doubleNew = word.toDouble() / 100
            val name = doubleNew.toString()
            val showLength = arr[i].type
            val id = arr[i].id
            val bean = StKeywordsFlow.StBean(name, showLength,id)
            vecKeywords?.add(bean)
            // Called on each pass with the whole vector gathered so far, so the flow is fed 1,
            // then 2, up to arr.size beans.
            keywordsFlow.feedKeyword(vecKeywords)
        }
    }

    private fun feedKeywordsFlow1(keywordsFlow: StKeywordsFlow1, arr: MutableList<Type1>) {
        vecKeywords1?.clear()
        for (i in arr.indices) {
            val word = arr[i].amount
            val doubleNew = word.toDouble() / 100
            val name = doubleNew.toString()
            val showLength = arr[i].type
            val id = arr[i].id
            val bean = StKeywordsFlow1.StBean(name, showLength,id)
            vecKeywords1?.add(bean)
            keywordsFlow.feedKeyword(vecKeywords1)
        }
    }


    private var player: MediaPlayer? = null

    /**
     * 开始播放
     */
    private fun startVoice() {
        val afd = resources.assets
        // Releases the previous player before creating a new one, so rapid taps do not leave
        // earlier players holding resources.
        player?.release()
        player = MediaPlayer()
        try {
            val fileDescriptor = afd.openFd("st.wav")
            player?.setDataSource(fileDescriptor.fileDescriptor, fileDescriptor.startOffset, fileDescriptor.length)
            player?.prepare()
            player?.start()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     *
     * 爆炸动画
     */
    private fun boomAnimation(v: View) {
        startVoice()
        val particleView = ParticleView(this, 1000)
        particleView.setOnAnimationListener(object : ParticleView.OnAnimationListener {
            override fun onAnimationStart(view: View, animation: Animator?) {
                // The tapped word is hidden as soon as the explosion starts, so it cannot be
                // tapped again mid-animation.
                v.visibility = View.GONE
            }

            override fun onAnimationEnd(view: View?, animation: Animator?) {
                v.visibility = View.GONE
                when (clickType) {
                    "top" -> {
                        // clickType and clickIndex are read when the animation ends, not when it
                        // starts, so a second tap before then replaces the item that gets
                        // transferred.
                        mMode?.conTransfer(dataListTop[clickIndex].amount, dataListTop[clickIndex].id,dataListTop[clickIndex].type)
                    }
                    "tree" -> {
                        mMode?.conTransfer(dataListTree[clickIndex].amount, dataListTree[clickIndex].id,dataListTree[clickIndex].type)
                    }
                }
                //转账
            }
        })
        particleView.boom(v)
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 1) {
            mInfo = info as GuardInfo
            // Both values are cents turned into yuan: a balanceB of 12345 shows "¥123.45".
            yuEStr.text = "¥" + (mInfo.balanceB.toDouble()/100).toString()
            yuEStr1.text = "¥" + (mInfo.total.toDouble()/100).toString()

            // A vip value outside 1 to 4 matches no branch, leaving the badge and level text as
            // they were.
            when(mInfo.vip){
               1->{//是VIP1
                   lxVip.setBackgroundResource(R.mipmap.lx_f04)
                   sbLevel.text = "普通vip"
               }
               2->{//是VIP2
                    lxVip.setBackgroundResource(R.mipmap.lx_f05)
                   sbLevel.text = "高级vip"
               }
               3->{//是VIP3
                    lxVip.setBackgroundResource(R.mipmap.lx_f06)
                   sbLevel.text = "超级vip"
               }
               4->{//是商户
                    lxVip.setBackgroundResource(R.mipmap.lx_f07)
                   sbLevel.text = "城市合伙人"
               }
           }

            // Builds the flows only while isFirstType is set, so rebuilding stops once task 2 has
            // arrived.
            if(isFirstType){
                initView()
            }
        } else if (taskId == 2) {
            //是否是第一次加载
            isFirstType=false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops and frees any player still held when the screen is destroyed.
        if (player != null) {
            player?.stop()
            player?.release()
        }
    }
}
