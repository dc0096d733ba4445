/*
 * Implements the plan detail binding. It locates every view once at construction and then keeps
 * one url field in step with the image view. Pending work is tracked as bits in mDirtyFlags,
 * always read and written under synchronized(this). setUrl and invalidateAll set bits and request
 * a rebind, and executeBindings takes and clears the bits, then passes the url to showImage when
 * either bit is set. No observable objects are watched, so onFieldChange never reports a change.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityPlanDetailBindingImpl extends ActivityPlanDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slots 0 and 1, the root layout and the
        // image, have no entry here and are found through their view tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.text01, 3);
        sViewsWithIds.put(R.id.text03, 4);
        sViewsWithIds.put(R.id.text04, 5);
        sViewsWithIds.put(R.id.text05, 6);
        sViewsWithIds.put(R.id.text06, 7);
        sViewsWithIds.put(R.id.st02, 8);
        sViewsWithIds.put(R.id.goneLayout, 9);
        sViewsWithIds.put(R.id.content01, 10);
        sViewsWithIds.put(R.id.content02, 11);
        sViewsWithIds.put(R.id.content03, 12);
        sViewsWithIds.put(R.id.content04, 13);
        sViewsWithIds.put(R.id.content05, 14);
        sViewsWithIds.put(R.id.content06, 15);
        sViewsWithIds.put(R.id.content07, 16);
        sViewsWithIds.put(R.id.content08, 17);
        sViewsWithIds.put(R.id.expand, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
        sViewsWithIds.put(R.id.stopLayout, 20);
        sViewsWithIds.put(R.id.stopPlan, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPlanDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the length of the bindings array, one more than the highest slot used, which is
        // 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPlanDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched. Each cast takes a view
        // from its slot, so the indexes must agree with sViewsWithIds; for example, content01 is
        // read from slot 10, where R.id.content01 was mapped.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The image and root were located by their tags. Clearing the tags removes those markers
        // now that the views are held directly.
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view finds it.
        setRootTag(root);
        // Marks work as pending, so the first executeBindings call reaches showImage even though
        // no url has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 instead of OR-ing is enough, because executeBindings tests 0x1 and
                // 0x2 together, so the same branch runs either way.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each setUrl
            // until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3, the same id that setUrl reports, is accepted. Any other id returns
        // false and changes nothing, and a non-String value fails with ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are told at once, while the view update waits for the rebind requested next.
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
            // The flags are copied and cleared in one locked step, so a setUrl that arrives during
            // this pass sets a fresh bit and is handled on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String mUrl = this.mUrl;
        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so showImage
        // runs with a null url. After setUrl the flags are 0x1, and it runs with the new value.
        if ((dirtyFlags & 0x3L) != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image, mUrl, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
