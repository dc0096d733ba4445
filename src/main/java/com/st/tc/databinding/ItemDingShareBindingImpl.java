/*
 * Locates the seven views of item_ding_share by id, hands them to ItemDingShareBinding and keeps
 * the root RelativeLayout. With no variables, mDirtyFlags uses a single bit: invalidateAll sets
 * 0x1 and requests a rebind, and executeBindings clears it without changing any view.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;

public class ItemDingShareBindingImpl extends ItemDingShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root01, 1);
        // The image id is read from com.tb.mob.R while the rest come from com.st.tc.R; each id
        // maps to a slot from 1 to 7.
        sViewsWithIds.put(com.tb.mob.R.id.image, 2);
        sViewsWithIds.put(R.id.stText01, 3);
        sViewsWithIds.put(R.id.stText02, 4);
        sViewsWithIds.put(R.id.stCode, 5);
        sViewsWithIds.put(R.id.stImage, 6);
        sViewsWithIds.put(R.id.shareClick, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ItemDingShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 and the seven id-mapped views at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemDingShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass parameter order, so bindings[2] (image) comes first and
        // bindings[1] (root01) second.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are handled: the value is ignored and true is returned for any id.
        return true;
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
