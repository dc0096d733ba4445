/*
 * Finds the six views of share_qr_v1 once and hands them to ShareQrV1Binding. mapBindings fills a
 * slot array from sViewsWithIds. The private constructor passes the slots in superclass parameter
 * order, keeps slot 0 as the root LinearLayout, tags the root and calls invalidateAll.
 * hasPendingBindings then reports true until the scheduled executeBindings zeroes mDirtyFlags, and
 * all flag access is under this object's lock.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binds share_qr_v1. The layout has no expressions, so a bind only clears the dirty flag.
 */
public class ShareQrV1BindingImpl extends ShareQrV1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow these puts: the RecyclerView gets 1, the three images 2 to 4, copy_url_tv 5
        // and save_url_tv 6.
        sViewsWithIds.put(R.id.ShareQRViewPager, 1);
        sViewsWithIds.put(R.id.share_dian_img1, 2);
        sViewsWithIds.put(R.id.share_dian_img2, 3);
        sViewsWithIds.put(R.id.share_dian_img3, 4);
        sViewsWithIds.put(R.id.copy_url_tv, 5);
        sViewsWithIds.put(R.id.save_url_tv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShareQrV1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 and the views the code reaches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ShareQrV1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: copyUrlTv takes slot 5 and saveUrlTv slot 6 before the images take 2, 3
        // and 4, because the superclass lists the TextViews first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so looking up that view again returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Raises flag 0x1 under the lock, then schedules the bind outside it.
     */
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing under the lock orders this write against a concurrent invalidateAll.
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
