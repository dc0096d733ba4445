/*
 * Declares the typed view fields for the activity_score layout: a SearchView, a tab list, a
 * refreshable goods list and the loading layout. It also provides the static entry points to
 * inflate or bind them. Every overload passes R.layout.activity_score to ViewDataBinding, and the
 * library supplies the concrete subclass.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityScoreBinding extends ViewDataBinding {
  /**
   * goodRecyclerView and tabRecyclerView are both RecyclerViews, so only their names tell them
   * apart; subclasses must pass them in the right order.
   */
  @NonNull
  public final RecyclerView goodRecyclerView;

  @NonNull
  public final StLoadLayout mLoadLayout;

  /**
   * This is the AndroidX appcompat SearchView, not the framework android.widget.SearchView, so
   * callers must use the appcompat API.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * Parameter order is goodRecyclerView, mLoadLayout, searchView, springView, tabRecyclerView;
   * each is stored once into its final field.
   */
  protected ActivityScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView goodRecyclerView, StLoadLayout mLoadLayout, SearchView searchView, SmartRefreshLayout springView, RecyclerView tabRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodRecyclerView = goodRecyclerView;
    this.mLoadLayout = mLoadLayout;
    this.searchView = searchView;
    this.springView = springView;
    this.tabRecyclerView = tabRecyclerView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the tree to root only when attachToRoot is true; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the returned root is detached.
    return ViewDataBinding.<ActivityScoreBinding>inflateInternal(inflater, R.layout.activity_score, null, false, component);
  }

  public static ActivityScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's binding was made for activity_score.
    return (ActivityScoreBinding)bind(component, view, R.layout.activity_score);
  }
}
