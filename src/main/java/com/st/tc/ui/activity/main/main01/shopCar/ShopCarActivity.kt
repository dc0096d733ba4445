/*
 * Shows the shopping cart as a list of shops, each holding products, and tracks a two-level
 * selection with the string flags "0" and "1": pId on each shop and sonId on each product. Adapter
 * callbacks and the header checkbox toggle those flags through clickSon, clickFather and clickSt.
 * Each of these ends by refreshing the list and calling calculate, which rebuilds the total price
 * and the checkout label. Server calls go through mMode and their replies come back to resultData
 * keyed by task id: reply 1 replaces the cart and clears every selection, and reply 2 asks for the
 * cart again. Checkout sends the list to sureOrder only when at least one product is selected, and
 * reply 3 opens the order screen.
 */
package com.st.tc.ui.activity.main.main01.shopCar

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.st.library.base.StApplication
import com.st.library.stExtend.setOnClickListener
import com.st.library.stExtend.stGetDimensValue
import com.st.library.stExtend.stShowToast
import com.st.library.stExtend.stStatusBarInit
import com.st.library.util.SpanUtils
import com.st.library.util.StLogUtils
import com.st.library.view.StDividerItemDecoration
import com.st.tc.R
import com.st.tc.adapter.CartGoodsAdapter
import com.st.tc.base.FlyTitleBaseActivity
import com.st.tc.bean.CarInfo
import com.st.tc.bean.SureOrderInfo
import com.st.tc.databinding.ActivityShopCarBinding
import com.st.tc.ui.activity.main.main01.sureOrder.SureOrderActivity
import com.st.tc.ui.fragment.main03.Main03Model
import java.io.Serializable

/**
 * 购物车界面
 */
