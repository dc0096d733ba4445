/*
 * Typed holder for a row with one text view and one image. Every static factory leads to
 * inflateInternal or bind with R.layout.item_new_sign. The overloads without a component argument
 * supply DataBindingUtil.getDefaultComponent(), so they all share one default component. inflate
 * creates a new view tree. bind wraps a view already inflated from this layout.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_new_sign: a day of the sign-in week: image, points
 */
public abstract class ItemNewSignBinding extends ViewDataBinding {
    @NonNull
    public final TextView stNum;
    @NonNull
    public final AppCompatImageView viewImage;

    /**
     * Only subclasses call this, after they have located both views. _localFieldCount is the
     * number of observable fields the subclass tracks.
     */
    protected ItemNewSignBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView stNum, AppCompatImageView viewImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stNum = stNum;
        this.viewImage = viewImage;
    }

    @NonNull
    public static ItemNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with the default component, so this overload behaves like the component-taking
        // one given that value.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root only supplies layout params and the row is not added to
        // it.
        return ViewDataBinding.<ItemNewSignBinding>inflateInternal(inflater, R.layout.item_new_sign, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNewSignBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNewSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null, so the returned root has no parent-derived layout params until a
        // container adds it.
        return ViewDataBinding.<ItemNewSignBinding>inflateInternal(inflater, R.layout.item_new_sign, null, false, component);
    }
    public static ItemNewSignBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one. Use it when the row view came
        // from elsewhere, such as an adapter's own inflation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNewSignBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id given here selecting this layout's binding class.
        return (ItemNewSignBinding)bind(component, view, R.layout.item_new_sign);
    }
}
