/*
 * Typed holder for a number picker row whose three parts are all TextViews: imageMinus, textNumber
 * and imagePlus. The static inflate overloads lead to inflateInternal with
 * R.layout.item_number_picker, and the bind overloads wrap an already inflated view of that
 * layout. Overloads without a component insert DataBindingUtil.getDefaultComponent(). No variable
 * is bound, so caller code must write the number text and handle clicks.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for item_number_picker: minus, number, plus (SimpleNumberPicker looks them up by id)
 */
public abstract class ItemNumberPickerBinding extends ViewDataBinding {
    /**
     * Although named as images, imageMinus and imagePlus are TextViews, so text and click handling
     * are what callers can use without casting.
     */
    @NonNull
    public final TextView imageMinus;
    @NonNull
    public final TextView imagePlus;
    @NonNull
    public final TextView textNumber;

    /**
     * Called by the implementation with the three views in this parameter order, which differs
     * from their slot order in the layout.
     */
    protected ItemNumberPickerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView imageMinus, TextView imagePlus, TextView textNumber
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageMinus = imageMinus;
        this.imagePlus = imagePlus;
        this.textNumber = textNumber;
    }

    @NonNull
    public static ItemNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Forwards with the default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // root provides layout params. The picker is added to it only when attachToRoot is true.
        return ViewDataBinding.<ItemNumberPickerBinding>inflateInternal(inflater, R.layout.item_number_picker, root, attachToRoot, component);
    }
    @NonNull
    public static ItemNumberPickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemNumberPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root lacks parent layout params until a container
        // adds it.
        return ViewDataBinding.<ItemNumberPickerBinding>inflateInternal(inflater, R.layout.item_number_picker, null, false, component);
    }
    public static ItemNumberPickerBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemNumberPickerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding class, and the cast assumes it is this one.
        return (ItemNumberPickerBinding)bind(component, view, R.layout.item_number_picker);
    }
}
