/*
 * Connects the item_fly01 layout to ItemFly01Binding: four views are found by id and the root
 * LinearLayout is kept. The bare R in this file is com.tb.mob.R, so the time id comes from that
 * package while the text ids are written with com.st.tc.R. With no variables, a binding pass only
 * clears the single dirty bit that invalidateAll sets.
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

import com.tb.mob.R;

public class ItemFly01BindingImpl extends ItemFly01Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(com.st.tc.R.id.text01, 2);
        sViewsWithIds.put(com.st.tc.R.id.text02, 3);
        sViewsWithIds.put(com.st.tc.R.id.text03, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemFly01BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, time at 1 and the three text views at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFly01BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass order text01, text02, text03, time, so bindings[1] is
        // passed last.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing anything, and returns true.
        return true;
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
