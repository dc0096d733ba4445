/*
 * Concrete binding for activity_task_menu: the constructor fills ActivityTaskMenuBinding's tab
 * strip, pager and root from slots and schedules one rebind. With no variables or observed fields,
 * the only state is a single dirty flag. invalidateAll raises it and executeBindings drops it.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.st.tc.R;

public class ActivityTaskMenuBindingImpl extends ActivityTaskMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mTabLayout takes slot 1 and tabPager takes slot 2. Slot 0 is the root, which the
        // constructor passes as the LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTabLayout, 1);
        sViewsWithIds.put(R.id.tabPager, 2);
    }

    public ActivityTaskMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are needed: the root plus the two ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityTaskMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            , (LinearLayout) bindings[0]
            , (ViewPager) bindings[2]
            );
        // Removes the root's tag, then attaches this binding to the root view so it can be
        // retrieved from the view.
        this.root.setTag(null);
        setRootTag(root);
        // Since field initializers have run, this replaces the all-ones start value with 0x1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests a run of executeBindings for the set flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock that guards the flag writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing the value, and always reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no fields are observed (local field count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since nothing is bound.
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
