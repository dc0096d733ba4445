/*
 * Concrete binding for activity_task_record: the constructor gathers four views into slots, passes
 * them up to ActivityTaskRecordBinding and requests a first rebind. Nothing is bound from
 * variables or observed fields. A single dirty flag is the only state, set by invalidateAll and
 * cleared by executeBindings.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public class ActivityTaskRecordBindingImpl extends ActivityTaskRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow this listing, not the constructor's argument order. recyclerView
        // sits in slot 3 even though it is the second argument, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 1);
        sViewsWithIds.put(R.id.springView, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ActivityTaskRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (StLoadLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (LinearLayout) bindings[0]
            , (SmartRefreshLayout) bindings[2]
            );
        // Clears the root's tag, then records this binding on the root view so the view can lead
        // back to it.
        this.root.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 after the field initializer has run, and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Triggers a scheduled run of executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked to match the flag writes elsewhere in this class.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The value is not kept, and the result is true regardless of the id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so this never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to run, this only zeroes the flags.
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
