/*
 * Holds the back image and two text views, title and body, of the terms and privacy layout. The
 * constructor only stores the views it is given. The static inflate and bind methods create the
 * binding from R.layout.activity_terms_privacy or attach it to a view already inflated, using
 * DataBindingUtil's default component when none is passed.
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

public abstract class ActivityTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical field order, imgBack, tvText, tvTitle; swapping the two TextViews
   * would put the body view in the title field.
   */
  protected ActivityTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * root may be null, and attachToRoot only has an effect when a parent is given.
   */
  @NonNull
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsPrivacyBinding>inflateInternal(inflater, R.layout.activity_terms_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, for callers that place the root view themselves.
   */
  @NonNull
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsPrivacyBinding>inflateInternal(inflater, R.layout.activity_terms_privacy, null, false, component);
  }

  /**
   * Expects a view inflated from activity_terms_privacy, since the result is cast to this class.
   */
  public static ActivityTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTermsPrivacyBinding)bind(component, view, R.layout.activity_terms_privacy);
  }
}
