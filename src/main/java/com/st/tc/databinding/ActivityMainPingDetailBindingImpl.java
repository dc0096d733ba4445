/*
 * Concrete binding for one layout. A static table gives identified views their slot numbers, the
 * public constructor has mapBindings fill a 17-slot array from the inflated root, and the private
 * constructor casts each slot into the typed fields of the parent binding. The layout has no
 * variables or observed fields. The dirty-flag cycle therefore only records whether a rebind is
 * pending: invalidateAll sets a bit, requestRebind schedules executeBindings, and executeBindings
 * clears the bit.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.st.tc.R;
import com.st.tc.view.autoScoll.AutoScrollRecyclerView;

public class ActivityMainPingDetailBindingImpl extends ActivityMainPingDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 has no entry; the private
        // constructor reads it as the root RelativeLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBarRelative, 1);
        sViewsWithIds.put(2131363717, 2);
        sViewsWithIds.put(2131363932, 3);
        sViewsWithIds.put(2131364060, 4);
        sViewsWithIds.put(2131363662, 5);
        sViewsWithIds.put(2131363875, 6);
        sViewsWithIds.put(2131364100, 7);
        sViewsWithIds.put(2131364359, 8);
        sViewsWithIds.put(2131364360, 9);
        sViewsWithIds.put(2131364361, 10);
        sViewsWithIds.put(2131364092, 11);
        sViewsWithIds.put(2131364208, 12);
        sViewsWithIds.put(2131364333, 13);
        sViewsWithIds.put(2131364335, 14);
        sViewsWithIds.put(2131364346, 15);
        sViewsWithIds.put(2131364347, 16);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor
     * calls invalidateAll. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainPingDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover every slot index used in sViewsWithIds plus slot 0, here 0 through
        // 16, because mapBindings sizes the array from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainPingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 5 goes
        // first and slot 1 last. The 0 is the number of observed local fields, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (ConvenientBanner) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (AutoScrollRecyclerView) bindings[11]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (AppCompatImageView) bindings[14]
            , (Button) bindings[15]
            , (Button) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (View) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag now that mapping is done. setRootTag then attaches this binding to
        // the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the same lock that executeBindings and hasPendingBindings use,
        // so a concurrent clear cannot interleave with this write.
        synchronized(this) {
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
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flags. No view is touched because the layout has no bound
        // expressions.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
