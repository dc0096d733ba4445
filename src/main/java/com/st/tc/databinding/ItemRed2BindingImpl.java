/*
 * Concrete binding for item_red2 that fills eleven slots by id and, on each rebind, loads mUrl1
 * into the RoundedImageView in slot 1 via StImageExtendKt.showImage. Two dirty bits drive it:
 * setUrl1 ORs in 0x1, and invalidateAll replaces the flags with 0x2. executeBindings takes and
 * clears both under the lock and loads the image if either was set. setVariable routes variable id
 * 10 to setUrl1 and rejects every other id.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.library.stExtend.StImageExtendKt;
import com.st.tc.R;

public class ItemRed2BindingImpl extends ItemRed2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 10, with qcTvReaction in slot 10. Slot 0 (the root) and slot 1 (the
        // image) are not listed.
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.price1, 4);
        sViewsWithIds.put(R.id.ltxSmText, 5);
        sViewsWithIds.put(R.id.inviteNum, 6);
        sViewsWithIds.put(R.id.inviteRate, 7);
        sViewsWithIds.put(R.id.progressbar, 8);
        sViewsWithIds.put(R.id.addView, 9);
        sViewsWithIds.put(R.id.qcTvReaction, 10);
    }
    // views
    @NonNull
    private final RoundedImageView mboundView1;

    public ItemRed2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover indexes 0 through 10. This size must stay one above the highest slot
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemRed2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order, for instance addView from
        // slot 9 and stClick from slot 10. A wrong index would cast or bind the wrong view.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ProgressBar) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[0]
            );
        this.mboundView1 = (RoundedImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.stRootView.setTag(null);
        setRootTag(root);
        // Sets 0x2 so the first rebind calls showImage, with a null url1 if none has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags, so a pending 0x1 becomes 0x2. That value still passes the
                // 0x3 mask, and the image reloads with the current mUrl1.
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
        // 10 is the id that setUrl1 passes to notifyPropertyChanged. A non-String value fails the
        // cast with ClassCastException.
        if (10 == variableId) {
            setUrl1((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl1(@Nullable String url1) {
        // The value is stored before the flag is set, so the rebind reads the new value.
        this.mUrl1 = url1;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Listeners hear of the change first, then a rebind is scheduled. Repeated calls before it
        // runs produce one image load with the latest value.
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
        // url1 is read after the flags are cleared. A later setUrl1 sets the flag again and gets
        // its own pass.
        String url1 = mUrl1;

        // For example, flags of 0x1, 0x2 or 0x3 each give a nonzero result and reload the image,
        // while flags of 0 skip it. The trailing nulls pass no extra options to showImage.
        if ((dirtyFlags & 0x3L) != 0) {
            StImageExtendKt.showImage(this.mboundView1, url1, (Integer) null, (Integer) null, (android.widget.ImageView.ScaleType) null, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): url1
        flag 1 (0x2L): null
    flag mapping end*/
}
