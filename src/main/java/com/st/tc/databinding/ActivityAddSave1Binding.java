/*
 * Holds typed references to seven views of the activity_add_save1 layout, together with seven
 * bindable variables: six Strings mUrl01 to mUrl06 and one BankNameInfo. Each getter returns its
 * protected field directly; each setter is abstract, so storing a value and any effect on the
 * views is up to the subclass. The static inflate and bind factories create or attach a binding
 * for R.layout.activity_add_save1, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;
import com.st.tc.bean.aNew.BankNameInfo;
import com.st.tc.view.card.ContentWithSpaceEditText;

public abstract class ActivityAddSave1Binding extends ViewDataBinding {

  @NonNull
  public final TextView card;

  @NonNull
  public final EditText etBankPlace;

  @NonNull
  public final ContentWithSpaceEditText etCard;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sure;

  @NonNull
  public final LinearLayout visibleLayout;

  @Bindable
  protected String mUrl01;

  @Bindable
  protected String mUrl02;

  @Bindable
  protected String mUrl03;

  @Bindable
  protected String mUrl04;

  @Bindable
  protected String mUrl05;

  @Bindable
  protected String mUrl06;

  /**
   * Starts as null, so getBankNameInfo returns null until a value is set.
   */
  @Bindable
  protected BankNameInfo mBankNameInfo;

  protected ActivityAddSave1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView card, EditText etBankPlace, ContentWithSpaceEditText etCard, EditText etPhone,
      TextView name, TextView sure, LinearLayout visibleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.etBankPlace = etBankPlace;
    this.etCard = etCard;
    this.etPhone = etPhone;
    this.name = name;
    this.sure = sure;
    this.visibleLayout = visibleLayout;
  }

  /**
   * Abstract; the subclass decides how the value is stored, and getUrl01 only returns what it
   * stored in mUrl01.
   */
  public abstract void setUrl01(@Nullable String url01);

  /**
   * Returns the field as it stands, null when nothing was set.
   */
  @Nullable
  public String getUrl01() {
    return mUrl01;
  }

  public abstract void setUrl02(@Nullable String url02);

  @Nullable
  public String getUrl02() {
    return mUrl02;
  }

  public abstract void setUrl03(@Nullable String url03);

  @Nullable
  public String getUrl03() {
    return mUrl03;
  }

  public abstract void setUrl04(@Nullable String url04);

  @Nullable
  public String getUrl04() {
    return mUrl04;
  }

  public abstract void setUrl05(@Nullable String url05);

  @Nullable
  public String getUrl05() {
    return mUrl05;
  }

  public abstract void setUrl06(@Nullable String url06);

  @Nullable
  public String getUrl06() {
    return mUrl06;
  }

  /**
   * Abstract like the URL setters; setVariable in the subclass routes a BankNameInfo here.
   */
  public abstract void setBankNameInfo(@Nullable BankNameInfo bankNameInfo);

  @Nullable
  public BankNameInfo getBankNameInfo() {
    return mBankNameInfo;
  }

  /**
   * Inflates R.layout.activity_add_save1, attaching to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityAddSave1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSave1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSave1Binding>inflateInternal(inflater, R.layout.activity_add_save1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSave1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSave1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSave1Binding>inflateInternal(inflater, R.layout.activity_add_save1, null, false, component);
  }

  public static ActivityAddSave1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSave1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view.
    return (ActivityAddSave1Binding)bind(component, view, R.layout.activity_add_save1);
  }
}
