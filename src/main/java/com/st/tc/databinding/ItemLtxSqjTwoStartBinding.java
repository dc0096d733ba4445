/*
 * Exposes one TextView, st01, from the item_ltx_sqj_two_start layout, plus a bindable String, url,
 * that the concrete subclass shows as the item's picture. getUrl returns the stored field. setUrl
 * is abstract, so the subclass can flag the change and schedule a rebind. The static inflate and
 * bind overloads pass R.layout.item_ltx_sqj_two_start to ViewDataBinding, supplying the default
 * component when the caller gives none.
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
 * Binding for item_ltx_sqj_two_start: a goods kind: picture (url), name
 */
public abstract class ItemLtxSqjTwoStartBinding extends ViewDataBinding {
    @NonNull
    public final TextView st01;

    @Bindable
    protected String mUrl;

    /**
     * Only the generated subclass calls this, passing the single TextView found in the layout.
     */
    protected ItemLtxSqjTwoStartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView st01
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.st01 = st01;
    }

    /**
     * Returns the last value given to setUrl or setVariable, or null before either, and has no
     * side effects.
     */
    @Nullable
    public String getUrl() {
        return mUrl;
    }

    /**
     * Implementations must update mUrl and request a rebind. Storing the value alone would leave
     * the image unchanged.
     */
    public abstract void setUrl(@Nullable String url);

    /**
     * With attachToRoot false, root contributes layout params only.
     */
    @NonNull
    public static ItemLtxSqjTwoStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLtxSqjTwoStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLtxSqjTwoStartBinding>inflateInternal(inflater, R.layout.item_ltx_sqj_two_start, root, attachToRoot, component);
    }
    @NonNull
    public static ItemLtxSqjTwoStartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemLtxSqjTwoStartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLtxSqjTwoStartBinding>inflateInternal(inflater, R.layout.item_ltx_sqj_two_start, null, false, component);
    }
    public static ItemLtxSqjTwoStartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemLtxSqjTwoStartBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLtxSqjTwoStartBinding)bind(component, view, R.layout.item_ltx_sqj_two_start);
    }
}
