/*
 * Concrete binding for activity_task_detail: the constructor gathers six views into slots, passes
 * them up to ActivityTaskDetailBinding and requests one rebind. The layout binds no variables and
 * observes no fields. A single dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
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
import com.st.tc.R;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 5 for the ids below, with slot 0 for the root. The constructor's
        // argument order differs from the slot order, so mTabLayout comes first but reads
        // bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text01, 1);
        sViewsWithIds.put(R.id.text02, 2);
        sViewsWithIds.put(R.id.text03, 3);
        sViewsWithIds.put(R.id.mTabLayout, 4);
        sViewsWithIds.put(R.id.tabPager, 5);
    }

    public ActivityTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 6 covers the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (ViewPager) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clears the root's tag, then attaches this binding to the root view for later lookup from
        // the view.
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer ran before this call, so the all-ones value is overwritten with
        // 0x1 and the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run for the newly set flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Shares the lock used by the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the value, and the result is true for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (local field count 0), so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, this only resets the flags, and hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
