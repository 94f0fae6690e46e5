/*
 * Gives typed access to the type name text view of the product_type_item_view layout and creates
 * bindings for it. Each inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.product_type_item_view. Those lacking a component argument supply DataBindingUtil's
 * default and delegate.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public abstract class ProductTypeItemViewBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the subclass's slot 1 and final afterwards.
   */
  @NonNull
  public final TextView typeName;

  protected ProductTypeItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView typeName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeName = typeName;
  }

  @NonNull
  public static ProductTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; with false, root only supplies layout parameters.
    return ViewDataBinding.<ProductTypeItemViewBinding>inflateInternal(inflater, R.layout.product_type_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static ProductTypeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductTypeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return ViewDataBinding.<ProductTypeItemViewBinding>inflateInternal(inflater, R.layout.product_type_item_view, null, false, component);
  }

  public static ProductTypeItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProductTypeItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view must be a product_type_item_view root; the layout id decides the binding
    // built.
    return (ProductTypeItemViewBinding)bind(component, view, R.layout.product_type_item_view);
  }
}
