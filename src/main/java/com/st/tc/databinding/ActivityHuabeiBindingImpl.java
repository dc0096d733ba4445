/*
 * Fills ActivityHuabeiBinding's fields from a view tree and runs the binding refresh cycle, which
 * for this layout has no variables and so writes to no view. mapBindings uses sViewsWithIds to
 * place nine id-carrying views in slots 1 to 9 of a ten-slot array, with the top view in slot 0,
 * and the private constructor casts each slot into a base-class field. mDirtyFlags is the shared
 * state: invalidateAll sets it, hasPendingBindings tests it and executeBindings clears it, each
 * under the object's lock.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public class ActivityHuabeiBindingImpl extends ActivityHuabeiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is an array slot; for example R.id.submit maps to 9, so bindings[9] becomes
        // the submit field.
        sViewsWithIds.put(R.id.mLoadLayout, 1);
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.text04, 3);
        sViewsWithIds.put(R.id.text05, 4);
        sViewsWithIds.put(R.id.selectPlace, 5);
        sViewsWithIds.put(R.id.placeStr, 6);
        sViewsWithIds.put(R.id.getMCard, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
        sViewsWithIds.put(R.id.submit, 9);
    }

    public ActivityHuabeiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length, slots 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHuabeiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (StLoadLayout) bindings[1]
            , (TextView) bindings[6]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (SmartRefreshLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (EditText) bindings[4]
            );
        this.root.setTag(null);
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
            // Any nonzero value counts, including the all-ones value the field starts with, so the
            // binding reads as pending from creation until executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId, returns true and ignores the value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
