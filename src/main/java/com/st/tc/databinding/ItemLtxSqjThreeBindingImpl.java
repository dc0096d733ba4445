/*
 * Concrete binding for item_ltx_sqj_three. It resolves the layout's views once and keeps rebind
 * bookkeeping for a layout that binds no variables. mapBindings walks the tree into an eight-slot
 * array, with the root in slot 0 and the seven ids placed by sViewsWithIds. The constructor
 * reorders those slots into the parent's field order and then calls invalidateAll. mDirtyFlags,
 * guarded by the instance lock, is the only state shared between invalidateAll, hasPendingBindings
 * and executeBindings.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ItemLtxSqjThreeBindingImpl extends ItemLtxSqjThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indices. For example, R.id.st07 is slot 5, and R.id.st04 is slot
        // 6.
        sViewsWithIds.put(R.id.st01, 1);
        sViewsWithIds.put(R.id.st05, 2);
        sViewsWithIds.put(R.id.st02, 3);
        sViewsWithIds.put(R.id.st03, 4);
        sViewsWithIds.put(R.id.st07, 5);
        sViewsWithIds.put(R.id.st04, 6);
        sViewsWithIds.put(R.id.st06, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemLtxSqjThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: one for the root and seven for the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemLtxSqjThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes st01..st07, so the slots are read as 1, 3, 4, 6, 2, 7, 5. Slot 6 (st04)
        // goes fourth, and slot 5 (st07) goes last.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a second bind of the same view reuses it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the full-rebind bit in the mapping below. requestRebind schedules
                // executeBindings to clear it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to zero under the lock keeps a concurrent invalidateAll from being
        // lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
