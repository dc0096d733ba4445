/*
 * Typed view holder for the item_bankc layout, whose root is a RelativeLayout. It offers eight
 * views as final fields and one bindable url that a subclass loads into image. Instances come from
 * the static inflate methods, which inflate and bind in one step, or from bind for an already
 * inflated view. The component-less overloads pull the default component from DataBindingUtil and
 * forward to the deprecated ones.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemBankcBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView st;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text04;

  @NonNull
  public final TextView text05;

  @NonNull
  public final TextView textBg;

  /**
   * Set only by the subclass's setUrl and returned unchanged by getUrl; null before the first set.
   */
  @Bindable
  protected String mUrl;

  /**
   * Parameter order must match the order in which the subclass casts its bindings array, or fields
   * receive the wrong views.
   */
  protected ItemBankcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cardLayout, AppCompatImageView image, TextView st, TextView text01,
      TextView text02, TextView text04, TextView text05, TextView textBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.image = image;
    this.st = st;
    this.text01 = text01;
    this.text02 = text02;
    this.text04 = text04;
    this.text05 = text05;
    this.textBg = textBg;
  }

  /**
   * Abstract so the subclass can record the value and schedule a rebind of image.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemBankcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_bankc, attaching it to root only when attachToRoot is true, and
    // returns the binding made for it.
    return ViewDataBinding.<ItemBankcBinding>inflateInternal(inflater, R.layout.item_bankc, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankcBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ItemBankcBinding>inflateInternal(inflater, R.layout.item_bankc, null, false, component);
  }

  public static ItemBankcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to an item_bankc inflation.
    return (ItemBankcBinding)bind(component, view, R.layout.item_bankc);
  }
}
