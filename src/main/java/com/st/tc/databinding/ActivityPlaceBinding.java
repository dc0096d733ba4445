/*
 * Exposes typed handles for the activity_place layout's load layout, RecyclerView and root
 * LinearLayout, plus a url variable stored in mUrl. Static factories inflate that layout or bind
 * an existing view, all passing R.layout.activity_place to ViewDataBinding, which returns a
 * concrete subclass. That subclass implements setUrl and supplies the views to the protected
 * constructor.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityPlaceBinding extends ViewDataBinding {
  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed handle for the layout's root LinearLayout. It is a separate field from the _root View
   * that the constructor passes to ViewDataBinding.
   */
  @NonNull
  public final LinearLayout root;

  @Bindable
  protected String mUrl;

  /**
   * Stores the views, already cast by the subclass, in the final fields. _localFieldCount is how
   * many observable fields are tracked.
   */
  protected ActivityPlaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StLoadLayout mLoadLayout, RecyclerView recyclerView, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which is null when none is configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityPlaceBinding>inflateInternal(inflater, R.layout.activity_place, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityPlaceBinding>inflateInternal(inflater, R.layout.activity_place, null, false, component);
  }

  public static ActivityPlaceBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_place, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the concrete binding for view. The cast relies on it being an
    // ActivityPlaceBinding.
    return (ActivityPlaceBinding)bind(component, view, R.layout.activity_place);
  }
}
