/*
 * Binds search result rows by writing each RecordSearch's gasName into titleName; nothing else on
 * the row is set.
 */
package com.st.tc.adapter

import com.st.library.stAdapter.StRecyclerAdapter
import com.st.tc.bean.sx.RecordSearch
import com.st.tc.databinding.ItemOliSearchBinding

class OliSearchAdapter(dataList: ArrayList<RecordSearch>, var layout: Int) : StRecyclerAdapter<RecordSearch, ItemOliSearchBinding>(dataList, layout) {

    override fun onBind(itemBinding: ItemOliSearchBinding, info: RecordSearch, position: Int) {

        itemBinding.titleName.text = info.gasName
    }
}
