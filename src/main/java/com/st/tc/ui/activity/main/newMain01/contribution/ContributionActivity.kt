/*
 * Shows the user's contribution value with a list of contribution records, and lets the user move
 * contribution into balance. initData sets up the status bar and title, the list and the click
 * handler, and requestData asks the model for user info. In resultData, task 1 shows the value and
 * then requests the records (task 2). The transfer goes from an amount dialog through a
 * pay-password bottom sheet to transContribution (task 3). Its success clears the list and reloads
 * user info, which runs the chain again. Amounts are kept in hundredths: they are divided by 100
 * for display and multiplied by 100 before sending.
 */
package com.st.tc.ui.activity.main.newMain01.contribution

import android.graphics.Rect
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stAdapter.StRecyclerAdapter
import com.st.library.stExtend.init
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.view.StDividerItemDecoration
import com.st.library.view.StFlowLayoutManager
import com.st.library.view.StHeaderRecyclerView
import com.st.tc.R
import com.st.tc.adapter.ContributionAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.ContributionInfo
import com.st.tc.bean.RecordC
import com.st.tc.bean.UserInfo
import com.st.tc.databinding.ActivityContributionBinding
import com.st.tc.databinding.ItemAccountDetailBinding
import com.st.tc.ui.stDialog.StPopAccountDialog
import com.st.tc.view.password.PayPasswordView
import kotlinx.android.synthetic.main.activity_contribution.*

