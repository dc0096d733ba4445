/*
 * Fills the activity_tc_main binding and keeps image in step with mUrl. setUrl stores the string,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. When the
 * rebind runs, executeBindings takes and clears the bits and, if either bit is set, passes the
 * current mUrl to showImage for image.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityTcMainBindingImpl extends ActivityTcMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 12 come from these ids; slot 0 is the root, and slot 1, image, has no id
        // entry.
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.springView, 3);
        sViewsWithIds.put(R.id.text01, 4);
        sViewsWithIds.put(R.id.text03, 5);
        sViewsWithIds.put(R.id.text04, 6);
        sViewsWithIds.put(R.id.text05, 7);
        sViewsWithIds.put(R.id.text06, 8);
        sViewsWithIds.put(R.id.text08, 9);
        sViewsWithIds.put(R.id.text09, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.submit, 12);
    }

    public ActivityTcMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, image and the eleven id-listed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityTcMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags of the two views placed without an id entry, then records this
        // binding on the root.
        this.image.setTag(null);
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh, kept apart from the Url bit 0x1; either bit passes the
                // 0x3 test in executeBindings.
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
        // 3 is the id this class treats as Url; any other id returns false, telling the caller the
        // variable was not applied here.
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
        // Informs property-change listeners; requestRebind then schedules executeBindings, which
        // will see bit 0x1.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setUrl that arrives during the pass
        // sets 0x1 again and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String url = mUrl;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is 2, so showImage
        // runs with url still null; a later setUrl makes the flags 0x1, and it runs again with the
        // new string.
        if ((dirtyFlags & 0x3L) != 0) {
            com.st.library.stExtend.StImageExtendKt.showImage(this.image, url, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): unknown
    flag mapping end*/
}
