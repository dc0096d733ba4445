/*
 * Fills in the activity_guer binding. Seventeen ids map to slots 1 to 17, and mapBindings fills
 * slot 0 with the root, which goes to the parent's public root field. The constructor passes all
 * eighteen views up, clears the root's mapping tag, stores this binding on the root view and marks
 * everything dirty. With no variables, executeBindings only clears the dirty flag.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityGuerBindingImpl extends ActivityGuerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Table order sets the slots: mLoadLayout is 1, the two lists are 6 and 11, and nm01 to
        // nm06 take 12 to 17.
        sViewsWithIds.put(com.st.tc.R.id.mLoadLayout, 1);
        sViewsWithIds.put(com.st.tc.R.id.title_01, 2);
        sViewsWithIds.put(com.st.tc.R.id.text_01, 3);
        sViewsWithIds.put(com.st.tc.R.id.title_02, 4);
        sViewsWithIds.put(com.st.tc.R.id.title03, 5);
        sViewsWithIds.put(com.st.tc.R.id.recyclerView1, 6);
        sViewsWithIds.put(com.st.tc.R.id.title04, 7);
        sViewsWithIds.put(com.st.tc.R.id.text_02, 8);
        sViewsWithIds.put(com.st.tc.R.id.title05, 9);
        sViewsWithIds.put(com.st.tc.R.id.title06, 10);
        sViewsWithIds.put(com.st.tc.R.id.recyclerView2, 11);
        sViewsWithIds.put(com.st.tc.R.id.nm01, 12);
        sViewsWithIds.put(com.st.tc.R.id.nm02, 13);
        sViewsWithIds.put(com.st.tc.R.id.nm03, 14);
        sViewsWithIds.put(com.st.tc.R.id.nm04, 15);
        sViewsWithIds.put(com.st.tc.R.id.nm05, 16);
        sViewsWithIds.put(com.st.tc.R.id.nm06, 17);
    }

    public ActivityGuerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root plus seventeen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGuerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order: the nm views (slots 12 to 17) come before the
        // lists (6 and 11), and the root at slot 0 sits in the middle.
        super(bindingComponent, root, 0
            , (com.st.library.view.StLoadLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.st.tc.view.autoScoll.AutoScrollRecyclerView) bindings[6]
            , (com.st.tc.view.autoScoll.AutoScrollRecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            );
        // this.root is the field holding slot 0; inside this constructor the bare name root is the
        // View parameter, which setRootTag uses on the next line.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the "null" full-rebind flag; requestRebind then schedules
                // executeBindings.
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
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the pending state is reset, since there are no binding expressions to apply to
            // the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
