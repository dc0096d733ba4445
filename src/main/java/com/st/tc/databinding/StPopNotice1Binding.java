/*
 * Holds the four TextViews of R.layout.st_pop_notice1 as non-null public fields and supplies
 * inflate and bind entry points for that layout. The short overloads add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind with this layout id. StPopNotice1BindingImpl fills the
 * fields.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Binding for R.layout.st_pop_notice1: the views the dialog code reaches, filled by StPopNotice1BindingImpl.
 */
public abstract class StPopNotice1Binding extends ViewDataBinding {
  /**
   * TextView at slot 3 of the impl's bindings array (R.id.cancel).
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView content1;

  /**
   * TextView at slot 1 (R.id.stTitle), the first id in the layout's map.
   */
  @NonNull
  public final TextView stTitle;

  @NonNull
  public final TextView sure;

  protected StPopNotice1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView content1, TextView stTitle, TextView sure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.content1 = content1;
    this.stTitle = stTitle;
    this.sure = sure;
  }

  @NonNull
  public static StPopNotice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopNotice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for this layout, typed as the abstract
    // class.
    return ViewDataBinding.<StPopNotice1Binding>inflateInternal(inflater, R.layout.st_pop_notice1, root, attachToRoot, component);
  }

  @NonNull
  public static StPopNotice1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StPopNotice1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached, so the caller must add the root
    // view.
    return ViewDataBinding.<StPopNotice1Binding>inflateInternal(inflater, R.layout.st_pop_notice1, null, false, component);
  }

  public static StPopNotice1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StPopNotice1Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from st_pop_notice1.
    return (StPopNotice1Binding)bind(component, view, R.layout.st_pop_notice1);
  }
}
