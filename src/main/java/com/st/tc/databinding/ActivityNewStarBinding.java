/*
 * Gives typed access to the views of the activity_new_star layout and holds one bindable string,
 * mUrl, which is read back through getUrl. Most of the fields are images: 36 named smallNM, six
 * named bigNN, and six smallLayout0N containers. Alongside them are clickLeft, clickRight, a num
 * TextView, a clickWin RelativeLayout, an addView LinearLayout and a StLoadLayout. The static
 * inflate and bind methods leave construction to the data binding library. It returns a concrete
 * subclass that supplies every view through the protected constructor and implements setUrl.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.R;

public abstract class ActivityNewStarBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addView;

  /**
   * big01 to big06 are six separate fields rather than an array, so code that handles all of them
   * must name each one.
   */
  @NonNull
  public final AppCompatImageView big01;

  @NonNull
  public final AppCompatImageView big02;

  @NonNull
  public final AppCompatImageView big03;

  @NonNull
  public final AppCompatImageView big04;

  @NonNull
  public final AppCompatImageView big05;

  @NonNull
  public final AppCompatImageView big06;

  @NonNull
  public final AppCompatImageView clickLeft;

  @NonNull
  public final AppCompatImageView clickRight;

  @NonNull
  public final RelativeLayout clickWin;

  @NonNull
  public final StLoadLayout mLoadLayout;

  @NonNull
  public final TextView num;

  /**
   * small11 through small66 cover every pair of digits from 1 to 6, giving 36 image fields. In the
   * slot table of the concrete binding, each first digit lines up with the smallLayout0N of the
   * same number.
   */
  @NonNull
  public final AppCompatImageView small11;

  @NonNull
  public final AppCompatImageView small12;

  @NonNull
  public final AppCompatImageView small13;

  @NonNull
  public final AppCompatImageView small14;

  @NonNull
  public final AppCompatImageView small15;

  @NonNull
  public final AppCompatImageView small16;

  @NonNull
  public final AppCompatImageView small21;

  @NonNull
  public final AppCompatImageView small22;

  @NonNull
  public final AppCompatImageView small23;

  @NonNull
  public final AppCompatImageView small24;

  @NonNull
  public final AppCompatImageView small25;

  @NonNull
  public final AppCompatImageView small26;

  @NonNull
  public final AppCompatImageView small31;

  @NonNull
  public final AppCompatImageView small32;

  @NonNull
  public final AppCompatImageView small33;

  @NonNull
  public final AppCompatImageView small34;

  @NonNull
  public final AppCompatImageView small35;

  @NonNull
  public final AppCompatImageView small36;

  @NonNull
  public final AppCompatImageView small41;

  @NonNull
  public final AppCompatImageView small42;

  @NonNull
  public final AppCompatImageView small43;

  @NonNull
  public final AppCompatImageView small44;

  @NonNull
  public final AppCompatImageView small45;

  @NonNull
  public final AppCompatImageView small46;

  @NonNull
  public final AppCompatImageView small51;

  @NonNull
  public final AppCompatImageView small52;

  @NonNull
  public final AppCompatImageView small53;

  @NonNull
  public final AppCompatImageView small54;

  @NonNull
  public final AppCompatImageView small55;

  @NonNull
  public final AppCompatImageView small56;

  @NonNull
  public final AppCompatImageView small61;

  @NonNull
  public final AppCompatImageView small62;

  @NonNull
  public final AppCompatImageView small63;

  @NonNull
  public final AppCompatImageView small64;

  @NonNull
  public final AppCompatImageView small65;

  @NonNull
  public final AppCompatImageView small66;

  /**
   * One container per row number, 01 to 06, matching the first digit of the smallNM images listed
   * after it in the slot table.
   */
  @NonNull
  public final LinearLayout smallLayout01;

  @NonNull
  public final LinearLayout smallLayout02;

  @NonNull
  public final LinearLayout smallLayout03;

  @NonNull
  public final LinearLayout smallLayout04;

  @NonNull
  public final LinearLayout smallLayout05;

  @NonNull
  public final LinearLayout smallLayout06;

  @Bindable
  protected String mUrl;

  /**
   * Takes 54 views in alphabetical name order. Most of them share the type AppCompatImageView, so
   * a misplaced argument still compiles and binds the wrong image without error. The caller's
   * argument list and this parameter list must stay in step.
   */
  protected ActivityNewStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addView, AppCompatImageView big01, AppCompatImageView big02,
      AppCompatImageView big03, AppCompatImageView big04, AppCompatImageView big05,
      AppCompatImageView big06, AppCompatImageView clickLeft, AppCompatImageView clickRight,
      RelativeLayout clickWin, StLoadLayout mLoadLayout, TextView num, AppCompatImageView small11,
      AppCompatImageView small12, AppCompatImageView small13, AppCompatImageView small14,
      AppCompatImageView small15, AppCompatImageView small16, AppCompatImageView small21,
      AppCompatImageView small22, AppCompatImageView small23, AppCompatImageView small24,
      AppCompatImageView small25, AppCompatImageView small26, AppCompatImageView small31,
      AppCompatImageView small32, AppCompatImageView small33, AppCompatImageView small34,
      AppCompatImageView small35, AppCompatImageView small36, AppCompatImageView small41,
      AppCompatImageView small42, AppCompatImageView small43, AppCompatImageView small44,
      AppCompatImageView small45, AppCompatImageView small46, AppCompatImageView small51,
      AppCompatImageView small52, AppCompatImageView small53, AppCompatImageView small54,
      AppCompatImageView small55, AppCompatImageView small56, AppCompatImageView small61,
      AppCompatImageView small62, AppCompatImageView small63, AppCompatImageView small64,
      AppCompatImageView small65, AppCompatImageView small66, LinearLayout smallLayout01,
      LinearLayout smallLayout02, LinearLayout smallLayout03, LinearLayout smallLayout04,
      LinearLayout smallLayout05, LinearLayout smallLayout06) {
    // _localFieldCount is the number of observable fields the subclass tracks; the concrete
    // binding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addView = addView;
    this.big01 = big01;
    this.big02 = big02;
    this.big03 = big03;
    this.big04 = big04;
    this.big05 = big05;
    this.big06 = big06;
    this.clickLeft = clickLeft;
    this.clickRight = clickRight;
    this.clickWin = clickWin;
    this.mLoadLayout = mLoadLayout;
    this.num = num;
    this.small11 = small11;
    this.small12 = small12;
    this.small13 = small13;
    this.small14 = small14;
    this.small15 = small15;
    this.small16 = small16;
    this.small21 = small21;
    this.small22 = small22;
    this.small23 = small23;
    this.small24 = small24;
    this.small25 = small25;
    this.small26 = small26;
    this.small31 = small31;
    this.small32 = small32;
    this.small33 = small33;
    this.small34 = small34;
    this.small35 = small35;
    this.small36 = small36;
    this.small41 = small41;
    this.small42 = small42;
    this.small43 = small43;
    this.small44 = small44;
    this.small45 = small45;
    this.small46 = small46;
    this.small51 = small51;
    this.small52 = small52;
    this.small53 = small53;
    this.small54 = small54;
    this.small55 = small55;
    this.small56 = small56;
    this.small61 = small61;
    this.small62 = small62;
    this.small63 = small63;
    this.small64 = small64;
    this.small65 = small65;
    this.small66 = small66;
    this.smallLayout01 = smallLayout01;
    this.smallLayout02 = smallLayout02;
    this.smallLayout03 = smallLayout03;
    this.smallLayout04 = smallLayout04;
    this.smallLayout05 = smallLayout05;
    this.smallLayout06 = smallLayout06;
  }

  /**
   * Left abstract so the concrete binding decides how a new value is stored; setVariable in that
   * class also routes to it.
   */
  public abstract void setUrl(@Nullable String Url);

  @Nullable
  public String getUrl() {
    // Returns null until setUrl stores a value, because mUrl has no initializer.
    return mUrl;
  }

  @NonNull
  public static ActivityNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, or null if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_new_star under the given parent and returns the binding. When attachToRoot
    // is true, the inflated root is also added to that parent.
    return ViewDataBinding.<ActivityNewStarBinding>inflateInternal(inflater, R.layout.activity_new_star, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNewStarBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static ActivityNewStarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view has no layout params from a
    // parent, and the caller must attach it itself.
    return ViewDataBinding.<ActivityNewStarBinding>inflateInternal(inflater, R.layout.activity_new_star, null, false, component);
  }

  public static ActivityNewStarBinding bind(@NonNull View view) {
    // Binds to a view tree that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityNewStarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_new_star; the layout id tells the library which
    // binding class to build.
    return (ActivityNewStarBinding)bind(component, view, R.layout.activity_new_star);
  }
}
