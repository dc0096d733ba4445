/*
 * Concrete binding for activity_red. The public constructor collects eleven views from the
 * inflated tree with mapBindings: slots 0 and 1 hold two LinearLayouts kept privately, and slots 2
 * to 10 hold the views with ids that go to the parent. The layout has no variables or expressions,
 * so its one dirty bit only marks that a binding pass is pending. executeBindings clears that bit
 * and does nothing else.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityRedBindingImpl extends ActivityRedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the index cast in the private constructor. For example,
        // R.id.addView goes to slot 5, which becomes the parent's addView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.redList, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.addView, 5);
        sViewsWithIds.put(R.id.noticeClick, 6);
        sViewsWithIds.put(R.id.marqueeTextView, 7);
        sViewsWithIds.put(R.id.todayInviteNum, 8);
        sViewsWithIds.put(R.id.mTabLayout, 9);
        sViewsWithIds.put(R.id.tabPager, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityRedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Both private layouts lose their tags before setRootTag stores this binding on root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones in its declaration. This narrows it to bit 0 and
                // schedules a pass, and once that pass runs, hasPendingBindings returns false.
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
        boolean variableSet = true;
            // With no variables, every variableId still reports true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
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
