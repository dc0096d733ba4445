/*
 * Holds direct references to the RecyclerView and TextView of the item_main02 layout, and offers
 * static ways to either inflate that layout or attach to a view already inflated from it. Every
 * path ends in ViewDataBinding.inflateInternal or the base bind call with R.layout.item_main02.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() first. A
 * subclass locates both views and passes them into the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.st.tc.R;

public abstract class ItemMain02Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stText;

  /**
   * The two views must already be found in the inflated tree. _localFieldCount is how many
   * observable fields the base class tracks, and the subclass passes zero.
   */
  protected ItemMain02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView stText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.stText = stText;
  }

  @NonNull
  public static ItemMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the parent for the inflated tree, and the tree is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  @Deprecated
  public static ItemMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMain02Binding>inflateInternal(inflater, R.layout.item_main02, root, attachToRoot, component);
  }

  /**
   * Passes no parent and false for attaching, so the returned root view stands alone until a
   * caller adds it somewhere.
   */
  @NonNull
  public static ItemMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMain02Binding>inflateInternal(inflater, R.layout.item_main02, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_main02 instead of inflating a new one.
   */
  public static ItemMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMain02Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMain02Binding)bind(component, view, R.layout.item_main02);
  }
}
