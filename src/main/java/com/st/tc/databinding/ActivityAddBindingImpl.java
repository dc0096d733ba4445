/*
 * Builds the concrete binding for the activity_add layout by finding its views by id and passing
 * them to the ActivityAddBinding base. The static sViewsWithIds table assigns each id a slot in
 * the array that mapBindings fills, with slot 0 for the root LinearLayout. No variables are bound,
 * so a rebind only clears the dirty flag, which invalidateAll sets and hasPendingBindings reads
 * under the same lock.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tb.mob.R;

public class ActivityAddBindingImpl extends ActivityAddBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids map to slots 1 to 10; with slot 0 for the root, that gives the array size 11
        // passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362359, 1);
        sViewsWithIds.put(2131362354, 2);
        sViewsWithIds.put(2131362353, 3);
        sViewsWithIds.put(2131362352, 4);
        sViewsWithIds.put(2131362346, 5);
        sViewsWithIds.put(2131362347, 6);
        sViewsWithIds.put(2131362348, 7);
        sViewsWithIds.put(2131362349, 8);
        sViewsWithIds.put(2131362350, 9);
        // Unlike the numeric keys, this id comes from the com.tb.mob R class imported above; the
        // view found under it fills slot 10.
        sViewsWithIds.put(R.id.add, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 10 becomes add, slots 5 to 9 become
        // et01 to et05, slot 4 etBankNum, slot 3 etBankPlace, slot 2 etCard and slot 1 etName; a
        // view of another type in any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (com.st.tc.view.card.ContentWithSpaceEditText) bindings[2]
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
