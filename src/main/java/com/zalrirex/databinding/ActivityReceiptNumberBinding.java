/*
 * Exposes the receipt-number screen's back image, receiptNumber AdvanceEditText and save
 * AdvanceTextView as public final fields of one binding. A subclass looks up the views and hands
 * them to the constructor. The static inflate overloads build R.layout.activity_receipt_number,
 * either under a parent or standalone. The bind overloads attach to a view tree that already
 * exists, and overloads without a component fall back to DataBindingUtil.getDefaultComponent().
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.farhan.widgets.AdvanceEditText;
import com.farhan.widgets.AdvanceTextView;
import com.zalrirex.R;

public abstract class ActivityReceiptNumberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AdvanceEditText receiptNumber;

  @NonNull
  public final AdvanceTextView save;

  /**
   * The three views arrive already typed; this constructor just stores them after ViewDataBinding
   * is set up.
   */
  protected ActivityReceiptNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, AdvanceEditText receiptNumber, AdvanceTextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.receiptNumber = receiptNumber;
    this.save = save;
  }

  @NonNull
  public static ActivityReceiptNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id appears here, in the standalone overload and in bind; all three must agree.
    return ViewDataBinding.<ActivityReceiptNumberBinding>inflateInternal(inflater, R.layout.activity_receipt_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceiptNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceiptNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no parent applies the layout parameters declared on the layout's root
    // element.
    return ViewDataBinding.<ActivityReceiptNumberBinding>inflateInternal(inflater, R.layout.activity_receipt_number, null, false, component);
  }

  public static ActivityReceiptNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceiptNumberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReceiptNumberBinding)bind(component, view, R.layout.activity_receipt_number);
  }
}
