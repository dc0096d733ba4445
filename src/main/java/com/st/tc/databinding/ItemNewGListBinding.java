/*
 * Binding for item_new_g_list exposing ten views: an AppCompatImageView, seven TextViews and two
 * LinearLayouts, stRootView and timeLayout. Instances come from inflate, which builds the tree
 * from R.layout.item_new_g_list, or from bind on an already inflated view. Both routes go through
 * ViewDataBinding and use DataBindingUtil.getDefaultComponent() when no component is given. A
 * subclass looks up the views and passes them to the protected constructor, which stores them in
 * final fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

public abstract class ItemNewGListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameType;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView price1;

  @NonNull
  public final LinearLayout stRootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView time3;

  @NonNull
  public final TextView time4;

  @NonNull
  public final LinearLayout timeLayout;

  /**
   * Parameters follow the field names alphabetically. A subclass must pass views in exactly this
   * order, because a swap of two TextViews would still compile.
   */
  protected ItemNewGListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image, TextView name, TextView nameType, TextView price, TextView price1,
      LinearLayout stRootView, TextView time, TextView time3, TextView time4,
      LinearLayout timeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
    this.nameType = nameType;
    this.price = price;
    this.price1 = price1;
    this.stRootView = stRootView;
    this.time = time;
    this.time3 = time3;
    this.time4 = time4;
    this.timeLayout = timeLayout;
  }

  @NonNull
  public static ItemNewGListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemNewGListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives the parent used during inflation, and attachToRoot decides whether the tree is
    // added to it.
    return ViewDataBinding.<ItemNewGListBinding>inflateInternal(inflater, R.layout.item_new_g_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewGListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static ItemNewGListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewGListBinding>inflateInternal(inflater, R.layout.item_new_g_list, null, false, component);
  }

  public static ItemNewGListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is handed to the base bind together with R.layout.item_new_g_list.
   */
  @Deprecated
  public static ItemNewGListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemNewGListBinding)bind(component, view, R.layout.item_new_g_list);
  }
}
