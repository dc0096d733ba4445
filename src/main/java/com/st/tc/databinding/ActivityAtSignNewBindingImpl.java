/*
 * Connects the views of the activity_at_sign_new layout to the fields of its abstract binding.
 * mapBindings fills a 16-slot array using the id-to-slot table. The private constructor passes the
 * slots to the superclass and clears the tags on the two layouts located by tag, then
 * invalidateAll marks the binding dirty. No view here depends on the URL: setUrl only stores it,
 * and executeBindings only resets the dirty flags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public class ActivityAtSignNewBindingImpl extends ActivityAtSignNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 and 1 are absent because those two layouts are found by tag; every other view
        // goes to the slot given here, 2 through 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(2131363872, 3);
        sViewsWithIds.put(2131361966, 4);
        sViewsWithIds.put(R.id.fuckNum, 5);
        sViewsWithIds.put(2131363713, 6);
        sViewsWithIds.put(2131364253, 7);
        sViewsWithIds.put(2131364091, 8);
        sViewsWithIds.put(2131362159, 9);
        sViewsWithIds.put(2131364464, 10);
        sViewsWithIds.put(2131364465, 11);
        sViewsWithIds.put(2131362153, 12);
        sViewsWithIds.put(2131364466, 13);
        sViewsWithIds.put(2131364467, 14);
        sViewsWithIds.put(2131364092, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityAtSignNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover indexes 0 to 15, the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAtSignNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the order of the superclass constructor's parameters, not slot order, so
        // bindings[4] becomes activeClick and bindings[12] becomes clickEnd.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (StLoadLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (RecyclerView) bindings[8]
            , (RecyclerView) bindings[15]
            , (CheckBox) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets a dirty bit so that hasPendingBindings stays true until the first executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the whole-binding invalidation bit; assigning it replaces the all-ones
                // start value.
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
        // 3 is the variable id of "url"
        if (3 == variableId) {
            setUrl((String) variable);
        }
        else {
            // Unknown ids return false so callers can tell this binding does not accept them.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so nothing on
        // screen changes from this call.
        this.mUrl = Url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so the only work is clearing the flags, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
