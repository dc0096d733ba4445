/*
 * Exposes fragment_main_two's load layout, two recycler views and refresh layout as public final
 * fields, and creates bindings for that layout. The inflate overloads that take no component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.fragment_main_two. bind wraps an existing view
 * through ViewDataBinding.bind and casts the result. The layout has no variables, so the class
 * holds only views.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class FragmentMainTwoBinding extends ViewDataBinding {
  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerViewEnd;

  @NonNull
  public final RecyclerView recyclerViewStart;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Parameters are in field-name order, so the subclass passes recyclerViewEnd before
   * recyclerViewStart even though their slots are 6 and 4.
   */
  protected FragmentMainTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StLoadLayout mLoadLayout, RecyclerView recyclerViewEnd, RecyclerView recyclerViewStart,
      SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.recyclerViewEnd = recyclerViewEnd;
    this.recyclerViewStart = recyclerViewStart;
    this.springView = springView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call with a parent ends here; the component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTwoBinding>inflateInternal(inflater, R.layout.fragment_main_two, root, attachToRoot, component);
  }

  /**
   * Uses no parent and no attachment.
   */
  @NonNull
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMainTwoBinding>inflateInternal(inflater, R.layout.fragment_main_two, null, false, component);
  }

  /**
   * For a view already inflated from fragment_main_two, using the default component.
   */
  public static FragmentMainTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime returning the binding type registered for
   * R.layout.fragment_main_two.
   */
  @Deprecated
  public static FragmentMainTwoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainTwoBinding)bind(component, view, R.layout.fragment_main_two);
  }
}
