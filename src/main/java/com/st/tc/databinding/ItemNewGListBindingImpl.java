/*
 * Concrete binding for item_new_g_list that assigns ids to array slots, fills the views array
 * through mapBindings and hands each view to the base constructor. The image and time ids come
 * from the com.tb.mob resource class imported as R, and the rest use com.st.tc.R. Pending-rebind
 * state is one dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it,
 * and hasPendingBindings reads it, each under the object's lock.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tb.mob.R;

public class ItemNewGListBindingImpl extends ItemNewGListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers drive the casts below. nameType is at 2 and name at 3, so bindings[3] fills
        // the name parameter and bindings[2] fills nameType.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(com.st.tc.R.id.nameType, 2);
        sViewsWithIds.put(com.st.tc.R.id.name, 3);
        sViewsWithIds.put(R.id.time, 4);
        sViewsWithIds.put(com.st.tc.R.id.price, 5);
        sViewsWithIds.put(com.st.tc.R.id.price1, 6);
        sViewsWithIds.put(com.st.tc.R.id.time_layout, 7);
        sViewsWithIds.put(com.st.tc.R.id.time3, 8);
        sViewsWithIds.put(com.st.tc.R.id.time4, 9);
    }

    private long mDirtyFlags = -1L;

    public ItemNewGListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and the nine mapped ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private ItemNewGListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            );
        // stRootView holds bindings[0], the layout root. Its tag is cleared before the binding is
        // recorded on root.
        this.stRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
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
}
