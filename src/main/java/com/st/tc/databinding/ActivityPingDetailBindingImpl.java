/*
 * Fills ActivityPingDetailBinding's view fields from a six-slot array built by mapBindings, and
 * stores the url variable. The id table puts the load layout, text01, springView and recyclerView
 * in slots 2 to 5, while slots 0 and 1 hold two LinearLayouts reached by tag. setVariable routes
 * variable id 3 to setUrl. executeBindings evaluates no expressions, so a rebind only resets the
 * dirty flags.
 */
package com.st.tc.databinding;

import android.view.View;

import com.st.tc.R;

public class ActivityPingDetailBindingImpl extends ActivityPingDetailBinding  {



    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every slot listed here must stay below the 6 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.text01, 3);
        sViewsWithIds.put(R.id.springView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPingDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPingDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, recyclerView from slot 5
        // comes before springView from slot 4.
        super(bindingComponent, root, 0
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate. Any nonzero value makes hasPendingBindings
                // return true.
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
        // 3 is the only variable id this binding accepts. A null variable passes the cast and
        // clears mUrl, and any other id returns false so the caller sees the variable was not
        // taken.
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
        // Only resets the flags, because no view property here depends on mUrl.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
