/*
 * Typed binding for the activity_get_con layout. It exposes six views found by id (a load layout,
 * a refresh container wrapping a list, two text views and a clickable row) and a bindable url
 * String. setUrl is left abstract for the implementing class, while getUrl reads the shared mUrl
 * field. The static inflate and bind overloads fill in the default component when none is given
 * and route to ViewDataBinding with this layout's resource id.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;

public abstract class ActivityGetConBinding extends ViewDataBinding {
  public final LinearLayout doIt;

  public final StLoadLayout mLoadLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout springView;

  public final TextView text01;

  public final TextView text02;

  /**
   * Null until setUrl runs; the implementing class writes it and getUrl returns the last value
   * written.
   */
  @Bindable
  protected String mUrl;

  protected ActivityGetConBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout doIt, StLoadLayout mLoadLayout, RecyclerView recyclerView,
      SmartRefreshLayout springView, TextView text01, TextView text02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doIt = doIt;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.text01 = text01;
    this.text02 = text02;
  }

  /**
   * Also reached through setVariable when a caller sets the url variable by id.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityGetConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent is passed through unchanged; with attachToRoot false it is used only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGetConBinding>inflateInternal(inflater, com.st.tc.R.layout.activity_get_con, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGetConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGetConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout parameters come from the layout file alone, and the
    // caller must attach the view.
    return ViewDataBinding.<ActivityGetConBinding>inflateInternal(inflater, com.st.tc.R.layout.activity_get_con, null, false, component);
  }

  public static ActivityGetConBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGetConBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a binding already stored on the view or creates one; the cast assumes the view was
    // inflated from activity_get_con.
    return (ActivityGetConBinding)bind(component, view, com.st.tc.R.layout.activity_get_con);
  }
}
