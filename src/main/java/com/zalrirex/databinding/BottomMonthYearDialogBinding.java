/*
 * Declares typed handles to the two text views and two spinners of bottom_month_year_dialog and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate overload ends in inflateInternal with R.layout.bottom_month_year_dialog.
 * Both bind overloads end in ViewDataBinding.bind with the same id, and the result is cast to this
 * type.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public abstract class BottomMonthYearDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final Spinner monthSpinner;

  @NonNull
  public final Spinner yearSpinner;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the subclass passes 0.
   */
  protected BottomMonthYearDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView apply, TextView cancel, Spinner monthSpinner, Spinner yearSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apply = apply;
    this.cancel = cancel;
    this.monthSpinner = monthSpinner;
    this.yearSpinner = yearSpinner;
  }

  /**
   * Uses the default component set through DataBindingUtil. With attachToRoot false, root only
   * supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  public static BottomMonthYearDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMonthYearDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomMonthYearDialogBinding>inflateInternal(inflater, R.layout.bottom_month_year_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so no parent layout parameters are
   * applied.
   */
  @NonNull
  public static BottomMonthYearDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomMonthYearDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomMonthYearDialogBinding>inflateInternal(inflater, R.layout.bottom_month_year_dialog, null, false, component);
  }

  /**
   * For a view already inflated from this layout. The cast in the overload below assumes the view
   * came from bottom_month_year_dialog.
   */
  public static BottomMonthYearDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomMonthYearDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomMonthYearDialogBinding)bind(component, view, R.layout.bottom_month_year_dialog);
  }
}
