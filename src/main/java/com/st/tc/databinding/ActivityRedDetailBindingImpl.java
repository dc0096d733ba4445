/*
 * Connects the red-detail screen's inflated views to the typed fields of its parent binding class.
 * A static table maps 26 view ids to slot numbers. The library's mapBindings walks the root view
 * once and fills a 27-slot array from that table. The private constructor then casts each slot and
 * passes it up to the superclass. No variables or observable fields are bound, so the only logic
 * is a dirty-flag cycle: construction marks the binding dirty and schedules a rebind, and
 * executeBindings just clears the flag.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityRedDetailBindingImpl extends ActivityRedDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because no included layouts need their own nested bindings; mapBindings only looks
        // up plain ids here.
        sIncludes = null;
        // Each entry links a layout id to its index in the bindings array. Index 0 is never used
        // here because it is kept for the root view.
        sViewsWithIds = new SparseIntArray();
        // Example: mBanner gets slot 1, so bindings[1] is later cast to ConvenientBanner and
        // becomes the second argument to the superclass constructor.
        sViewsWithIds.put(R.id.mBanner, 1);
        sViewsWithIds.put(R.id.textPrice, 2);
        sViewsWithIds.put(R.id.textPrice1, 3);
        sViewsWithIds.put(R.id.text06, 4);
        sViewsWithIds.put(R.id.textName, 5);
        sViewsWithIds.put(R.id.textOther, 6);
        sViewsWithIds.put(R.id.text05, 7);
        sViewsWithIds.put(R.id.num, 8);
        sViewsWithIds.put(R.id.timeLayout, 9);
        sViewsWithIds.put(R.id.time1, 10);
        sViewsWithIds.put(R.id.time2, 11);
        sViewsWithIds.put(R.id.time3, 12);
        sViewsWithIds.put(R.id.time4, 13);
        sViewsWithIds.put(R.id.time1Layout, 14);
        sViewsWithIds.put(R.id.time, 15);
        sViewsWithIds.put(R.id.text01, 16);
        sViewsWithIds.put(R.id.text02, 17);
        sViewsWithIds.put(R.id.text03, 18);
        sViewsWithIds.put(R.id.text04, 19);
        sViewsWithIds.put(R.id.fuckerNum, 20);
        // Slot 21 is later cast to AutoScrollRecyclerView, not to a plain RecyclerView, so the
        // layout must declare that exact view class.
        sViewsWithIds.put(R.id.recyclerView, 21);
        sViewsWithIds.put(R.id.shopDetailLayout, 22);
        sViewsWithIds.put(R.id.st01, 23);
        sViewsWithIds.put(R.id.st02, 24);
        sViewsWithIds.put(R.id.stClick02, 25);
        sViewsWithIds.put(R.id.toolBarRelative, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityRedDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the 26 id slots plus slot 0 for the root. A slot number of 27 or
        // more in the table would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityRedDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the slot order; for example the
        // first is bindings[20] and the second is bindings[1]. Passing 0 as the local field count
        // means no observable objects are tracked, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.st.tc.view.autoScoll.AutoScrollRecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[26]
            );
        // Slot 0 holds the root. The cast throws ClassCastException if the layout's root is not a
        // RelativeLayout.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 0x1, the single flag in the mapping below. This replaces the all-ones
     * starting value, and requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock keeps this read consistent with the writes in invalidateAll and
        // executeBindings. The method returns true between invalidateAll and the next
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always returns false, because zero local fields were registered and so no observed object
     * can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset to 0 under the lock, so a later hasPendingBindings
        // returns false; no view property is set.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
