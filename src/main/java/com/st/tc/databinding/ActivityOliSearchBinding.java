/*
 * Exposes six views of the activity_oli_search layout as final fields: an image view, an EditText,
 * a StLoadLayout, a RecyclerView, a TextView and a SmartRefreshLayout. It also provides static
 * factories that create the binding. A subclass resolves the views and passes them to the
 * protected constructor in its fixed parameter order. The inflate overloads go through
 * ViewDataBinding.inflateInternal with R.layout.activity_oli_search, and the bind overloads
 * through the superclass bind; overloads without a component use DataBindingUtil's default.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityOliSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backClick;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView searchClick;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Parameters run alphabetically by field name, not by layout position, so callers must match
   * this order exactly.
   */
  protected ActivityOliSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backClick, EditText editSearch, StLoadLayout mLoadLayout, RecyclerView recyclerView, TextView searchClick, SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backClick = backClick;
    this.editSearch = editSearch;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.searchClick = searchClick;
    this.springView = springView;
  }

  @NonNull
  public static ActivityOliSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOliSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<ActivityOliSearchBinding>inflateInternal(inflater, R.layout.activity_oli_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOliSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOliSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent, so the view is returned detached.
    return ViewDataBinding.<ActivityOliSearchBinding>inflateInternal(inflater, R.layout.activity_oli_search, null, false, component);
  }

  public static ActivityOliSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOliSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from activity_oli_search.
    return (ActivityOliSearchBinding)bind(component, view, R.layout.activity_oli_search);
  }
}
