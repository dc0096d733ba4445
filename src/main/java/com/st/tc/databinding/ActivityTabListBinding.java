/*
 * Abstract binding for the activity_tab_list layout, holding final references to its tab strip,
 * its pager and its LinearLayout root. Static factories either inflate that layout or wrap a view
 * already inflated from it. Each factory without a component argument fills in DataBindingUtil's
 * default component and delegates to its deprecated twin. That twin calls into ViewDataBinding
 * with the layout id and casts the result to this type.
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

public abstract class ActivityTabListBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ViewPager tabPager;
    /**
     * Subclasses pass in the views they found in the inflated tree. _localFieldCount is the number
     * of observable-field slots the base class sets up.
     */
    protected ActivityTabListBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * With attachToRoot true, the inflated tree is added to root. With false, root only supplies
     * layout parameters, and a null root supplies none.
     */
    @NonNull
    public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for R.layout.activity_tab_list is a subclass
        // of this type.
        return (ActivityTabListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the root's layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTabListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTabListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_tab_list, null, false, component);
    }
    /**
     * Wraps a view already inflated from activity_tab_list instead of inflating a new tree.
     */
    @NonNull
    public static ActivityTabListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTabListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTabListBinding)bind(component, view, R.layout.activity_tab_list);
    }
}
