/*
 * Connects the views of the activity_change_pw layout to the fields of its abstract binding, with
 * no data bound. mapBindings fills an 8-slot array from the id-to-slot table. The private
 * constructor hands the slots to the superclass and clears the root's tag. invalidateAll then sets
 * the single dirty bit, which executeBindings clears.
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

public class ActivityChangePwBindingImpl extends ActivityChangePwBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root layout, which is found by tag; the seven ids fill slots 1 to
        // 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362533, 1);
        sViewsWithIds.put(2131362531, 2);
        sViewsWithIds.put(2131362428, 3);
        sViewsWithIds.put(2131362534, 4);
        sViewsWithIds.put(2131362536, 5);
        sViewsWithIds.put(2131362535, 6);
        sViewsWithIds.put(2131364452, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityChangePwBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 for the root and indexes 1 to 7 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityChangePwBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, so bindings[3] becomes getCode and
        // bindings[1] becomes inputPhone.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (EditText) bindings[4]
            , (EditText) bindings[6]
            , (EditText) bindings[5]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set, so the binding reports pending work until its first
        // executeBindings.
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
        // Returns true for any id even though there are no variables to store.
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
            // There is nothing to evaluate, so clearing the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
