/*
 * Concrete binding for a goods row with eighteen identified views: images, names, prices, two
 * groups of time texts and a panel of labels. mapBindings walks the inflated tree into a 19-slot
 * array indexed by the table below. The constructor hands every slot, including the root, to the
 * base class. The base class holds the root as stRootView, so this class keeps no view fields of
 * its own. Binding work is limited to the dirty-flag cycle because the layout declares no
 * variables.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ItemNewList02BindingImpl extends ItemNewList02Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.st01, 1);
        sViewsWithIds.put(R.id.st02, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.nameType, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.pingNum, 6);
        sViewsWithIds.put(R.id.newText, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.price1, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.stTime, 11);
        // time_layout and time_layout1 occupy slots 12 and 15. The constructor casts slot 12 to
        // LinearLayout and slot 15 to TextView, so the view types in the layout must match.
        sViewsWithIds.put(R.id.time_layout, 12);
        sViewsWithIds.put(R.id.time3, 13);
        sViewsWithIds.put(R.id.time4, 14);
        sViewsWithIds.put(R.id.time_layout1, 15);
        sViewsWithIds.put(R.id.newLayout, 16);
        sViewsWithIds.put(R.id.new01, 17);
        sViewsWithIds.put(R.id.new02, 18);
    }
    // views

    public ItemNewList02BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is one root slot plus the eighteen ids listed above. An id added to the table with a
        // higher slot would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ItemNewList02BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: image at slot 3
        // comes first, then name at 5, nameType at 4, and so on. The root at slot 0 is passed as
        // the thirteenth view.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[12]
            , (TextView) bindings[15]
            );
        // The root's tag is cleared through the base field, since the root was passed up instead
        // of stored here.
        this.stRootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit, set to 0x1 here and cleared in executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and reset under the lock. Nothing further runs because no view
            // takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
