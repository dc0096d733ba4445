/*
 * Declares typed view fields and a URL property for the activity_at_sign_new layout, plus the
 * static entry points that produce them. The inflate overloads and bind all route to
 * inflateInternal or the superclass bind with this layout's resource id. The overloads without a
 * component pass the default component from DataBindingUtil. A concrete subclass fills the fields
 * through the protected constructor and decides what setUrl does, while getUrl only returns the
 * stored value.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityAtSignNewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeClick;

  @NonNull
  public final LinearLayout clickEnd;

  @NonNull
  public final LinearLayout clickStart;

  @NonNull
  public final TextView fuckNum;

  @NonNull
  public final TextView lxNum;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final AppCompatImageView myImage;

  @NonNull
  public final RecyclerView recyclerSign;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CheckBox sign;

  @NonNull
  public final TextView tabText01;

  @NonNull
  public final TextView tabText02;

  @NonNull
  public final TextView tabText03;

  @NonNull
  public final TextView tabText04;

  @Bindable
  protected String mUrl;

  /**
   * Each view argument is stored as given, already cast by the caller to its field's type.
   * _localFieldCount tells the superclass how many observable fields to track.
   */
  protected ActivityAtSignNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activeClick, LinearLayout clickEnd, LinearLayout clickStart, TextView fuckNum,
      TextView lxNum, StLoadLayout mLoadLayout, AppCompatImageView myImage,
      RecyclerView recyclerSign, RecyclerView recyclerView, CheckBox sign, TextView tabText01,
      TextView tabText02, TextView tabText03, TextView tabText04) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeClick = activeClick;
    this.clickEnd = clickEnd;
    this.clickStart = clickStart;
    this.fuckNum = fuckNum;
    this.lxNum = lxNum;
    this.mLoadLayout = mLoadLayout;
    this.myImage = myImage;
    this.recyclerSign = recyclerSign;
    this.recyclerView = recyclerView;
    this.sign = sign;
    this.tabText01 = tabText01;
    this.tabText02 = tabText02;
    this.tabText03 = tabText03;
    this.tabText04 = tabText04;
  }

  /**
   * Abstract, so each implementation decides whether a new URL marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setUrl(@Nullable String Url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityAtSignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtSignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only when attachToRoot is true; otherwise the caller
    // attaches it.
    return (ActivityAtSignNewBinding)ViewDataBinding.<ActivityAtSignNewBinding>inflateInternal(inflater, R.layout.activity_at_sign_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAtSignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtSignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new view tree is not attached anywhere, so the caller must
    // add it.
    return (ActivityAtSignNewBinding)ViewDataBinding.<ActivityAtSignNewBinding>inflateInternal(inflater, R.layout.activity_at_sign_new, null, false, component);
  }

  @NonNull
  public static ActivityAtSignNewBinding bind(@NonNull View view) {
    // Binds to a view tree that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAtSignNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class matching the given view.
    return (ActivityAtSignNewBinding)bind(component, view, R.layout.activity_at_sign_new);
  }
}
