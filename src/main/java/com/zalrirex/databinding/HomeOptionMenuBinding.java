/*
 * Gives typed access to the three text views of the home_option_menu layout and creates bindings
 * for it. All inflate and bind overloads reach ViewDataBinding with R.layout.home_option_menu. The
 * ones without a component argument supply DataBindingUtil's default component and delegate to the
 * deprecated variants.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public abstract class HomeOptionMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView installationReport;

  @NonNull
  public final TextView logout;

  @NonNull
  public final TextView pendingJobs;

  /**
   * Views must be passed in parameter order (installationReport, logout, pendingJobs), which
   * differs from their slot numbers in the subclass's id table.
   */
  protected HomeOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView installationReport, TextView logout, TextView pendingJobs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.installationReport = installationReport;
    this.logout = logout;
    this.pendingJobs = pendingJobs;
  }

  @NonNull
  public static HomeOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters, leaving the caller to attach it.
    return ViewDataBinding.<HomeOptionMenuBinding>inflateInternal(inflater, R.layout.home_option_menu, root, attachToRoot, component);
  }

  @NonNull
  public static HomeOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeOptionMenuBinding>inflateInternal(inflater, R.layout.home_option_menu, null, false, component);
  }

  public static HomeOptionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeOptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the home_option_menu binding for the given root view, which is what
    // makes this cast hold.
    return (HomeOptionMenuBinding)bind(component, view, R.layout.home_option_menu);
  }
}
