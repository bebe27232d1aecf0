/*
 * Wraps the chart_screen layout in an object with typed fields for a toolbar, a progress spinner,
 * two custom gauge views, four MPAndroidChart pie charts, an attendance RecyclerView and several
 * text views. Both inflate overloads inflate the layout and pass the root to bind. bind resolves
 * each child in turn and aborts with an exception naming the first id it cannot find. Callers
 * therefore get either a fully populated binding or no binding at all, never one with null fields.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.tw.alvalix.R;
import com.tw.alvalix.utils.creditScore.ColorArcProgressBar;
import com.tw.alvalix.utils.creditScore.CreditCheckView;

public final class ChartScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorArcProgressBar ccvBuilding;

  @NonNull
  public final CreditCheckView ccvMember;

  @NonNull
  public final ProgressBar circularProgressbar;

  /**
   * The root ConstraintLayout itself, identical to what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PieChart pieBuildings;

  @NonNull
  public final PieChart pieMembers;

  @NonNull
  public final PieChart pieSurvey;

  @NonNull
  public final PieChart pieSurveyReach;

  @NonNull
  public final RecyclerView rvAttendance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCount;

  /**
   * Declared as an AppCompatButton despite its name; the lookup in bind assigns whatever view has
   * id tvModules to this type.
   */
  @NonNull
  public final AppCompatButton tvModules;

  @NonNull
  public final AppCompatTextView tvMonth;

  /**
   * The argument order here must match the order bind passes them in; several parameters share a
   * type, so a swap would still compile.
   */
  private ChartScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorArcProgressBar ccvBuilding, @NonNull CreditCheckView ccvMember,
      @NonNull ProgressBar circularProgressbar, @NonNull ConstraintLayout main,
      @NonNull PieChart pieBuildings, @NonNull PieChart pieMembers, @NonNull PieChart pieSurvey,
      @NonNull PieChart pieSurveyReach, @NonNull RecyclerView rvAttendance,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvCount,
      @NonNull AppCompatButton tvModules, @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.ccvBuilding = ccvBuilding;
    this.ccvMember = ccvMember;
    this.circularProgressbar = circularProgressbar;
    this.main = main;
    this.pieBuildings = pieBuildings;
    this.pieMembers = pieMembers;
    this.pieSurvey = pieSurvey;
    this.pieSurveyReach = pieSurveyReach;
    this.rvAttendance = rvAttendance;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCount = tvCount;
    this.tvModules = tvModules;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are taken here; attaching is a separate step that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.chart_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the failing id for the error
      // message below.
      id = R.id.ccvBuilding;
      ColorArcProgressBar ccvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (ccvBuilding == null) {
        break missingId;
      }

      id = R.id.ccvMember;
      CreditCheckView ccvMember = ViewBindings.findChildViewById(rootView, id);
      if (ccvMember == null) {
        break missingId;
      }

      id = R.id.circularProgressbar;
      ProgressBar circularProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (circularProgressbar == null) {
        break missingId;
      }

      // Placed between lookups. A root of the wrong type raises ClassCastException only after the
      // first three children are found; if any of those is absent, the missing-view error comes
      // first.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pieBuildings;
      PieChart pieBuildings = ViewBindings.findChildViewById(rootView, id);
      if (pieBuildings == null) {
        break missingId;
      }

      id = R.id.pieMembers;
      PieChart pieMembers = ViewBindings.findChildViewById(rootView, id);
      if (pieMembers == null) {
        break missingId;
      }

      id = R.id.pieSurvey;
      PieChart pieSurvey = ViewBindings.findChildViewById(rootView, id);
      if (pieSurvey == null) {
        break missingId;
      }

      id = R.id.pieSurveyReach;
      PieChart pieSurveyReach = ViewBindings.findChildViewById(rootView, id);
      if (pieSurveyReach == null) {
        break missingId;
      }

      id = R.id.rvAttendance;
      RecyclerView rvAttendance = ViewBindings.findChildViewById(rootView, id);
      if (rvAttendance == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id is toolbar_title while the field is toolbarTitle, so renaming either needs
      // the other kept in step.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvModules;
      AppCompatButton tvModules = ViewBindings.findChildViewById(rootView, id);
      if (tvModules == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, so every field of the new binding is
      // non-null.
      return new ChartScreenBinding((ConstraintLayout) rootView, ccvBuilding, ccvMember,
          circularProgressbar, main, pieBuildings, pieMembers, pieSurvey, pieSurveyReach,
          rvAttendance, toolbar, toolbarTitle, tvCount, tvModules, tvMonth);
    }
    // Converts the stored int id to its full resource name, so the exception identifies the view
    // by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