class ShopCarActivity(
    override val mLayoutId: Int = R.layout.activity_shop_car,
) : FlyTitleBaseActivity<Main03Model, ActivityShopCarBinding>() {

    private var adapter: CartGoodsAdapter? = null
    /**
     * Set only around code-driven changes to the header checkbox, so that its change listener
     * skips clickSt, which would otherwise overwrite the selection of every shop.
     */
    private var syncingHeader = false

    override fun initTaskId(): IntArray {
        // Task ids whose replies resultData handles: 1 is the cart list, 2 reloads the cart, 3 is
        // the order confirmation and 4 is only logged.
        return intArrayOf(1, 2, 3, 4)
    }

    override fun initData() {
        super.initData()
        initBg()
        initList()
        initClick()
    }

    private fun initBg(){
        stStatusBarInit(R.color.white, isDarkFont = true)
        initToolBar(null, R.drawable.st_back_black, R.color.white, -1)
        setTitleCenter(getString(R.string.stContent36), R.color.mainColor, R.dimen.st_text36)
    }

    private val dataList: MutableList<CarInfo> = ArrayList()
    private fun initList() {
        // dataList is created as an ArrayList, so this cast holds; the same list is later read
        // both as dataList and as adapter.list.
        adapter = CartGoodsAdapter(dataList as ArrayList<CarInfo>, R.layout.item_cart_goods)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val cartAdapter = adapter
        val dividerSize = stGetDimensValue(R.dimen.x20)
        if (recyclerView != null && cartAdapter != null) {
            // 记录滚动距离
            var scrollY = 0
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                }
            })
            recyclerView.layoutManager =
                LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
            recyclerView.addItemDecoration(
                StDividerItemDecoration(
                    recyclerView.context,
                    0,
                    dividerSize,
                    ContextCompat.getColor(recyclerView.context, R.color.bgMainColor)
                )
            )
            recyclerView.adapter = cartAdapter
            cartAdapter.stItemClick = {}
        }

        // c is the shop index and p the product index within that shop; both are asserted non-null
        // only for the checkbox and delete views, and other view ids are ignored.
        adapter?.stManyViewClick = { viewId: Int, c: Int?, p: Int? ->
            when (viewId) {
                com.tb.mob.R.id.checkbox -> {
                    clickSon(c!!, p!!)
                }
                R.id.delete -> {
                    delete(c!!, p!!)
                }

                else -> {}
            }
        }
        adapter?.stShopCheck={
            clickFather(it)
        }
        adapter?.stDeleteSon={ c,  p: Int ->
            delete(c,p)
        }
        adapter?.stNumber={
                c,  p: Int ->
            (adapter?.list as ArrayList<CarInfo>).apply {
                // Sends the product's item id and its count, both as strings, to changeNum,
                // reading the count from the list at the moment the adapter reports the change.
                mMode?.changeNum(this[c].products[p].productItemId.toString(),this[c].products[p].count.toString())
            }
        }
    }

    override fun requestData() {
        super.requestData()
        // Loads the cart; resultData repeats this same call when task 2 replies.
        mMode?.carInfo()
    }

    private fun initClick() {
        // Fires only on a real change of state, so code that sets the header to the value it
        // already has does not reach clickSt.
        findViewById<CheckBox>(R.id.checkbox).setOnCheckedChangeListener { compoundButton, isChecked ->
            if (!syncingHeader) clickSt(isChecked)
        }
        arrayOf<View>(
            findViewById<Button>(R.id.button_summit),
        ).setOnClickListener {
            when (this) {
                this@ShopCarActivity.findViewById<Button>(R.id.button_summit) -> {
                    //结算
                    if (totalNum>0){
                        mMode?.sureOrder(adapter?.list!!)
                    }else{
                        stShowToast("请选中购买商品!")
                    }
                }
            }
        }
    }

    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        when (taskId) {
            1 -> {
                //列表
                val mapList = info as List<CarInfo>
                // Every shop and product starts unselected after a load, so selections made before
                // a reload are dropped.
                mapList.indices.forEach { m ->
                    mapList[m].pId = "0"
                    mapList[m].products.indices.forEach { p ->
                        mapList[m].products[p].sonId = "0"
                    }
                }
                dataList.clear()
                dataList.addAll(mapList)
                calculate()
                adapter?.notifyDataSetChanged()
            }
            2 -> {
                mMode?.carInfo()
            }
            3 -> {
                //确定订单
                val infoC = info as SureOrderInfo
                // Each entry is copied below into the Intent as a Serializable extra under its
                // key; mInfo carries the confirmed order.
                params["newType"] = "normal"
                params["mInfo"] = infoC
                params["type"] = "car"
                // Slide-in from the right for the new screen and slide-out to the left for this
                // one.
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    StApplication.mApplicationContext,
                    com.st.library.R.anim.slide_right_in,
                    com.st.library.R.anim.slide_left_out
                ).toBundle()
                if (params.isEmpty()) {
                    startActivity(Intent(this, SureOrderActivity::class.java), options)
                } else {
                    val extras = Bundle()
                    for ((key, value) in params) {
                        extras.putSerializable(key, value)
                    }
                    startActivity(Intent(this, SureOrderActivity::class.java).putExtras(extras), options)
                }
            }
            4 -> {
                StLogUtils.log("st-->move成功!")
            }

        }
    }

    /**
     * 删除操作
     */
    private fun delete(face: Int, son: Int) {
        // Passes the product's item id to deleteCar; dataList itself is not changed here.
        mMode?.deleteCar(dataList[face].products[son].productItemId.toString())
    }

    /**
     * 点击全选按钮
     *
     */
    private fun clickSt(b: Boolean) {
        // Copies the requested state to the header and to every shop and product; for example, b
        // true sets every pId and sonId to "1".
        if (!b) {
            val checkBox=findViewById<CheckBox>(R.id.checkbox)
            checkBox.isChecked=false
            dataList.indices.forEach { f ->
                dataList[f].pId = "0"
                dataList[f].products.indices.forEach { son ->
                    dataList[f].products[son].sonId = "0"
                }
            }
        } else {
            val checkBox=findViewById<CheckBox>(R.id.checkbox)
            checkBox.isChecked=true
            dataList.indices.forEach { f ->
                dataList[f].pId = "1"
                dataList[f].products.indices.forEach { son ->
                    dataList[f].products[son].sonId = "1"
                }
            }
        }
        adapter?.notifyDataSetChanged()
        calculate()
    }

    /**
     * 点击商家项
     */
    private fun clickFather(father: Int) {
        // Toggles the shop and forces all of its products to the shop's new state, so a shop with
        // mixed product selections becomes fully selected.
        if (dataList[father].pId == "0") {
            //状态改为true
            dataList[father].pId = "1"
            dataList[father].products.indices.forEach { son ->
                dataList[father].products[son].sonId = "1"
            }
        } else {
            //状态改为false
            dataList[father].pId = "0"
            dataList[father].products.indices.forEach { son ->
                dataList[father].products[son].sonId = "0"
            }
        }
        // Counts the selected shops; the header is checked only when all of them are selected, so
        // 2 of 3 selected shops leave it off.
        var count = 0
        dataList.indices.forEach { f ->
            if (dataList[f].pId == "1") {
                count++
            }
        }
        // The header is only synced here; its listener is skipped so other shops keep their state.
        syncingHeader = true
        findViewById<CheckBox>(R.id.checkbox).isChecked = count == dataList.size
        syncingHeader = false
        adapter?.notifyDataSetChanged()
        calculate()
    }

    /**
     * 点击商品项
     */
    private fun clickSon(father: Int, son: Int) {
        // Flips one product, then derives its shop's flag and the header from the new product
        // states.
        if (dataList[father].products[son].sonId == "0") {
            //状态改为true
            dataList[father].products[son].sonId = "1"
        } else {
            //状态改为false
            dataList[father].products[son].sonId = "0"
        }
        // 计算
        var count = 0
        dataList[father].products.indices.forEach { c ->
            if (dataList[father].products[c].sonId == "1") {
                count++
            }
        }
        // A shop becomes selected only when all of its products are; for example, 2 of 3 selected
        // products leave pId at "0".
        if (count == dataList[father].products.size) {
            //商品全选
            dataList[father].pId = "1"
            var count2 = 0
            dataList.indices.forEach { f ->
                if (dataList[f].pId == "1") {
                    count2++
                }
            }
            // No guard is needed here: the header turns on only when every shop is already "1", so
            // the clickSt(true) that its listener triggers changes no flag.
            findViewById<CheckBox>(R.id.checkbox).isChecked = (count2 == dataList.size)
        } else {
            dataList[father].pId = "0"
            // The header is only synced here; its listener is skipped so other selections stay.
            syncingHeader = true
            findViewById<CheckBox>(R.id.checkbox).isChecked = false
            syncingHeader = false
        }
        adapter?.notifyDataSetChanged()
        calculate()
    }

    private val params: MutableMap<String, Serializable> = mutableMapOf()
    private var totalNum = 0
    private var totalPrice = 0.0

    /**
     * 计算
     */
    private fun calculate() {
        // Totals are rebuilt from scratch on every call, so a deselected item drops out without
        // being subtracted.
        totalNum = 0
        totalPrice = 0.0
        // Iterates adapter.list but reads sonId from dataList, so both must hold the same shops
        // and products in the same order.
        adapter?.list!!.indices.forEach {
            adapter?.list!![it].products.indices.forEach { p ->
                if (dataList[it].products[p].sonId == "1") {
                    // Counts selected product lines, not quantities: two selected products with
                    // counts 2 and 5 give a totalNum of 2.
                    totalNum += 1
                    // count times currentPrice is divided by 100, so prices are stored in
                    // hundredths. For example, count 3 at currentPrice 1250 adds 37.5.
                    totalPrice += (adapter?.list!![it].products[p].count *
                            adapter?.list!![it].products[p].currentPrice) / 100.0
                }
            }
        }
        // Rewrites the total text with the ￥ sign at 0.8 and the amount at 1.2 of the normal size,
        // both in btnMainColor; the amount is the plain Double text, so 37.5 shows as 37.5.
        SpanUtils.with(
            findViewById<TextView>(R.id.text_total_price)
        )
            .append("合计：")
            .append("￥")
            .setFontProportion(0.8f)
            .setForegroundColor(ContextCompat.getColor(this, R.color.btnMainColor))
            .append(totalPrice.toString())
            .setFontProportion(1.2f)
            .setForegroundColor(ContextCompat.getColor(this, R.color.btnMainColor))
            .create()

        // The checkout button shows the count of selected lines in brackets, for example 结算 (2).
        SpanUtils.with(
            findViewById<Button>(R.id.button_summit)
        )
            .append("结算 ")
            .append("(")
            .setFontProportion(0.9f)
            .append(totalNum.toString())
            .setFontProportion(0.9f)
            .append(")")
            .setFontProportion(0.9f)
            .create()
    }


}
