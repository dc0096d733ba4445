/*
 * Shows the url variable in a RoundedImageView for the fragment_main04_2 layout. Callers set the
 * url through setUrl, either directly or from setVariable with id 3. This stores mUrl, sets dirty
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2, which forces a full refresh.
 * executeBindings takes and clears the flags under the lock and calls showImage only when either
 * bit is set.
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
 * Binds fragment_main04_2: the root at slot 0, the views with ids at their slots; url is the avatar shown in myImage.
 */
public class FragmentMain042BindingImpl extends FragmentMain042Binding {

    /**
     * Null: nothing is included and no view outside the bound slots needs an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView mboundView1;

    public FragmentMain042BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the views the code reaches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMain042BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so a change inside the url string never reaches onFieldChange; only
        // setUrl triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 holds the image view that executeBindings feeds. Its layout tag is cleared after
        // mapping, like the root's.
        this.mboundView1 = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "refresh everything" bit. Because executeBindings tests the mask 0x3,
                // a bind after invalidateAll calls showImage even if setUrl was never called.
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
        // Id 3 is the url's id, the same one setUrl passes to notifyPropertyChanged. Any other id
        // returns false, and a non-String value throws ClassCastException at the cast.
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
            // The bit is OR-ed in rather than assigned, so a pending 0x2 from invalidateAll
            // survives. For example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        // The flag is set before the rebind is requested, so the scheduled bind already sees bit
        // 0x1.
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
            // Copying and zeroing under the lock means a setUrl during the bind sets a fresh bit
            // and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // For example, dirty 0x1 & 0x3 = 0x1, so the image is shown. With flags already 0, the
        // result is 0 and the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // The url is passed as is, null included. The four remaining arguments are all null.
            com.st.library.stExtend.StImageExtendKt.showImage(this.mboundView1, url, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
