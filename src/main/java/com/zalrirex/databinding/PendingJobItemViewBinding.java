/*
 * Gives typed access to the receipt number text view of the pending_job_item_view layout and
 * creates bindings for it. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.pending_job_item_view. Those without a component argument first fill in
 * DataBindingUtil's default.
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

public abstract class PendingJobItemViewBinding extends ViewDataBinding {
  /**
   * Set once from the subclass's slot 1 and never reassigned.
   */
  @NonNull
  public final TextView receiptNumber;

  protected PendingJobItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView receiptNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.receiptNumber = receiptNumber;
  }

  @NonNull
  public static PendingJobItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingJobItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument lets a caller bind with a specific DataBindingComponent instead of
    // the default one.
    return ViewDataBinding.<PendingJobItemViewBinding>inflateInternal(inflater, R.layout.pending_job_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static PendingJobItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PendingJobItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false returns a detached root without layout parameters from any
    // container.
    return ViewDataBinding.<PendingJobItemViewBinding>inflateInternal(inflater, R.layout.pending_job_item_view, null, false, component);
  }

  public static PendingJobItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PendingJobItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a pending_job_item_view layout; the layout id decides which binding
    // is created.
    return (PendingJobItemViewBinding)bind(component, view, R.layout.pending_job_item_view);
  }
}
