/*
 * Builds a screen from a toolbar, two three-column icon grids, an image banner, a scrolling notice
 * line and a set of tappable shortcuts, most of which open another activity with a slide animation
 * or show a dialog first. Server data arrives through resultData in a chain: the notice result
 * fills the banner and notice line and then requests bank cards, and the bank-card result stores
 * the list and then requests the user amount, which is shown as a decimal. The stored card list
 * gates two of the second grid's buttons through stCheck. The stored notice list feeds the notice
 * popup. Every launch writes its extras into the one shared params map.
 */
package com.st.tc.ui.fragment.main04.tc

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Rect
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import com.bigkoo.convenientbanner.ConvenientBanner
import com.st.library.base.StApplication
import com.st.library.base.StEventBusInfo
import com.st.library.stEntity.BtnInfo
import com.st.library.stExtend.getResourceId
import com.st.library.stExtend.initBanner
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.startActivity
import com.st.library.util.GsonUtil
import com.st.library.util.StLogUtils
import com.st.library.view.StGridMenuLayout
import com.st.tc.R
import com.st.tc.base.FlyTitleBaseFragment
import com.st.tc.bean.AdInfo
import com.st.tc.bean.NewInfo
import com.st.tc.bean.aNew.Bank2InfoSt
import com.st.tc.bean.aNew.StFuckAdInfo
import com.st.tc.databinding.FragmentTcOneBinding
import com.st.tc.extend.init
import com.st.tc.extend.initMarquee
import com.st.tc.ui.activity.main.main04.tcLife.TcModel
import com.st.tc.ui.activity.main.main04.tcLife.addSaveBank.AddSaveActivity
import com.st.tc.ui.activity.main.main04.tcLife.huabei.HuaBeiActivity
import com.st.tc.ui.activity.main.main04.tcLife.web.WebActivity
import com.st.tc.ui.activity.main.main04.vip.VipActivity
import com.st.tc.ui.activity.main.newTc.newTc01.NewTc01Activity
import com.st.tc.ui.activity.main.newTc.pay.Pay01Activity
import com.st.tc.ui.activity.main.main04.tcLife.account.AccountLtxSqjActivity
import com.st.tc.ui.eventbus.StRefreshEventInfo
import com.st.tc.ui.fragment.main04.share.ShareActivity
import com.st.tc.ui.stDialog.StPopNoticeDialog
import com.st.tc.ui.stDialog.StSimpleDialog
import com.st.tc.ui.stDialog.StTcDialog
import com.st.tc.view.StMarqueeTextView
import com.st.tc.view.marquee.CustomModel
import com.st.tc.view.marquee.MarqueeView
import java.io.Serializable
import com.st.tc.ui.activity.main.main04.tcLife.sb.GuErActivity
import com.st.tc.ui.activity.main.main04.tcLife.tcNew.TcNewDActivity
import com.st.tc.ui.activity.main.main04.tcLife.notice.NoticeActivity
import com.st.tc.ui.activity.main.main04.friend.FriendActivity

/**
 * Fragment bound to TcModel through mMode. All view lookups go through requireView(), so each init
 * method may only run once the fragment's view exists.
 */
class TcOneFragment(override val mLayoutId: Int = R.layout.fragment_tc_one) : FlyTitleBaseFragment<TcModel, FragmentTcOneBinding>() {
     // task ids: 2 = notice list, 1 = bank cards, 3 = user amount
     override fun initTaskId(): IntArray = intArrayOf(2, 1, 3)

    /**
     * Notice list from task 2. It stays uninitialized until that result arrives, which is why
     * readers check isInitialized first.
     */
    private lateinit var mInfo: List<StFuckAdInfo>
    /**
     * Card list from task 1. Before it is assigned, stCheck returns without doing anything.
     */
    private lateinit var mBankInfo:List<Bank2InfoSt>
    /**
     * Picture of each notice, in list order, passed to the banner. It is cleared and rebuilt on
     * every notice result so repeated results do not pile up images.
     */
    private val imageList = arrayListOf<String>()
    private val models = mutableListOf<CustomModel>()
    @JvmField
    val params: MutableMap<String, Serializable> = mutableMapOf()
    /**
     * Text items handed to the scrolling notice view, rebuilt from dataListNotice by initNewList.
     */
    private val newDates = arrayListOf<NewInfo>()
    /**
     * Copy of the notice list that initNewList reads; it is refilled from mInfo just before
     * initNewList runs.
     */
    private val dataListNotice = mutableListOf<StFuckAdInfo>()

