/*
 * Gives typed access to the views of the activity_profit1 layout through thirteen final fields,
 * filled once by the protected constructor; there are no bindable variables. The static inflate
 * and bind methods hand the layout resource to the data binding library, which builds the concrete
 * binding, and callers then reach views through the fields.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityProfit1Binding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView click01;

  @NonNull
  public final TextView click02;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView orderDetail;

  @NonNull
  public final TextView stClick01;

  @NonNull
  public final TextView stClick02;

  @NonNull
  public final TextView stClick03;

  @NonNull
  public final TextView stClick04;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  /**
   * Each view argument goes unchanged into the field of the same name. Parameters are ordered
   * alphabetically by field name, and since twelve of them are TextViews, a caller passing them in
   * another order would swap views without any cast failing.
   */
  protected ActivityProfit1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, TextView click01, TextView click02, StLoadLayout mLoadLayout,
      TextView orderDetail, TextView stClick01, TextView stClick02, TextView stClick03,
      TextView stClick04, TextView text01, TextView text02, TextView text03, TextView text04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.click01 = click01;
    this.click02 = click02;
    this.mLoadLayout = mLoadLayout;
    this.orderDetail = orderDetail;
    this.stClick01 = stClick01;
    this.stClick02 = stClick02;
    this.stClick03 = stClick03;
    this.stClick04 = stClick04;
    this.text01 = text01;
    this.text02 = text02;
    this.text03 = text03;
    this.text04 = text04;
  }

  /**
   * Uses the library's default binding component. With attachToRoot true the inflated layout is
   * added to root; with false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityProfit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component; inflateInternal inflates R.layout.activity_profit1 and returns
   * the binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static ActivityProfit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfit1Binding>inflateInternal(inflater, R.layout.activity_profit1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * left detached.
   */
  @NonNull
  public static ActivityProfit1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProfit1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProfit1Binding>inflateInternal(inflater, R.layout.activity_profit1, null, false, component);
  }

  /**
   * Binds an already inflated view with the default component; the view must be the root of
   * activity_profit1, since that layout id drives the lookup.
   */
  public static ActivityProfit1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfit1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from this layout.
    return (ActivityProfit1Binding)bind(component, view, R.layout.activity_profit1);
  }
}
