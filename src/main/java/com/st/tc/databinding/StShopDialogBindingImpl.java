/*
 * Binds a dialog layout's views to typed fields and has no data variables. The public constructor
 * maps the inflated tree into an 11-slot array. The private constructor casts each slot into the
 * superclass's view fields, then calls invalidateAll to schedule a rebind. mDirtyFlags, read and
 * written under synchronized(this), is the only state: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.st.tc.R;

public class StShopDialogBindingImpl extends StShopDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these run from 1 to 10, and the image id comes from another package's R class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view11, 1);
        sViewsWithIds.put(R.id.boot, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_leave_number, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.close, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.numberPicker, 8);
        sViewsWithIds.put(R.id.btnSure, 9);
        sViewsWithIds.put(com.tb.mob.R.id.image, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public StShopDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root plus the ten ids above. sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StShopDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order; for
        // example, bindings[2] goes first. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.st.tc.view.shopCar.SimpleNumberPicker) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag, then setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            // With no variables or observables, a rebind only resets the flags, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
