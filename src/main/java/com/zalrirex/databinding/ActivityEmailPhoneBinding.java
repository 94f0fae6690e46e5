/*
 * Typed holder for the activity_email_phone layout. It exposes seven views as final fields: three
 * AdvanceEditText fields (email, isdCode, phone), an ImageView, a TextView, an
 * AdvanceRelativeLayout and an AdvanceTextView. The static inflate overloads build the layout from
 * a LayoutInflater, and the bind overloads wrap a view that already exists. The overloads without
 * a component pass DataBindingUtil's default one to the deprecated overloads, which take it as
 * Object and give R.layout.activity_email_phone to ViewDataBinding.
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
import com.farhan.widgets.AdvanceRelativeLayout;
import com.farhan.widgets.AdvanceTextView;
import com.zalrirex.R;

/**
 * Abstract: callers obtain instances only through inflate or bind, which return a concrete
 * subclass.
 */
public abstract class ActivityEmailPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AdvanceEditText email;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AdvanceEditText isdCode;

  @NonNull
  public final AdvanceEditText phone;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AdvanceRelativeLayout rlView;

  @NonNull
  public final AdvanceTextView save;

  /**
   * The subclass passes the seven views in this parameter order, and each final field is set once
   * here. Adding a view to the layout means adding a parameter and a field together.
   */
  protected ActivityEmailPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvanceEditText email, ImageView imgBack, AdvanceEditText isdCode, AdvanceEditText phone,
      TextView productName, AdvanceRelativeLayout rlView, AdvanceTextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.imgBack = imgBack;
    this.isdCode = isdCode;
    this.phone = phone;
    this.productName = productName;
    this.rlView = rlView;
    this.save = save;
  }

  @NonNull
  public static ActivityEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only serves
    // as a parent reference, as in LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEmailPhoneBinding>inflateInternal(inflater, R.layout.activity_email_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEmailPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityEmailPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<ActivityEmailPhoneBinding>inflateInternal(inflater, R.layout.activity_email_phone, null, false, component);
  }

  public static ActivityEmailPhoneBinding bind(@NonNull View view) {
    // Delegates with the default binding component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityEmailPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_email_phone layout; the inherited bind
    // takes the component first, then the view and the layout id.
    return (ActivityEmailPhoneBinding)bind(component, view, R.layout.activity_email_phone);
  }
}
