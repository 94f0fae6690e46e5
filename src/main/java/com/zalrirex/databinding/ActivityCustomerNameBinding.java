/*
 * Typed holder for the activity_customer_name layout. It exposes four views as final fields: a
 * back image, a name text, an edit field named receiptNumber and a save text. The inflate
 * overloads build the layout from a LayoutInflater, and the bind overloads wrap an existing view.
 * The shorter overloads supply DataBindingUtil's default component and delegate to the deprecated
 * ones, which take the component as Object and pass R.layout.activity_customer_name to
 * ViewDataBinding.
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

import com.farhan.widgets.AdvanceEditText;
import com.farhan.widgets.AdvanceTextView;
import com.zalrirex.R;

/**
 * Abstract: instances come from the static inflate and bind methods, which return a concrete
 * subclass.
 */
public abstract class ActivityCustomerNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AdvanceEditText receiptNumber;

  @NonNull
  public final AdvanceTextView save;

  /**
   * The subclass supplies the views in this parameter order; each field is set once here and never
   * reassigned.
   */
  protected ActivityCustomerNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView productName, AdvanceEditText receiptNumber,
      AdvanceTextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.productName = productName;
    this.receiptNumber = receiptNumber;
    this.save = save;
  }

  @NonNull
  public static ActivityCustomerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout becomes a child of root, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCustomerNameBinding>inflateInternal(inflater, R.layout.activity_customer_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCustomerNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCustomerNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new root view has no parent until the caller adds it.
    return ViewDataBinding.<ActivityCustomerNameBinding>inflateInternal(inflater, R.layout.activity_customer_name, null, false, component);
  }

  public static ActivityCustomerNameBinding bind(@NonNull View view) {
    // Delegates with the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCustomerNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_customer_name layout.
    return (ActivityCustomerNameBinding)bind(component, view, R.layout.activity_customer_name);
  }
}
