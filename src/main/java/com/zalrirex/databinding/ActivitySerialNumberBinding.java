/*
 * Holds the views of the serial number layout. These are AdvanceEditText fields for model name,
 * purchase date, warranty, repair level, technical remark and three fee amounts, plus two
 * Spinners, back and scan ImageViews and a save text view. The layout has no bindable variables,
 * so the class only stores views: the constructor receives them already found and assigns each to
 * a public final field. The static inflate and bind methods create or attach the binding for
 * R.layout.activity_serial_number, and the overloads without a component use DataBindingUtil's
 * default component.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.farhan.widgets.AdvanceEditText;
import com.farhan.widgets.AdvanceTextView;
import com.zalrirex.R;

public abstract class ActivitySerialNumberBinding extends ViewDataBinding {
  @NonNull
  public final AdvanceEditText etMaterialFee;

  @NonNull
  public final AdvanceEditText etOtherAmount;

  @NonNull
  public final AdvanceEditText etRepairLevel;

  @NonNull
  public final AdvanceEditText etTechnicalRemark;

  @NonNull
  public final AdvanceEditText etVisitFee;

  @NonNull
  public final AdvanceEditText etWarranty;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AdvanceEditText modelName;

  @NonNull
  public final AdvanceEditText purchaseDate;

  @NonNull
  public final AdvanceTextView save;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final Spinner spinnerRepairLevel;

  @NonNull
  public final Spinner spinnerWarranty;

  /**
   * The view parameters follow alphabetical order of field name, from etMaterialFee to
   * spinnerWarranty, not layout order, and a caller must pass each view in the position of its
   * field; the constructor only stores them.
   */
  protected ActivitySerialNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvanceEditText etMaterialFee, AdvanceEditText etOtherAmount, AdvanceEditText etRepairLevel,
      AdvanceEditText etTechnicalRemark, AdvanceEditText etVisitFee, AdvanceEditText etWarranty,
      ImageView imgBack, AdvanceEditText modelName, AdvanceEditText purchaseDate,
      AdvanceTextView save, ImageView scan, Spinner spinnerRepairLevel, Spinner spinnerWarranty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMaterialFee = etMaterialFee;
    this.etOtherAmount = etOtherAmount;
    this.etRepairLevel = etRepairLevel;
    this.etTechnicalRemark = etTechnicalRemark;
    this.etVisitFee = etVisitFee;
    this.etWarranty = etWarranty;
    this.imgBack = imgBack;
    this.modelName = modelName;
    this.purchaseDate = purchaseDate;
    this.save = save;
    this.scan = scan;
    this.spinnerRepairLevel = spinnerRepairLevel;
    this.spinnerWarranty = spinnerWarranty;
  }

  /**
   * Passes on the default component; with attachToRoot true and a non-null root the new layout is
   * added to root.
   */
  @NonNull
  public static ActivitySerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_serial_number and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivitySerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySerialNumberBinding>inflateInternal(inflater, R.layout.activity_serial_number, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller places the returned root view itself.
   */
  @NonNull
  public static ActivitySerialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the result is never attached to anything.
   */
  @NonNull
  @Deprecated
  public static ActivitySerialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySerialNumberBinding>inflateInternal(inflater, R.layout.activity_serial_number, null, false, component);
  }

  /**
   * Expects a view inflated from activity_serial_number, since the result is cast to this class.
   */
  public static ActivitySerialNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed untyped to the base bind method along with the layout id.
   */
  @Deprecated
  public static ActivitySerialNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySerialNumberBinding)bind(component, view, R.layout.activity_serial_number);
  }
}
