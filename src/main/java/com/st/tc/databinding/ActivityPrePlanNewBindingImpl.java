/*
 * Connects the activity_pre_plan_new layout to its binding. A static table maps view IDs to slots
 * in a 25-element array, the library fills that array by walking the root, and the private
 * constructor passes the slots to the base class. A dirty mask records what must be rebound:
 * setUrl and invalidateAll set bits and request a rebind, and executeBindings later clears the
 * mask and, when either bit is set, loads the URL into the image view. Only binding-variable id 3
 * is accepted, and it carries the URL.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityPrePlanNewBindingImpl extends ActivityPrePlanNewBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings has nothing to resolve beyond this
     * tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Values are indices into the bindings array. Slot 0 (the root) and slot 1 (the image) are
        // not listed, because they are located by binding tags rather than by ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.text01, 3);
        sViewsWithIds.put(R.id.text03, 4);
        sViewsWithIds.put(R.id.text04, 5);
        sViewsWithIds.put(R.id.text05, 6);
        sViewsWithIds.put(R.id.text06, 7);
        sViewsWithIds.put(R.id.st01, 8);
        sViewsWithIds.put(R.id.st02, 9);
        sViewsWithIds.put(R.id.goneLayout01, 10);
        sViewsWithIds.put(R.id.content01, 11);
        sViewsWithIds.put(R.id.content02, 12);
        sViewsWithIds.put(R.id.content03, 13);
        sViewsWithIds.put(R.id.content04, 14);
        sViewsWithIds.put(R.id.content05, 15);
        sViewsWithIds.put(R.id.content06, 16);
        sViewsWithIds.put(R.id.goneLayout02, 17);
        sViewsWithIds.put(R.id.content07, 18);
        sViewsWithIds.put(R.id.content08, 19);
        sViewsWithIds.put(R.id.goneLayout03, 20);
        sViewsWithIds.put(R.id.expand, 21);
        sViewsWithIds.put(R.id.recyclerView, 22);
        sViewsWithIds.put(R.id.num, 23);
        sViewsWithIds.put(R.id.submit, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPrePlanNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count, one more than the highest index, 24, in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityPrePlanNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. For example, content07
        // comes from slot 18 because goneLayout02 takes slot 17 between content06 and content07.
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag that located the image during mapping.
        this.image.setTag(null);
        // The root LinearLayout comes from slot 0; its tag is cleared for the same reason.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the library can find the binding from the view
        // later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so showImage runs even if setUrl
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the all-ones starting value becomes 0x2, and a
                // pending 0x1 from setUrl is replaced. Either value still passes the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the url variable; any other id is left unhandled and reported by returning
        // false. A non-String value for id 3 fails the cast with ClassCastException.
        if (3 == variableId) {
            setUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUrl(@Nullable String Url) {
        // The field is written before the flag, so the binding pass, which reads mUrl after
        // clearing the mask, sees the new value.
        this.mUrl = Url;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3 are told before the rebind is requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A setUrl arriving during the pass sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // The 0x3 mask covers both the url bit and the invalidate bit. After construction the mask
        // is 0x2, and after setUrl it holds 0x1; either reaches showImage, while a mask of 0 skips
        // it.
        if ((dirtyFlags & 0x3L) != 0) {
            // The URL is passed as stored, possibly null, with every optional argument null.
            com.st.library.stExtend.StImageExtendKt.showImage(this.image, url, (java.lang.Integer)null, (java.lang.Integer)null, (android.widget.ImageView.ScaleType)null, (java.lang.Boolean)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
