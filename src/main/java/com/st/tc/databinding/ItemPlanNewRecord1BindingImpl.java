/*
 * Finds the root and seven views with ids of item_plan_new_record1 in one tree pass, then maps the
 * slot order onto the parent constructor's order. A single dirty bit is set at construction and
 * cleared by executeBindings. There are no variables or observed fields, so binding never writes
 * to a view.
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

public class ItemPlanNewRecord1BindingImpl extends ItemPlanNewRecord1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The order of the views in the layout sets the slots: the stNew01 to stNew03 text views
        // come first, and the image is last at slot 7.
        sViewsWithIds.put(R.id.stNew01, 1);
        sViewsWithIds.put(R.id.stNew02, 2);
        sViewsWithIds.put(R.id.stNew03, 3);
        sViewsWithIds.put(R.id.okMsgText, 4);
        sViewsWithIds.put(R.id.stNew04, 5);
        sViewsWithIds.put(R.id.stNewType, 6);
        sViewsWithIds.put(R.id.image01, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemPlanNewRecord1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven ids, the highest being 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPlanNewRecord1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The image from slot 7 is passed first and okMsgText from slot 4 second, then stNew01 to
        // stNew03 from slots 1 to 3, stNew04 from 5 and stNewType from 6.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's mapping tag, and setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1 in place of the all-bits start value and requests a
                // rebind pass.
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
            // Accepts any variable id and stores nothing; the layout has none.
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
            // The flags are taken and zeroed atomically, so after this pass hasPendingBindings
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
