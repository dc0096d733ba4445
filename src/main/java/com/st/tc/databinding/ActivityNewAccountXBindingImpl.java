/*
 * Fills the activity_new_account_x binding, which carries one variable, url. mapBindings collects
 * twelve views. Slots 0 and 1 are LinearLayouts kept privately, and slots 2 to 11 come from the
 * ids in sViewsWithIds and are handed to the parent constructor. setVariable routes id 3 to
 * setUrl, which stores the string, sets dirty bit 0x1, notifies property 3 and requests a rebind.
 * executeBindings takes and clears the dirty bits under the lock and reads mUrl.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityNewAccountXBindingImpl extends ActivityNewAccountXBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a fixed slot, from mLoadLayout at 2 to recyclerView at 11. Slots 0 and 1
        // are not in this map, so together with the root this gives twelve slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.text01, 3);
        sViewsWithIds.put(R.id.aa, 4);
        sViewsWithIds.put(R.id.stLayout07, 5);
        sViewsWithIds.put(R.id.recycler, 6);
        sViewsWithIds.put(R.id.stLayout06, 7);
        sViewsWithIds.put(R.id.st01, 8);
        sViewsWithIds.put(R.id.st02, 9);
        sViewsWithIds.put(R.id.sign, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityNewAccountXBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityNewAccountXBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in name order, not slot order. aa comes first from slot 4, then
        // mLoadLayout 2, recycler 6, recyclerView 11, sign 10, st01 8, st02 9, stLayout06 7 as an
        // EditText, stLayout07 5 and text01 3.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The second LinearLayout is kept only here, and its tag is cleared like the root's.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 0x2 rather than ORing it, so a pending 0x1 from setUrl is replaced.
                // The value stays nonzero, so hasPendingBindings still reports true.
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
        // For example, setVariable(3, "x") calls setUrl and returns true, while any other id
        // returns false and stores nothing. A non-String value for id 3 throws ClassCastException
        // at the cast.
        if (3 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 3 that setVariable checks, so listeners on that property hear of the
        // change before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one locked step, so a setUrl racing with this
            // pass sets its bit either before the copy or afterwards for the next pass.
            mDirtyFlags = 0;
        }
        String url = mUrl;
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
