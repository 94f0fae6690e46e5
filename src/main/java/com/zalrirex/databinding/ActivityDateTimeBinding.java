/*
 * Typed holder for the activity_date_time layout. It exposes four views as final fields: an edit
 * field named dateTime, a back image, a name text and a save text. The static inflate methods
 * create the layout and the bind methods wrap an existing view. Each short overload adds
 * DataBindingUtil's default component and calls a deprecated overload, which passes
 * R.layout.activity_date_time to ViewDataBinding.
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
 * Abstract: the inflate and bind methods return a concrete subclass instance.
 */
public abstract class ActivityDateTimeBinding extends ViewDataBinding {
  @NonNull
  public final AdvanceEditText dateTime;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AdvanceTextView save;

  /**
   * Views arrive already located by the subclass; the fields are final and set only here.
   */
  protected ActivityDateTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvanceEditText dateTime, ImageView imgBack, TextView productName, AdvanceTextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTime = dateTime;
    this.imgBack = imgBack;
    this.productName = productName;
    this.save = save;
  }

  @NonNull
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root; false uses root only as a parent
    // reference, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDateTimeBinding>inflateInternal(inflater, R.layout.activity_date_time, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller must insert the returned root view.
    return ViewDataBinding.<ActivityDateTimeBinding>inflateInternal(inflater, R.layout.activity_date_time, null, false, component);
  }

  public static ActivityDateTimeBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityDateTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_date_time layout.
    return (ActivityDateTimeBinding)bind(component, view, R.layout.activity_date_time);
  }
}
