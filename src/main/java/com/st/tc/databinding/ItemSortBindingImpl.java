/*
 * Concrete binding for item_sort. mapBindings gathers seven views: the root LinearLayout at slot
 * 0, the RoundedImageView at slot 1 by its binding tag, and five views by id at slots 2 to 6.
 * setUrl and setVariable store the url, raise bit 0x1 and request a rebind, and invalidateAll
 * raises bit 0x2. On either bit, executeBindings hands the url to StImageExtendKt.showImage for
 * the rounded image.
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

public class ItemSortBindingImpl extends ItemSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 5 holds text04 and slot 6 holds text03. The constructor passes them back in field
        // order, so each field still receives the view with its own id.
        sViewsWithIds.put(R.id.stView, 2);
        sViewsWithIds.put(R.id.text01, 3);
        sViewsWithIds.put(R.id.text02, 4);
        sViewsWithIds.put(R.id.text04, 5);
        sViewsWithIds.put(R.id.text03, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemSortBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemSortBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundedImageView) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The image was found through its binding tag instead of an id; that tag is cleared here,
        // as the root's is.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full refresh and is kept apart from the url bit 0x1.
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
        // 3 matches the id that setUrl passes to notifyPropertyChanged, and any other id returns
        // false. A value that is not a String fails at the cast.
        if (3 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String url) {
        this.mUrl = url;
        synchronized(this) {
            // OR-ing keeps a pending full-refresh bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 3 changed, then schedules
        // executeBindings.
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
            // Copying and clearing under the lock means a url set during this pass raises a new
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;

        // Example: with flags at 0x1 after setUrl, 0x1 & 0x3 = 1 and the image loads. With 0x2
        // after invalidateAll, the result is 2 and the image reloads. With 0 the image is left
        // alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the url changes between calls; the other four arguments are always null here.
            StImageExtendKt.showImage(this.image, url, (Integer) null, (Integer) null, (android.widget.ImageView.ScaleType) null, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
