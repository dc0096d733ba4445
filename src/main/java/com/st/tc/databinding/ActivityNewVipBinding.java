/*
 * Base binding type for activity_new_vip. It holds three of the layout's views as public final
 * fields and has no variables. Its constructor only stores the views that the subclass extracts
 * from the inflated tree. All inflate overloads end in ViewDataBinding.inflateInternal and both
 * bind overloads end in the base bind, always with this layout's id; overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityNewVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clickVip;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final LinearLayout stClick;

  /**
   * Parameters are in field-name order, not slot order, so the subclass passes slots 2, 1 and 3 to
   * match.
   */
  protected ActivityNewVipBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView clickVip, StLoadLayout mLoadLayout, LinearLayout stClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickVip = clickVip;
    this.mLoadLayout = mLoadLayout;
    this.stClick = stClick;
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout params.
    return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is never attached.
    return ViewDataBinding.<ActivityNewVipBinding>inflateInternal(inflater, R.layout.activity_new_vip, null, false, component);
  }

  public static ActivityNewVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding type for this layout id.
    return (ActivityNewVipBinding)bind(component, view, R.layout.activity_new_vip);
  }
}
