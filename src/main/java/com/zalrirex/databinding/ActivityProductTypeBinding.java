/*
 * Gives the product-type screen a binding with public final fields for its back, next and product
 * images, productName text view, spinner and typeRecycler list. The constructor only stores views
 * that a subclass has found in the layout. Two inflate overloads create the tree from
 * R.layout.activity_product_type, either under a given parent or with no parent. Two bind
 * overloads wrap a tree that already exists. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.zalrirex.R;

public abstract class ActivityProductTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView productName;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final RecyclerView typeRecycler;

  /**
   * Parameters are in alphabetical name order, which the subclass must match when it passes its
   * looked-up views.
   */
  protected ActivityProductTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgNext, ImageView imgProduct, TextView productName,
      Spinner spinner, RecyclerView typeRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgNext = imgNext;
    this.imgProduct = imgProduct;
    this.productName = productName;
    this.spinner = spinner;
    this.typeRecycler = typeRecycler;
  }

  @NonNull
  public static ActivityProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductTypeBinding>inflateInternal(inflater, R.layout.activity_product_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProductTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the three-argument inflate with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityProductTypeBinding>inflateInternal(inflater, R.layout.activity_product_type, null, false, component);
  }

  public static ActivityProductTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Only meaningful for a view inflated from R.layout.activity_product_type, since the result is
    // cast to this type.
    return (ActivityProductTypeBinding)bind(component, view, R.layout.activity_product_type);
  }
}
