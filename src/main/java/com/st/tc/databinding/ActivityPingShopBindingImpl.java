/*
 * Maps the activity_ping_shop view hierarchy onto ActivityPingShopBinding's fields through an
 * eight-slot array from mapBindings. Slots 2 to 7 come from the id table, and slots 0 and 1 are
 * two LinearLayouts found by tag and kept in private fields. No variables or observable fields
 * exist, so the dirty flag only signals a pending full invalidate. The constructor calls
 * invalidateAll, which sets 0x1 and requests a rebind, and executeBindings later clears the flag
 * without touching any view.
 */
package com.st.tc.databinding;

import android.view.View;

import com.st.tc.R;

public class ActivityPingShopBindingImpl extends ActivityPingShopBinding  {



    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each view id maps to a slot index, and every slot must stay below the 8 passed to
        // mapBindings. Slots 0 and 1 are absent because those views are found by tag.
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.springView, 3);
        sViewsWithIds.put(R.id.imageClick01, 4);
        sViewsWithIds.put(R.id.imageClick02, 5);
        sViewsWithIds.put(R.id.imageClick03, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPingShopBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 8 slots cover indices 0 to 7, where 7 is recyclerView, the highest slot in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPingShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three image views come from slots 4, 5 and 6 and are passed first, even though
        // mLoadLayout sits in slot 2. The order must match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the mapping tag on each root LinearLayout once it has been captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties this binding to root so that binding the same view again returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 outright, because no variable bits exist to preserve.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the all-ones initial value, is reported as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Reports success for any variableId without storing anything, since no variables are
        // declared.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }





    @Override
    protected void executeBindings() {
        // Resets the flags; there are no expressions to evaluate.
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
