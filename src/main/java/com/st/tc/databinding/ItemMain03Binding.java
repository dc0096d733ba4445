/*
 * Binding for the item_main03 layout that exposes seven of its views: a RoundedImageView, five
 * TextViews and the LinearLayout named root. Callers get an instance through inflate, which builds
 * the view tree from R.layout.item_main03, or through bind, which wraps a tree already built from
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent(). A subclass resolves
 * each view and hands it to the protected constructor, after which the fields never change.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.st.tc.R;

public abstract class ItemMain03Binding extends ViewDataBinding {
  @NonNull
  public final TextView clickBtn;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  /**
   * Refers to a view of the layout, distinct from the root parameter that the static inflate
   * methods take as a parent.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView stText01;

  @NonNull
  public final TextView stText02;

  /**
   * Parameters follow the field names in alphabetical order, which differs from the slot order the
   * subclass uses, so arguments must be matched to this list and not to slot numbers.
   */
  protected ItemMain03Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickBtn, RoundedImageView image, TextView price, TextView price1,
      LinearLayout root, TextView stText01, TextView stText02) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickBtn = clickBtn;
    this.image = image;
    this.price = price;
    this.price1 = price1;
    this.root = root;
    this.stText01 = stText01;
    this.stText02 = stText02;
  }

  @NonNull
  public static ItemMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as the parent for layout parameters and receives the inflated tree only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemMain03Binding>inflateInternal(inflater, R.layout.item_main03, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the returned tree is detached.
    return ViewDataBinding.<ItemMain03Binding>inflateInternal(inflater, R.layout.item_main03, null, false, component);
  }

  public static ItemMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMain03Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMain03Binding)bind(component, view, R.layout.item_main03);
  }
}
