/*
 * Gives typed access to the recycler view of the fragment_home_visit layout and creates bindings
 * for that layout. Each inflate and bind overload ends in a ViewDataBinding call carrying
 * R.layout.fragment_home_visit. The overloads without a component argument fill in
 * DataBindingUtil's default component and then delegate to the deprecated ones.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.zalrirex.R;

public abstract class FragmentHomeVisitBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and final, so it refers to the same recycler for as long as
   * the binding lives.
   */
  @NonNull
  public final RecyclerView homeVisitRecycler;

  protected FragmentHomeVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView homeVisitRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeVisitRecycler = homeVisitRecycler;
  }

  @NonNull
  public static FragmentHomeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeVisitBinding>inflateInternal(inflater, R.layout.fragment_home_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root comes back detached and without layout parameters from a
    // container.
    return ViewDataBinding.<FragmentHomeVisitBinding>inflateInternal(inflater, R.layout.fragment_home_visit, null, false, component);
  }

  public static FragmentHomeVisitBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_home_visit layout, because the layout id passed on
    // chooses the binding built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVisitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeVisitBinding)bind(component, view, R.layout.fragment_home_visit);
  }
}
