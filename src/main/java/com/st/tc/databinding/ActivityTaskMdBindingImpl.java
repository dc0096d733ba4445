/*
 * Concrete binding for activity_task_md: the constructor collects the root and seven text views
 * into slots, hands them to ActivityTaskMdBinding and schedules a first rebind. No variables or
 * observed fields exist, so one dirty flag is the only state. invalidateAll sets that flag and
 * executeBindings clears it.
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

public class ActivityTaskMdBindingImpl extends ActivityTaskMdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns slots 1 to 7 to the text views in the order listed, leaving slot 0 for the root.
        // For example, text04 lands in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.text01, 2);
        sViewsWithIds.put(R.id.text02, 3);
        sViewsWithIds.put(R.id.text03, 4);
        sViewsWithIds.put(R.id.text04, 5);
        sViewsWithIds.put(R.id.text05, 6);
        sViewsWithIds.put(R.id.text06, 7);
    }

    public ActivityTaskMdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 8 covers the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTaskMdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the argument order matches the slot order, from the root at bindings[0] to text06
        // at bindings[7].
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // Clears the root's tag, then stores this binding on the root view so it can be found from
        // the view.
        this.root.setTag(null);
        setRootTag(root);
        // Overrides the all-ones start value set by the field initializer with 0x1, and requests
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for the single flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locked to match the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The variable is dropped, and true comes back for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions, so the only work is zeroing the flags.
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
