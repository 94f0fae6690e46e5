/*
 * Gives typed access to the product image view of the product_item_view layout and creates
 * bindings for it. The inflate and bind overloads all call into ViewDataBinding with
 * R.layout.product_item_view. The ones without a component take DataBindingUtil's default and
 * forward to the deprecated variants.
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

public abstract class ProductItemViewBinding extends ViewDataBinding {
  /**
   * Final, so code loading an image always addresses the same ImageView this binding was built
   * with.
   */
  @NonNull
  public final ImageView imgProduct;

  protected ProductItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgProduct) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgProduct = imgProduct;
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductItemViewBinding>inflateInternal(inflater, R.layout.product_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProductItemViewBinding>inflateInternal(inflater, R.layout.product_item_view, null, false, component);
  }

  public static ProductItemViewBinding bind(@NonNull View view) {
    // The view must be a product_item_view root, because the layout id passed on picks the binding
    // to create.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductItemViewBinding)bind(component, view, R.layout.product_item_view);
  }
}
