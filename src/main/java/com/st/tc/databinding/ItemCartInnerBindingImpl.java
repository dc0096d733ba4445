package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete item_cart_inner binding with no variables. It also keeps the layout's RelativeLayout
 * root, which the base type does not expose, in a private field. The dirty flag exists only so
 * hasPendingBindings works: invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without changing any view.
 */
public class ItemCartInnerBindingImpl extends ItemCartInnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 are the views found by id; the checkbox id comes from a different R class
        // than the others. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.st.tc.R.id.useless, 1);
        sViewsWithIds.put(com.tb.mob.R.id.checkbox, 2);
        sViewsWithIds.put(com.st.tc.R.id.image_goods, 3);
        sViewsWithIds.put(com.st.tc.R.id.textGoodsName, 4);
        sViewsWithIds.put(com.st.tc.R.id.flowLayout, 5);
        sViewsWithIds.put(com.st.tc.R.id.textGoodsPrice, 6);
        sViewsWithIds.put(com.st.tc.R.id.numberPicker1, 7);
        sViewsWithIds.put(com.st.tc.R.id.delete, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemCartInnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: eight from the id table plus the root at index 0, located through its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCartInnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[5]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.st.tc.view.shopCar.SimpleNumberPicker) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            );
        // The root is kept here instead of in the base class, where no field holds it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings read from the root before setRootTag records this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sole flag; because executeBindings binds nothing, this just keeps
                // hasPendingBindings true until the next pass.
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
        // Returns true for every id and stores nothing.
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
            // Clearing the flag is the entire pass, after which hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
