/*
 * Holds typed, final references to the views of the settings_screen_new layout, so screen code can
 * reach them without its own id lookups. Either inflate overload inflates that layout and hands
 * the root to bind. bind finds each required child in a fixed order, wraps the included header
 * view in a HeaderLayoutBinding, and calls the private constructor only after every lookup has
 * succeeded. The first view that cannot be found ends binding with a NullPointerException naming
 * its resource id, so a partly filled instance is never returned.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class SettingsScreenNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnClear;

  @NonNull
  public final CardView cvDeleteVillageData;

  /**
   * Nested binding for the included header, built by HeaderLayoutBinding.bind on the included
   * view, so the header's own children are reached through this object rather than through fields
   * of this class.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final CardView llDarkMode;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llLocations;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final CardView llUUIDClear;

  @NonNull
  public final LinearLayout llVillageProfile;

  /**
   * Not found by id: bind sets it to rootView cast to ConstraintLayout, so it always refers to the
   * same view that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final SwitchCompat mySwitch;

  /**
   * Bound from the resource id plans_list_recycler; the field name is the camel-case form of that
   * id, which matters when searching the layout for it.
   */
  @NonNull
  public final RecyclerView plansListRecycler;

  @NonNull
  public final SwitchCompat swDarkMode;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBlockk;

  @NonNull
  public final TextView tvBuildingData;

  @NonNull
  public final TextView tvBuildingInfo;

  @NonNull
  public final TextView tvBuildings;

  @NonNull
  public final TextView tvBuildingsDataCount;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvDistt;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvGPP;

  @NonNull
  public final TextView tvMemberInfo;

  @NonNull
  public final TextView tvMembersData;

  @NonNull
  public final TextView tvMembersDataCount;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStates;

  @NonNull
  public final TextView tvStaticBuilding;

  @NonNull
  public final TextView tvStaticMember;

  @NonNull
  public final TextView tvSurvey;

  @NonNull
  public final TextView tvVillage;

  @NonNull
  public final TextView tvVillagee;

  /**
   * Private, so instances come only from bind, which ensures every argument is non-null; arguments
   * are stored as given, with no further checks.
   */
  private SettingsScreenNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnClear, @NonNull CardView cvDeleteVillageData,
      @NonNull HeaderLayoutBinding include, @NonNull CardView llDarkMode,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llLocations, @NonNull LinearLayout llProfile,
      @NonNull CardView llUUIDClear, @NonNull LinearLayout llVillageProfile,
      @NonNull ConstraintLayout main, @NonNull SwitchCompat mySwitch,
      @NonNull RecyclerView plansListRecycler, @NonNull SwitchCompat swDarkMode,
      @NonNull TextView tvBlock, @NonNull TextView tvBlockk, @NonNull TextView tvBuildingData,
      @NonNull TextView tvBuildingInfo, @NonNull TextView tvBuildings,
      @NonNull TextView tvBuildingsDataCount, @NonNull TextView tvDistrict, @NonNull TextView tvDistt,
      @NonNull TextView tvGP, @NonNull TextView tvGPP, @NonNull TextView tvMemberInfo,
      @NonNull TextView tvMembersData, @NonNull TextView tvMembersDataCount,
      @NonNull TextView tvQuestion, @NonNull TextView tvState, @NonNull TextView tvStates,
      @NonNull TextView tvStaticBuilding, @NonNull TextView tvStaticMember,
      @NonNull TextView tvSurvey, @NonNull TextView tvVillage, @NonNull TextView tvVillagee) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.cvDeleteVillageData = cvDeleteVillageData;
    this.include = include;
    this.llDarkMode = llDarkMode;
    this.llHelp = llHelp;
    this.llLanguage = llLanguage;
    this.llLocations = llLocations;
    this.llProfile = llProfile;
    this.llUUIDClear = llUUIDClear;
    this.llVillageProfile = llVillageProfile;
    this.main = main;
    this.mySwitch = mySwitch;
    this.plansListRecycler = plansListRecycler;
    this.swDarkMode = swDarkMode;
    this.tvBlock = tvBlock;
    this.tvBlockk = tvBlockk;
    this.tvBuildingData = tvBuildingData;
    this.tvBuildingInfo = tvBuildingInfo;
    this.tvBuildings = tvBuildings;
    this.tvBuildingsDataCount = tvBuildingsDataCount;
    this.tvDistrict = tvDistrict;
    this.tvDistt = tvDistt;
    this.tvGP = tvGP;
    this.tvGPP = tvGPP;
    this.tvMemberInfo = tvMemberInfo;
    this.tvMembersData = tvMembersData;
    this.tvMembersDataCount = tvMembersDataCount;
    this.tvQuestion = tvQuestion;
    this.tvState = tvState;
    this.tvStates = tvStates;
    this.tvStaticBuilding = tvStaticBuilding;
    this.tvStaticMember = tvStaticMember;
    this.tvSurvey = tvSurvey;
    this.tvVillage = tvVillage;
    this.tvVillagee = tvVillagee;
  }

  /**
   * Satisfies ViewBinding by exposing the layout's root view, which is the same object held in
   * main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Form used when no parent is wanted: it passes a null parent and attachToParent false, so the
   * root is inflated without parent layout parameters and left detached.
   */
  @NonNull
  public static SettingsScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it directly.
   */
  @NonNull
  public static SettingsScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with the attach flag false lets the inflater take layout
    // parameters from the parent, while the actual attaching is left to the explicit addView
    // below; a null parent yields a root with no such parameters.
    View root = inflater.inflate(R.layout.settings_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, bind throws even though the root may
    // already have been added to the parent.
    return bind(root);
  }

  /**
   * Builds the binding from a root that is already inflated; the root must be a ConstraintLayout,
   * since it is cast for both the root field and main.
   */
  @NonNull
  public static SettingsScreenNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The labeled block gives failures a single exit: each null result breaks out with id still
    // holding the failed lookup, while success returns from inside the block. Example: if btnClear
    // and cvDeleteVillageData are found but include is not, id equals R.id.include when control
    // reaches the error code.
    missingId: {
      id = R.id.btnClear;
      // findChildViewById searches beneath rootView and returns null when no view carries the id;
      // the result is cast to the declared local type, so a view of another class under this id
      // raises ClassCastException instead of null.
      AppCompatTextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.cvDeleteVillageData;
      CardView cvDeleteVillageData = ViewBindings.findChildViewById(rootView, id);
      if (cvDeleteVillageData == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Because the header is bound inside the block, a view missing from the header is reported
      // by HeaderLayoutBinding.bind itself, not by this method's error path, and the lookups after
      // this point are never reached.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llDarkMode;
      CardView llDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (llDarkMode == null) {
        break missingId;
      }

      id = R.id.llHelp;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.llLanguage;
      LinearLayout llLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.llLocations;
      LinearLayout llLocations = ViewBindings.findChildViewById(rootView, id);
      if (llLocations == null) {
        break missingId;
      }

      id = R.id.llProfile;
      LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
      if (llProfile == null) {
        break missingId;
      }

      id = R.id.llUUIDClear;
      CardView llUUIDClear = ViewBindings.findChildViewById(rootView, id);
      if (llUUIDClear == null) {
        break missingId;
      }

      id = R.id.llVillageProfile;
      LinearLayout llVillageProfile = ViewBindings.findChildViewById(rootView, id);
      if (llVillageProfile == null) {
        break missingId;
      }

      // main reuses rootView instead of a lookup, so id is not updated here; if the root is not a
      // ConstraintLayout, this cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mySwitch;
      SwitchCompat mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.plans_list_recycler;
      RecyclerView plansListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansListRecycler == null) {
        break missingId;
      }

      id = R.id.swDarkMode;
      SwitchCompat swDarkMode = ViewBindings.findChildViewById(rootView, id);
      if (swDarkMode == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBlockk;
      TextView tvBlockk = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockk == null) {
        break missingId;
      }

      id = R.id.tvBuildingData;
      TextView tvBuildingData = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingData == null) {
        break missingId;
      }

      id = R.id.tvBuildingInfo;
      TextView tvBuildingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingInfo == null) {
        break missingId;
      }

      id = R.id.tvBuildings;
      TextView tvBuildings = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildings == null) {
        break missingId;
      }

      id = R.id.tvBuildingsDataCount;
      TextView tvBuildingsDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingsDataCount == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tvDistt;
      TextView tvDistt = ViewBindings.findChildViewById(rootView, id);
      if (tvDistt == null) {
        break missingId;
      }

      id = R.id.tvGP;
      TextView tvGP = ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvGPP;
      TextView tvGPP = ViewBindings.findChildViewById(rootView, id);
      if (tvGPP == null) {
        break missingId;
      }

      id = R.id.tvMemberInfo;
      TextView tvMemberInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberInfo == null) {
        break missingId;
      }

      id = R.id.tvMembersData;
      TextView tvMembersData = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersData == null) {
        break missingId;
      }

      id = R.id.tvMembersDataCount;
      TextView tvMembersDataCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersDataCount == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStates;
      TextView tvStates = ViewBindings.findChildViewById(rootView, id);
      if (tvStates == null) {
        break missingId;
      }

      id = R.id.tvStaticBuilding;
      TextView tvStaticBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticBuilding == null) {
        break missingId;
      }

      id = R.id.tvStaticMember;
      TextView tvStaticMember = ViewBindings.findChildViewById(rootView, id);
      if (tvStaticMember == null) {
        break missingId;
      }

      id = R.id.tvSurvey;
      TextView tvSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvSurvey == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.tvVillagee;
      TextView tvVillagee = ViewBindings.findChildViewById(rootView, id);
      if (tvVillagee == null) {
        break missingId;
      }

      // Reached only when all lookups have succeeded. The argument order must match the
      // constructor's parameter list exactly, because many neighbouring parameters share the
      // TextView type, so a swap would compile but bind the wrong views.
      return new SettingsScreenNewBinding((ConstraintLayout) rootView, btnClear,
              cvDeleteVillageData, binding_include, llDarkMode, llHelp, llLanguage, llLocations,
              llProfile, llUUIDClear, llVillageProfile, main, mySwitch, plansListRecycler,
              swDarkMode, tvBlock, tvBlockk, tvBuildingData, tvBuildingInfo, tvBuildings,
              tvBuildingsDataCount, tvDistrict, tvDistt, tvGP, tvGPP, tvMemberInfo, tvMembersData,
              tvMembersDataCount, tvQuestion, tvState, tvStates, tvStaticBuilding, tvStaticMember,
              tvSurvey, tvVillage, tvVillagee);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, and if the id cannot be resolved it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The absent view is signalled as a NullPointerException whose message ends with the resolved
    // name; for example, if only the last lookup failed, it carries the name for R.id.tvVillagee.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
