/*
 * Shows a product screen with a row of shop categories on top, a list of goods below, and a search
 * box that only opens a separate search screen. requestData asks the model for categories.
 * resultData task 1 fills the category list and, when it is not empty, requests goods for the
 * first category. Task 2 appends goods records to the lower list. Tapping a category or pulling to
 * refresh empties the goods list first, so results from the model land in a cleared list. Tapping
 * a goods item opens the detail screen with that item's id as an extra.
 */
package com.st.tc.ui.activity.main.newMain01

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.base.StApplication
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stStatusBarInit
import com.st.tc.R
import com.st.tc.adapter.GoodStartAdapter
import com.st.tc.adapter.NGoodAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.good.ShopType
import com.st.tc.bean.newGood.NGoodInfo
import com.st.tc.bean.newGood.RecordSt
import com.st.tc.databinding.ActivityNewShopBinding
import com.st.tc.ui.activity.main.newMain01.newDetail.NewDetailActivity
import com.st.tc.ui.activity.main.newMain01.newSearch.NewSearchActivity
import java.io.Serializable

class NewShopActivity(override val mLayoutId: Int = R.layout.activity_new_shop) :
    FlyTitleBaseActivity<NewShopModel, ActivityNewShopBinding>() {
    /**
     * Task ids match the two branches of resultData: 1 delivers the category list, 2 delivers one
     * goods result.
     */
    override fun initTaskId(): IntArray = intArrayOf(1,2)
    override fun initData() {
        super.initData()
        initBg()
        initNewGoodList()
    }
    private fun initBg(){
        // Makes the status bar transparent with dark icons, with content not fitted to the system
        // windows.
        this.stStatusBarInit(R.color.st_transparent, R.color.black, isFitsSystemWindows = false, isDarkFont = true)
        initToolBar(
            Rect(
                stGetDimensValue(R.dimen.x1),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25),
                stGetDimensValue(R.dimen.x25)
            ), 0, R.color.st_transparent, -1
        )

        val mSearchView = mSearchView

        val stFormHint = getString(R.string.stContent31)

        val height = stGetDimensValue(R.dimen.x60)
        val scoreText = R.color.st_text_black
        val introText = R.color.st_text_dark
        val buttonText = mSearchView.stGetDimensValue(R.dimen.st_text28)
        val searchBackground = R.drawable.st_bg_search
        val searchIcon = R.drawable.icon_search_dark
        val clearIcon = R.drawable.icon_close
        val collapsedIcon = R.drawable.icon_search_dark

        val searchLp = mSearchView.layoutParams
        searchLp.height = height
        mSearchView.layoutParams = searchLp
        mSearchView.visibility = View.VISIBLE
        mSearchView.background = ContextCompat.getDrawable(mSearchView.context, searchBackground)

        // Not iconified and expanded, so the text field shows at once rather than a collapsed
        // search icon.
        mSearchView.setIconifiedByDefault(false)
        mSearchView.onActionViewExpanded()

// Replace the SearchView's internal icons via reflection.
        val searchButtonField = mSearchView.javaClass.getDeclaredField("mSearchButton")
        // getDeclaredField looks only at the exact runtime class of mSearchView, so it must be
        // SearchView itself and not a subclass, or NoSuchFieldException is thrown; the casts below
        // also need each field to hold an ImageView.
        val searchCloseField = mSearchView.javaClass.getDeclaredField("mCloseButton")
        val searchCollapsedField = mSearchView.javaClass.getDeclaredField("mCollapsedIcon")
        searchButtonField.isAccessible = true
        searchCloseField.isAccessible = true
        searchCollapsedField.isAccessible = true
        val mSearchButton = searchButtonField[mSearchView] as ImageView
        val mSearchClose = searchCloseField[mSearchView] as ImageView
        val mSearchCollapsed = searchCollapsedField[mSearchView] as ImageView
        mSearchButton.setImageResource(searchIcon)
        mSearchCollapsed.setImageResource(collapsedIcon)
        mSearchClose.setImageResource(clearIcon)

        // search_src_text is the id of the text field inside appcompat SearchView.
        val mSearchSrcTextView = mSearchView.findViewById<SearchView.SearchAutoComplete>(R.id.search_src_text)
        mSearchSrcTextView.clearFocus()
        mSearchView.clearFocus()
        mSearchSrcTextView.hint = stFormHint
        mSearchSrcTextView.setHintTextColor(ContextCompat.getColor(mSearchView.context, introText))
        mSearchSrcTextView.setTextColor(ContextCompat.getColor(mSearchView.context, scoreText))
        mSearchSrcTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonText.toFloat())
        mSearchSrcTextView.background = null

        // With focus disabled, a tap fires the click listener instead of opening the keyboard, so
        // the field works as a button that opens NewSearchActivity.
        mSearchSrcTextView.isFocusable = false
        mSearchSrcTextView.isFocusableInTouchMode = false
        mSearchSrcTextView.setOnClickListener {
            // Slide animation: the new screen enters from the right while this one leaves to the
            // left.
            val bundle =
                ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    R.anim.slide_right_in,
                    R.anim.slide_left_out
                ).toBundle()
            startActivity(Intent(this, NewSearchActivity::class.java), bundle)
        }

        mSearchView.setOnSearchClickListener {
        }
        // Returning false from these listeners leaves SearchView's own default handling in place.
        mSearchView.setOnCloseListener {
            return@setOnCloseListener false
        }
        mSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                return false
            }
        })
        setTitleCenter(getString(R.string.mainTwo), R.color.mainColor, R.dimen.st_text36)
    }
    /**
     * The same list instance is handed to GoodStartAdapter, so adding to it here changes what the
     * adapter shows once it is notified.
     */
    private val dataListStart = ArrayList<ShopType>()
    private var startAdapter: GoodStartAdapter? = null
    private fun initNewGoodList() {
        startAdapter = GoodStartAdapter(dataListStart, R.layout.item_shop_start)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerViewStart)
        // A category tap marks position it as selected, empties the goods list, stores that
        // category's id as a string in the model's productId, then requests goods for it.
        recyclerView.init(adapter = startAdapter,itemClick = {
            startAdapter?.setType(it)
            dataListEnd.clear()
            endAdapter?.notifyDataSetChanged()
            mMode?.productId= dataListStart[it].id.toString()
            mMode?.getNewList()
        })

        endAdapter = NGoodAdapter(dataListEnd, R.layout.item_new_g_list)
        val endRecyclerView = findViewById<RecyclerView>(R.id.recyclerViewEnd)
        // A goods tap stores the item's id under goodInfoId; each later tap overwrites the same
        // key.
        endRecyclerView.init(adapter = endAdapter,itemClick = {
            params["goodInfoId"]= dataListEnd[it].id
            val bundle =
                ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    R.anim.slide_right_in,
                    R.anim.slide_left_out
                ).toBundle()
            if (params.isNotEmpty()) {
                // Every entry of params is copied into the Bundle as a Serializable extra for
                // NewDetailActivity.
                val mBundle = Bundle()
                for ((key, value) in params) {
                    mBundle.putSerializable(key, value)
                }
                startActivity(Intent(this, NewDetailActivity::class.java).putExtras(mBundle), bundle)
            } else {
                startActivity(Intent(this, NewDetailActivity::class.java), bundle)
            }
        }, dividerColor = R.color.white)
    }
    private val dataListEnd = ArrayList<RecordSt>()
    private var endAdapter: NGoodAdapter? = null
    /**
     * LinkedHashMap keeps insertion order when its entries are copied into the Bundle.
     */
    private val params = LinkedHashMap<String, Serializable?>()

    override fun requestData() {
        super.requestData()
        // Only categories are requested here; the first goods request follows from the task 1
        // result.
        mMode?.getNewType()
    }
    override fun <E : Any?> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when(taskId){
            1->{
                // Unchecked cast: a payload that is not a list of ShopType fails only when an
                // element is used. New items are appended to any already held.
                val infoList = info as List<ShopType>
                for (i in 0 until infoList.size) {
                    val infoSt = infoList[i]
                    dataListStart.add(infoSt)
                }
                startAdapter?.setData(dataListStart)
                startAdapter?.notifyDataSetChanged()
                // An empty category result leaves productId unset and requests no goods.
                if (dataListStart.isNotEmpty()) {
                    mMode?.productId= dataListStart[0].id.toString()
                    mMode?.getNewList()
                }
            }
            2->{
                val infoSt = info as NGoodInfo
                // Records are appended, so successive results pile up; only a category tap or a
                // refresh empties the list.
                dataListEnd.addAll(infoSt.records)
                endAdapter?.notifyDataSetChanged()
            }
        }
    }
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The goods list is emptied and the adapter notified before the base refresh runs, so
        // reloaded records do not stack on the old ones.
        dataListEnd.clear()
        endAdapter?.notifyDataSetChanged()
        super.onRefresh(refreshLayout)
    }
    override fun getSpringView(): SmartRefreshLayout {
        // Returns the springView layout set up with both pull-to-refresh and load-more enabled.
        return findViewById<SmartRefreshLayout>(R.id.springView).init(this, isEnableRefresh = true, isEnableLoadMore = true)
    }

}
