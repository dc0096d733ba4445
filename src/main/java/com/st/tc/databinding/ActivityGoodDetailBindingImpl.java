/*
 * Fills in the activity_good_detail binding. A static table gives each of the fourteen ids a slot
 * in the array that mapBindings fills from the inflated root. The private constructor casts those
 * slots into the parent's fields and keeps the root RelativeLayout privately. There are no
 * variables or observed fields, so the dirty flag only records that a rebind is pending until
 * executeBindings clears it.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGoodDetailBindingImpl extends ActivityGoodDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 14 follow the order of this table; slot 0 is reserved for the root.
        sViewsWithIds.put(com.st.tc.R.id.toolBarRelative, 1);
        sViewsWithIds.put(com.st.tc.R.id.mBanner, 2);
        sViewsWithIds.put(com.st.tc.R.id.text_goods_name, 3);
        sViewsWithIds.put(com.st.tc.R.id.text_goods_price, 4);
        sViewsWithIds.put(com.st.tc.R.id.text_shop_name, 5);
        sViewsWithIds.put(com.st.tc.R.id.text01, 6);
        sViewsWithIds.put(com.st.tc.R.id.text02, 7);
        sViewsWithIds.put(com.st.tc.R.id.text03, 8);
        sViewsWithIds.put(com.st.tc.R.id.text04, 9);
        sViewsWithIds.put(com.st.tc.R.id.shopDetailLayout, 10);
        sViewsWithIds.put(com.st.tc.R.id.st01, 11);
        sViewsWithIds.put(com.st.tc.R.id.st02, 12);
        sViewsWithIds.put(com.st.tc.R.id.stClick01, 13);
        sViewsWithIds.put(com.st.tc.R.id.stClick02, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 = the root plus the fourteen id-mapped views; a smaller count would leave later ids
        // without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order: mBanner is slot 2, text01 to
        // text04 are slots 6 to 9, and toolBarRelative, passed last, is slot 1.
        super(bindingComponent, root, 0
            , (com.bigkoo.convenientbanner.ConvenientBanner) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[1]
            );
        // The root RelativeLayout is slot 0 and is kept only here, since the parent has no field
        // for it.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single "null" flag, so hasPendingBindings returns true until the
                // scheduled executeBindings runs.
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
        // No variable is stored; the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset; no view is touched, because no binding expression
            // exists.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
