/*
 * Holds typed references to the views of the survey_row layout, so callers reach them without
 * repeated id lookups. inflate creates the layout and passes its root to bind; bind can also be
 * called alone on a view that is already inflated. bind looks up each required child in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. Because of that
 * check, a returned instance has no null field.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class SurveyRowBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind stores the same LinearLayout in the public root
   * field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView period;

  /**
   * Not found by id: bind casts the root view itself into this field, so root and getRoot() are
   * one object.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView surveyCode;

  @NonNull
  public final TextView surveyMode;

  @NonNull
  public final TextView surveyPeriod;

  @NonNull
  public final TextView surveyQuestions;

  @NonNull
  public final TextView surveyType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * present.
   */
  private SurveyRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cdRoot,
      @NonNull TextView name, @NonNull TextView period, @NonNull LinearLayout root,
      @NonNull TextView surveyCode, @NonNull TextView surveyMode, @NonNull TextView surveyPeriod,
      @NonNull TextView surveyQuestions, @NonNull TextView surveyType) {
    this.rootView = rootView;
    this.cdRoot = cdRoot;
    this.name = name;
    this.period = period;
    this.root = root;
    this.surveyCode = surveyCode;
    this.surveyMode = surveyMode;
    this.surveyPeriod = surveyPeriod;
    this.surveyQuestions = surveyQuestions;
    this.surveyType = surveyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false for attachToParent, so parent only supplies layout parameters and
   * addView does the attaching. If attachToParent is true, parent must be non-null, or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static SurveyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.survey_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyRowBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block. The block's only other exit is the
    // return, so the lines after it run only when a view is missing.
    missingId: {
      id = R.id.cdRoot;
      CardView cdRoot = ViewBindings.findChildViewById(rootView, id);
      if (cdRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, and only after cdRoot,
      // name and period were found.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.surveyCode;
      TextView surveyCode = ViewBindings.findChildViewById(rootView, id);
      if (surveyCode == null) {
        break missingId;
      }

      id = R.id.surveyMode;
      TextView surveyMode = ViewBindings.findChildViewById(rootView, id);
      if (surveyMode == null) {
        break missingId;
      }

      id = R.id.surveyPeriod;
      TextView surveyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (surveyPeriod == null) {
        break missingId;
      }

      id = R.id.surveyQuestions;
      TextView surveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestions == null) {
        break missingId;
      }

      id = R.id.surveyType;
      TextView surveyType = ViewBindings.findChildViewById(rootView, id);
      if (surveyType == null) {
        break missingId;
      }

      return new SurveyRowBinding((LinearLayout) rootView, cdRoot, name, period, root, surveyCode,
          surveyMode, surveyPeriod, surveyQuestions, surveyType);
    }
    // For example, if period is absent, id still holds R.id.period and the message ends with a
    // resource name such as ...:id/period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
