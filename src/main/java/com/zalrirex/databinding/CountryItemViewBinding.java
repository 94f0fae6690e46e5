/*
 * Holds typed references to a row layout made of a root LinearLayout with a title and a code text
 * view. It offers the usual inflate and bind factories tied to R.layout.country_item_view. Callers
 * normally use the overloads without a component, which supply DataBindingUtil's default.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public abstract class CountryItemViewBinding extends ViewDataBinding {
  /**
   * The subclass fills itemView from slot 0, so it is the layout's root, not a child found by id.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views are stored in the order given here: itemView, tvCode, tvTitle. The subclass must
   * pass them in this order.
   */
  protected CountryItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemView, TextView tvCode, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemView = itemView;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static CountryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is returned unattached, which suits adapters that add it to
    // their parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountryItemViewBinding>inflateInternal(inflater, R.layout.country_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static CountryItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so any layout parameters declared on the root are not resolved
    // against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CountryItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountryItemViewBinding>inflateInternal(inflater, R.layout.country_item_view, null, false, component);
  }

  public static CountryItemViewBinding bind(@NonNull View view) {
    // Reuses the binding for a row view already inflated from country_item_view. The deprecated
    // overload below casts the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CountryItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CountryItemViewBinding)bind(component, view, R.layout.country_item_view);
  }
}
