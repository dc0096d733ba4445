/*
 * Shows a refreshable list of records that the model loads, and lets the user open an item whose
 * status is 0. The model reports results through resultData by task id, which are the ids listed
 * in initTaskId. Task 1 appends a page of records to dataList, which the adapter also displays.
 * Task 2 plays a bundled sound and reloads the list from empty. The MediaPlayer is shared state,
 * replaced on each task 2 and released in onDestroy.
 */
package com.st.tc.ui.fragment.main04.red

import android.annotation.SuppressLint
import android.media.MediaPlayer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.st.library.stExtend.init
import com.st.library.stExtend.stGetDimensValue
import com.st.tc.R
import com.st.tc.adapter.LxAdapter
import com.st.tc.base.FlyBaseFragment
import com.st.tc.bean.LxInfo
import com.st.tc.bean.RecordLx
import com.st.tc.databinding.FragmentRed01Binding
import java.io.IOException

class RedFragment02 (override val mLayoutId: Int = R.layout.fragment_red01) : FlyBaseFragment<Red02Model, FragmentRed01Binding>() {


    private var adapter: LxAdapter? = null
    /**
     * The adapter is built on this same list, so every change here must be followed by a notify
     * call to reach the screen.
     */
    private val dataList = mutableListOf<RecordLx>()
    private var player: MediaPlayer? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun <E> resultData(taskId: Int, info: E) {
        super.resultData(taskId, info)
        if (taskId == 1) {
            info as LxInfo
            pingLeftInfo = info
            // Records are appended, not replaced, so pages pile up; only onRefresh and task 2
            // clear the list.
            dataList.addAll(info.records)
            adapter?.notifyDataSetChanged()
        } else if (taskId == 2) {
            val manager = this.resources.assets
            // The old player is released first, so repeated task 2 results don't leave earlier
            // players holding audio resources.
            player?.release()
            player = MediaPlayer()
            try {
                val fd = manager.openFd("st.wav")
                player?.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
                player?.prepare()
                player?.start()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // Reloads with the same type "2" query that loadData uses.
            mMode?.type = "2"
            dataList.clear()
            adapter?.notifyDataSetChanged()
            mMode?.pingLeList()
        }
    }

    override fun initTaskId(): IntArray {
        return intArrayOf(1, 2)
    }

    override fun getSpringView(): SmartRefreshLayout? {
        val springView = view!!.findViewById<SmartRefreshLayout>(R.id.springView)
        return springView.init(this)
    }

    override fun initData() {
        super.initData()
        initGoodList()
    }

    override fun loadData() {
        super.loadData()
        mMode?.type = "2"
        mMode?.pingLeList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        dataList.clear()
        adapter?.notifyDataSetChanged()
        // Clearing before super.onRefresh stops the reloaded first page from being appended to the
        // old rows.
        super.onRefresh(refreshLayout)
    }

    private var pingLeftInfo: LxInfo? = null
    private fun initGoodList() {
        // The cast succeeds because mutableListOf returns an ArrayList on the JVM.
        adapter = LxAdapter(dataList as ArrayList<RecordLx?>, R.layout.item_red4)
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recyclerView)
        val gradientAdapter = adapter
        val space = this.stGetDimensValue(R.dimen.x20)
        // Only records with status 0 can be opened
        val listener: (Int) -> Unit = { pos ->
            if (dataList[pos].status==0) {
                mMode?.getBox(dataList[pos].id.toString())
            }
        }
        recyclerView.init(gradientAdapter, dividerSize = space, itemClick = listener)
    }

    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
        player = null
    }

}
