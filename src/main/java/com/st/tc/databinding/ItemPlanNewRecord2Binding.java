/*
 * Binds item_plan_new_record2, whose single TextView with an id is exposed as a final field. The
 * inflate overloads create the layout, with or without a parent, and bind attaches to an existing
 * one, all through the same layout id. The subclass finds the view and passes it to the protected
 * constructor.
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
 * Binding for item_plan_new_record2: a step detail line (looked up by id)
 */
public abstract class ItemPlanNewRecord2Binding extends ViewDataBinding {
    /**
     * Set once by the subclass; never null for a view inflated from this layout.
     */
    @NonNull
    public final TextView stNew05;

    /**
     * Only the subclass calls this, with the one view it found and a local field count of 0.
     */
    protected ItemPlanNewRecord2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView stNew05
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stNew05 = stNew05;
    }

    /**
     * With a non-null root and attachToRoot false, root shapes only the layout parameters.
     */
    @NonNull
    public static ItemPlanNewRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanNewRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPlanNewRecord2Binding>inflateInternal(inflater, R.layout.item_plan_new_record2, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent using the default component; the caller places the root.
     */
    @NonNull
    public static ItemPlanNewRecord2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemPlanNewRecord2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPlanNewRecord2Binding>inflateInternal(inflater, R.layout.item_plan_new_record2, null, false, component);
    }
    /**
     * Reuses an already inflated item_plan_new_record2 view instead of inflating it again.
     */
    public static ItemPlanNewRecord2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPlanNewRecord2Binding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPlanNewRecord2Binding)bind(component, view, R.layout.item_plan_new_record2);
    }
}
