/*
 * Drives the Taobao-affiliate search screen: keyword search (task 2), product link (task 3) and
 * account binding after authorization (task 4). Each is sent through netLaunch with the stored
 * Authorization token. tbList1 reads sort, keyWords, pageSize and mPage when its lambda runs, so
 * the page must set them first. Pull-to-refresh reruns the search.
 */
package com.st.tc.ui.activity.main.main02

import com.st.library.stExtend.stMMKV_C
import com.st.library.stModel.StCoroutineModel

/**
 * 淘宝客搜索：task 2 搜索结果（List<TbInfo>），task 3 商品链接（TbLinkInfo），task 4 淘宝授权
 */
class TbSearchModel : StCoroutineModel() {
    /**
     * 排序，搜索前由页面设置
     */
    var sort: String = "0"
    /**
     * 搜索关键字
     */
    var keyWords: String = ""
    /**
     * Sent as a string, like mPage, which is turned into text with toString when the request is
     * built.
     */
    var pageSize: String = "10"

    /**
     * 按关键字搜索商品，mPage 在请求执行时读取
     */
    fun tbList1() {
        netLaunch(taskId = 2, stApi = {
            val token = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.tbSearch(token, mPage.toString(), pageSize, keyWords, sort))
        })
    }

    /**
     * 获取商品链接
     */
    fun tbLink(goodsId: String) {
        netLaunch(taskId = 3, stApi = {
            val token = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.tbLink(token, goodsId))
        })
    }

    /**
     * 淘宝授权后绑定
     */
    fun tbRegister(accessToken: String) {
        netLaunch(taskId = 4, stApi = {
            val token = it.stMMKV_C.getString("Authorization", "") as String
            mutableListOf(it.tbRegister(token, accessToken))
        })
    }

    /**
     * 下拉刷新：回到第一页重新按关键字请求
     */
    override fun stSpringViewJoinRefresh() {
        // super runs first, so the search lambda reads mPage only after the base refresh has run.
        super.stSpringViewJoinRefresh()
        tbList1()
    }
}
