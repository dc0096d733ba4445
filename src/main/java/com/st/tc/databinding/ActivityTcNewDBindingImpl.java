/*
 * Keeps a view tree in step with a TcNewDModel and two image URL strings. The constructor finds
 * the views through mapBindings. Each setter, and each change of the model's check LiveData, ORs a
 * bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits
 * under the object's lock, then refreshes only the views whose masks contain a set bit. Bit 0x10,
 * set by invalidateAll, lies in every mask and forces a full refresh.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.library.stExtend.StImageExtendKt;

public class ActivityTcNewDBindingImpl extends ActivityTcNewDBinding  {

    /**
     * Null because no included layouts are handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is paired with the slot of the bindings array where mapBindings stores the
        // matching view. Slots 0 to 3 are not listed; mapBindings finds those views by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364348, 4);
        sViewsWithIds.put(2131362489, 5);
        sViewsWithIds.put(2131364349, 6);
        sViewsWithIds.put(2131362490, 7);
        sViewsWithIds.put(2131364350, 8);
        sViewsWithIds.put(2131362491, 9);
        sViewsWithIds.put(2131364346, 10);
        sViewsWithIds.put(2131364347, 11);
        sViewsWithIds.put(2131364345, 12);
        sViewsWithIds.put(2131364452, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTcNewDBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 14 slots, indices 0 to 13, which covers the highest index 13 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTcNewDBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, index 0, which executeBindings uses
        // for the model's check LiveData.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to find these three views.
        this.checkbox.setTag(null);
        this.image01.setTag(null);
        this.image02.setTag(null);
        // Slot 0 always holds the root view, here a LinearLayout with no public field of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so every bound view is filled even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which also replaces the all-ones start value. 0x10 lies
                // inside all three masks in executeBindings (0x13, 0x18 and 0x14), so the next
                // pass refreshes the checkbox and both images.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field holds before
            // the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 2, 5 and 4 select the model, url02 and url01. A value of the wrong type throws
        // ClassCastException. Any other id returns false and stores nothing.
        if (2 == variableId) {
            setMModel((com.st.tc.ui.activity.main.main04.tcLife.tcNew.TcNewDModel) variable);
        }
        else if (5 == variableId) {
            setUrl02((String) variable);
        }
        else if (4 == variableId) {
            setUrl01((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMModel(@Nullable com.st.tc.ui.activity.main.main04.tcLife.tcNew.TcNewDModel mModel) {
        // The field is written before the flag, so the next pass reads the new model. Bit 0x2 is
        // only in mask 0x13, so only the checkbox and its LiveData registration are redone.
        this.mMModel = mModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setUrl02(@Nullable String url02) {
        // Bit 0x4 is only in mask 0x14: 0x4 & 0x13 = 0 and 0x4 & 0x18 = 0, but 0x4 & 0x14 = 0x4,
        // so only image02 reloads.
        this.mUrl02 = url02;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUrl01(@Nullable String url01) {
        // Bit 0x8 is only in mask 0x18: 0x8 & 0x13 = 0 and 0x8 & 0x14 = 0, so only image01
        // reloads.
        this.mUrl01 = url01;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the check LiveData registered in executeBindings, is observed. Any
        // other slot returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeMModelCheck((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMModelCheck(androidx.lifecycle.MutableLiveData<java.lang.Boolean> MModelCheck, int fieldId) {
        // A change with fieldId 0 sets bit 0x1, which is in mask 0x13. The method then returns
        // true so a rebind follows; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing happen in one locked step. A setter that runs during the pass then
        // sets fresh bits for the following pass, and its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.st.tc.ui.activity.main.main04.tcLife.tcNew.TcNewDModel mModel = mMModel;
        java.lang.String mUrl02 = this.mUrl02;
        java.lang.String mUrl01 = this.mUrl01;
        // The default false is kept when the model or its LiveData is null. safeUnbox also turns a
        // null LiveData value into false.
        java.lang.Boolean mModelCheck = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> mModelCheck1 = null;

        if ((dirtyFlags & 0x13L) != 0) {



                if (mModel != null) {
                    // read mModel.check
                    mModelCheck1 = mModel.getCheck();
                }
                // Runs even when mModelCheck1 is null. That removes the observer left on a
                // previous model's LiveData, so a replaced model no longer marks this binding
                // dirty.
                updateLiveDataRegistration(0, mModelCheck1);


                if (mModelCheck1 != null) {
                    // read mModel.check.getValue()
                    mModelCheck = mModelCheck1.getValue();
                }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // The checkbox follows the check value whenever that value, the model or the
            // invalidate bit changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, androidx.databinding.ViewDataBinding.safeUnbox(mModelCheck));
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // image01 gets url01 as stored, with null for each of the four remaining arguments.
            StImageExtendKt.showImage(this.image01, mUrl01, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType) null, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            StImageExtendKt.showImage(this.image02, mUrl02, (java.lang.Integer) null, (java.lang.Integer) null, (android.widget.ImageView.ScaleType) null, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mModel.check
        flag 1 (0x2L): mModel
        flag 2 (0x4L): mUrl02
        flag 3 (0x8L): mUrl01
    flag mapping end*/
}
