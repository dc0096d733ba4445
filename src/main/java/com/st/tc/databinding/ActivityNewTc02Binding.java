/*
 * Gives typed access to the views of the activity_new_tc_02 layout and holds one bindable string,
 * mUrl, which is read back through getUrl. The views include a list in a SmartRefreshLayout, an
 * image, an EditText, several TextViews and two LinearLayouts. The static inflate and bind methods
 * hand construction to the data binding library, which returns a concrete subclass that fills the
 * final fields and implements setUrl.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityNewTc02Binding extends ViewDataBinding {
  @NonNull
  public final TextView getMCard;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView placeStr;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A LinearLayout field from the layout. It is separate from the binding's root view, which
   * arrives as the _root constructor argument and is returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout selectPlace;

  @NonNull
  public final SmartRefreshLayout springView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text01;

  @NonNull
  public final TextView text03;

  @NonNull
  public final TextView text04;

  @NonNull
  public final EditText text05;

  @Bindable
  protected String mUrl;

  /**
   * Takes views in alphabetical field order. _root and root are different arguments: the first is
   * the binding's root view, the second fills the root field.
   */
  protected ActivityNewTc02Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView getMCard, AppCompatImageView image, StLoadLayout mLoadLayout, TextView placeStr,
      RecyclerView recyclerView, LinearLayout root, LinearLayout selectPlace,
      SmartRefreshLayout springView, TextView submit, TextView text01, TextView text03,
      TextView text04, EditText text05) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getMCard = getMCard;
    this.image = image;
    this.mLoadLayout = mLoadLayout;
    this.placeStr = placeStr;
    this.recyclerView = recyclerView;
    this.root = root;
    this.selectPlace = selectPlace;
    this.springView = springView;
    this.submit = submit;
    this.text01 = text01;
    this.text03 = text03;
    this.text04 = text04;
    this.text05 = text05;
  }

  /**
   * The concrete binding implements this and decides how a new value is stored.
   */
  public abstract void setUrl(@Nullable String Url);

  @Nullable
  public String getUrl() {
    // Returns null until setUrl stores a value, because mUrl has no initializer.
    return mUrl;
  }

  @NonNull
  public static ActivityNewTc02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewTc02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_tc_02; the root parameter here is the parent ViewGroup, not the root
    // field.
    return ViewDataBinding.<ActivityNewTc02Binding>inflateInternal(inflater, R.layout.activity_new_tc_02, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewTc02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewTc02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root view is not added to any hierarchy.
    return ViewDataBinding.<ActivityNewTc02Binding>inflateInternal(inflater, R.layout.activity_new_tc_02, null, false, component);
  }

  public static ActivityNewTc02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNewTc02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_new_tc_02; the layout id tells the library
    // which binding class to build.
    return (ActivityNewTc02Binding)bind(component, view, R.layout.activity_new_tc_02);
  }
}
