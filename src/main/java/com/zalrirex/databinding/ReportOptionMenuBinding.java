/*
 * Gives typed access to the month selection and report download text views of the
 * report_option_menu layout, and creates bindings for it. All inflate and bind overloads reach
 * ViewDataBinding with R.layout.report_option_menu. Those without a component argument fill in
 * DataBindingUtil's default first.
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

public abstract class ReportOptionMenuBinding extends ViewDataBinding {
  @NonNull
  public final TextView downloadReport;

  @NonNull
  public final TextView selectMonth;

  /**
   * Parameters come in the order downloadReport, selectMonth, the reverse of their slots 2 and 1
   * in the subclass's table.
   */
  protected ReportOptionMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView downloadReport, TextView selectMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downloadReport = downloadReport;
    this.selectMonth = selectMonth;
  }

  @NonNull
  public static ReportOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportOptionMenuBinding>inflateInternal(inflater, R.layout.report_option_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ReportOptionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportOptionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is not attached and has no container layout
    // parameters.
    return ViewDataBinding.<ReportOptionMenuBinding>inflateInternal(inflater, R.layout.report_option_menu, null, false, component);
  }

  public static ReportOptionMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportOptionMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a report_option_menu root; the layout id picks the binding that is created.
    return (ReportOptionMenuBinding)bind(component, view, R.layout.report_option_menu);
  }
}
