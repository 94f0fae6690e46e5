/*
 * Declares the five image views of the install-location layout as public final fields and offers
 * static ways to get a binding for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_install_location. The overloads without a
 * component argument first fetch DataBindingUtil.getDefaultComponent(). The bind methods wrap an
 * already inflated view instead of inflating one.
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

import com.zalrirex.R;

public abstract class ActivityInstallLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  /**
   * Subclasses pass in the views they found in the layout; _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  protected ActivityInstallLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView img1, ImageView img2, ImageView img3, ImageView imgBack,
      ImageView imgNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgBack = imgBack;
    this.imgNext = imgNext;
  }

  @NonNull
  public static ActivityInstallLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInstallLocationBinding>inflateInternal(inflater, R.layout.activity_install_location, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInstallLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInstallLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view hierarchy.
    return ViewDataBinding.<ActivityInstallLocationBinding>inflateInternal(inflater, R.layout.activity_install_location, null, false, component);
  }

  public static ActivityInstallLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInstallLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_install_location.
    return (ActivityInstallLocationBinding)bind(component, view, R.layout.activity_install_location);
  }
}
