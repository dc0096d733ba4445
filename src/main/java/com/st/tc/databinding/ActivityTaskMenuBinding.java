/*
 * Abstract binding for the activity_task_menu layout, exposing its tab strip, its pager and its
 * LinearLayout root as final fields. Static factories inflate that layout or wrap an already
 * inflated view. The overloads without a component argument forward DataBindingUtil's default
 * component to their deprecated counterparts. Those counterparts call ViewDataBinding with
 * R.layout.activity_task_menu and cast the result to this type.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.st.tc.R;

public abstract class ActivityTaskMenuBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ViewPager tabPager;
    /**
     * Subclasses hand in the views located in the inflated tree. _localFieldCount fixes how many
     * observable-field slots the base class allocates.
     */
    protected ActivityTaskMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout mTabLayout
        , LinearLayout root
        , ViewPager tabPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabLayout = mTabLayout;
        this.root = root;
        this.tabPager = tabPager;
    }

    /**
     * attachToRoot true adds the inflated tree to root. With false, a non-null root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityTaskMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for this layout id is a subclass of this
        // type.
        return (ActivityTaskMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_menu, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so no container resolves the root's layout parameters.
     */
    @NonNull
    public static ActivityTaskMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTaskMenuBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_menu, null, false, component);
    }
    /**
     * Creates a binding around a view already inflated from activity_task_menu.
     */
    @NonNull
    public static ActivityTaskMenuBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskMenuBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskMenuBinding)bind(component, view, R.layout.activity_task_menu);
    }
}
