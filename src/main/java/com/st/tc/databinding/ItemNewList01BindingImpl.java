/*
 * Concrete binding for item_new_list01. Its root LinearLayout has no entry in the id map and is
 * kept privately as mboundView0, while stRootView is a child found by id. Construction maps views
 * into a thirteen-slot array, passes twelve of them to the base constructor, tags the root with
 * this binding and marks everything dirty. No variables or expressions exist, so the remaining
 * overrides only maintain the dirty flag or return constants.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewList01BindingImpl extends ItemNewList01Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // stRootView takes slot 1 rather than 0, because slot 0 belongs to the root. The image and
        // time ids come from com.tb.mob.R.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.st.tc.R.id.stRootView, 1);
        sViewsWithIds.put(com.tb.mob.R.id.image, 2);
        sViewsWithIds.put(com.st.tc.R.id.nameType, 3);
        sViewsWithIds.put(com.st.tc.R.id.name, 4);
        sViewsWithIds.put(com.st.tc.R.id.pingNum, 5);
        sViewsWithIds.put(com.st.tc.R.id.newText, 6);
        sViewsWithIds.put(com.tb.mob.R.id.time, 7);
        sViewsWithIds.put(com.st.tc.R.id.price, 8);
        sViewsWithIds.put(com.st.tc.R.id.price1, 9);
        sViewsWithIds.put(com.st.tc.R.id.time_layout, 10);
        sViewsWithIds.put(com.st.tc.R.id.time3, 11);
        sViewsWithIds.put(com.st.tc.R.id.time4, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The starting value -1 is nonzero, so a pending rebind is reported from construction on;
     * invalidateAll later resets the flag to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemNewList01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemNewList01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            );
        // The root is read from slot 0 and only its tag is cleared, leaving setRootTag to place
        // the binding tag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Schedules executeBindings, which for this layout only sets the flag back to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field change, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
