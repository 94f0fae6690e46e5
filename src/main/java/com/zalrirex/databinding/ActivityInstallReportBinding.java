/*
 * Exposes the install-report screen's back and menu images, its noData text view and its report
 * RecyclerView as public final fields. Static inflate overloads create the view tree from
 * R.layout.activity_install_report and return its binding. The bind overloads attach a binding to
 * a view tree already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.zalrirex.R;

public abstract class ActivityInstallReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView reportList;

  /**
   * Only stores the views; the caller supplies them already found and typed.
   */
  protected ActivityInstallReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgMenu, TextView noData, RecyclerView reportList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgMenu = imgMenu;
    this.noData = noData;
    this.reportList = reportList;
  }

  @NonNull
  public static ActivityInstallReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag is passed through: with a non-null root and true, the new tree is
    // added to that root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallReportBinding>inflateInternal(inflater, R.layout.activity_install_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallReportBinding>inflateInternal(inflater, R.layout.activity_install_report, null, false, component);
  }

  public static ActivityInstallReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_install_report.
    return (ActivityInstallReportBinding)bind(component, view, R.layout.activity_install_report);
  }
}
