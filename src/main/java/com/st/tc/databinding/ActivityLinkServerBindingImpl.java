/*
 * Fills ActivityLinkServerBinding's fields from a view tree and keeps the binding refresh cycle,
 * which for this layout has no variables and writes to no view. mapBindings uses sViewsWithIds to
 * put eight id-carrying views in slots 1 to 8 of a nine-slot array, with the top view in slot 0.
 * The private constructor casts the slots into base-class fields. mDirtyFlags is set by
 * invalidateAll, tested by hasPendingBindings and cleared by executeBindings, each under the
 * object's lock.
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

public class ActivityLinkServerBindingImpl extends ActivityLinkServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots; R.id.click01 maps to 4, so bindings[4] becomes the click01 field, the
        // first constructor argument.
        sViewsWithIds.put(R.id.text01, 1);
        sViewsWithIds.put(R.id.text02, 2);
        sViewsWithIds.put(R.id.text03, 3);
        sViewsWithIds.put(R.id.click01, 4);
        sViewsWithIds.put(R.id.text04, 5);
        sViewsWithIds.put(R.id.text05, 6);
        sViewsWithIds.put(R.id.text06, 7);
        sViewsWithIds.put(R.id.click02, 8);
    }

    public ActivityLinkServerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length, slots 0 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLinkServerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // root is the LinearLayout field from bindings[0], not the View parameter; clearing its
        // tag comes before setRootTag, which tags the root view with this binding.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and ignores the value.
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
