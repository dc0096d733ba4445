/*
 * Shows an image loaded from a URL in one list item view. The URL enters through setVariable or
 * setUrl, which store it and set dirty bit 0x1. invalidateAll sets bit 0x2. executeBindings takes
 * and clears the bits under the lock and reloads the image when either bit is set. The constructor
 * resolves the views, clears their tags and then calls invalidateAll, in that order, so the first
 * pass draws the image.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.library.stExtend.StImageExtendKt;
import com.st.tc.R;

public class ItemTbBindingImpl extends ItemTbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps view ids to slots in the bindings array; slots 0 and 1 are not listed, so
        // mapBindings finds those two views by their layout tags.
        sViewsWithIds.put(R.id.tbImage, 2);
        sViewsWithIds.put(2131364392, 3);
        sViewsWithIds.put(2131364393, 4);
        sViewsWithIds.put(R.id.peopleNum, 5);
        sViewsWithIds.put(2131364395, 6);
        sViewsWithIds.put(2131364396, 7);
    }

    public ItemTbBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTbBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; the 0 means
        // no observed fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (AppCompatImageView) bindings[2]
            );
        this.image.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 3 is the binding id of the url variable
        if (3 == variableId) {
            // A value that is not a String throws ClassCastException here.
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step keeps a setUrl made during the pass from
            // being lost: it sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Url = mUrl;

        // Example: after setUrl the flags are 0x1, after invalidateAll 0x2; each ANDed with 0x3 is
        // nonzero, so the image reloads, while 0 skips the call.
        if ((dirtyFlags & 0x3L) != 0) {
        		// Only the URL is passed; the other four options are left null.
        		StImageExtendKt.showImage(this.image, Url, (Integer) null, (Integer) null, (ImageView.ScaleType) null, (Boolean) null);
        }
    }
    /**
     * Field initializers run after the super call, so invalidateAll overwrites this all-ones value
     * at the end of the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
