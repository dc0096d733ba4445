/*
 * Builds the star-layout binding by scanning the inflated tree once into a 56-slot array and
 * passing those views to the base constructor in field order. It also routes variable id 3 to
 * setUrl and keeps a dirty-flag word that the data binding library checks before rebinding. A
 * rebind only clears the flags, because no expression in this layout writes to a view. The
 * constructor maps the views, clears the tags, tags the root and then invalidates, in that order.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public class ActivityNewStarBindingImpl extends ActivityNewStarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each row takes eight consecutive slots: smallLayout0N first, then smallN1 to smallN6,
        // then big0N. Row 1 spans slots 3 to 10, row 2 spans 11 to 18, and so on up to row 6 at 43
        // to 50. Slots 51 to 55 hold the remaining views. Slots 0 and 1 are not listed, so their
        // views are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mLoadLayout, 2);
        sViewsWithIds.put(R.id.smallLayout01, 3);
        sViewsWithIds.put(R.id.small11, 4);
        sViewsWithIds.put(R.id.small12, 5);
        sViewsWithIds.put(R.id.small13, 6);
        sViewsWithIds.put(R.id.small14, 7);
        sViewsWithIds.put(R.id.small15, 8);
        sViewsWithIds.put(R.id.small16, 9);
        sViewsWithIds.put(R.id.big01, 10);
        sViewsWithIds.put(R.id.smallLayout02, 11);
        sViewsWithIds.put(R.id.small21, 12);
        sViewsWithIds.put(R.id.small22, 13);
        sViewsWithIds.put(R.id.small23, 14);
        sViewsWithIds.put(R.id.small24, 15);
        sViewsWithIds.put(R.id.small25, 16);
        sViewsWithIds.put(R.id.small26, 17);
        sViewsWithIds.put(R.id.big02, 18);
        sViewsWithIds.put(R.id.smallLayout03, 19);
        sViewsWithIds.put(R.id.small31, 20);
        sViewsWithIds.put(R.id.small32, 21);
        sViewsWithIds.put(R.id.small33, 22);
        sViewsWithIds.put(R.id.small34, 23);
        sViewsWithIds.put(R.id.small35, 24);
        sViewsWithIds.put(R.id.small36, 25);
        sViewsWithIds.put(R.id.big03, 26);
        sViewsWithIds.put(R.id.smallLayout04, 27);
        sViewsWithIds.put(R.id.small41, 28);
        sViewsWithIds.put(R.id.small42, 29);
        sViewsWithIds.put(R.id.small43, 30);
        sViewsWithIds.put(R.id.small44, 31);
        sViewsWithIds.put(R.id.small45, 32);
        sViewsWithIds.put(R.id.small46, 33);
        sViewsWithIds.put(R.id.big04, 34);
        sViewsWithIds.put(R.id.smallLayout05, 35);
        sViewsWithIds.put(R.id.small51, 36);
        sViewsWithIds.put(R.id.small52, 37);
        sViewsWithIds.put(R.id.small53, 38);
        sViewsWithIds.put(R.id.small54, 39);
        sViewsWithIds.put(R.id.small55, 40);
        sViewsWithIds.put(R.id.small56, 41);
        sViewsWithIds.put(R.id.big05, 42);
        sViewsWithIds.put(R.id.smallLayout06, 43);
        sViewsWithIds.put(R.id.small61, 44);
        sViewsWithIds.put(R.id.small62, 45);
        sViewsWithIds.put(R.id.small63, 46);
        sViewsWithIds.put(R.id.small64, 47);
        sViewsWithIds.put(R.id.small65, 48);
        sViewsWithIds.put(R.id.small66, 49);
        sViewsWithIds.put(R.id.big06, 50);
        sViewsWithIds.put(R.id.addView, 51);
        sViewsWithIds.put(R.id.clickLeft, 52);
        sViewsWithIds.put(R.id.num, 53);
        sViewsWithIds.put(R.id.clickRight, 54);
        sViewsWithIds.put(R.id.clickWin, 55);
    }
    /**
     * Slot 0 holds the layout's root and slot 1 an inner LinearLayout. Neither is exposed as a
     * public field; they are kept so their tags can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNewStarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 56 is one past the highest slot, 55 for clickWin, so slots 0 to 55 all fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    private ActivityNewStarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base class's alphabetical parameters, so slot numbers jump. For
        // example, big01 is the second argument but reads slot 10, and smallLayout01 is third from
        // last and reads slot 3. Each cast checks the type, so editing the slot table without
        // changing this list throws ClassCastException, or binds the wrong view silently when the
        // types match.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[51]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[52]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
            , (android.widget.RelativeLayout) bindings[55]
            , (com.st.library.view.StLoadLayout) bindings[2]
            , (android.widget.TextView) bindings[53]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[43]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // These tags only served mapBindings in finding the views, so they are cleared once the
        // views are stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind call on it returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending; hasPendingBindings stays true until
                // executeBindings sets the flags back to 0.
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
        // Only variable id 3 is accepted, and the value is cast to String, so a non-String value
        // for that id throws ClassCastException. Any other id leaves variableSet false, which
        // tells the caller this layout has no such variable.
        if (3 == variableId) {
            setUrl((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl(@Nullable java.lang.String Url) {
        // Stores the value for getUrl in the base class; nothing else in this class reads mUrl.
        this.mUrl = Url;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, which matches the local field count of 0 given to
        // the base constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the same lock used by invalidateAll and
            // hasPendingBindings, so a pending check never sees a half-finished update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
