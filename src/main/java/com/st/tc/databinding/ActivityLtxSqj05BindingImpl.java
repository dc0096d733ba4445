/*
 * Binds a single String url into the plain ImageView of activity_ltx_sqj05. setUrl stores the
 * value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * snapshots and clears the flags under synchronized(this), then calls showImage when either bit is
 * set. mDirtyFlags links the setter to the rebind pass and is only touched while holding the lock.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binds R.layout.activity_ltx_sqj05; the url variables are loaded into their image views with showImage.
 */
public class ActivityLtxSqj05BindingImpl extends ActivityLtxSqj05Binding  {

    /**
     * Both tables are null, since there are no included layouts and no views kept only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public ActivityLtxSqj05BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: bindings[0] is the root LinearLayout and bindings[1] is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityLtxSqj05BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first pass loads url even if setUrl is never called, passing null in
        // that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit; anything within mask 0x3 makes executeBindings reload
                // the image.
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
        // 3 matches the id that setUrl passes to notifyPropertyChanged. Other ids return false and
        // change nothing, and a value that is not a String throws ClassCastException.
        if (3 == variableId) {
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
            // ORs so that a pending 0x2 from invalidateAll survives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners for property 3 before scheduling the rebind.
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
            // The snapshot-and-zero happens under the lock, so a setUrl during the pass sets a new
            // bit and schedules its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        // Example: invalidateAll alone leaves 0x2, and 0x2 & 0x3 = 0x2, which is nonzero, so
        // showImage runs. With no bits set, the image is left as is.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the view and url are given; the four remaining arguments are null.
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
