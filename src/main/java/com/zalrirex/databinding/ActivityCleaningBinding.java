/*
 * Typed holder for the activity_cleaning layout. It exposes four of its views as final fields: an
 * edit field, a back image, a name text and a save text. The static inflate overloads create the
 * layout from a LayoutInflater, and the bind overloads wrap a view that already exists. The
 * shorter overloads pass DataBindingUtil's default component to the longer ones, which hand the
 * layout resource id to ViewDataBinding.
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
 * Abstract: callers get instances from inflate or bind, which return a concrete subclass.
 */
public abstract class ActivityCleaningBinding extends ViewDataBinding {
  @NonNull
  public final AdvanceEditText cleaning;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView productName;

  @NonNull
  public final AdvanceTextView save;

  /**
   * Called by a subclass with views it has already located in the layout. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityCleaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdvanceEditText cleaning, ImageView imgBack, TextView productName, AdvanceTextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cleaning = cleaning;
    this.imgBack = imgBack;
    this.productName = productName;
    this.save = save;
  }

  @NonNull
  public static ActivityCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater's meaning: when attachToRoot is true, the
    // inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCleaningBinding>inflateInternal(inflater, R.layout.activity_cleaning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityCleaningBinding>inflateInternal(inflater, R.layout.activity_cleaning, null, false, component);
  }

  public static ActivityCleaningBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCleaningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_cleaning layout; the three-argument bind
    // takes the component first.
    return (ActivityCleaningBinding)bind(component, view, R.layout.activity_cleaning);
  }
}
