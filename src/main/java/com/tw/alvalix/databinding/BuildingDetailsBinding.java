/*
 * Gives the building details screen typed access to its toolbar, its three floating buttons, its
 * list and its text views. Either inflate method creates the layout and calls bind. bind looks up
 * nineteen ids under the root in a fixed order and throws on the first one absent, so no instance
 * is ever partly filled. main is not looked up but taken from the root itself.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

/**
 * Holds the views of building_details that carry an id; every field is non-null once bind returns.
 */
public final class BuildingDetailsBinding implements ViewBinding {
  /**
   * Same view as main; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabFamily;

  @NonNull
  public final FloatingActionButton fabMember;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * ivCopy, and ivMap below, are bound as TextView, so only TextView methods are available on them
   * without a cast.
   */
  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final TextView ivMap;

  /**
   * The root view itself, filled by a cast in bind and not by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView mainRecView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBuildingCode;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvGeoLocation;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvHoh;

  @NonNull
  public final TextView tvStartSurvey;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvViewSurvey;

  @NonNull
  public final TextView tvVillage;

  /**
   * Private: instances come only from bind, which has checked every argument for null.
   */
  private BuildingDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fabFamily, @NonNull FloatingActionButton fabMember, @NonNull FloatingActionButton fabPlus, @NonNull TextView ivCopy, @NonNull TextView ivMap, @NonNull ConstraintLayout main, @NonNull RecyclerView mainRecView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvBlock, @NonNull TextView tvBuildingCode, @NonNull TextView tvBuildingType, @NonNull TextView tvDistrict, @NonNull TextView tvGeoLocation, @NonNull TextView tvGP, @NonNull TextView tvHoh, @NonNull TextView tvStartSurvey, @NonNull TextView tvState, @NonNull TextView tvViewSurvey, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.fabFamily = fabFamily;
    this.fabMember = fabMember;
    this.fabPlus = fabPlus;
    this.ivCopy = ivCopy;
    this.ivMap = ivMap;
    this.main = main;
    this.mainRecView = mainRecView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBlock = tvBlock;
    this.tvBuildingCode = tvBuildingCode;
    this.tvBuildingType = tvBuildingType;
    this.tvDistrict = tvDistrict;
    this.tvGeoLocation = tvGeoLocation;
    this.tvGP = tvGP;
    this.tvHoh = tvHoh;
    this.tvStartSurvey = tvStartSurvey;
    this.tvState = tvState;
    this.tvViewSurvey = tvViewSurvey;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is returned detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is done by addView only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.building_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root after any attach, so a missing view throws with the root already
    // inside parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one made by inflate; the caller must
   * pass a ConstraintLayout root for the casts to succeed.
   */
  @NonNull
  public static BuildingDetailsBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the message below.
    int id;
    missingId: {
      id = R.id.fabFamily;
      // Each lookup searches below rootView only; the first null ends the block and skips every
      // later id.
      FloatingActionButton fabFamily = ViewBindings.findChildViewById(rootView, id);
      if (fabFamily == null) {
        break missingId;
      }

      id = R.id.fabMember;
      FloatingActionButton fabMember = ViewBindings.findChildViewById(rootView, id);
      if (fabMember == null) {
        break missingId;
      }

      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.ivCopy;
      TextView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivMap;
      TextView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      // Not looked up: a search of descendants does not return rootView, so main is the root cast
      // to ConstraintLayout, which throws ClassCastException for any other root type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainRecView;
      RecyclerView mainRecView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout id is toolbar_title while the field is toolbarTitle; an error message would
      // show the layout id.
      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBuildingCode;
      TextView tvBuildingCode = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingCode == null) {
        break missingId;
      }

      id = R.id.tvBuildingType;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvGeoLocation;
      TextView tvGeoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoLocation == null) {
        break missingId;
      }

      id = R.id.tvGP;
      TextView tvGP = ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvHoh;
      TextView tvHoh = ViewBindings.findChildViewById(rootView, id);
      if (tvHoh == null) {
        break missingId;
      }

      id = R.id.tvStartSurvey;
      TextView tvStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSurvey == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvViewSurvey;
      TextView tvViewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSurvey == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // All nineteen lookups succeeded; the root is passed twice, as rootView and as main, so both
      // fields refer to one view.
      return new BuildingDetailsBinding((ConstraintLayout) rootView, fabFamily, fabMember, fabPlus, ivCopy, ivMap, main, mainRecView, toolbar, toolbarTitle, tvBlock, tvBuildingCode, tvBuildingType, tvDistrict, tvGeoLocation, tvGP, tvHoh, tvStartSurvey, tvState, tvViewSurvey, tvVillage);
    }
    // Builds the message from the id that failed; for example, a layout missing tvGP throws
    // "Missing required view with ID: com.tw.alvalix:id/tvGP". A layout missing both tvBlock and
    // tvGP names tvBlock, because it is tried first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
