/*
 * Concrete binding for the activity_new_account_r layout. Identified views take slots 2 to 19,
 * slots 0 and 1 hold two private LinearLayouts, and mapBindings fills all 20 slots from the
 * inflated root. The constructor casts each slot to the type the parent expects. url can be stored
 * through setUrl or setVariable id 3. executeBindings updates no view and only clears the dirty
 * flags.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public class ActivityNewAccountRBindingImpl extends ActivityNewAccountRBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 have no id entry; mapBindings locates them as untagged containers of the
        // layout.
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(2131364496, 3);
        sViewsWithIds.put(R.id.aa, 4);
        sViewsWithIds.put(2131364371, 5);
        sViewsWithIds.put(2131364372, 6);
        sViewsWithIds.put(2131364373, 7);
        sViewsWithIds.put(2131364374, 8);
        sViewsWithIds.put(2131364365, 9);
        sViewsWithIds.put(2131364366, 10);
        sViewsWithIds.put(2131364367, 11);
        sViewsWithIds.put(2131364368, 12);
        sViewsWithIds.put(2131364369, 13);
        sViewsWithIds.put(2131364370, 14);
        sViewsWithIds.put(2131364375, 15);
        sViewsWithIds.put(2131364333, 16);
        sViewsWithIds.put(2131364335, 17);
        sViewsWithIds.put(2131364253, 18);
        sViewsWithIds.put(2131364092, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    private long mDirtyFlags = -1L;

    public ActivityNewAccountRBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots cover indexes 0 through 19. Every index in the table must be below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityNewAccountRBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the parent's parameter order, unrelated to slot order:
        // recyclerView comes from slot 19, sign from slot 18 and text01 from slot 3. Slots 7 and
        // 14 must hold EditTexts or the casts fail.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (StLoadLayout) bindings[2]
            , (RecyclerView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (EditText) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[15]
            , (TextView) bindings[3]
            );
        // Both untagged LinearLayouts are kept privately, and their tags are cleared so they no
        // longer carry mapping markers.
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
                // Any nonzero value makes hasPendingBindings true until executeBindings runs.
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
        // Only id 3 is accepted. Other ids return false, and a non-String value for id 3 throws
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
        // Stores the value without marking any dirty bit or requesting a rebind.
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
        // Clears the flags under the same lock used by invalidateAll and hasPendingBindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
