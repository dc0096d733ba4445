/*
 * Typed binding for the activity_guer layout. It exposes eighteen views: a load layout, two
 * auto-scrolling lists, six nm text views, two text views, six title views of mixed types, and the
 * root LinearLayout as the public root field. The constructor only stores the views it receives.
 * The static factories fill in the default component when none is given and pass this layout's
 * resource id to the ViewDataBinding inflate or bind routines.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.library.view.StLoadLayout;
import com.st.tc.view.autoScoll.AutoScrollRecyclerView;

public abstract class ActivityGuerBinding extends ViewDataBinding {

  public final StLoadLayout mLoadLayout;

  public final TextView nm01;

  public final TextView nm02;

  public final TextView nm03;

  public final TextView nm04;

  public final TextView nm05;

  public final TextView nm06;

  /**
   * AutoScrollRecyclerView is an app view class; this binding only holds the reference, and
   * callers set its adapter and scrolling.
   */
  public final AutoScrollRecyclerView recyclerView1;

  public final AutoScrollRecyclerView recyclerView2;

  /**
   * Unlike the sibling bindings, the layout's root is a public field here, so no private root
   * field exists in the implementing class.
   */
  public final LinearLayout root;

  public final TextView text01;

  public final TextView text02;

  /**
   * The title fields differ in type (RelativeLayout, TextView, LinearLayout), so each must be used
   * as its declared type.
   */
  public final RelativeLayout title01;

  public final TextView title02;

  public final LinearLayout title03;

  public final RelativeLayout title04;

  public final TextView title05;

  public final LinearLayout title06;

  /**
   * The parameter order must match the argument order in the implementing class, which casts each
   * mapped slot to these types.
   */
  protected ActivityGuerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StLoadLayout mLoadLayout, TextView nm01, TextView nm02, TextView nm03, TextView nm04,
      TextView nm05, TextView nm06, AutoScrollRecyclerView recyclerView1,
      AutoScrollRecyclerView recyclerView2, LinearLayout root, TextView text01, TextView text02,
      RelativeLayout title01, TextView title02, LinearLayout title03, RelativeLayout title04,
      TextView title05, LinearLayout title06) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLoadLayout = mLoadLayout;
    this.nm01 = nm01;
    this.nm02 = nm02;
    this.nm03 = nm03;
    this.nm04 = nm04;
    this.nm05 = nm05;
    this.nm06 = nm06;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.root = root;
    this.text01 = text01;
    this.text02 = text02;
    this.title01 = title01;
    this.title02 = title02;
    this.title03 = title03;
    this.title04 = title04;
    this.title05 = title05;
    this.title06 = title06;
  }

  @NonNull
  public static ActivityGuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inside these static methods, root is the parent ViewGroup argument, not the root field.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityGuerBinding>inflateInternal(inflater, com.st.tc.R.layout.activity_guer, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.<ActivityGuerBinding>inflateInternal(inflater, com.st.tc.R.layout.activity_guer, null, false, component);
  }

  public static ActivityGuerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGuerBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding stored on the view or creates one; the cast assumes the view came from
    // activity_guer.
    return (ActivityGuerBinding)bind(component, view, com.st.tc.R.layout.activity_guer);
  }
}
