/*
 * Fills ActivityPlaceBinding from a three-slot array: slot 0 is the root LinearLayout, and slots 1
 * and 2 are the load layout and RecyclerView found by id. setVariable accepts only id 3 and
 * forwards it to setUrl, which stores the string without marking anything dirty. executeBindings
 * evaluates nothing and only resets the flags.
 */
package com.st.tc.databinding;

import android.view.View;

import com.st.tc.R;

public class ActivityPlaceBindingImpl extends ActivityPlaceBinding  {



    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is absent because the root is found by tag. Listed slots must stay below the 3
        // passed to mapBindings.
        sViewsWithIds.put(R.id.mLoadLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityPlaceBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the public root field, so no private mboundView field is needed.
        super(bindingComponent, root, 0
            , (com.st.library.view.StLoadLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // this.root is the LinearLayout field, while the bare root on the next line is the
        // constructor's View parameter. Both refer to slot 0's view, which only has its mapping
        // tag cleared here.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; any nonzero value reads as pending.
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
        // Only id 3 is accepted; a null value clears mUrl. Other ids return false.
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
        this.mUrl = Url;
    }




    @Override
    protected void executeBindings() {
        // Only resets the flags, because no view reads mUrl here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
