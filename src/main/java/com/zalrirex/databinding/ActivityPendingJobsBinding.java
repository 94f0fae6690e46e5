/*
 * Wraps the pending-jobs layout's back image, noData text view and pendingJobList RecyclerView in
 * one binding object. Subclasses find the views and pass them to the constructor, which keeps them
 * as public final fields. Static inflate overloads build the tree from
 * R.layout.activity_pending_jobs, and bind overloads attach to a tree already built. Each overload
 * without a component first asks DataBindingUtil for the default one.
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

import androidx.recyclerview.widget.RecyclerView;
import com.zalrirex.R;

public abstract class ActivityPendingJobsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView noData;

  @NonNull
  public final RecyclerView pendingJobList;

  /**
   * _localFieldCount sizes ViewDataBinding's tracking of observable fields.
   */
  protected ActivityPendingJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView noData, RecyclerView pendingJobList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.noData = noData;
    this.pendingJobList = pendingJobList;
  }

  @NonNull
  public static ActivityPendingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is typed Object and is passed straight to inflateInternal along with
    // root and attachToRoot.
    return ViewDataBinding.<ActivityPendingJobsBinding>inflateInternal(inflater, R.layout.activity_pending_jobs, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPendingJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPendingJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPendingJobsBinding>inflateInternal(inflater, R.layout.activity_pending_jobs, null, false, component);
  }

  public static ActivityPendingJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPendingJobsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first and the view second to ViewDataBinding.bind, then narrows the
    // result to this type.
    return (ActivityPendingJobsBinding)bind(component, view, R.layout.activity_pending_jobs);
  }
}
