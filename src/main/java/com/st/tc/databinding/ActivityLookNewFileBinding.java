/*
 * Binding base for activity_look_new_file, holding one bindable String, mUrl. Reading it goes
 * through getUrl here, while writing it goes through the subclass's setUrl so that dirty tracking
 * happens. Inflation always resolves to inflateInternal with the layout id, and bind casts the
 * binding found for an existing view.
 */
package com.st.tc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.st.tc.R;

/**
 * Abstract binding for R.layout.activity_look_new_file; the generated Impl class fills the fields.
 */
public abstract class ActivityLookNewFileBinding extends ViewDataBinding {
  /**
   * The url last passed to setUrl, which may be null. It is read back unchanged by getUrl.
   */
  @Bindable
  protected String mUrl;

  /**
   * Passes the component, root and local field count through to ViewDataBinding.
   */
  protected ActivityLookNewFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses must store the value in mUrl and request a rebind so the view is updated.
   */
  public abstract void setUrl(@Nullable String url);

  @Nullable
  public String getUrl() {
    return mUrl;
  }

  @NonNull
  public static ActivityLookNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLookNewFileBinding>inflateInternal(inflater, R.layout.activity_look_new_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLookNewFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLookNewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLookNewFileBinding>inflateInternal(inflater, R.layout.activity_look_new_file, null, false, component);
  }

  public static ActivityLookNewFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLookNewFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes that the view belongs to activity_look_new_file.
    return (ActivityLookNewFileBinding)bind(component, view, R.layout.activity_look_new_file);
  }
}
