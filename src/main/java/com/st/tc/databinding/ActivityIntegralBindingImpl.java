/*
 * Fills ActivityIntegralBinding's fields from a view tree and keeps the binding refresh cycle,
 * which here has no variables and updates no view. mapBindings uses sViewsWithIds to put twelve
 * id-carrying views in slots 1 to 12 of a thirteen-slot array, with the top LinearLayout in slot
 * 0. The private constructor casts the slots into the base-class fields. mDirtyFlags is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public class ActivityIntegralBindingImpl extends ActivityIntegralBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an array slot; R.id.uselessView maps to 1, so bindings[1] becomes the
        // uselessView field.
        sViewsWithIds.put(R.id.uselessView, 1);
        sViewsWithIds.put(R.id.currentIntegral, 2);
        sViewsWithIds.put(R.id.dayClick, 3);
        sViewsWithIds.put(R.id.layout01, 4);
        sViewsWithIds.put(R.id.all, 5);
        sViewsWithIds.put(R.id.view01, 6);
        sViewsWithIds.put(R.id.layout02, 7);
        sViewsWithIds.put(R.id.use, 8);
        sViewsWithIds.put(R.id.view02, 9);
        sViewsWithIds.put(R.id.mLoadLayout, 10);
        sViewsWithIds.put(R.id.springView, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityIntegralBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length, slots 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityIntegralBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot numbers, so all comes from
        // bindings[5] and currentIntegral from bindings[2].
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , (StLoadLayout) bindings[10]
            , (RecyclerView) bindings[12]
            , (SmartRefreshLayout) bindings[11]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (View) bindings[6]
            , (View) bindings[9]
            );
        // Slot 0, the layout's top LinearLayout, has no base-class field, so it is kept in
        // mboundView0; its tag is cleared before setRootTag tags the root with this binding.
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Returns true for any variableId and discards the value.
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
