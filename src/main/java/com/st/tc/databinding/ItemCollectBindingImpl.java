/*
 * Binds the collect item layout and loads the url variable into its image view. setUrl and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, and calls StImageExtendKt.showImage when bit 0x1 (url) or 0x2
 * (full refresh) is set. The constructor ends with invalidateAll, so the first pass shows the
 * image even while url is still null (for example 0x2 & 0x3 = 2, which is not zero).
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.library.stExtend.StImageExtendKt;
import com.st.tc.R;

public class ItemCollectBindingImpl extends ItemCollectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots of the bindings array. Slots 0 and 1 are left out, so
        // mapBindings fills them from the root and from a tagged view, and the constructor clears
        // those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nameType, 2);
        sViewsWithIds.put(R.id.nName01, 3);
        sViewsWithIds.put(R.id.price11, 4);
        sViewsWithIds.put(R.id.stText01, 5);
        sViewsWithIds.put(R.id.stText02, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCollectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 holds the root, 1 the image and 2 to 6 the id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCollectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            );
        this.image.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier url bit is replaced by the single
                // full-refresh bit, which still passes the 0x3 test in executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setUrl that runs during this pass
            // sets a bit that brings on another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;
        if ((dirtyFlags & 0x3L) != 0) {
            StImageExtendKt.showImage(this.image, url, (Integer)null, (Integer)null, (ImageView.ScaleType)null, (Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
