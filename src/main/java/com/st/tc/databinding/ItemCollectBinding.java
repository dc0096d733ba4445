/*
 * Typed view holder for the item_collect layout. It exposes six views as final fields and one
 * bindable url string, which a concrete subclass supplies through setUrl. Callers obtain it from a
 * static inflate method, which inflates and binds in one step, or from bind, which wraps an
 * inflated view. Overloads without a component take DataBindingUtil's default and delegate to the
 * deprecated ones.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemCollectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView stText01;

  @NonNull
  public final TextView stText02;

  /**
   * Assigned only through the subclass's setUrl and returned as is by getUrl; null until set.
   */
  @Bindable
  protected String mUrl;

  /**
   * Views must arrive in this parameter order, matching the casts the subclass makes.
   */
  protected ItemCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView name, TextView nameType, TextView price, TextView stText01,
      TextView stText02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.nameType = nameType;
    this.price = price;
    this.stText01 = stText01;
    this.stText02 = stText02;
  }

  /**
   * Left abstract so the subclass decides how a new url is stored and applied.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_collect into root, attaching only when attachToRoot is true.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment.
    return ViewDataBinding.<ItemCollectBinding>inflateInternal(inflater, R.layout.item_collect, null, false, component);
  }

  public static ItemCollectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_collect.
    return (ItemCollectBinding)bind(component, view, R.layout.item_collect);
  }
}
