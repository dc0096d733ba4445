/*
 * Gives typed access to the item_bank_new1 layout: eight public TextView fields for views with
 * ids, plus one bindable url string. The subclass fills the fields from its mapped view array and
 * implements setUrl. setUrl stores the value that getUrl returns and schedules the image reload.
 * The static inflate and bind overloads route through the variants that take a component to
 * ViewDataBinding, which builds that subclass.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_bank_new1: a credit card: icon (url), bank, holder, bill and pay days, three clicks
 */
public abstract class ItemBankNew1Binding extends ViewDataBinding {
    /**
     * Field names do not match layout ids here: click01 is filled from the view with id add1, and
     * click02 from the view with id add.
     */
    @NonNull
    public final TextView click01;
    @NonNull
    public final TextView click02;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView textAdd;
    @NonNull
    public final TextView time;

    /**
     * Only setUrl in the subclass writes this field; getUrl reads it, and so does the bind pass
     * that loads the image.
     */
    @Bindable
    protected String mUrl;

    protected ItemBankNew1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView click01, TextView click02, TextView leftText, TextView rightText, TextView text01, TextView text02, TextView textAdd, TextView time
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.click01 = click01;
        this.click02 = click02;
        this.leftText = leftText;
        this.rightText = rightText;
        this.text01 = text01;
        this.text02 = text02;
        this.textAdd = textAdd;
        this.time = time;
    }

    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * An implementation must both store the value and set its dirty bit; otherwise the image does
     * not reload until a full invalidate.
     */
    public abstract void setUrl(@Nullable String url);

    @NonNull
    public static ItemBankNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBankNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBankNew1Binding>inflateInternal(inflater, R.layout.item_bank_new1, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBankNew1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBankNew1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the view returns detached and without parent layout
        // params.
        return ViewDataBinding.<ItemBankNew1Binding>inflateInternal(inflater, R.layout.item_bank_new1, null, false, component);
    }
    public static ItemBankNew1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBankNew1Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBankNew1Binding)bind(component, view, R.layout.item_bank_new1);
    }
}
