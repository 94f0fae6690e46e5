/*
 * Gives typed handles to the 24 views of fragment_end_visit and offers static factories that
 * inflate that layout or bind to a view already inflated from it. The views are three checkboxes,
 * two buttons, four image views, a radio group with ten radio buttons, three switches and a text
 * view. The constructor stores each view unchanged in the final field of the same name. The
 * non-deprecated factories supply DataBindingUtil's default component, and the deprecated ones
 * take it explicitly and call ViewDataBinding with R.layout.fragment_end_visit.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalrirex.R;

public abstract class FragmentEndVisitBinding extends ViewDataBinding {
  /**
   * The fields are sorted by name, and the constructor takes its parameters in the same order, so
   * the subclass must pass the views in this order.
   */
  @NonNull
  public final CheckBox agree;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox chkPrivacyPolicy;

  @NonNull
  public final CheckBox chkTermsOfUse;

  @NonNull
  public final ImageView imgReadPrivacy;

  @NonNull
  public final ImageView imgReadTerms;

  @NonNull
  public final ImageView imgSelectAll;

  @NonNull
  public final ImageView imgSignature;

  /**
   * radioGroup is a field of its own; the radio buttons below are exposed separately, so code can
   * reach a button without going through the group.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rb1;

  /**
   * Sorted as text, rb10 comes right after rb1, so the constructor expects rb10 second among the
   * radio buttons, not last.
   */
  @NonNull
  public final RadioButton rb10;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioButton rb5;

  @NonNull
  public final RadioButton rb6;

  @NonNull
  public final RadioButton rb7;

  @NonNull
  public final RadioButton rb8;

  @NonNull
  public final RadioButton rb9;

  /**
   * These are android.widget.Switch instances, so any replacement in the layout must stay castable
   * to that class or binding fails.
   */
  @NonNull
  public final Switch switchLocation;

  @NonNull
  public final Switch switchSatisfaction;

  @NonNull
  public final Switch switchThinkQ;

  @NonNull
  public final TextView tvSelectAll;

  /**
   * Twenty-four view parameters follow the three shared ones. Adding a view means inserting it at
   * its sorted place here and in the subclass call.
   */
  protected FragmentEndVisitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox agree, Button btnSave, Button btnSubmit, CheckBox chkPrivacyPolicy,
      CheckBox chkTermsOfUse, ImageView imgReadPrivacy, ImageView imgReadTerms,
      ImageView imgSelectAll, ImageView imgSignature, RadioGroup radioGroup, RadioButton rb1,
      RadioButton rb10, RadioButton rb2, RadioButton rb3, RadioButton rb4, RadioButton rb5,
      RadioButton rb6, RadioButton rb7, RadioButton rb8, RadioButton rb9, Switch switchLocation,
      Switch switchSatisfaction, Switch switchThinkQ, TextView tvSelectAll) {
    // ViewDataBinding receives the component, root and local field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.agree = agree;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.chkPrivacyPolicy = chkPrivacyPolicy;
    this.chkTermsOfUse = chkTermsOfUse;
    this.imgReadPrivacy = imgReadPrivacy;
    this.imgReadTerms = imgReadTerms;
    this.imgSelectAll = imgSelectAll;
    this.imgSignature = imgSignature;
    this.radioGroup = radioGroup;
    this.rb1 = rb1;
    this.rb10 = rb10;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rb5 = rb5;
    this.rb6 = rb6;
    this.rb7 = rb7;
    this.rb8 = rb8;
    this.rb9 = rb9;
    this.switchLocation = switchLocation;
    this.switchSatisfaction = switchSatisfaction;
    this.switchThinkQ = switchThinkQ;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static FragmentEndVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only sets layout parameters, as is
    // usual when a fragment inflates its view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEndVisitBinding>inflateInternal(inflater, R.layout.fragment_end_visit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEndVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEndVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEndVisitBinding>inflateInternal(inflater, R.layout.fragment_end_visit, null, false, component);
  }

  public static FragmentEndVisitBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from fragment_end_visit, such as a
    // fragment's existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEndVisitBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type; a view from another layout would not
    // yield this class.
    return (FragmentEndVisitBinding)bind(component, view, R.layout.fragment_end_visit);
  }
}
