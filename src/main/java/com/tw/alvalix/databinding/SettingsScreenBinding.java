/*
 * Binds the settings_screen layout. inflate builds the tree from that layout, and bind looks up
 * three floating action buttons, two linear containers, a switch and twelve text views by id, plus
 * the view with id include, which it wraps in a HeaderLayoutBinding. bind fails with a
 * NullPointerException naming the first id it cannot find. Once an instance is constructed, every
 * field is a non-null reference into the same tree. The ConstraintLayout root is reachable only
 * through getRoot, since no public field refers to it.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class SettingsScreenBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the looked-up views, it needs no id, because bind
   * receives it directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButtonAdd;

  @NonNull
  public final FloatingActionButton floatingActionButtonCall;

  @NonNull
  public final FloatingActionButton floatingActionButtonMessage;

  /**
   * Filled by passing the view found with id include to HeaderLayoutBinding.bind; the header's own
   * views are reached through this object.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llLocations;

  @NonNull
  public final LinearLayout llProfile;

  @NonNull
  public final SwitchCompat mySwitch;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBuildingData;

  @NonNull
  public final TextView tvBuildings;

  @NonNull
  public final TextView tvDistt;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvMembersData;

  @NonNull
  public final TextView tvQuestion;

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

  /**
   * Private; bind is the only caller and passes its arguments in declaration order. A reordered
   * parameter list would silently swap views of the same type, such as the twelve TextViews.
   */
  private SettingsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButtonAdd,
      @NonNull FloatingActionButton floatingActionButtonCall,
      @NonNull FloatingActionButton floatingActionButtonMessage,
      @NonNull HeaderLayoutBinding include, @NonNull LinearLayout llLocations,
      @NonNull LinearLayout llProfile, @NonNull SwitchCompat mySwitch, @NonNull TextView tvBlock,
      @NonNull TextView tvBuildingData, @NonNull TextView tvBuildings, @NonNull TextView tvDistt,
      @NonNull TextView tvGP, @NonNull TextView tvMembersData, @NonNull TextView tvQuestion,
      @NonNull TextView tvStates, @NonNull TextView tvStaticBuilding,
      @NonNull TextView tvStaticMember, @NonNull TextView tvSurvey, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.floatingActionButtonAdd = floatingActionButtonAdd;
    this.floatingActionButtonCall = floatingActionButtonCall;
    this.floatingActionButtonMessage = floatingActionButtonMessage;
    this.include = include;
    this.llLocations = llLocations;
    this.llProfile = llProfile;
    this.mySwitch = mySwitch;
    this.tvBlock = tvBlock;
    this.tvBuildingData = tvBuildingData;
    this.tvBuildings = tvBuildings;
    this.tvDistt = tvDistt;
    this.tvGP = tvGP;
    this.tvMembersData = tvMembersData;
    this.tvQuestion = tvQuestion;
    this.tvStates = tvStates;
    this.tvStaticBuilding = tvStaticBuilding;
    this.tvStaticMember = tvStaticMember;
    this.tvSurvey = tvSurvey;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_width and layout_height from the XML are not turned
    // into layout params until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent, which is the view bind expects. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.settings_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With nineteen lookups in sequence, only the first missing id is reported. If tvGP and
    // tvVillage are both absent, the exception names tvGP; after tvGP is restored, the next
    // failure would name tvVillage.
    missingId: {
      id = R.id.floatingActionButtonAdd;
      // findChildViewById searches only the root's descendants and returns null on a miss, which
      // is what each null check relies on.
      FloatingActionButton floatingActionButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonAdd == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonCall;
      FloatingActionButton floatingActionButtonCall = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonCall == null) {
        break missingId;
      }

      id = R.id.floatingActionButtonMessage;
      FloatingActionButton floatingActionButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButtonMessage == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View, because it is used only as the argument to
      // HeaderLayoutBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The header binding is created before the remaining lookups, so it already exists even if a
      // later id turns out to be missing and the method throws.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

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

      id = R.id.mySwitch;
      SwitchCompat mySwitch = ViewBindings.findChildViewById(rootView, id);
      if (mySwitch == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBuildingData;
      TextView tvBuildingData = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingData == null) {
        break missingId;
      }

      id = R.id.tvBuildings;
      TextView tvBuildings = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildings == null) {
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

      id = R.id.tvMembersData;
      TextView tvMembersData = ViewBindings.findChildViewById(rootView, id);
      if (tvMembersData == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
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

      // Reached only when every lookup succeeded. The cast assumes the root is a ConstraintLayout
      // and throws a ClassCastException otherwise.
      return new SettingsScreenBinding((ConstraintLayout) rootView, floatingActionButtonAdd,
          floatingActionButtonCall, floatingActionButtonMessage, binding_include, llLocations,
          llProfile, mySwitch, tvBlock, tvBuildingData, tvBuildings, tvDistt, tvGP,
          tvMembersData, tvQuestion, tvStates, tvStaticBuilding, tvStaticMember, tvSurvey,
          tvVillage);
    }
    // For example, a missing mySwitch yields the message "Missing required view with ID:
    // com.tw.alvalix:id/mySwitch".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, because the fields are declared non-null and a binding without
    // one of these views could not honour that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
