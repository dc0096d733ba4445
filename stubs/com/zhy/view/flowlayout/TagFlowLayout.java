// Stand-in for flowlayout (com.zhy.view.flowlayout), written from this app's callers: a FlowLayout
// filled from a TagAdapter, each tag wrapped in a checkable TagView. A tap reports the tag to the
// OnTagClickListener and toggles its selection (at most maxSelectCount tags; with 1 a tap moves
// the selection), then reports the selected positions to the OnSelectListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.Set;

/**
 * Unlike the real TagFlowLayout, this stub saves no instance state, so the selection is lost when
 * the view is recreated, and it has no getSelectedList.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {
    private TagAdapter mTagAdapter;
    private int mSelectedMax = -1;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnSelectListener mOnSelectListener;
    private OnTagClickListener mOnTagClickListener;

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attrs are not read in this stub, so a max_select set in XML has no effect; the limit
     * comes only from setMaxSelectCount, and stays -1 (no limit) until that is called.
     */
    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public void setAdapter(TagAdapter adapter) {
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        mSelectedView.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setMaxSelectCount(int count) {
        if (count >= 0 && mSelectedView.size() > count) {
            for (Integer pos : mSelectedView) setChildChecked(pos, false);
            mSelectedView.clear();
        }
        mSelectedMax = count;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter adapter = mTagAdapter;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            TagView frame = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            ViewGroup.LayoutParams lp = tagView.getLayoutParams();
            MarginLayoutParams frameLp = lp instanceof MarginLayoutParams
                    ? new MarginLayoutParams((MarginLayoutParams) lp)
                    : new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            if (lp instanceof MarginLayoutParams) {
                // the margins move to the frame, the tag fills it
                frameLp.width = LayoutParams.WRAP_CONTENT;
                frameLp.height = LayoutParams.WRAP_CONTENT;
            }
            frame.setLayoutParams(frameLp);
            frame.addView(tagView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(frame);
            if (adapter.setSelected(i, adapter.getItem(i))) {
                mSelectedView.add(i);
            }
            if (mSelectedView.contains(i)) {
                frame.setChecked(true);
            }
            final int position = i;
            frame.setOnClickListener(v -> {
                doSelect(frame, position);
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(frame, position, TagFlowLayout.this);
                }
            });
        }
    }

    private void setChildChecked(int position, boolean checked) {
        if (position >= getChildCount()) return;
        TagView view = (TagView) getChildAt(position);
        view.setChecked(checked);
    }

    /**
     * Unlike the real layout, this stub never calls the adapter's onSelected or unSelected hooks
     * when a tag's selection changes.
     */
    private void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            if (mSelectedMax == 1 && mSelectedView.size() == 1) {
                Integer pre = mSelectedView.iterator().next();
                setChildChecked(pre, false);
                mSelectedView.clear();
            } else if (mSelectedMax > 0 && mSelectedView.size() >= mSelectedMax) {
                return;
            }
            setChildChecked(position, true);
            mSelectedView.add(position);
        } else {
            setChildChecked(position, false);
            mSelectedView.remove(position);
        }
        if (mOnSelectListener != null) {
            mOnSelectListener.onSelected(new HashSet<>(mSelectedView));
        }
    }

    @Override
    public void onChanged() {
        mSelectedView.clear();
        changeAdapter();
    }
}
