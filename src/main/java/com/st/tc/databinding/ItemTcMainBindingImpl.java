/*
 * Binds the item_tc_main views into the parent class's fields without any binding expressions. The
 * constructor resolves twelve slots from the id table, clears the root's tag and calls
 * invalidateAll. executeBindings then only clears the dirty flag, so each pass leaves the views
 * untouched, and hasPendingBindings turns false after it.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ItemTcMainBindingImpl extends ItemTcMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids come from two resource classes; slot 0 is missing here because the root LinearLayout
        // is found by its tag.
        sViewsWithIds.put(R.id.rooClick, 1);
        sViewsWithIds.put(com.tb.mob.R.id.image, 2);
        sViewsWithIds.put(R.id.text01, 3);
        sViewsWithIds.put(R.id.image01, 4);
        sViewsWithIds.put(R.id.text003, 5);
        sViewsWithIds.put(R.id.text08, 6);
        sViewsWithIds.put(R.id.text04, 7);
        sViewsWithIds.put(R.id.text05, 8);
        sViewsWithIds.put(R.id.text06, 9);
        sViewsWithIds.put(R.id.text007, 10);
        sViewsWithIds.put(com.tb.mob.R.id.checkbox, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTcMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, 0 to 11: the root plus the eleven listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTcMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the checkbox comes first although it
        // sits in slot 11.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[11]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // During construction this replaces the all-ones initial value; any later call
                // makes hasPendingBindings true until the next pass.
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
        // Accepts any id and stores nothing, since executeBindings reads no variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
