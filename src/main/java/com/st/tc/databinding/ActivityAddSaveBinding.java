/*
 * Holds typed references to thirteen views of the activity_add_save layout, six of them ImageViews
 * image01 to image06, together with six bindable String variables mUrl01 to mUrl06. Each getter
 * returns its protected field directly; each setter is abstract, so a subclass decides how a value
 * is stored and used. The static inflate and bind factories create or attach a binding for
 * R.layout.activity_add_save, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;
import com.st.tc.view.card.ContentWithSpaceEditText;

public abstract class ActivityAddSaveBinding extends ViewDataBinding {

  @NonNull
  public final TextView card;

  @NonNull
  public final EditText etBankPlace;

  @NonNull
  public final ContentWithSpaceEditText etCard;

  @NonNull
  public final EditText etPhone;

  /**
   * The six ImageView fields, image01 to image06, are separate views, each resolved once when the
   * binding is built.
   */
  @NonNull
  public final ImageView image01;

  @NonNull
  public final ImageView image02;

  @NonNull
  public final ImageView image03;

  @NonNull
  public final ImageView image04;

  @NonNull
  public final ImageView image05;

  @NonNull
  public final ImageView image06;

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
   * Only stores the thirteen views; the parameter order here fixes the order in which a subclass
   * must pass its resolved views.
   */
  protected ActivityAddSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView card, EditText etBankPlace, ContentWithSpaceEditText etCard, EditText etPhone,
      ImageView image01, ImageView image02, ImageView image03, ImageView image04, ImageView image05,
      ImageView image06, TextView name, TextView sure, LinearLayout visibleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.etBankPlace = etBankPlace;
    this.etCard = etCard;
    this.etPhone = etPhone;
    this.image01 = image01;
    this.image02 = image02;
    this.image03 = image03;
    this.image04 = image04;
    this.image05 = image05;
    this.image06 = image06;
    this.name = name;
    this.sure = sure;
    this.visibleLayout = visibleLayout;
  }

  /**
   * Abstract; getUrl01 returns whatever the implementing class stored in mUrl01.
   */
  public abstract void setUrl01(@Nullable String url01);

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

  @NonNull
  public static ActivityAddSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_save, attaching to root only when attachToRoot is true;
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<ActivityAddSaveBinding>inflateInternal(inflater, R.layout.activity_add_save, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddSaveBinding>inflateInternal(inflater, R.layout.activity_add_save, null, false, component);
  }

  public static ActivityAddSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, and the result is
    // cast to this abstract type.
    return (ActivityAddSaveBinding)bind(component, view, R.layout.activity_add_save);
  }
}
