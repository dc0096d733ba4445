/*
 * Concrete binding for item_new_main that loads two images from the url and url1 variables and
 * passes seven text views, found by id, to the base class. Each setter stores its value, ORs in
 * its own dirty bit, notifies property listeners and requests a rebind. invalidateAll instead
 * replaces the flags with a bit that stands for every expression. executeBindings takes the flags
 * under the lock and tests each image's mask, so only an image whose source changed is reloaded.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.library.stExtend.StImageExtendKt;
import com.st.tc.R;

public class ItemNewMainBindingImpl extends ItemNewMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id slots start at 3 because slot 0 is the root and slots 1 and 2 hold the two
        // RoundedImageViews, which are tagged in the layout rather than found by id.
        sViewsWithIds.put(R.id.stText01, 3);
        sViewsWithIds.put(R.id.shopName, 4);
        sViewsWithIds.put(R.id.stText03, 5);
        sViewsWithIds.put(R.id.stText04, 6);
        sViewsWithIds.put(R.id.stText02, 7);
        sViewsWithIds.put(R.id.stText021, 8);
        sViewsWithIds.put(R.id.peopleNum, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RoundedImageView mboundView1;
    @NonNull
    private final RoundedImageView mboundView2;

    public ItemNewMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, two images and seven text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemNewMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RoundedImageView) bindings[2];
        // The tags on the root and on both images are cleared once they have been mapped.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. Both masks in executeBindings include it, so a full
                // invalidation reloads both images.
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 10 are the ones setUrl and setUrl1 pass to notifyPropertyChanged. Any other id
        // changes nothing and returns false. A non-null value that is not a String throws
        // ClassCastException at the cast.
        if (3 == variableId) {
            setUrl((String) variable);
        }
        else if (10 == variableId) {
            setUrl1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String url) {
        // The field is written before the flag is set, so a pass triggered by the flag reads the
        // new value.
        this.mUrl = url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first. The image itself is updated later, when executeBindings runs
        // after the rebind request.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setUrl1(@Nullable String url1) {
        this.mUrl1 = url1;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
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
            mDirtyFlags = 0;
        }
        String url = mUrl;
        String url1 = mUrl1;

        // 0x5 is the url bit 0x1 plus the catch-all 0x4. After setUrl alone the flags are 0x1: 0x1
        // & 0x5 is 1, so this image loads, while 0x1 & 0x6 is 0, so the second image is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // The four trailing arguments are left null, and the url is passed through as is, even
            // when it is null.
            StImageExtendKt.showImage(this.mboundView1, url, (Integer) null, (Integer) null, (android.widget.ImageView.ScaleType) null, (Boolean) null);
        }

        // 0x6 is the url1 bit 0x2 plus 0x4. The initial all-ones flags match both masks, so the
        // first pass loads both images.
        if ((dirtyFlags & 0x6L) != 0) {
            StImageExtendKt.showImage(this.mboundView2, url1, (Integer) null, (Integer) null, (android.widget.ImageView.ScaleType) null, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): url1
        flag 2 (0x4L): null
    flag mapping end*/
}
