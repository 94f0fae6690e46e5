/*
 * Holds typed references to the model-name screen's back image, modelName AdvanceEditText, save
 * AdvanceTextView and scan image. The constructor only assigns views a subclass has already found;
 * nothing here reads or writes their content. All the static inflate and bind overloads resolve to
 * R.layout.activity_model_name. They use DataBindingUtil's default component unless one is passed
 * to a deprecated overload.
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

import com.farhan.widgets.AdvanceEditText;
import com.farhan.widgets.AdvanceTextView;
import com.zalrirex.R;

public abstract class ActivityModelNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final AdvanceEditText modelName;

  @NonNull
  public final AdvanceTextView save;

  @NonNull
  public final ImageView scan;

  protected ActivityModelNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, AdvanceEditText modelName, AdvanceTextView save, ImageView scan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.modelName = modelName;
    this.save = save;
    this.scan = scan;
  }

  @NonNull
  public static ActivityModelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both share one
    // inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityModelNameBinding>inflateInternal(inflater, R.layout.activity_model_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModelNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a tree with no parent; nothing is attached because attachToRoot is false.
    return ViewDataBinding.<ActivityModelNameBinding>inflateInternal(inflater, R.layout.activity_model_name, null, false, component);
  }

  public static ActivityModelNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModelNameBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing tree instead of inflating one; the cast presumes the tree came from
    // R.layout.activity_model_name.
    return (ActivityModelNameBinding)bind(component, view, R.layout.activity_model_name);
  }
}
