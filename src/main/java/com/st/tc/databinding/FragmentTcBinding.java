/*
 * Gives typed access to five views of the fragment_tc layout, among them the add RelativeLayout
 * and the root LinearLayout, and builds bindings for it. Overloads without a component pass
 * DataBindingUtil's default one to the deprecated overloads. Those overloads call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_tc. The subclass
 * supplies the views already found, so the final fields are set once at construction.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class FragmentTcBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout add;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike most layouts here, the root view has an id, so it is exposed as this field.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout springView;

  /**
   * Views arrive already cast by the subclass, in field order. _localFieldCount is forwarded, and
   * the subclass gives 0.
   */
  protected FragmentTcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout add, StLoadLayout mLoadLayout, RecyclerView recyclerView, LinearLayout root,
      SmartRefreshLayout springView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.mLoadLayout = mLoadLayout;
    this.recyclerView = recyclerView;
    this.root = root;
    this.springView = springView;
  }

  @NonNull
  public static FragmentTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the inflated tree to root. False uses root only for layout
    // parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentTcBinding>inflateInternal(inflater, R.layout.fragment_tc, root, attachToParent, component);
  }

  @NonNull
  public static FragmentTcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout parameters.
    return ViewDataBinding.<FragmentTcBinding>inflateInternal(inflater, R.layout.fragment_tc, null, false, component);
  }

  @NonNull
  public static FragmentTcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTcBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_tc, whose layout id picks the binding class.
    return (FragmentTcBinding)bind(component, view, R.layout.fragment_tc);
  }
}
