// Stand-in for flowlayout (com.zhy.view.flowlayout), written from this app's callers: the data of
// a TagFlowLayout; getView makes one tag's view, setSelected says whether a tag starts selected,
// notifyDataChanged rebuilds the layout's tags from the (same, possibly changed) list.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.List;

public abstract class TagAdapter<T> {
    private final List<T> mTagDatas;
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    interface OnDataChangedListener {
        void onChanged();
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    public T getItem(int position) {
        return mTagDatas.get(position);
    }

    public void notifyDataChanged() {
        if (mOnDataChangedListener != null) mOnDataChangedListener.onChanged();
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Unlike the real adapter, this stub has no setSelectedList, so the tags that start selected
     * come only from this method.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
