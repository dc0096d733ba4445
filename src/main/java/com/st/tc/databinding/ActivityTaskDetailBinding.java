/*
 * Abstract binding for the activity_task_detail layout, giving typed access to its tab strip, its
 * pager, three text views and its LinearLayout root. Static factories inflate that layout or wrap
 * an existing view from it. The overloads without a component argument pass DataBindingUtil's
 * default component to their deprecated counterparts. Those counterparts call ViewDataBinding with
 * R.layout.activity_task_detail and cast the result to this type.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.st.tc.R;

public abstract class ActivityTaskDetailBinding extends ViewDataBinding {
    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ViewPager tabPager;
    @NonNull
    public final TextView text01;
    @NonNull
    public final TextView text02;
    @NonNull
    public final TextView text03;
    /**
     * Called by subclasses with the views found in the inflated tree. _localFieldCount sets how
     * many observable fields the base class tracks.
     */
    protected ActivityTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TabLayout mTabLayout
        , LinearLayout root
        , ViewPager tabPager
        , TextView text01
        , TextView text02
        , TextView text03
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTabLayout = mTabLayout;
        this.root = root;
        this.tabPager = tabPager;
        this.text01 = text01;
        this.text02 = text02;
        this.text03 = text03;
    }

    /**
     * attachToRoot true adds the inflated views to root. With false, root, if given, only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the layout id picks the subclass of this type that was created
        // for activity_task_detail.
        return (ActivityTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_detail, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the root's layout parameters are not resolved against a
     * container.
     */
    @NonNull
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityTaskDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_task_detail, null, false, component);
    }
    /**
     * Builds a binding over a view already inflated from activity_task_detail.
     */
    @NonNull
    public static ActivityTaskDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTaskDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityTaskDetailBinding)bind(component, view, R.layout.activity_task_detail);
    }
}
