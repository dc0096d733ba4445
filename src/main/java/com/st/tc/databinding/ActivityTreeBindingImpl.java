/*
 * Concrete binding for activity_tree that loads one URL into myImage. The constructor collects 19
 * views through mapBindings, clears the tags of the tagged ones and calls invalidateAll so a first
 * pass runs. setUrl stores the string, sets bit 0x1 and requests a rebind. executeBindings then
 * reads and clears the flags under the object's lock, and calls showImage when bit 0x1 or the
 * invalidate bit 0x2 is set. The local field count is 0, so onFieldChange never asks for a rebind.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.library.R;
import com.st.library.stExtend.StImageExtendKt;

public class ActivityTreeBindingImpl extends ActivityTreeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys come from two R classes here: rootView from the library module and lxJ from this
        // module. They fill slots 3 and 10 the same way the literal keys fill theirs.
        sViewsWithIds.put(R.id.rootView, 3);
        sViewsWithIds.put(2131364433, 4);
        sViewsWithIds.put(2131363716, 5);
        sViewsWithIds.put(2131364160, 6);
        sViewsWithIds.put(2131363871, 7);
        sViewsWithIds.put(2131362539, 8);
        sViewsWithIds.put(2131362613, 9);
        sViewsWithIds.put(com.st.tc.R.id.lxJ, 10);
        sViewsWithIds.put(2131363712, 11);
        sViewsWithIds.put(2131363709, 12);
        sViewsWithIds.put(2131363708, 13);
        sViewsWithIds.put(2131365125, 14);
        sViewsWithIds.put(2131363710, 15);
        sViewsWithIds.put(2131362614, 16);
        sViewsWithIds.put(2131365126, 17);
        sViewsWithIds.put(2131362431, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 19 slots, 0 to 18, since 18 is the highest index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityTreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed. Slot 0, the root view, is an StLoadLayout
        // and becomes mLoadLayout. Slots 1 and 2 are absent from the map and come from binding
        // tags.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.st.tc.view.randomFlow.StKeywordsFlow) bindings[9]
            , (com.st.tc.view.randomFlow.StKeywordsFlow1) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.st.library.view.StLoadLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on the three views that mapBindings found through them.
        this.mLoadLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overlaps the only mask 0x3. The next pass therefore calls showImage even if
                // setUrl was never called, and then passes a null Url.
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
        // Only id 3 is accepted. Other ids return false and leave mUrl unchanged, and a value that
        // is not a String throws ClassCastException.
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
            // For example, after setUrl the flags are 0x1, and 0x1 & 0x3 = 0x1, so the next pass
            // reloads myImage.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since no observable was registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps a setUrl made during the pass for the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {

            // The URL is passed as stored, null included, and all four optional arguments are
            // null.
            StImageExtendKt.showImage(this.myImage, Url, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
    flag mapping end*/
}
