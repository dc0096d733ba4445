/*
 * Fills in the activity_get_con binding. It maps ids to slots, passes the six named views to the
 * parent and keeps the outer and inner LinearLayouts privately. The url variable enters through
 * setVariable or setUrl and is only stored. Dirty flags record a pending rebind until
 * executeBindings clears them, since no view reads any value.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGetConBindingImpl extends ActivityGetConBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped slots begin at 2 because slot 0 is the root and slot 1 is the inner
        // LinearLayout. That layout has no id entry, so mapBindings finds it by its tag.
        sViewsWithIds.put(com.st.tc.R.id.mLoadLayout, 2);
        sViewsWithIds.put(com.st.tc.R.id.text_01, 3);
        sViewsWithIds.put(com.st.tc.R.id.text_02, 4);
        sViewsWithIds.put(com.st.tc.R.id.spring_view, 5);
        sViewsWithIds.put(com.st.tc.R.id.recycler_view, 6);
        sViewsWithIds.put(com.st.tc.R.id.do_it, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout innerLayout;

    public ActivityGetConBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root, the inner layout and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityGetConBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order; for example doIt
        // comes first but sits in slot 7, and text01 is in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (android.widget.LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the "null" full-rebind flag; the Url flag (0x1) stays clear.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the binding id of the url variable
        if (3 == variableId) {
            // A non-String value throws ClassCastException here; null is accepted and stored.
            setUrl((String) variable);
        }
        else {
            // Returning false tells the caller this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        // Stores the value for getUrl; it sets no dirty bit and requests no rebind.
        this.mUrl = Url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing all bits, Url included, ends the pending state even though no view is
            // updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
