/*
 * Declares typed view handles and a url variable for the activity_ping_detail layout, with static
 * factories that inflate that layout or wrap a view already inflated from it. Each factory funnels
 * into ViewDataBinding.inflateInternal or bind with R.layout.activity_ping_detail, and the binding
 * library returns a concrete subclass that fills the final fields through the protected
 * constructor. The url value lives in mUrl: subclasses implement setUrl, and getUrl reads the
 * field back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityPingDetailBinding extends ViewDataBinding {
  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView text01;

  @Bindable
  protected String mUrl;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Each view argument
   * must already have the declared type when it is passed in.
   */
  protected ActivityPingDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StLoadLayout mLoadLayout, RecyclerView recyclerView, SmartRefreshLayout springView,
      TextView text01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.springView = springView;
    this.text01 = text01;
  }

  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityPingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent from DataBindingUtil, which is null when
    // none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: when attachToRoot is true, the inflated
    // view is added to root.
    return ViewDataBinding.<ActivityPingDetailBinding>inflateInternal(inflater, R.layout.activity_ping_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so there is no parent from which LayoutInflater could
    // generate layout params for the root.
    return ViewDataBinding.<ActivityPingDetailBinding>inflateInternal(inflater, R.layout.activity_ping_detail, null, false, component);
  }

  public static ActivityPingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding library which concrete binding to build for view. The cast
    // relies on that binding being an ActivityPingDetailBinding.
    return (ActivityPingDetailBinding)bind(component, view, R.layout.activity_ping_detail);
  }
}
