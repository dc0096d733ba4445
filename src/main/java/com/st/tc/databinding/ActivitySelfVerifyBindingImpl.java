/*
 * Concrete binding for activity_self_verify that links its two url variables to the two image
 * views. Each setter stores a url, sets that url's dirty bit under the instance lock, notifies
 * observers and requests a rebind. executeBindings later snapshots and clears the bits, then
 * reloads only the images whose own bit or the full-refresh bit is set. setVariable sends the
 * numeric ids 4 and 5 to those setters; these are the same ids the setters announce through
 * notifyPropertyChanged.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivitySelfVerifyBindingImpl extends ActivitySelfVerifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 and 2 are missing here because the two image views carry bindings and are found
        // by their layout tags, not their ids. Every other id gets a slot from 3 to 18, so the
        // size 19 below covers slots 0 through 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 3);
        sViewsWithIds.put(R.id.text01, 4);
        sViewsWithIds.put(R.id.view01, 5);
        sViewsWithIds.put(R.id.text02, 6);
        sViewsWithIds.put(R.id.view02, 7);
        sViewsWithIds.put(R.id.text03, 8);
        sViewsWithIds.put(R.id.layout01, 9);
        sViewsWithIds.put(R.id.editText01, 10);
        sViewsWithIds.put(R.id.editText02, 11);
        sViewsWithIds.put(R.id.sure01, 12);
        sViewsWithIds.put(R.id.layout02, 13);
        sViewsWithIds.put(R.id.editText03, 14);
        sViewsWithIds.put(R.id.inputPhone, 15);
        sViewsWithIds.put(R.id.getCode, 16);
        sViewsWithIds.put(R.id.editText04, 17);
        sViewsWithIds.put(R.id.sure02, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivitySelfVerifyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivitySelfVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.EditText) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (com.st.library.view.StLoadLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the image views once they are resolved, as was done for the
        // root.
        this.image01.setTag(null);
        this.image02.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Both image masks in executeBindings include it, so
                // invalidateAll reloads both images.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This holds until the first executeBindings, because the flags start with every bit
            // set, so both images load even if no url was ever set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell the variable is not part of this
        // layout. A value that is not a String throws ClassCastException at the cast.
        if (4 == variableId) {
            setUrl01((String) variable);
        }
        else if (5 == variableId) {
            setUrl02((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl01(@Nullable String Url01) {
        this.mUrl01 = Url01;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change through id 4. requestRebind then schedules executeBindings
        // instead of loading the image at once, so several setter calls are handled in one pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setUrl02(@Nullable String Url02) {
        this.mUrl02 = Url02;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        // The fields are read after the flags are cleared, so a setter call made from now on sets
        // its bit again and schedules another pass.
        String url01 = mUrl01;
        String url02 = mUrl02;

        // Example: after only setUrl02 the flags are 0x2, so 0x2 & 0x5 is 0 and image01 is left
        // alone, while 0x2 & 0x6 reloads image02. The all-ones start value or 0x4 passes both
        // masks. showImage receives null for its four trailing arguments, and the url itself may
        // be null.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.st.library.stExtend.StImageExtendKt.showImage(this.image01, url01, (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            com.st.library.stExtend.StImageExtendKt.showImage(this.image02, url02, (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url01
        flag 1 (0x2L): url02
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
