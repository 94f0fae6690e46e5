/*
 * Declares the views of the report details layout and its one bindable variable, a ReportListItem
 * whose values fill them. Ten TextViews and the back ImageView are public final fields set once by
 * the constructor, which a subclass calls with the views already found. The static inflate and
 * bind methods create or attach the binding for R.layout.activity_report_details, and the
 * overloads without a component pass DataBindingUtil's default component. Storing a new item is
 * left to setDetails in a subclass, while getDetails returns whatever was last stored.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;
import com.zalrirex.models.report.ReportListItem;

public abstract class ActivityReportDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPhone;

  @NonNull
  public final TextView explainTime;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView launchedYear;

  @NonNull
  public final TextView modelCode;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productType;

  @NonNull
  public final TextView receiptNumber;

  @NonNull
  public final TextView serialNo;

  @NonNull
  public final TextView visitDate;

  /**
   * Holds the last item given to setDetails; it is null until one is set, and the subclass reads
   * it when it rebinds.
   */
  @Bindable
  protected ReportListItem mDetails;

  /**
   * The view parameters are in alphabetical order of field name, not layout order, and each is
   * stored as given; _localFieldCount tells the base class how many observed fields to track.
   */
  protected ActivityReportDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView customerName, TextView customerPhone, TextView explainTime, ImageView imgBack,
      TextView launchedYear, TextView modelCode, TextView productName, TextView productType,
      TextView receiptNumber, TextView serialNo, TextView visitDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerName = customerName;
    this.customerPhone = customerPhone;
    this.explainTime = explainTime;
    this.imgBack = imgBack;
    this.launchedYear = launchedYear;
    this.modelCode = modelCode;
    this.productName = productName;
    this.productType = productType;
    this.receiptNumber = receiptNumber;
    this.serialNo = serialNo;
    this.visitDate = visitDate;
  }

  /**
   * A null item is accepted.
   */
  public abstract void setDetails(@Nullable ReportListItem details);

  /**
   * Returns the stored field directly, so the result is null before any setDetails call.
   */
  @Nullable
  public ReportListItem getDetails() {
    return mDetails;
  }

  /**
   * With attachToRoot true the inflated layout is added to root; if root is null nothing is
   * attached.
   */
  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, root, attachToRoot, component);
  }

  /**
   * Uses the default component and no parent.
   */
  @NonNull
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ActivityReportDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReportDetailsBinding>inflateInternal(inflater, R.layout.activity_report_details, null, false, component);
  }

  /**
   * Expects a view inflated from activity_report_details, since the result is cast to this class.
   */
  public static ActivityReportDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReportDetailsBinding)bind(component, view, R.layout.activity_report_details);
  }
}
