/*
 * Wraps a layout's views in the typed fields of ActivityPingBuyBinding. A static id table and
 * mapBindings fill an 11-slot array from the root view, and the private constructor casts each
 * slot into the parent's fields. No variables or observable fields are bound, so the dirty flags
 * only record whether a full invalidate is pending, and executeBindings just clears them. The
 * constructor calls invalidateAll, which sets bit 0x1 and requests a rebind; the binding library
 * then runs executeBindings.
 */
package com.st.tc.databinding;

import android.view.View;

import com.st.tc.R;

public class ActivityPingBuyBindingImpl extends ActivityPingBuyBinding  {



    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because those two LinearLayouts are reached through layout tags instead of ids. Every
        // slot listed here must stay below the 11 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(2131364099, 3);
        sViewsWithIds.put(com.tb.mob.R.id.progressbar, 4);
        sViewsWithIds.put(2131361980, 5);
        sViewsWithIds.put(2131363916, 6);
        sViewsWithIds.put(2131363734, 7);
        sViewsWithIds.put(2131364581, 8);
        sViewsWithIds.put(2131363728, 9);
        sViewsWithIds.put(2131364461, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityPingBuyBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 11 is the slot count, covering indices 0 to 10, and 10 is the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPingBuyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // the TabLayout comes from slot 9 and the ViewPager from slot 10. Pairing a slot with the
        // wrong type fails here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.st.tc.view.StMarqueeTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that located this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Attaches this binding to root so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with bit 0 instead of OR-ing, because no other bit has a meaning in
        // this binding.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for every variableId and stores nothing, because this binding declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never requests a rebind.
        return false;
    }





    @Override
    protected void executeBindings() {
        // Only resets the flags; there are no expressions to evaluate, so no view property
        // changes.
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
