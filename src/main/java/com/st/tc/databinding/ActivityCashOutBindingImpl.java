/*
 * Connects the views of the activity_cash_out layout to the fields of its abstract binding without
 * binding any data. mapBindings fills an 11-slot array from the id-to-slot table, and the private
 * constructor passes the slots to the superclass in parameter order. invalidateAll then sets one
 * dirty bit, which executeBindings simply clears.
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

public class ActivityCashOutBindingImpl extends ActivityCashOutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 has no entry because the root layout is found by its tag; the ten ids fill slots
        // 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362143, 1);
        sViewsWithIds.put(2131364960, 2);
        sViewsWithIds.put(2131364496, 3);
        sViewsWithIds.put(2131364498, 4);
        sViewsWithIds.put(2131362375, 5);
        sViewsWithIds.put(2131364499, 6);
        sViewsWithIds.put(2131364500, 7);
        sViewsWithIds.put(2131364501, 8);
        sViewsWithIds.put(2131364027, 9);
        sViewsWithIds.put(2131364502, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCashOutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover index 0 for the root plus indexes 1 to 10 from the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCashOutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, so bindings[1] becomes
        // click01 and bindings[2] becomes txName.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (EditText) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find the root once it has been mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding has.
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
        // Reports true for any variable id, yet nothing is stored, since the class has no variable
        // fields.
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
            // With no expressions to evaluate, clearing the flags is the whole pass and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
