/*
 * Builds the concrete binding for the activity_add_credit layout by finding its views by id and
 * passing them to the ActivityAddCreditBinding base. The static sViewsWithIds table assigns each
 * id a slot in the array that mapBindings fills, with slot 0 for the root LinearLayout. No
 * variables are bound, so the dirty flag is the only state: invalidateAll sets it, executeBindings
 * clears it and hasPendingBindings reads it under the instance lock.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tb.mob.R;

public class ActivityAddCreditBindingImpl extends ActivityAddCreditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven ids map to slots 1 to 11; with slot 0 for the root, that gives the array size 12
        // passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362359, 1);
        sViewsWithIds.put(2131362354, 2);
        sViewsWithIds.put(2131362353, 3);
        sViewsWithIds.put(2131362357, 4);
        sViewsWithIds.put(2131362352, 5);
        sViewsWithIds.put(2131362350, 6);
        sViewsWithIds.put(2131362348, 7);
        sViewsWithIds.put(2131362346, 8);
        sViewsWithIds.put(2131362347, 9);
        sViewsWithIds.put(2131362349, 10);
        // This id comes from the com.tb.mob R class imported above and fills slot 11, which
        // becomes the add field.
        sViewsWithIds.put(R.id.add, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 11 becomes add,
        // slots 8, 9, 7, 10 and 6 become et01 to et05, slot 7 being cast to TextView to match
        // et03, then slot 5 etBankNum, slot 3 etBankPlace, slot 2 etCard, slot 4 etIdCard and slot
        // 1 etName.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (com.st.tc.view.card.ContentWithSpaceEditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
