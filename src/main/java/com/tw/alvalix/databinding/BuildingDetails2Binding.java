/*
 * Binds the building details screen: a toolbar with its title, two floating buttons, profile and
 * family sections, a main list, and text views for location and building fields. inflate builds
 * the tree and passes its root to bind. bind looks up the nineteen required children one by one,
 * reuses the root itself for main, and builds the instance only when all are present. A missing
 * child ends in a NullPointerException naming the first id not found, so callers can use every
 * field without null checks.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public final class BuildingDetails2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabFamily;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * Declared as a TextView despite its prefix, and bind looks it up as a TextView, so the layout
   * must place a TextView or a subclass under this id.
   */
  @NonNull
  public final TextView ivCopy;

  @NonNull
  public final TextView ivMap;

  @NonNull
  public final LinearLayout llFamilies;

  @NonNull
  public final LinearLayout llProfile;

  /**
   * Holds the same view as the root, not a separate child, because bind assigns the cast root
   * here.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView mainRecView;

  /**
   * This is the AndroidX appcompat Toolbar. The lookup fails with ClassCastException if the layout
   * uses the platform toolbar class under this id.
   */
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
  public final TextView tvGP;

  @NonNull
  public final TextView tvGeoLocation;

  @NonNull
  public final TextView tvHoh;

  @NonNull
  public final TextView tvStartSurvey;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVillage;

  /**
   * Private; bind supplies every argument after checking it against null, so no public field can
   * be null.
   */
  private BuildingDetails2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabFamily, @NonNull FloatingActionButton fabPlus,
      @NonNull TextView ivCopy, @NonNull TextView ivMap, @NonNull LinearLayout llFamilies,
      @NonNull LinearLayout llProfile, @NonNull ConstraintLayout main,
      @NonNull RecyclerView mainRecView, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvBlock, @NonNull TextView tvBuildingCode, @NonNull TextView tvBuildingType,
      @NonNull TextView tvDistrict, @NonNull TextView tvGP, @NonNull TextView tvGeoLocation,
      @NonNull TextView tvHoh, @NonNull TextView tvStartSurvey, @NonNull TextView tvState,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.fabFamily = fabFamily;
    this.fabPlus = fabPlus;
    this.ivCopy = ivCopy;
    this.ivMap = ivMap;
    this.llFamilies = llFamilies;
    this.llProfile = llProfile;
    this.main = main;
    this.mainRecView = mainRecView;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvBlock = tvBlock;
    this.tvBuildingCode = tvBuildingCode;
    this.tvBuildingType = tvBuildingType;
    this.tvDistrict = tvDistrict;
    this.tvGP = tvGP;
    this.tvGeoLocation = tvGeoLocation;
    this.tvHoh = tvHoh;
    this.tvStartSurvey = tvStartSurvey;
    this.tvState = tvState;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout_ attributes go unused until the caller adds the view to a
   * container.
   */
  @NonNull
  public static BuildingDetails2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root. When attachToParent is
    // true, parent is added to below and so must be non-null.
    View root = inflater.inflate(R.layout.building_details2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingDetails2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Each step sets id and then searches the root's descendants. The first view not found breaks
    // out with id still set to it, so the order below decides which name a layout with several
    // gaps reports.
    missingId: {
      id = R.id.fabFamily;
      FloatingActionButton fabFamily = ViewBindings.findChildViewById(rootView, id);
      if (fabFamily == null) {
        break missingId;
      }

      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      // ivCopy and ivMap are checked before the layouts, so a layout missing ivMap and llProfile
      // reports ivMap.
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

      id = R.id.llFamilies;
      LinearLayout llFamilies = ViewBindings.findChildViewById(rootView, id);
      if (llFamilies == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      // The root carries the main id and cannot be found among its own descendants, so it is cast
      // directly. The cast throws ClassCastException if the root is not a ConstraintLayout.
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

      // The resource id is toolbar_title while the field is toolbarTitle; the message after the
      // block reports the resource form.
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

      id = R.id.tvGP;
      TextView tvGP = ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvGeoLocation;
      TextView tvGeoLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvGeoLocation == null) {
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

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as main, so both refer to
      // the same view.
      return new BuildingDetails2Binding((ConstraintLayout) rootView, fabFamily, fabPlus, ivCopy,
          ivMap, llFamilies, llProfile, main, mainRecView, toolbar, toolbarTitle, tvBlock,
          tvBuildingCode, tvBuildingType, tvDistrict, tvGP, tvGeoLocation, tvHoh, tvStartSurvey,
          tvState, tvVillage);
    }
    // Resolves the saved id to its resource name for the message. The exception is raised only
    // after a break, never on the success path, which returns inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