class ContributionActivity(override val mLayoutId: Int = R.layout.activity_contribution) : FlyTitleBaseActivity<ContributionModel, ActivityContributionBinding>(), PayPasswordView.OnGetResultListener {
    // These ids match the three branches handled in resultData.
    override fun initTaskId()= arrayOf(1,2,3).toIntArray()
    // Both pull-to-refresh and load-more are enabled. onRefresh empties the list before the base
    // class handles the refresh.
    override fun getSpringView() = springView.init(this, isEnableLoadMore = true, isEnableRefresh = true)
    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }

    private fun initBg() {
        stStatusBarInit(R.color.st_transparent, R.color.black, false, false, false, true)
        initToolBar(Rect(stGetDimensValue(R.dimen.x1), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25), stGetDimensValue(R.dimen.x25)), 0, R.color.st_transparent, -1)
        setTitleCenter("贡献值", R.color.st_white, R.dimen.st_text36)
    }

    private fun initList() {
        // The adapter is built on dataList itself, so adding to or clearing dataList and then
        // calling notifyDataSetChanged is how the list view gets updated.
        adapter = ContributionAdapter(dataList, R.layout.item_account_detail)
        val view: RecyclerView? = recyclerView
        val stAdapter: StRecyclerAdapter<RecordC, ItemAccountDetailBinding>? = adapter
        val dividerSize = stGetDimensValue(R.dimen.x20)
        val itemClick: (Int) -> Unit = {}
        val headerLayouts = arrayListOf<Int>()
        val footerLayouts = arrayListOf<Int>()
        val bindings = arrayListOf<ViewDataBinding>()
        if (view != null && stAdapter != null) {
            var scrollY = 0
            // The simple name of this class picks the branch of the when below. With
            // LinearLayoutManager the list is vertical with an x20 divider in bgMainColor, and the
            // staggered-span check in the scroll listener is skipped.
            val layoutManagerClass = LinearLayoutManager::class.java
            view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val positions = IntArray(2)
                    if (layoutManagerClass.simpleName == "StaggeredGridLayoutManager") {
                        val manager = view.layoutManager as StaggeredGridLayoutManager
                        // Fills one slot per span with the first fully visible item position; the
                        // two-element array matches the two spans of the staggered branch.
                        manager.findFirstCompletelyVisibleItemPositions(positions)
                        // re-assign the staggered spans once scrolling stops near the top
                        if (newState == 0 && (positions[0] == 1 || positions[1] == 1)) {
                            manager.invalidateSpanAssignments()
                        }
                    }
                }
            })
            when (layoutManagerClass.simpleName) {
                "GridLayoutManager" -> {
                    view.layoutManager = GridLayoutManager(view.context, 2)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, dividerSize, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
                "StaggeredGridLayoutManager" -> {
                    view.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 2, dividerSize, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
                "StFlowLayoutManager" -> {
                    view.layoutManager = StFlowLayoutManager()
                }
                "LinearLayoutManager" -> {
                    view.layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.VERTICAL, false)
                    view.addItemDecoration(StDividerItemDecoration(view.context, 0, dividerSize, ContextCompat.getColor(view.context, R.color.bgMainColor)))
                }
            }
            view.adapter = stAdapter
            stAdapter.setStItemClick(itemClick)
            // Header and footer layouts are only inflated when the view is a StHeaderRecyclerView,
            // and each binding is kept in bindings.
            if (view is StHeaderRecyclerView) {
                if (headerLayouts.isNotEmpty()) {
                    for (layoutId in headerLayouts) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), layoutId, view, false)
                        bindings.add(bind)
                        view.addHeaderView(bind.root)
                    }
                }
                if (footerLayouts.isNotEmpty()) {
                    for (layoutId in footerLayouts) {
                        val bind = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(view.context), layoutId, view, false)
                        bindings.add(bind)
                        view.addFooterView(bind.root)
                    }
                }
            }
        }
    }

    private fun initClick() {
        // Inside the listener, this is the clicked view. The isInitialized check ignores taps
        // until task 1 has delivered mUserInfo.
        arrayOf<View>(doIt).setOnClickListener {
            if (this == doIt && this@ContributionActivity::mUserInfo.isInitialized) {
                //输入金额弹框
                val mPopAccountDialog = StPopAccountDialog("转入余额", 2)
                // The stored value is in hundredths, so a contribution of 12345 is offered as
                // 123.45.
                mPopAccountDialog.setAmount(mUserInfo.contribution.toDouble()/100)
                mPopAccountDialog.setTouchOutside(false)
                // Pressing back while the amount dialog is showing finishes the whole activity,
                // not just the dialog. Returning true consumes the key.
                mPopAccountDialog.getDialog()
                        ?.setOnKeyListener { dialog, keyCode, event ->
                            if (keyCode == KeyEvent.KEYCODE_BACK) {
                                finishAfterTransition()
                                return@setOnKeyListener true
                            }
                            false
                        }
                mPopAccountDialog.stManyViewClick = { id, code ->
                    when (id) {
                        R.id.sure -> {
                            // Only these four exact strings count as no amount.
                            if (code == "" || code == "0" || code == "0.0" || code == "0.00") {
                                this.stShowToast("请输入转入金额")
                            } else {
                                // The comparison is made in display units. For example, input
                                // "150" against a contribution of 12345 (123.45) shows the
                                // over-limit toast.
                                if (code.toDouble()>mUserInfo.contribution.toDouble()/100) {
                                    this.stShowToast("转入金额超限")
                                } else {
                                    mPopAccountDialog.dismiss()
                                    // The accepted text is kept so that onGetResult can convert it
                                    // after the password is entered.
                                    codeStr = code
                                    openPayPasswordDialog()
                                }
                            }
                        }
                    }
                }
                mPopAccountDialog.setWidth(this.stGetDimensValue(R.dimen.x600))
                mPopAccountDialog.setHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                mPopAccountDialog.show(supportFragmentManager, "account")
            }
        }
    }

    // Holds the last amount text that passed the checks in the sure branch, as the user typed it.
    private var codeStr: String?=null
    fun openPayPasswordDialog() {
        val payPasswordView = PayPasswordView(this)
        payPasswordView.setListener(this)

        // A new sheet is created on each call, and the field is replaced so that the close and
        // result callbacks dismiss the current one.
        bottomSheetDialog = BottomSheetDialog(this)
        bottomSheetDialog!!.setContentView(payPasswordView)
        bottomSheetDialog!!.setCanceledOnTouchOutside(false)
        bottomSheetDialog!!.show()
    }

    // Only openPayPasswordDialog sets this field. onClickClose and onGetResult dereference it with
    // !!, so they rely on that method having run first.
    private var bottomSheetDialog: BottomSheetDialog? = null
    override fun onClickClose() { //点×关闭
        bottomSheetDialog!!.dismiss()
    }

    override fun onGetResult(password: String?){
        bottomSheetDialog!!.dismiss()
        // Rounding after multiplying by 100 turns "123.45" back into 12345 even when the double
        // product comes out slightly below it.
        mMode?.transContribution(Math.round(codeStr!!.toDouble()*100).toInt(),password!!)
    }

    // Set only by the task 1 result. Until then the transfer click does nothing.
    private lateinit var mUserInfo: UserInfo
    override fun requestData() {
        super.requestData()
        // Starts the load chain: the user info result triggers the record list request.
        mMode?.userInfo()
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                // This branch relies on task 1 delivering a UserInfo; any other type makes the
                // cast throw.
                mUserInfo = info as UserInfo
                // Shows the label, a line break, then the value in display units. For example,
                // 12345 becomes 123.45.
                text01.text = "当前贡献值\n"+"${(mUserInfo.contribution.toDouble()/100).toString()}"
                // Records are requested only after user info has arrived, so the list always
                // follows a fresh value.
                mMode?.contributionList()
            }
            2 ->{
                (info as ContributionInfo).records.run { dataList.addAll(this) }
                adapter.notifyDataSetChanged()
            }
            3 ->{
                stShowToast("转入成功!")
                dataList.clear()
                adapter.notifyDataSetChanged()
                // Reloading user info goes back through task 1, which requests the record list
                // into the list that was just emptied.
                mMode?.userInfo()
            }
        }
    }
    // This list is shared with the adapter, and it is the only store of the displayed records.
    private val dataList = arrayListOf<RecordC>()
    private lateinit var adapter: ContributionAdapter
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Emptying the list before the base refresh runs keeps records from a later task 2 result
        // from being added to the old ones.
        dataList.clear()
        adapter.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
}
