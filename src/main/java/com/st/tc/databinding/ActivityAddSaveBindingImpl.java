/*
 * Binds a layout whose root is a LinearLayout to six nullable URL strings, loading each string
 * into one of six image views through StImageExtendKt.showImage. Each setter stores its value,
 * sets one bit in mDirtyFlags under the object lock and requests a rebind. executeBindings later
 * takes and clears the bits in one locked step and refreshes only the images whose own bit, or the
 * invalidate-all bit 0x40, is set. setVariable routes generic variable ids 4 to 9 to those
 * setters. The constructor ends with invalidateAll so the first pass loads every image.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityAddSaveBindingImpl extends ActivityAddSaveBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array: the views found by id fill slots 7 to 13,
     * while slots 0 to 6 (the root and the six images) are filled from the views' binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.visibleLayout, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.etCard, 10);
        sViewsWithIds.put(R.id.etBankPlace, 11);
        sViewsWithIds.put(R.id.etPhone, 12);
        sViewsWithIds.put(R.id.sure, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Resolves all 14 slots (indexes 0 to 13) in one traversal of root, then hands the array to
     * the private constructor.
     */
    public ActivityAddSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are tracked. The slot given for each
        // argument must match the view the layout placed there; two views of the same type in
        // swapped slots would be stored in the wrong fields without error.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[11]
            , (com.st.tc.view.card.ContentWithSpaceEditText) bindings[10]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            );
        // The tags were only needed by mapBindings to locate these views, so they are cleared once
        // the slots are resolved.
        this.image01.setTag(null);
        this.image02.setTag(null);
        this.image03.setTag(null);
        this.image04.setTag(null);
        this.image05.setTag(null);
        this.image06.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that root
        // finds this instance.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x40, the bit every image mask includes, so the first executeBindings loads all six
        // images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending per-URL bits are dropped because 0x40 already
                // forces every image to rebind.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and executeBindings use, so a flag being set or
        // cleared at the same moment is seen consistently.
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
        // Ids map to properties out of order: 4 to url01, 5 to url02, and so on up to 9 to url06.
        // A value that is not a String throws ClassCastException on the cast.
        if (8 == variableId) {
            setUrl05((String) variable);
        }
        else if (4 == variableId) {
            setUrl01((String) variable);
        }
        else if (6 == variableId) {
            setUrl03((String) variable);
        }
        else if (9 == variableId) {
            setUrl06((String) variable);
        }
        else if (5 == variableId) {
            setUrl02((String) variable);
        }
        else if (7 == variableId) {
            setUrl04((String) variable);
        }
        else {
            // Unknown ids leave all state untouched and make the method return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl05(@Nullable String Url05) {
        // All six setters follow this pattern: store the value, set this URL's bit (0x1, flag 0,
        // here), notify listeners with the same id setVariable uses (8), then schedule a rebind.
        this.mUrl05 = Url05;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setUrl01(@Nullable String Url01) {
        this.mUrl01 = Url01;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setUrl03(@Nullable String Url03) {
        this.mUrl03 = Url03;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setUrl06(@Nullable String Url06) {
        this.mUrl06 = Url06;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setUrl02(@Nullable String Url02) {
        this.mUrl02 = Url02;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUrl04(@Nullable String Url04) {
        this.mUrl04 = Url04;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and reset in one locked step, so a setter running during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read after the flags were taken, so each image gets the latest value stored
        // before this point.
        java.lang.String url05 = mUrl05;
        java.lang.String url01 = mUrl01;
        java.lang.String url03 = mUrl03;
        java.lang.String url06 = mUrl06;
        java.lang.String url02 = mUrl02;
        java.lang.String url04 = mUrl04;

        // Each mask joins one URL bit with 0x40. For example, after setUrl03 only 0x4 is set: 0x4
        // & 0x44 is nonzero, so image03 reloads, while 0x4 & 0x41, 0x48, 0x50, 0x60 and 0x42 are
        // all zero, so the other five images are skipped.
        long dirtyFlagsForImage05 = dirtyFlags & 0x41L;
        long dirtyFlagsForImage03 = dirtyFlags & 0x44L;
        long dirtyFlagsForImage06 = dirtyFlags & 0x48L;
        long dirtyFlagsForImage02 = dirtyFlags & 0x50L;
        long dirtyFlagsForImage04 = dirtyFlags & 0x60L;

        // image01's mask 0x42 (the url01 bit plus invalidate-all) is applied inline rather than
        // stored in a variable.
        if ((dirtyFlags & 0x42L) != 0) {
            // The four trailing options are passed as null, and url01 itself may be null.
            com.st.library.stExtend.StImageExtendKt.showImage(this.image01, url01,
                                                                                            (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
        if (dirtyFlagsForImage02 != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image02, url02,
                                                                                            (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
        if (dirtyFlagsForImage03 != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image03, url03,
                                                                                            (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
        if (dirtyFlagsForImage04 != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image04, url04,
                                                                                            (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
        if (dirtyFlagsForImage05 != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image05, url05,
                                                                                            (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
        if (dirtyFlagsForImage06 != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image06, url06,
                                                                                            (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url05
        flag 1 (0x2L): url01
        flag 2 (0x4L): url03
        flag 3 (0x8L): url06
        flag 4 (0x10L): url02
        flag 5 (0x20L): url04
        flag 6 (0x40L): null
    flag mapping end*/
}
