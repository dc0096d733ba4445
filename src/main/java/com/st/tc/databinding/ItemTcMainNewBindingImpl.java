/*
 * Binds the item_tc_main_new views into the parent class's fields; the layout carries no binding
 * expressions. Construction resolves thirteen slots, clears the root tag and calls invalidateAll.
 * After that, each executeBindings pass only resets the dirty flag, so no view content is set
 * here, and hasPendingBindings is false once a pass has run.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ItemTcMainNewBindingImpl extends ItemTcMainNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 12 are found by id, two of them from a second resource class; slot 0, the
        // root LinearLayout, is found by tag.
        sViewsWithIds.put(R.id.rooClick, 1);
        sViewsWithIds.put(R.id.header01, 2);
        sViewsWithIds.put(com.tb.mob.R.id.checkbox, 3);
        sViewsWithIds.put(com.tb.mob.R.id.image, 4);
        sViewsWithIds.put(R.id.text01, 5);
        sViewsWithIds.put(R.id.image01, 6);
        sViewsWithIds.put(R.id.newSt01, 7);
        sViewsWithIds.put(R.id.header02, 8);
        sViewsWithIds.put(R.id.text04, 9);
        sViewsWithIds.put(R.id.text05, 10);
        sViewsWithIds.put(R.id.text06, 11);
        sViewsWithIds.put(R.id.text07, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemTcMainNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: the highest slot index, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemTcMainNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the parent's parameter type in parameter order; header02 in slot 8
        // stays a plain View.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[3]
            , (RelativeLayout) bindings[2]
            , (View) bindings[8]
            , (AppCompatImageView) bindings[4]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the root's lookup tag now that the view is resolved.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; 0x1 is the only bit this class uses.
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
        // There is nothing to apply, so the pass just marks the binding as clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