    companion object{
        // Uses the constructor's default layout, fragment_tc_one.
        fun newInstance()=TcOneFragment()
    }
    /**
     * The base initData runs first. The four setup calls only wire views and listeners, and data
     * comes later through loadData and resultData.
     */
    override fun initData() {
        super.initData()
        initBg()
        initGridMenuList()
        initGridMenuList01()
        initClick()
    }
    private fun initBg(){
        initToolBar(null, R.drawable.st_back_white, R.color.stMainColor01, -1)
        setTitleCenter(getString(R.string.stContent53), R.color.white, R.dimen.st_text36)
        // The menu icon is looked up by name as a mipmap resource. Tapping it opens WebActivity
        // with "url" and "type" put into the shared params map.
        initMenu(items = arrayListOf(getResourceId(fActivity, "bg_kf", "mipmap")),
            endClick = { _, _ ->
                params["url"] = "http://info.example"
                params["type"] = "rnm"
                fActivity.startActivity(cls =  WebActivity::class.java, params =params )
            }
        )
    }
    /**
     * The index passed to stClick is the button's position in btnInfoRecharge. Reordering the list
     * therefore changes which activity each icon opens unless the when branches are reordered with
     * it.
     */
    private fun initGridMenuList() {
        val stGridMenu: StGridMenuLayout = requireView().findViewById(R.id.gridMenu)
        val kyMenu: StGridMenuLayout =  requireView().findViewById(R.id.gridMenu)
        val btnInfoRecharge = arrayListOf(
            BtnInfo(R.mipmap.st021, "智能还款"),
             BtnInfo(R.mipmap.shoukuan, "新收款"),
            BtnInfo(R.mipmap.huabei, "花呗")
        )
        val stClick:(Int)->Unit={i ->
            when (i) {
                0 -> {
                    val add=StApplication.mApplicationContext
                    // makeCustomAnimation builds an options bundle so the new screen slides in
                    // from the right while this one slides out to the left. The same pair is used
                    // for every launch in this class.
                    requireActivity().startActivity(Intent(requireActivity(), Pay01Activity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                        add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
                1 -> {
                   val add= StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), NewTc01Activity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                        add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
                2 -> {
                    val add = StApplication.mApplicationContext
                    requireActivity().startActivity(
                        Intent(
                            requireActivity(),
                            HuaBeiActivity::class.java
                        ),
                        ActivityOptionsCompat.makeCustomAnimation(
                            add, R.anim.slide_right_in, R.anim.slide_left_out
                        )
                            .toBundle()
                    )
                }
            }
        }
        // Three items in three columns lay out as a single row. A zero divider width and zero
        // stHeight are passed here, while the second grid passes real dimensions.
        stGridMenu.initGridMenu(
            gridMenu = kyMenu,
            gridMenus = btnInfoRecharge,
            column = 3,
            dividerWidth = 0,
            stHeight = 0,
            iconSize = arrayListOf(ViewGroup.LayoutParams.WRAP_CONTENT, stGetDimensValue(
                R.dimen.x80)),
            textMargin = Rect(0, stGetDimensValue(R.dimen.x22), 0, 0),
            textColor = R.color.white,
            bgColor = R.color.stMainColor01,
            menuClick = stClick
        )
    }
    /**
     * Second grid. Index 0 opens the web page directly, and indexes 1 and 2 go through stCheck, so
     * those two depend on the bank-card result having arrived.
     */
    private fun initGridMenuList01() {
        val stGridMenu: StGridMenuLayout = requireView().findViewById(R.id.gridMenu01)
        val kyMenu: StGridMenuLayout =  requireView().findViewById(R.id.gridMenu01)
        val btnInfoRecharge = arrayListOf(
                BtnInfo(R.mipmap.happy09, "新手指导"),
            BtnInfo(R.mipmap.happy11, "将侯池"),
            BtnInfo(R.mipmap.happy12, "VIP升级")
        )
        val btnDrawablePadding = stGetDimensValue(R.dimen.x40)
        val stClick: (Int) -> Unit = { i ->
            when (i) {
                0 -> {
                    params["url"] = "http://info.example"
                    params["type"] = "rnm"
                    fActivity.startActivity(cls =  WebActivity::class.java, params =params )
                }
                1 -> stCheck(1)
                2 -> stCheck(2)
            }
        }
                stGridMenu.initGridMenu(
                        gridMenu = kyMenu,
                        gridMenus = btnInfoRecharge,
                        column = 3,
                        dividerWidth = btnDrawablePadding,
                        stHeight = stGetDimensValue(R.dimen.x10),
                        iconSize = arrayListOf(ViewGroup.LayoutParams.WRAP_CONTENT, stGetDimensValue(R.dimen.x54)),
                        textMargin = Rect(0, stGetDimensValue(R.dimen.x22), 0, 0),
                        textColor = R.color.mainColor,
                        bgColor = R.color.st_white,
                        menuClick = stClick
                )
        }
    /**
     * Must run after imageList has been filled. resultData calls it at the end of the notice
     * branch, so each notice result rebuilds the banner with the current pictures.
     */
    private fun initBannerList() {
        val mBanner: ConvenientBanner<*> = requireView().findViewById(R.id.mBanner)
        mBanner.initBanner(
            imageList,
            indicator = R.drawable.icon_cicle01,
            indicatorFocus = R.drawable.icon_cicle02,
            indicatorMarginRect = Rect(0,0,0,0)
        )
    }
    /**
     * Three outcomes. If no card result has arrived yet, it returns silently. If the result was an
     * empty list, it shows a bind-card dialog. Otherwise type 1 opens GuErActivity and type 2
     * opens VipActivity.
     */
    private fun stCheck(type:Int){
        if (!::mBankInfo.isInitialized) return
        if (mBankInfo.isEmpty()){
            val dialog= StSimpleDialog("请先绑定储蓄卡")
            dialog.setTouchOutside(true)
            // Back pressed while this dialog is up finishes the host activity with its exit
            // transition and consumes the key. Any other key returns false and is handled
            // normally.
            dialog.getDialog()?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK ){
                    fActivity.finishAfterTransition()
                    return@OnKeyListener true
                }
                false
            })
            // Confirming opens AddSaveActivity with "type" = 1 in params. This overwrites any
            // string "type" left there by a web launch.
            dialog.sureOnClick = {
                params["type"] = 1
                startActivity(cls = AddSaveActivity::class.java, params = params)
            }
            dialog.setWidth(stGetDimensValue(R.dimen.x500))
            dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
            dialog.show(fActivity.supportFragmentManager, "bindCard")
        }else {
            when (type) {
                0 -> {
                    params["url"] = "http://info.example"
                    params["type"] = "rnm"
                    fActivity.startActivity(cls =  WebActivity::class.java, params =params )
                }
               1->{
                   val add=StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), GuErActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                        add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
                2->{
                    val add=StApplication.mApplicationContext
                    requireActivity().startActivity(Intent(requireActivity(), VipActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                        add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
            }
        }
   }
    /**
     * Clears models first so a repeated call replaces the marquee entries instead of appending to
     * them. Each AdInfo becomes one CustomModel carrying its id, title and txt, in the same order.
     */
    private fun initMarquee(mInfo:List<AdInfo>){
        models.clear()
        for (i in mInfo.indices){
            val model= CustomModel(mInfo[i].id,mInfo[i].title,mInfo[i].txt)
            models.add(model)
        }
        val marqueeView: MarqueeView = requireView().findViewById(R.id.marqueeView)
        marqueeView.initMarquee(models){ i ->
            val marqueeView: MarqueeView = requireView().findViewById(R.id.marqueeView)
            val data = marqueeView.messages[i] as CustomModel
        }
    }
    /**
     * Starts the chain by requesting the ad list. The bank-card and amount requests are made only
     * from resultData, so they happen only after the earlier results arrive.
     */
    override fun loadData() {
        mMode?.adList1()
    }

    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            // user amount, in cents
            3->{
                // Amount is an integer in cents, divided as a Double, so 12345 shows "123.45", 5
                // shows "0.05" and 100 shows "1.0".
                val kyMoney=info as Int
                val fkTxt=requireView().findViewById<TextView>(R.id.fkText)
                fkTxt.text=(kyMoney.toDouble()/100).toString()
            }
            // bank cards
            1->{
                // Storing the card list here is what makes stCheck usable; until task 1 has
                // answered, mBankInfo is uninitialized and the grid buttons that call stCheck
                // do nothing.
                mBankInfo=info as List<Bank2InfoSt>
                // Requesting the amount only after the card list arrives keeps the three requests
                // in order: notices, then cards, then amount.
                mMode?.userAmount()

            }
            // notice list
            2->{
                // mInfo is first assigned here, so the notice click handler, which reads mInfo[0],
                // does nothing if tapped before this result arrives or when the list came back empty.
                mInfo=info as List<StFuckAdInfo>

                // dataListNotice must be refilled before initNewList, because initNewList reads
                // only dataListNotice and not mInfo.
                dataListNotice.clear()
                dataListNotice.addAll(mInfo)
                initNewList()
                imageList.clear()
                // One picture per notice, taken in the same order, so banner page n shows the
                // picture of notice n. An empty notice list leaves the banner with no images.
                for (i in mInfo.indices){
                    mInfo[i].let {
                        imageList.add(it.picture)
                    }
                    StLogUtils.log("LZ>>>-->${GsonUtil.getInstance().mGson.toJson(imageList)}")
                }
                StLogUtils.log("st-->${GsonUtil.getInstance().mGson.toJson(imageList)}")
                initBannerList()
                // Requests the bank cards next. Its result comes back through the task 1 branch
                // above, which in turn asks for the amount.
                mMode?.getBank02Info()
            }
        }
    }
    /**
     * Builds one NewInfo per notice. Line breaks are removed from the content so each notice
     * scrolls as a single line. The trailing run of tabs puts a gap between one notice and the
     * next in the scrolling text.
     */
    private fun initNewList() {
        newDates.clear()
        for (i in dataListNotice.indices){
            val item=NewInfo()
            item.content=dataListNotice[i].content.replace("\n","")+"\t\t\t\t\t\t\t\t\t\t\t"
            newDates.add(item)
        }
        val lzNew: StMarqueeTextView = requireView().findViewById(R.id.marqueeTextView)
        lzNew.init(newDates)
    }

    /**
     * Only a refresh event whose whichOne is "BankCardActivity" reloads the cards. Because the
     * task 1 branch then calls userAmount, the shown amount is refreshed too.
     */
    override fun onUserEvent(event: StEventBusInfo) {
        super.onUserEvent(event)
        if (event is StRefreshEventInfo && event.whichOne == "BankCardActivity") {
            mMode?.getBank02Info()
        }
    }
    private fun initClick(){
        // One listener is attached to all twelve views. The when below works out which view was
        // tapped by looking up each id again and comparing it with the tapped view. fk01 and fk02
        // share one branch, so the whole amount area opens the same screen.
        arrayOf<View>(requireView().findViewById<AppCompatImageView>(R.id.imageClick01),
        requireView().findViewById<AppCompatImageView>(R.id.imageClick02),
        requireView().findViewById<AppCompatImageView>(R.id.imageClick03),
        requireView().findViewById<LinearLayout>(R.id.stClick01),
        requireView().findViewById<LinearLayout>(R.id.stClick02),
        requireView().findViewById<LinearLayout>(R.id.stClick03),
        requireView().findViewById<LinearLayout>(R.id.stClick04),
        requireView().findViewById<AppCompatImageView>(R.id.stClick05),
        requireView().findViewById<AppCompatImageView>(R.id.stClick06),
        requireView().findViewById<LinearLayout>(R.id.noticeClick),
        requireView().findViewById<RelativeLayout>(R.id.fk01),
        requireView().findViewById<TextView>(R.id.fk02)).setOnClickListener{
             when(this){
               requireView().findViewById<AppCompatImageView>(R.id.imageClick01)->{
                   val add=StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), FriendActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                       add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
               requireView().findViewById<AppCompatImageView>(R.id.imageClick02)->{
                   // The label qualifier is needed because inside this handler `this` is the
                   // tapped view, not the fragment.
                   this@TcOneFragment.stShowToast(msg = "敬请期待")
               }
               requireView().findViewById<AppCompatImageView>(R.id.imageClick03)->{
                   val add=StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), ShareActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                       add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
               requireView().findViewById<LinearLayout>(R.id.stClick01)->{
                    val add=StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), Pay01Activity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                       add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
               }
               requireView().findViewById<LinearLayout>(R.id.stClick02)->{
                   val add=StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), NewTc01Activity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                       add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
               // no action for this entry
               requireView().findViewById<AppCompatImageView>(R.id.stClick05)->{
                }
               requireView().findViewById<AppCompatImageView>(R.id.stClick06)->{
                   val add=StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), HuaBeiActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                       add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
               requireView().findViewById<LinearLayout>(R.id.stClick03)->{
                   // stClick03 and stClick04 show the same notice dialog. They differ only in the
                   // "style" value, "1" or "2", that TcNewDActivity receives on confirm.
                   val dialog= StTcDialog("温馨提示", "使用此功能需要商户进件，请正确填写资料")
                   dialog.setTouchOutside(true)
                   dialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                       if (keyCode == KeyEvent.KEYCODE_BACK ){
                           fActivity.finishAfterTransition()
                           return@OnKeyListener true
                       }
                       false
                   })
                   dialog.sureOnClick = {
                       params["style"]="1"
                       this@TcOneFragment.startActivity(cls = TcNewDActivity::class.java, params = params)
                   }
                   dialog.setWidth(stGetDimensValue(R.dimen.x660))
                   dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                   // The dialog is added through a transaction committed with
                   // commitAllowingStateLoss, not through show(). The add is still allowed after
                   // the activity has saved its state, but it may be lost if the activity is later
                   // restored. Both branches use the tag "getRed".
                   fActivity.supportFragmentManager.beginTransaction()
                       .add(dialog, "getRed")
                       .commitAllowingStateLoss()
                }
                requireView().findViewById<LinearLayout>(R.id.stClick04)->{
                    val dialog= StTcDialog("温馨提示", "使用此功能需要商户进件，请正确填写资料")
                    dialog.setTouchOutside(true)
                    dialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
                        if (keyCode == KeyEvent.KEYCODE_BACK ){
                            fActivity.finishAfterTransition()
                            return@OnKeyListener true
                        }
                        false
                    })
                    dialog.sureOnClick = {
                        params["style"]="2"
                        this@TcOneFragment.startActivity(cls = TcNewDActivity::class.java, params = params)
                    }
                    dialog.setWidth(stGetDimensValue(R.dimen.x660))
                    dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                    fActivity.supportFragmentManager.beginTransaction()
                        .add(dialog, "getRed")
                        .commitAllowingStateLoss()
                }
    requireView().findViewById<LinearLayout>(R.id.noticeClick)->{
        // Opens the popup for the first notice only. Before the notice result arrives, or when it
        // came back empty, the tap does nothing.
        if (::mInfo.isInitialized && mInfo.isNotEmpty()) initPopN(mInfo[0])
    }
                requireView().findViewById<RelativeLayout>(R.id.fk01),
                requireView().findViewById<TextView>(R.id.fk02)->{
                   val add=StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), AccountLtxSqjActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                       add, R.anim.slide_right_in, R.anim.slide_left_out).toBundle())
                }
            }
        }
    }
    /**
     * The parameter shadows the mInfo field, so the popup shows exactly the notice it was given.
     * Touches outside do not close it; only its own views and the back key act.
     */
    fun initPopN(mInfo:StFuckAdInfo){
        val dialog= StPopNoticeDialog(mInfo,"公告")
        dialog.setTouchOutside(false)
        dialog.dialog?.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK ){
                fActivity.finishAfterTransition()
                return@OnKeyListener true
            }
            false
        })
        // Only the view with id sure reacts and opens NoticeActivity. Taps on any other view
        // reported through stManyViewClick fall through the when unhandled.
        dialog.stManyViewClick = { it ->
            when (it) {
                R.id.sure -> {
                    val add = StApplication.mApplicationContext
                   requireActivity().startActivity(Intent(requireActivity(), NoticeActivity::class.java), ActivityOptionsCompat.makeCustomAnimation(
                        add, R.anim.slide_right_in, R.anim.slide_left_out
                    )
                        .toBundle()
                    )
                }
            }
        }
        // The dialog is x600 wide and as tall as its content, and it is shown under the tag
        // "notice".
        dialog.setWidth(stGetDimensValue(R.dimen.x600))
        dialog.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show(
            fActivity.supportFragmentManager,
            "notice"
        )
    }
    override fun clickBackIcon() {
        // activity is nullable here. If the fragment is detached, the back icon does nothing
        // instead of throwing.
        activity?.finish()
    }
}
