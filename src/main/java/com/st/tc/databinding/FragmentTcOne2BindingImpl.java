/*
 * Builds the fragment_tc_one2 binding from an inflated view tree. A static table maps eleven view
 * ids to slots 1 to 11, and the public constructor has mapBindings walk the tree into a
 * twelve-slot array. The private constructor casts each slot to its view type and passes them to
 * the parent in field order, keeping the root LinearLayout from slot 0. One dirty bit under the
 * instance lock records a pending rebind.
 */
package com.st.tc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binds fragment_tc_one2. The layout has no expressions, so a bind only clears the dirty flag.
 */
public class FragmentTcOne2BindingImpl extends FragmentTcOne2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its slot in the bindings array; slot numbers must stay
        // unique and below the array size 12 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_img, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.marquee_view_notice, 3);
        sViewsWithIds.put(R.id.huankuan_img, 4);
        sViewsWithIds.put(R.id.shoukuan_img, 5);
        sViewsWithIds.put(R.id.huabei_img, 6);
        sViewsWithIds.put(R.id.yu_e_ll, 7);
        sViewsWithIds.put(R.id.tc_num_tv, 8);
        sViewsWithIds.put(R.id.goodfriends_ll, 9);
        sViewsWithIds.put(R.id.vip_ll, 10);
        sViewsWithIds.put(R.id.new_user_ll, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTcOne2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root at 0 and the views the code reaches.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTcOne2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by number, not in table order. For example, goodfriendsLl, third in the
        // parent's list, comes from slot 9, the slot the table gives to goodfriends_ll. A slot
        // changed in the table must be changed here too.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.sunfusheng.marqueeview.MarqueeView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Slot 0 is the root; the cast requires the layout's root element to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1, so hasPendingBindings returns true until the scheduled
        // executeBindings sets it to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
