/*
 * Connects the activity_profit1 layout to its typed fields. A static table maps view IDs to slots
 * 1 to 13 of a 14-element array that the library fills from the root view, with slot 0 being the
 * root itself, and the constructor hands those slots to the base class. With no variables, the
 * single dirty bit only records that the first pass is pending, and executeBindings clears it
 * without touching any view.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityProfit1BindingImpl extends ActivityProfit1Binding {

    /**
     * The layout has no included sub-layouts, so mapBindings resolves only this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are indices into the bindings array; slot 0 is left for the root, which is
        // located by its tag rather than by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 1);
        sViewsWithIds.put(R.id.all, 2);
        sViewsWithIds.put(R.id.click01, 3);
        sViewsWithIds.put(R.id.click02, 4);
        sViewsWithIds.put(R.id.stClick01, 5);
        sViewsWithIds.put(R.id.stClick02, 6);
        sViewsWithIds.put(R.id.stClick03, 7);
        sViewsWithIds.put(R.id.stClick04, 8);
        sViewsWithIds.put(R.id.text01, 9);
        sViewsWithIds.put(R.id.text02, 10);
        sViewsWithIds.put(R.id.text03, 11);
        sViewsWithIds.put(R.id.text04, 12);
        sViewsWithIds.put(R.id.orderDetail, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfit1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root at 0 plus the 13 IDs in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityProfit1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: mLoadLayout is slot 1 but
        // the fourth argument, and orderDetail is slot 13 but the fifth. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.st.library.view.StLoadLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout comes from slot 0, and the tag that located it during mapping is
        // then cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Sets the one flag and schedules a pass, so hasPendingBindings reports true until that
        // pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; assigning it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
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
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, the pass only clears the mask, which makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
