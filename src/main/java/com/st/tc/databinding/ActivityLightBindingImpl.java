/*
 * Fills ActivityLightBinding's fields from a view tree and pushes the url property into the
 * myImage view whenever a rebind runs. mDirtyFlags is the shared state: bit 0x1 means url changed
 * and bit 0x2 means everything is invalid. setUrl and invalidateAll set bits and request a rebind,
 * and executeBindings takes and clears all bits under the object's lock before acting. For
 * example, after construction the flags are 0x2 and setUrl adds 0x1, giving 0x3. executeBindings
 * then finds 0x3 & 0x3 nonzero, calls StImageExtendKt.showImage with url and resets the flags to
 * 0.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.library.stExtend.StImageExtendKt;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public class ActivityLightBindingImpl extends ActivityLightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots start at 3 because slots 0, 1 and 2 hold the two LinearLayouts and myImage, which
        // are not in this map; the constructor takes them from bindings[0] to bindings[2] and
        // clears their tags.
        sViewsWithIds.put(R.id.mLoadLayout, 3);
        sViewsWithIds.put(R.id.stText01, 4);
        sViewsWithIds.put(R.id.image01, 5);
        sViewsWithIds.put(R.id.lxText01, 6);
        sViewsWithIds.put(R.id.image02, 7);
        sViewsWithIds.put(R.id.image03, 8);
        sViewsWithIds.put(R.id.image04, 9);
        sViewsWithIds.put(R.id.image05, 10);
        sViewsWithIds.put(R.id.lxText02, 11);
        sViewsWithIds.put(R.id.image06, 12);
        sViewsWithIds.put(R.id.image07, 13);
        sViewsWithIds.put(R.id.stLayout1, 14);
        sViewsWithIds.put(R.id.stText04, 15);
        sViewsWithIds.put(R.id.doIt, 16);
        sViewsWithIds.put(R.id.stLayout02, 17);
        sViewsWithIds.put(R.id.st01, 18);
        sViewsWithIds.put(R.id.st02, 19);
        sViewsWithIds.put(R.id.StLayout03, 20);
        sViewsWithIds.put(R.id.stText03, 21);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 is bindings[1], a LinearLayout with no base-class field.
     */
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityLightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, slots 0 through 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityLightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[20]
            , (TextView) bindings[16]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[9]
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[12]
            , (AppCompatImageView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            , (StLoadLayout) bindings[3]
            , (RoundedImageView) bindings[2]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (RelativeLayout) bindings[17]
            , (LinearLayout) bindings[14]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, replacing any pending url bit; executeBindings
                // treats either bit the same way.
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
        // 3 is the variable id of url
        if (3 == variableId) {
            // A value that is not a String throws ClassCastException here; null is accepted.
            setUrl((java.lang.String) variable);
        }
        else {
            // Any other id is not a variable of this layout, so the call reports false and changes
            // nothing.
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable java.lang.String Url) {
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that url, id 3, changed, before the
        // rebind is requested.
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
            // Copying and clearing the flags in one locked step means a setUrl made while the view
            // is being updated sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {
                // The last four arguments are passed as null; which of the two bits triggered the
                // call makes no difference.
                StImageExtendKt.showImage(this.myImage, url, (java.lang.Integer) null, (java.lang.Integer) null, (ImageView.ScaleType) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
