/*
 * Builds the smart popup binding and keeps its one expression current: the image view in slot 1
 * shows mUrl. mapBindings fills thirteen slots, and the private constructor passes the id'd ones
 * up and keeps the root and image privately. setUrl or setVariable stores the url, sets bit 0x1
 * and requests a pass, while invalidateAll sets bit 0x2. executeBindings snapshots and clears the
 * mask under the lock, then reloads the image when either bit was set. Flag changes happen under
 * the object's lock, so a setter on another thread does not lose a bit while a pass takes the
 * mask.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Maps R.layout.st_pop_smart: slot 0 is the root (tag "layout/st_pop_smart_0"), slot 1 the view tagged "binding_1", then the views with ids.
 */
public class StPopSmartBindingImpl extends StPopSmartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at slot 2 because slot 1 belongs to the tagged image view, which has no id
        // entry.
        sViewsWithIds.put(R.id.text01, 2);
        sViewsWithIds.put(R.id.close, 3);
        sViewsWithIds.put(R.id.text03, 4);
        sViewsWithIds.put(R.id.text02, 5);
        sViewsWithIds.put(R.id.text04, 6);
        sViewsWithIds.put(R.id.click01, 7);
        sViewsWithIds.put(R.id.click02, 8);
        sViewsWithIds.put(R.id.click03, 9);
        sViewsWithIds.put(R.id.click04, 10);
        sViewsWithIds.put(R.id.click05, 11);
        sViewsWithIds.put(R.id.click06, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public StPopSmartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the tagged image and the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StPopSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        // The image keeps a field here because executeBindings writes to it; the parent never sees
        // it.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-everything bit, distinct from 0x1, which tracks only url.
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
        if (3 == variableId) {
            // The same id is passed to notifyPropertyChanged in setUrl, so setVariable(3, s) and
            // setUrl(s) have the same effect; a non-String value fails the cast with
            // ClassCastException.
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // ORs in the url bit instead of assigning, so a pending 0x2 from invalidateAll is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that the url changed before the views are rebound.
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
            // The mask is copied and zeroed in one locked step; a setUrl arriving after this sets
            // 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // 0x3 covers both bits. After the constructor the mask is 0x2, so the image loads once
        // even with a null url; after setUrl it is 0x1, and 0x1 & 0x3 = 1, so the image reloads.
        // Only the url is given to showImage, and the other four arguments are null.
        if ((dirtyFlags & 0x3L) != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.mboundView1, url,
                    (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
