/*
 * Binds the card row's image to the url variable and passes eight TextViews with ids to the base
 * fields. A change moves from setVariable or setUrl to dirty bit 0x1, then to requestRebind, then
 * to executeBindings. executeBindings snapshots the flags and clears them under the lock, then
 * calls showImage on the image view. invalidateAll sets bit 0x2, so the first pass after
 * construction also loads the image, using null if no url has been set yet.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.library.stExtend.StImageExtendKt;
import com.st.tc.R;

public class ItemBankNew1BindingImpl extends ItemBankNew1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the binding array. Slots 0 and 1 are absent from this table
        // because they hold the root and the image, which carry bound expressions.
        sViewsWithIds.put(R.id.text01, 2);
        sViewsWithIds.put(R.id.text02, 3);
        sViewsWithIds.put(R.id.leftText, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.rightText, 6);
        sViewsWithIds.put(R.id.add1, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.textAdd, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatImageView mboundView1;

    public ItemBankNew1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemBankNew1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: click01 gets
        // slot 7 (id add1), click02 gets slot 8 (id add), and leftText gets slot 4.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 is the url variable, the same id that setUrl passes to notifyPropertyChanged. Any
        // other id returns false, which tells the caller the variable was not accepted.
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
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String url = mUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both the url bit and the full-invalidate bit; for example, flags 0x1
            // after setUrl give 0x1 & 0x3 = 1, so the image reloads. The four trailing nulls are
            // left to showImage to handle.
            StImageExtendKt.showImage(this.mboundView1, url, (Integer) null, (Integer) null, (android.widget.ImageView.ScaleType) null, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url
        flag 1 (0x2L): null
    flag mapping end*/
}
