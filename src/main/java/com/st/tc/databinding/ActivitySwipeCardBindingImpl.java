/*
 * Builds the concrete binding for activity_swipe_card. A static table gives each id-bearing view a
 * slot, mapBindings fills an array from the inflated tree, and the constructor casts those entries
 * into the parent's TextView fields. The layout binds no variables or observable fields. The dirty
 * flag therefore only records that a full rebind was requested, and executeBindings just clears
 * it.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivitySwipeCardBindingImpl extends ActivitySwipeCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root LinearLayout and ids take slots 1 to 17, which is why 18 is
        // passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMoney, 1);
        sViewsWithIds.put(R.id.bankTv, 2);
        sViewsWithIds.put(R.id.tvBankAccount, 3);
        sViewsWithIds.put(R.id.st01, 4);
        sViewsWithIds.put(R.id.st02, 5);
        sViewsWithIds.put(R.id.st03, 6);
        sViewsWithIds.put(R.id.st04, 7);
        sViewsWithIds.put(R.id.st05, 8);
        sViewsWithIds.put(R.id.st06, 9);
        sViewsWithIds.put(R.id.st07, 10);
        sViewsWithIds.put(R.id.st08, 11);
        sViewsWithIds.put(R.id.st09, 12);
        sViewsWithIds.put(R.id.stPoint, 13);
        sViewsWithIds.put(R.id.st00, 14);
        sViewsWithIds.put(R.id.stDelete, 15);
        sViewsWithIds.put(R.id.click01, 16);
        sViewsWithIds.put(R.id.click02, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySwipeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and stores each view whose id appears in
        // sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySwipeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, bankTv
        // sits in slot 2, so bindings[2] goes first, and st00 in slot 14 is passed before st01 in
        // slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the view, which is
        // how a later bind(view) can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x1 is the only flag and means everything must
                // be rebound.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set. The field starts with every bit set, so this holds
     * even before the constructor's invalidateAll narrows it to 0x1.
     */
    @Override
    public boolean hasPendingBindings() {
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and cleared under the lock, so a concurrent invalidateAll is either
            // seen now or left for the next pass. No view is updated because nothing in the layout
            // is bound.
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
