/*
 * Binding type for custom_alert_popup that declares no view fields, so it only offers inflate and
 * bind factories around R.layout.custom_alert_popup. The overloads without a component use
 * DataBindingUtil's default component, and the deprecated ones take it explicitly.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public abstract class CustomAlertPopupBinding extends ViewDataBinding {
  /**
   * Takes only the shared arguments because there are no view fields to assign.
   */
  protected CustomAlertPopupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the popup's tree is added to root and the binding is still returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomAlertPopupBinding>inflateInternal(inflater, R.layout.custom_alert_popup, root, attachToRoot, component);
  }

  @NonNull
  public static CustomAlertPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, for a popup placed in its window later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomAlertPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomAlertPopupBinding>inflateInternal(inflater, R.layout.custom_alert_popup, null, false, component);
  }

  public static CustomAlertPopupBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from custom_alert_popup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomAlertPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomAlertPopupBinding)bind(component, view, R.layout.custom_alert_popup);
  }
}
