/*
 * Exposes the views of the fragment_main04 layout as public final fields, along with a bindable
 * url string, and builds instances from that layout through static factory methods. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_main04. The bind
 * overloads go through ViewDataBinding.bind with the same layout id, so callers get a subclass
 * instance made by the data binding runtime. That subclass passes the views to the protected
 * constructor and implements setUrl, which writes mUrl; getUrl only reads the field back.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StGridMenuLayout;
import com.st.tc.R;

public abstract class FragmentMain04Binding extends ViewDataBinding {
  @NonNull
  public final TextView allOrder;

  @NonNull
  public final TextView content;

  @NonNull
  public final StGridMenuLayout gridMenu;

  @NonNull
  public final LinearLayout manyMenu;

  @NonNull
  public final LinearLayout manyMenu1;

  @NonNull
  public final LinearLayout manyMenu2;

  @NonNull
  public final RoundedImageView myImage;

  @NonNull
  public final TextView name;

  @NonNull
  public final AppCompatImageView set;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView st01;

  @NonNull
  public final TextView st02;

  @NonNull
  public final TextView st03;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final AppCompatImageView vip;

  @NonNull
  public final AppCompatImageView vipClick;

  @NonNull
  public final AppCompatImageView vipClick01;

  /**
   * Written only by the subclass's setUrl and read by getUrl and by the subclass's
   * executeBindings; it stays null until setUrl is first called.
   */
  @Bindable
  protected String mUrl;

  /**
   * Each view argument is stored unchanged in the field of the same name. _localFieldCount goes to
   * the superclass as the number of observable fields it tracks; the subclass passes 0.
   */
  protected FragmentMain04Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allOrder, TextView content, StGridMenuLayout gridMenu, LinearLayout manyMenu,
      LinearLayout manyMenu1, LinearLayout manyMenu2, RoundedImageView myImage, TextView name,
      AppCompatImageView set, SmartRefreshLayout springView, TextView st01, TextView st02,
      TextView st03, LinearLayout topLayout, AppCompatImageView vip, AppCompatImageView vipClick,
      AppCompatImageView vipClick01) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOrder = allOrder;
    this.content = content;
    this.gridMenu = gridMenu;
    this.manyMenu = manyMenu;
    this.manyMenu1 = manyMenu1;
    this.manyMenu2 = manyMenu2;
    this.myImage = myImage;
    this.name = name;
    this.set = set;
    this.springView = springView;
    this.st01 = st01;
    this.st02 = st02;
    this.st03 = st03;
    this.topLayout = topLayout;
    this.vip = vip;
    this.vipClick = vipClick;
    this.vipClick01 = vipClick01;
  }

  /**
   * The implementation stores the value, marks the url as dirty and schedules a rebind; null is
   * accepted and later reaches the image loader as a null url.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot true the inflated tree is added to
   * root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentMain04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate call with a parent ends here, with an explicit component that may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentMain04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMain04Binding>inflateInternal(inflater, R.layout.fragment_main04, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment by going through the two-argument overload below, so
   * the root view gets no parent layout parameters.
   */
  @NonNull
  public static FragmentMain04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMain04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMain04Binding>inflateInternal(inflater, R.layout.fragment_main04, null, false, component);
  }

  /**
   * For a fragment_main04 view that was inflated elsewhere; it uses the default component.
   */
  public static FragmentMain04Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the runtime returning the binding type registered for
   * R.layout.fragment_main04.
   */
  @Deprecated
  public static FragmentMain04Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMain04Binding)bind(component, view, R.layout.fragment_main04);
  }
}
