/*
 * Exposes seven views of the add-address layout as final fields: a checkbox, the address TextView,
 * EditTexts for detail, name and phone, a StLoadLayout, and the sure TextView. The subclass looks
 * the views up and passes them to the constructor, which stores each reference once. The inflate
 * and bind overloads all lead to inflateInternal or bind with R.layout.activity_add_address, using
 * DataBindingUtil's default component when none is given.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

/**
 * Abstract binding for R.layout.activity_add_address; the generated Impl class fills the fields.
 */
public abstract class ActivityAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  /**
   * A TextView, unlike the other fields whose names start with et, which are EditTexts.
   */
  @NonNull
  public final TextView etAddress;

  @NonNull
  public final EditText etDetail;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView sure;

  /**
   * Only stores the references it receives; finding the views in the layout is done by the
   * subclass that calls this.
   */
  protected ActivityAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, TextView etAddress, EditText etDetail, EditText etName, EditText etPhone,
      StLoadLayout mLoadLayout, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.etAddress = etAddress;
    this.etDetail = etDetail;
    this.etName = etName;
    this.etPhone = etPhone;
    this.mLoadLayout = mLoadLayout;
    this.sure = sure;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still supplies layout params for the new view.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view is created detached.
    return ViewDataBinding.<ActivityAddAddressBinding>inflateInternal(inflater, R.layout.activity_add_address, null, false, component);
  }

  public static ActivityAddAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_add_address.
    return (ActivityAddAddressBinding)bind(component, view, R.layout.activity_add_address);
  }
}
