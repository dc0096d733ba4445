/*
 * Exposes the views of the item_ding_share layout as final public fields: a rounded image, an
 * inner RelativeLayout, an AppCompat image and four text views. It declares no bindable variables,
 * so callers set content on these views directly. The static inflate and bind methods create or
 * wrap the view tree through ViewDataBinding using R.layout.item_ding_share, with the
 * non-deprecated overloads supplying DataBindingUtil's default component.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;

public abstract class ItemDingShareBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView image;
    @NonNull
    public final RelativeLayout root01;
    @NonNull
    public final TextView shareClick;
    @NonNull
    public final TextView stCode;
    @NonNull
    public final AppCompatImageView stImage;
    @NonNull
    public final TextView stText01;
    @NonNull
    public final TextView stText02;
    /**
     * Parameters follow alphabetical field order (image, root01, shareClick, stCode, stImage,
     * stText01, stText02), not the order of the views on screen. The subclass passes each view
     * from its matching slot.
     */
    protected ItemDingShareBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RoundedImageView image, RelativeLayout root01, TextView shareClick, TextView stCode, AppCompatImageView stImage, TextView stText01, TextView stText02
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.root01 = root01;
        this.shareClick = shareClick;
        this.stCode = stCode;
        this.stImage = stImage;
        this.stText01 = stText01;
        this.stText02 = stText02;
    }

    @NonNull
    public static ItemDingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_ding_share and returns the binding attached to the new
        // root view.
        return ViewDataBinding.<ItemDingShareBinding>inflateInternal(inflater, R.layout.item_ding_share, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDingShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDingShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDingShareBinding>inflateInternal(inflater, R.layout.item_ding_share, null, false, component);
    }
    public static ItemDingShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemDingShareBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an already inflated item_ding_share view; the cast relies on the layout id
        // matching this binding type.
        return (ItemDingShareBinding)bind(component, view, R.layout.item_ding_share);
    }
}
