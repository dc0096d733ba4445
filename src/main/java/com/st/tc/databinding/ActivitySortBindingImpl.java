/*
 * Finds every view of activity_sort once, hands them to the parent constructor, and pushes the
 * three URL properties into the three rounded image views. Each setter records a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock, and calls showImage only for images whose bit, or the invalidate-all bit 0x8, is set.
 * The constructor ends with invalidateAll, so the first pass loads all three images even when no
 * URL has been set.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivitySortBindingImpl extends ActivitySortBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is the root and slots 1 to 3 are
        // the image views, which are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 4);
        sViewsWithIds.put(R.id.click01, 5);
        sViewsWithIds.put(R.id.click02, 6);
        sViewsWithIds.put(R.id.name02, 7);
        sViewsWithIds.put(R.id.phone02, 8);
        sViewsWithIds.put(R.id.amount02, 9);
        sViewsWithIds.put(R.id.name01, 10);
        sViewsWithIds.put(R.id.phone01, 11);
        sViewsWithIds.put(R.id.amount01, 12);
        sViewsWithIds.put(R.id.name03, 13);
        sViewsWithIds.put(R.id.phone03, 14);
        sViewsWithIds.put(R.id.amount03, 15);
        sViewsWithIds.put(R.id.springView, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 18 slots, one more than the highest index 17 in the map, and passes the filled
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the parent constructor's parameter order; for example
        // amount01 comes from slot 12 and image01 from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.st.library.view.StLoadLayout) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags on the root and on the image views once they have been captured.
        this.mboundView0.setTag(null);
        this.image01.setTag(null);
        this.image02.setTag(null);
        this.image03.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit with 0x8 alone. Every mask in executeBindings
                // includes 0x8, so all three images are redrawn on the next pass.
                mDirtyFlags = 0x8L;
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
        // A non-String value throws ClassCastException here. An id other than 10, 11 or 12 leaves
        // the binding untouched and returns false.
        if (10 == variableId) {
            setUrl1((String) variable);
        }
        else if (11 == variableId) {
            setUrl2((String) variable);
        }
        else if (12 == variableId) {
            setUrl3((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl1(@Nullable String Url1) {
        // Stores the value before taking the lock, then sets bit 0x1. notifyPropertyChanged(10)
        // informs listeners, and requestRebind schedules executeBindings rather than updating
        // image01 immediately.
        this.mUrl1 = Url1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    public void setUrl2(@Nullable String Url2) {
        this.mUrl2 = Url2;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public void setUrl3(@Nullable String Url3) {
        this.mUrl3 = Url3;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Stays empty because the constructor registered 0 local fields, so no observable field
        // change can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags out inside the lock means a setter called during this pass sets a
            // fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url1 = mUrl1;
        String url2 = mUrl2;
        String url3 = mUrl3;

        // Example: after setUrl2 alone the flags are 0x2. 0x2 & 0x9 is 0, so image01 is skipped;
        // 0x2 & 0xa is 2, so image02 reloads; and 0x2 & 0xc is 0, so image03 is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            com.st.library.stExtend.StImageExtendKt.showImage(this.image01, url1, (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            com.st.library.stExtend.StImageExtendKt.showImage(this.image02, url2, (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            com.st.library.stExtend.StImageExtendKt.showImage(this.image03, url3, (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url1
        flag 1 (0x2L): url2
        flag 2 (0x4L): url3
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
