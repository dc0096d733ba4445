/*
 * Concrete binding for the new-account layout. Eleven identified views take slots 2 to 12, and
 * slots 0 and 1 are two LinearLayouts kept privately. One String variable, url, can be set by name
 * or through setVariable with id 3. executeBindings updates no views and only clears the dirty
 * flags that invalidateAll sets.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public class ActivityNewAccountBindingImpl extends ActivityNewAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 2 because slots 0 and 1 have no id entry. Slot numbers are local
        // to this binding, so the same id value can map to a different slot in another binding's
        // table.
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(2131364496, 3);
        sViewsWithIds.put(2131364359, 4);
        sViewsWithIds.put(2131364360, 5);
        sViewsWithIds.put(2131364361, 6);
        sViewsWithIds.put(2131364498, 7);
        sViewsWithIds.put(2131364499, 8);
        sViewsWithIds.put(2131362307, 9);
        sViewsWithIds.put(2131362308, 10);
        sViewsWithIds.put(2131363728, 11);
        sViewsWithIds.put(2131364461, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityNewAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityNewAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // e.g. doIt1 receives slot 9 and text01 receives slot 3. The parent stores them in its
        // parameter order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (StLoadLayout) bindings[2]
            , (TabLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ViewPager) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        // Slots 0 and 1 are found by mapBindings without a table entry. Both tags are cleared once
        // the views are captured.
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
                // hasPendingBindings only tests for nonzero, so setting this bit is enough to mark
                // a rebind as pending until executeBindings clears it.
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
        // 3 is the variable id handled here. Any other id returns false so the caller knows the
        // variable does not belong to this layout, and a non-String value for id 3 throws
        // ClassCastException.
        if (3 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable  java.lang.String Url) {
        // Stores the value only. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read mUrl.
        this.mUrl = Url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false from this point on.
            mDirtyFlags = 0;
        }
    }
}
