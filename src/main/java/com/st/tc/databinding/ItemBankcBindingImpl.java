package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.library.stExtend.StImageExtendKt;

/**
 * Concrete item_bankc binding with one tracked input, url, which it shows in image. Changes set
 * bits in a lock-guarded flag word and request a rebind. executeBindings takes a snapshot of the
 * bits and clears them under the lock, then applies the snapshot. hasPendingBindings is true while
 * any bit remains.
 */
public class ItemBankcBindingImpl extends ItemBankcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots for the six views found by id; slot 0 (cardLayout) and slot 1 (image) are absent
        // because they are located by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.st.tc.R.id.text01, 2);
        sViewsWithIds.put(com.st.tc.R.id.text05, 3);
        sViewsWithIds.put(com.st.tc.R.id.text02, 4);
        sViewsWithIds.put(com.st.tc.R.id.textBg, 5);
        sViewsWithIds.put(com.st.tc.R.id.st, 6);
        sViewsWithIds.put(com.st.tc.R.id.text04, 7);
    }

    public ItemBankcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills an eight-slot array from root. For example, the view with id text05 lands in slot
        // 3 and is then passed to the text05 parameter.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemBankcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the tags mapBindings consumed, then setRootTag records this binding on root.
        this.image.setTag(null);
        this.cardLayout.setTag(null);
        setRootTag(root);
        // Forces a full first bind so image is loaded even with no setUrl call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits; the resulting 0x2 still satisfies the 0x3 test in
                // executeBindings.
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

    // 3 is the binding id of the "url" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            // Ids other than 3 are not handled here, and false tells the caller so.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // Example: from 0x2 after construction, setUrl raises the flags to 0x3. executeBindings
        // then finds 0x3 & 0x3 != 0, loads the url and resets the flags to 0.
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setUrl during the load re-marks the flag and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // A null url is forwarded unchanged.
        java.lang.String Url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {
                // Only image and the url are given; the remaining arguments are all null.
                StImageExtendKt.showImage(this.image, Url, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
