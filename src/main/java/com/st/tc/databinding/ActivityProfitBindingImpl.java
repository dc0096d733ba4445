/*
 * Concrete binding for activity_profit. It maps twenty-one views out of the inflated tree, keeps
 * three URL strings, and loads each string into its RoundedImageView through
 * StImageExtendKt.showImage. Each setter stores its value, ORs in its own dirty bit, notifies
 * observers and requests a rebind. executeBindings later copies and clears the bits under the
 * lock, then calls showImage only for an image whose own bit, or the whole-layout bit 0x8, is set.
 * invalidateAll sets only 0x8, which every image test includes, so the first pass after
 * construction loads all three images.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityProfitBindingImpl extends ActivityProfitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression get slots 5 to 20. Slots 0 to 4 go to the root,
        // an inner LinearLayout and the three images, which are all tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 5);
        sViewsWithIds.put(2131362143, 6);
        sViewsWithIds.put(2131362144, 7);
        sViewsWithIds.put(R.id.st02, 8);
        sViewsWithIds.put(R.id.st01, 9);
        sViewsWithIds.put(2131363877, 10);
        sViewsWithIds.put(2131364040, 11);
        sViewsWithIds.put(2131362017, 12);
        sViewsWithIds.put(2131363878, 13);
        sViewsWithIds.put(2131364041, 14);
        sViewsWithIds.put(2131362018, 15);
        sViewsWithIds.put(2131364320, 16);
        sViewsWithIds.put(2131364092, 17);
        sViewsWithIds.put(2131363876, 18);
        sViewsWithIds.put(2131364039, 19);
        sViewsWithIds.put(2131362016, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityProfitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the largest slot, 20, so every mapped view has a place in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityProfitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order: for example, amount01
        // comes from slot 20 and amount02 from slot 12.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[3]
            , (com.st.library.view.StLoadLayout) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            );
        // Once mapping is done, the tags on the three images and the two LinearLayouts are
        // cleared, and setRootTag then stores this binding on the root.
        this.image01.setTag(null);
        this.image02.setTag(null);
        this.image03.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending per-URL bits are dropped. That
                // loses nothing, because 0x8 alone makes executeBindings refresh all three images.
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
        // Ids 10, 11 and 12 go to the setter for url1, url2 and url3. Any other id returns false,
        // telling the caller that this layout has no such variable. A value that is not a String
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        // variable ids: 10 = url1, 11 = url2, 12 = url3
        if (10 == variableId) {
            setUrl1((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setUrl3((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setUrl2((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl1(@Nullable java.lang.String Url1) {
        this.mUrl1 = Url1;
        synchronized(this) {
            // Bit 0x1 belongs only to url1, so the next pass refreshes image01 and leaves image02
            // and image03 alone unless their own bits or 0x8 are set.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 10, that setVariable maps to url1, so property observers and
        // setVariable refer to the same variable.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setUrl3(@Nullable java.lang.String Url3) {
        this.mUrl3 = Url3;
        synchronized(this) {
            // url3 takes bit 0x2 and url2 takes 0x4. The bits follow the flag mapping at the end
            // of the class, not the variable ids.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setUrl2(@Nullable java.lang.String Url2) {
        this.mUrl2 = Url2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
            // Copying and then zeroing under the lock means a setter that runs during this pass
            // sets a fresh bit and gets a later rebind of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released. A value written by a concurrent setter
        // may therefore appear in this pass and be applied again in the next one.
        java.lang.String url1 = mUrl1;
        java.lang.String url3 = mUrl3;
        java.lang.String url2 = mUrl2;
        // 0x9 is url1's bit 0x1 plus the invalidate-all bit 0x8. For example, after setUrl2 alone
        // the flags are 0x4, 0x4 & 0x9 is 0, and image01 is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image01, url1, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean) null);
        }
        // 0xc is url2's bit 0x4 plus 0x8. After setUrl2 alone, 0x4 & 0xc is 0x4, so only image02
        // reloads.
        if ((dirtyFlags & 0xcL) != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image02, url2, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean) null);
        }
        // 0xa is url3's bit 0x2 plus 0x8. As with the other two calls, every argument after the
        // URL is null.
        if ((dirtyFlags & 0xaL) != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image03, url3, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url1
        flag 1 (0x2L): url3
        flag 2 (0x4L): url2
        flag 3 (0x8L): null
    flag mapping end*/
}
