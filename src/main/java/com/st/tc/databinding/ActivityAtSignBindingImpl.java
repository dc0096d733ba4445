/*
 * Binds an inflated layout's view tree to typed view fields and keeps one image view in step with
 * a URL string. The static table maps view ids to slots in the array that mapBindings fills. The
 * private constructor hands those slots to the superclass and clears the tags on the views found
 * by tag. setUrl and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings
 * later reads and clears those bits under the same lock and loads the image when either bit is
 * set.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.library.stExtend.StImageExtendKt;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public class ActivityAtSignBindingImpl extends ActivityAtSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot index in the bindings array. Slots 0 to 2 have no
        // entry because those views are located by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 3);
        sViewsWithIds.put(2131364401, 4);
        sViewsWithIds.put(2131364402, 5);
        sViewsWithIds.put(R.id.aa, 6);
        sViewsWithIds.put(2131365036, 7);
        sViewsWithIds.put(2131364365, 8);
        sViewsWithIds.put(2131364440, 9);
        sViewsWithIds.put(2131364392, 10);
        sViewsWithIds.put(2131364366, 11);
        sViewsWithIds.put(2131364441, 12);
        sViewsWithIds.put(2131364393, 13);
        sViewsWithIds.put(2131364367, 14);
        sViewsWithIds.put(2131364442, 15);
        sViewsWithIds.put(2131364395, 16);
        sViewsWithIds.put(2131364368, 17);
        sViewsWithIds.put(2131364443, 18);
        sViewsWithIds.put(2131364396, 19);
        sViewsWithIds.put(2131364369, 20);
        sViewsWithIds.put(2131364444, 21);
        sViewsWithIds.put(2131364397, 22);
        sViewsWithIds.put(2131364370, 23);
        sViewsWithIds.put(2131364445, 24);
        sViewsWithIds.put(2131364398, 25);
        sViewsWithIds.put(2131364371, 26);
        sViewsWithIds.put(2131364446, 27);
        sViewsWithIds.put(2131364399, 28);
        sViewsWithIds.put(2131364253, 29);
        sViewsWithIds.put(2131364092, 30);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityAtSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 is the slot count, one more than the highest index used (30), so every put above and
        // every cast below falls inside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityAtSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has
        // anything to handle. The casts below pick slots in the order of the superclass
        // constructor's parameters, not in slot order.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (StLoadLayout) bindings[3]
            , (RoundedImageView) bindings[2]
            , (RecyclerView) bindings[30]
            , (TextView) bindings[29]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[19]
            , (TextView) bindings[22]
            , (TextView) bindings[25]
            , (TextView) bindings[28]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[21]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag once the view has been mapped removes the marker used to find it,
        // leaving the tag free for other use.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.myImage.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings call loads the image even when no
        // URL has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, and any pending
                // URL bit, with bit 1 alone; executeBindings tests both bits, so the image still
                // reloads.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of "url"
        if (3 == variableId) {
            setUrl((String) variable);
        }
        else {
            // Any other id is left untouched and reported as false, so the caller can tell this
            // binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable String Url) {
        this.mUrl = Url;
        synchronized(this) {
            // Bit 0 records that the URL changed; OR keeps bit 1 set if a full invalidation is
            // still waiting.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 3, the same id setVariable accepts, are notified before the rebind
        // is scheduled.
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
            // Copying and then zeroing inside the lock means a setUrl arriving during the image
            // load sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String mUrl = this.mUrl;
        // Mask 0x3 covers both bits. After setUrl the flags are 0x1, and 0x1 & 0x3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 0x3 = 2. Either way the image is reloaded.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the image view and the URL are passed; the four remaining arguments are null.
            StImageExtendKt.showImage(this.myImage, mUrl, (Integer) null, (Integer) null, (ImageView.ScaleType) null, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Url
        flag 1 (0x2L): null
    flag mapping end*/
}
