/*
 * Fills ActivityPlanBinding from a ten-slot array and keeps the image view in step with the url
 * variable. Slot 0 (root LinearLayout) and slot 1 (image) are reached by tag, and slots 2 to 9 by
 * the id table. setUrl stores the string, sets dirty bit 0x1, notifies property 3 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings snapshots and clears the flags, then
 * calls showImage on the image view when either bit is set. So the image reflects the url after
 * the first rebind and after each later setUrl.
 */
package com.st.tc.databinding;

import android.view.View;

import com.st.tc.R;

public class ActivityPlanBindingImpl extends ActivityPlanBinding  {



    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are not listed because they are found by tag. Listed slots must stay below
        // the 10 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.springView, 3);
        sViewsWithIds.put(R.id.text01, 4);
        sViewsWithIds.put(R.id.text03, 5);
        sViewsWithIds.put(R.id.text04, 6);
        sViewsWithIds.put(R.id.text05, 7);
        sViewsWithIds.put(R.id.text06, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlanBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image view comes from tag slot 1. The TextViews from slots 4 to 8 are passed in
        // text01, text03, text04, text05, text06 order, so swapping two of them compiles and puts
        // the wrong views in those fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the mapping tag on the image view, which is the only view with an expression
        // binding.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the binding to root so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x2, the full-invalidate bit, dropping any pending 0x1. This does no harm
                // because executeBindings tests both bits together.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the url id, the same id setUrl passes to notifyPropertyChanged. Other ids return
        // false.
        if (3 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setUrl(@androidx.annotation.Nullable java.lang.String Url) {
        // A null url is stored as is, and showImage then receives null.
        this.mUrl = Url;
        synchronized(this) {
            // The flag is set under the same lock executeBindings uses, so a concurrent rebind
            // either sees this bit or runs again after requestRebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property id 3 so that listeners registered on this binding see the url change.
        notifyPropertyChanged(3);
        super.requestRebind();
    }




    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setUrl arriving mid-rebind sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Url = mUrl;
        // Tests mask 0x3, covering url changed (0x1) or full invalidate (0x2). For example, after
        // the constructor the flags are 0x2, and 0x2 & 0x3 = 2, so showImage runs with the current
        // url. With flags 0 the call is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // Passes null for showImage's four remaining arguments.
            com.st.library.stExtend.StImageExtendKt.showImage(this.image, Url, (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
