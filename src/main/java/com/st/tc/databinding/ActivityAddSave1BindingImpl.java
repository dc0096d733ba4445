/*
 * Builds the concrete binding for the activity_add_save1 layout: it finds seven views by id,
 * passes them to the ActivityAddSave1Binding base and implements its seven variable setters.
 * setVariable dispatches a numeric variable id to the matching typed setter, and each setter
 * stores the value in the base's protected field. invalidateAll sets the dirty flag,
 * executeBindings clears it and hasPendingBindings reads it, each under the instance lock.
 */
package com.st.tc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.st.tc.bean.aNew.BankNameInfo;

public class ActivityAddSave1BindingImpl extends ActivityAddSave1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven ids map to slots 1 to 7; with slot 0 for the root, that gives the array size 8
        // passed to mapBindings below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365034, 1);
        sViewsWithIds.put(2131363875, 2);
        sViewsWithIds.put(2131362111, 3);
        sViewsWithIds.put(2131362354, 4);
        sViewsWithIds.put(2131362353, 5);
        sViewsWithIds.put(2131362360, 6);
        sViewsWithIds.put(2131364452, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAddSave1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddSave1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: slot 3 becomes card, 5 etBankPlace, 4
        // etCard, 6 etPhone, 2 name, 7 sure and 1 visibleLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (com.st.tc.view.card.ContentWithSpaceEditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 7 alone (0x80 is 1 shifted left by 7), replacing the initial all-ones
                // value, and then a rebind is requested.
                mDirtyFlags = 0x80L;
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
        // Maps a numeric id to a typed setter: for example id 4 calls setUrl01 and id 1 calls
        // setBankNameInfo; ids 4 to 9 cover the six URLs. The value is cast to the setter's type,
        // so a wrong type throws ClassCastException, while an id outside 1 and 4 to 9 leaves
        // everything unchanged and returns false.
        if (9 == variableId) {
            setUrl06((String) variable);
        }
        else if (8 == variableId) {
            setUrl05((String) variable);
        }
        else if (1 == variableId) {
            setBankNameInfo((BankNameInfo) variable);
        }
        else if (5 == variableId) {
            setUrl02((String) variable);
        }
        else if (4 == variableId) {
            setUrl01((String) variable);
        }
        else if (7 == variableId) {
            setUrl04((String) variable);
        }
        else if (6 == variableId) {
            setUrl03((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUrl06(@Nullable String Url06) {
        // Stores the value so the base's getUrl06 returns it.
        this.mUrl06 = Url06;
    }

    @Override
    public void setUrl05(@Nullable String Url05) {
        this.mUrl05 = Url05;
    }

    @Override
    public void setBankNameInfo(@Nullable BankNameInfo BankNameInfo) {
        this.mBankNameInfo = BankNameInfo;
    }

    @Override
    public void setUrl02(@Nullable String Url02) {
        this.mUrl02 = Url02;
    }

    @Override
    public void setUrl01(@Nullable String Url01) {
        this.mUrl01 = Url01;
    }

    @Override
    public void setUrl04(@Nullable String Url04) {
        this.mUrl04 = Url04;
    }

    @Override
    public void setUrl03(@Nullable String Url03) {
        this.mUrl03 = Url03;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
