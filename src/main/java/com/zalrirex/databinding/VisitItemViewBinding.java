/*
 * Gives typed access to the serial number and name text views and the type image of the
 * visit_item_view layout, and creates bindings for it. Every inflate and bind overload ends in a
 * ViewDataBinding call with R.layout.visit_item_view. Those without a component supply
 * DataBindingUtil's default and delegate.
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

import com.zalrirex.R;

public abstract class VisitItemViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSlNo;

  @NonNull
  public final TextView tvVisitName;

  @NonNull
  public final ImageView visitImageType;

  protected VisitItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSlNo, TextView tvVisitName, ImageView visitImageType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSlNo = tvSlNo;
    this.tvVisitName = tvVisitName;
    this.visitImageType = visitImageType;
  }

  @NonNull
  public static VisitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VisitItemViewBinding>inflateInternal(inflater, R.layout.visit_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static VisitItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VisitItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root without container layout parameters.
    return ViewDataBinding.<VisitItemViewBinding>inflateInternal(inflater, R.layout.visit_item_view, null, false, component);
  }

  public static VisitItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VisitItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a visit_item_view root, since the layout id selects the binding built for
    // it.
    return (VisitItemViewBinding)bind(component, view, R.layout.visit_item_view);
  }
}
