/*
 * Holds the views of the visit step layout. These are a step title, a FrameLayout container,
 * previous and next arrows, a ProgressBar and a saveToPending text view. It also holds text labels
 * for home visit, installation, explanation and end visit. No bindable variable is declared, so
 * callers work with the views directly through these public final fields, which the constructor
 * sets once. The static inflate and bind methods create or attach the binding for
 * R.layout.activity_visit_step, using DataBindingUtil's default component when none is passed.
 */
package com.zalrirex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.farhan.widgets.AdvanceTextView;
import com.zalrirex.R;

public abstract class ActivityVisitStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView endVisitDot;

  @NonNull
  public final ImageView explanationDot;

  @NonNull
  public final FrameLayout fragContainer;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView installationDot;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AdvanceTextView saveToPending;

  @NonNull
  public final TextView stepTitle;

  @NonNull
  public final TextView tvEndVisit;

  @NonNull
  public final TextView tvExplanation;

  /**
   * tvHomeVisit is the only step label without a matching dot ImageView field.
   */
  @NonNull
  public final TextView tvHomeVisit;

  @NonNull
  public final TextView tvInstallation;

  /**
   * View parameters are in alphabetical order of field name, from endVisitDot to tvInstallation,
   * and each is stored as given; a caller passing them in layout order would fill the wrong
   * fields.
   */
  protected ActivityVisitStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView endVisitDot, ImageView explanationDot, FrameLayout fragContainer, ImageView imgNext,
      ImageView imgPrev, ImageView installationDot, ProgressBar progress,
      AdvanceTextView saveToPending, TextView stepTitle, TextView tvEndVisit,
      TextView tvExplanation, TextView tvHomeVisit, TextView tvInstallation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.endVisitDot = endVisitDot;
    this.explanationDot = explanationDot;
    this.fragContainer = fragContainer;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.installationDot = installationDot;
    this.progress = progress;
    this.saveToPending = saveToPending;
    this.stepTitle = stepTitle;
    this.tvEndVisit = tvEndVisit;
    this.tvExplanation = tvExplanation;
    this.tvHomeVisit = tvHomeVisit;
    this.tvInstallation = tvInstallation;
  }

  /**
   * With attachToRoot true and a non-null root the inflated layout is added to root.
   */
  @NonNull
  public static ActivityVisitStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_visit_step and returns the binding typed as this
   * class.
   */
  @NonNull
  @Deprecated
  public static ActivityVisitStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitStepBinding>inflateInternal(inflater, R.layout.activity_visit_step, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller places the returned root view itself.
   */
  @NonNull
  public static ActivityVisitStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVisitStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVisitStepBinding>inflateInternal(inflater, R.layout.activity_visit_step, null, false, component);
  }

  /**
   * Expects a view inflated from activity_visit_step, since the result is cast to this class.
   */
  public static ActivityVisitStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is passed untyped to the base bind method together with the layout id.
   */
  @Deprecated
  public static ActivityVisitStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVisitStepBinding)bind(component, view, R.layout.activity_visit_step);
  }
}
