/*
 * Exposes the search field and list of the country_dialog layout as typed fields and offers static
 * factories that inflate that layout or bind to a view already inflated from it. The
 * non-deprecated inflate and bind overloads take the default component from DataBindingUtil. The
 * deprecated overloads take the component explicitly and call ViewDataBinding with
 * R.layout.country_dialog.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import com.zalrirex.R;

public abstract class CountryDialogBinding extends ViewDataBinding {
  /**
   * Both views are assigned once in the constructor and are never reassigned, as they are final.
   */
  @NonNull
  public final RecyclerView rvCountry;

  @NonNull
  public final EditText search;

  protected CountryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCountry, EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCountry = rvCountry;
    this.search = search;
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only shapes the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryDialogBinding>inflateInternal(inflater, R.layout.country_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, which is the same as inflating without a container.
    return ViewDataBinding.<CountryDialogBinding>inflateInternal(inflater, R.layout.country_dialog, null, false, component);
  }

  public static CountryDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from country_dialog, cast to this type.
    return (CountryDialogBinding)bind(component, view, R.layout.country_dialog);
  }
}
