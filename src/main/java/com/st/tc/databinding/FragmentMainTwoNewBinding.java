/*
 * Exposes fragment_main_two_new's banner, refresh layout and two recycler views as public final
 * fields, and builds bindings for that layout. The inflate overloads that take no component use
 * DataBindingUtil's default one and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_two_new. bind wraps an already
 * inflated view through ViewDataBinding.bind and casts the result. No variables are declared, so
 * the class holds only views.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.tc.R;

public abstract class FragmentMainTwoNewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView goodRecyclerView;

  @NonNull
  public final ConvenientBanner mBanner;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  /**
   * Parameters are in field-name order, so the subclass passes goodRecyclerView (slot 6) first and
   * tabRecyclerView (slot 3) last.
   */
  protected FragmentMainTwoNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView goodRecyclerView, ConvenientBanner mBanner, SmartRefreshLayout springView,
      RecyclerView tabRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodRecyclerView = goodRecyclerView;
    this.mBanner = mBanner;
    this.springView = springView;
    this.tabRecyclerView = tabRecyclerView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call with a parent ends here; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMainTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTwoNewBinding>inflateInternal(inflater, R.layout.fragment_main_two_new, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment.
   */
  @NonNull
  public static FragmentMainTwoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTwoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTwoNewBinding>inflateInternal(inflater, R.layout.fragment_main_two_new, null, false, component);
  }

  /**
   * For a view already inflated from fragment_main_two_new.
   */
  public static FragmentMainTwoNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime returning the binding type registered for
   * R.layout.fragment_main_two_new.
   */
  @Deprecated
  public static FragmentMainTwoNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainTwoNewBinding)bind(component, view, R.layout.fragment_main_two_new);
  }
}
