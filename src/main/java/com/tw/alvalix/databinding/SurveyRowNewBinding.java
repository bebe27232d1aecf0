/*
 * Gives typed access to the views of the survey_row_new layout, whose root is a CardView. inflate
 * builds the layout and passes its root to bind; bind can also be called alone on a view that is
 * already inflated. bind first casts the root, then finds each child by id in a fixed order. The
 * first child that is missing stops the process with a NullPointerException that names it, so a
 * returned binding has every field set. The cdRoot field and getRoot() refer to the same CardView,
 * not to two separate cards.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class SurveyRowNewBinding implements ViewBinding {
  /**
   * The same CardView object as cdRoot; both come from the cast of the view passed to bind.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from the root view itself rather than by an id lookup.
   */
  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTagetDts;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView surveyCode;

  @NonNull
  public final TextView surveyQuestions;

  @NonNull
  public final TextView surveyReach;

  @NonNull
  public final TextView surveyType;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvExistinBuilding;

  @NonNull
  public final TextView tvGis;

  @NonNull
  public final TextView tvMonitoring;

  @NonNull
  public final TextView tvSchedule;

  @NonNull
  public final TextView tvViewCategories;

  @NonNull
  public final TextView tvViewDates;

  /**
   * Private; bind is the only caller. The arguments follow the field order, so a new view must be
   * added in the same position in the parameters, the assignments and the call in bind.
   */
  private SurveyRowNewBinding(@NonNull CardView rootView, @NonNull CardView cdRoot,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTagetDts,
      @NonNull AppCompatImageView logo, @NonNull TextView name, @NonNull TextView period,
      @NonNull TextView surveyCode, @NonNull TextView surveyQuestions,
      @NonNull TextView surveyReach, @NonNull TextView surveyType,
      @NonNull TextView tvBuildingType, @NonNull TextView tvExistinBuilding,
      @NonNull TextView tvGis, @NonNull TextView tvMonitoring, @NonNull TextView tvSchedule,
      @NonNull TextView tvViewCategories, @NonNull TextView tvViewDates) {
    this.rootView = rootView;
    this.cdRoot = cdRoot;
    this.llRoot = llRoot;
    this.llTagetDts = llTagetDts;
    this.logo = logo;
    this.name = name;
    this.period = period;
    this.surveyCode = surveyCode;
    this.surveyQuestions = surveyQuestions;
    this.surveyReach = surveyReach;
    this.surveyType = surveyType;
    this.tvBuildingType = tvBuildingType;
    this.tvExistinBuilding = tvExistinBuilding;
    this.tvGis = tvGis;
    this.tvMonitoring = tvMonitoring;
    this.tvSchedule = tvSchedule;
    this.tvViewCategories = tvViewCategories;
    this.tvViewDates = tvViewDates;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static SurveyRowNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyRowNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view; parent still supplies layout parameters.
    // addView attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_row_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyRowNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a CardView fails with
      // ClassCastException before any missing-child check.
      CardView cdRoot = (CardView) rootView;

      id = R.id.llRoot;
      // The lookup result is cast to the declared type on assignment. A view with this id but of
      // another type throws ClassCastException instead of the missing-view exception.
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.llTagetDts;
      LinearLayout llTagetDts = ViewBindings.findChildViewById(rootView, id);
      if (llTagetDts == null) {
        break missingId;
      }

      id = R.id.logo;
      // The view found must be an AppCompatImageView or a subclass of it; a different type fails
      // on this assignment.
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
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

      id = R.id.surveyCode;
      TextView surveyCode = ViewBindings.findChildViewById(rootView, id);
      if (surveyCode == null) {
        break missingId;
      }

      id = R.id.surveyQuestions;
      TextView surveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestions == null) {
        break missingId;
      }

      id = R.id.surveyReach;
      TextView surveyReach = ViewBindings.findChildViewById(rootView, id);
      if (surveyReach == null) {
        break missingId;
      }

      id = R.id.surveyType;
      TextView surveyType = ViewBindings.findChildViewById(rootView, id);
      if (surveyType == null) {
        break missingId;
      }

      id = R.id.tvBuildingType;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tvExistinBuilding;
      TextView tvExistinBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvExistinBuilding == null) {
        break missingId;
      }

      id = R.id.tvGis;
      TextView tvGis = ViewBindings.findChildViewById(rootView, id);
      if (tvGis == null) {
        break missingId;
      }

      id = R.id.tvMonitoring;
      TextView tvMonitoring = ViewBindings.findChildViewById(rootView, id);
      if (tvMonitoring == null) {
        break missingId;
      }

      id = R.id.tvSchedule;
      TextView tvSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvSchedule == null) {
        break missingId;
      }

      id = R.id.tvViewCategories;
      TextView tvViewCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvViewCategories == null) {
        break missingId;
      }

      id = R.id.tvViewDates;
      TextView tvViewDates = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDates == null) {
        break missingId;
      }

      // The first two arguments are the same object, which is why getRoot() and cdRoot return one
      // view.
      return new SurveyRowNewBinding((CardView) rootView, cdRoot, llRoot, llTagetDts, logo, name,
          period, surveyCode, surveyQuestions, surveyReach, surveyType, tvBuildingType,
          tvExistinBuilding, tvGis, tvMonitoring, tvSchedule, tvViewCategories, tvViewDates);
    }
    // For example, if tvGis is absent, every earlier lookup succeeded and id holds R.id.tvGis, so
    // the message ends with a name such as ...:id/tvGis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
