/*
 * Typed view holder for the item_bank_new3 layout. It exposes eight views as final fields and one
 * bindable url string that a subclass turns into an image load. Callers get an instance from a
 * static inflate method, which inflates the layout and binds it, or from bind, which wraps a view
 * that is already inflated. The overloads without a component fetch the default one from
 * DataBindingUtil and delegate to the deprecated overloads.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemBankNew3Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final TextView cardNo;

  @NonNull
  public final TextView click01;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView stType;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text02;

  @NonNull
  public final TextView text04;

  /**
   * Written only by the subclass in setUrl and read back unchanged by getUrl; null until the first
   * setUrl.
   */
  @Bindable
  protected String mUrl;

  /**
   * The subclass passes views it has already looked up, in exactly this parameter order; a
   * mismatch there would put the wrong view in a field.
   */
  protected ItemBankNew3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardLayout, TextView cardNo, TextView click01, AppCompatImageView image,
      TextView stType, TextView text01, TextView text02, TextView text04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.cardNo = cardNo;
    this.click01 = click01;
    this.image = image;
    this.stType = stType;
    this.text01 = text01;
    this.text02 = text02;
    this.text04 = text04;
  }

  /**
   * Abstract so the subclass can store the value, mark it dirty and schedule the rebind that
   * redraws image.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemBankNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankNew3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_bank_new3 into root, attaching it only when
    // attachToRoot is true, and returns the binding built for that layout.
    return ViewDataBinding.<ItemBankNew3Binding>inflateInternal(inflater, R.layout.item_bank_new3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBankNew3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBankNew3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false inflates the view unattached and without parent layout params.
    return ViewDataBinding.<ItemBankNew3Binding>inflateInternal(inflater, R.layout.item_bank_new3, null, false, component);
  }

  public static ItemBankNew3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBankNew3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_bank_new3.
    return (ItemBankNew3Binding)bind(component, view, R.layout.item_bank_new3);
  }
}
