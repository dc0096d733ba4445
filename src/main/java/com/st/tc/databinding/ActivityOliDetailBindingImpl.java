/*
 * Binds the activity_oli_detail views and pushes the url variable into the image view through
 * StImageExtendKt.showImage. mDirtyFlags holds two bits: 0x1 for a changed url and 0x2 for a full
 * invalidation. setUrl and invalidateAll set them and request a rebind, and executeBindings later
 * takes and clears them under the lock, reloading the image when either bit is set. All other
 * views are only exposed as fields and receive no bound values.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityOliDetailBindingImpl extends ActivityOliDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 11 belong to id'd views and slot 0 is the root. Slot 1 is the image, which is
        // not in this id map and is reached through the tag reset in the constructor.
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.content1, 6);
        sViewsWithIds.put(R.id.content2, 7);
        sViewsWithIds.put(R.id.stFlow01, 8);
        sViewsWithIds.put(R.id.stFlow02, 9);
        sViewsWithIds.put(R.id.stFlow03, 10);
        sViewsWithIds.put(R.id.buyIt, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityOliDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: root, image and the ten ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityOliDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[8]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[9]
            , (com.zhy.view.flowlayout.TagFlowLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image is the only child with a bound value, and the only child whose tag is reset
        // here.
        this.image.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1, but executeBindings tests both bits
                // together, so the image is still reloaded.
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
        // Id 3 is the same id setUrl passes to notifyPropertyChanged. A non-String value for it
        // throws ClassCastException, and any other id returns false with nothing stored.
        if (3 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // OR keeps an earlier invalidate-all bit: right after construction the flags are 0x2,
            // so this leaves 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the url property are told before the rebind is scheduled.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUrl is read once, so the check and the call below use the same value.
        String url = mUrl;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so showImage
        // runs even with a null url. After only setUrl the flags are 0x1, 0x1 & 0x3 = 1, and it
        // runs again.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.st.library.stExtend.StImageExtendKt.showImage(this.image, url, (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
