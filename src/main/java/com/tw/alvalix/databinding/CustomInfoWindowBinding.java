/*
 * Wraps the custom_info_window layout, a ConstraintLayout holding eight text views for household
 * and location details, in an object with typed fields. Both inflate overloads inflate the layout
 * and hand its root to bind. bind resolves the text views in a fixed sequence and throws on the
 * first one that is missing. A returned binding therefore has all eight views present.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class CustomInfoWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvHHCode;

  @NonNull
  public final TextView tvHoh;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVillage;

  /**
   * All eight text-view parameters share one type, so the call in bind must keep the same order or
   * fields would silently point at the wrong views.
   */
  private CustomInfoWindowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvBlock,
      @NonNull TextView tvBuildingType, @NonNull TextView tvDistrict, @NonNull TextView tvGP,
      @NonNull TextView tvHHCode, @NonNull TextView tvHoh, @NonNull TextView tvState,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.tvBlock = tvBlock;
    this.tvBuildingType = tvBuildingType;
    this.tvDistrict = tvDistrict;
    this.tvGP = tvGP;
    this.tvHHCode = tvHHCode;
    this.tvHoh = tvHoh;
    this.tvState = tvState;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; if attachToParent is true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.custom_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomInfoWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Lookups follow field order; each assigns id first so that an early break carries the failing
    // id out of the block.
    missingId: {
      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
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

      id = R.id.tvHHCode;
      TextView tvHHCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHHCode == null) {
        break missingId;
      }

      id = R.id.tvHoh;
      TextView tvHoh = ViewBindings.findChildViewById(rootView, id);
      if (tvHoh == null) {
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

      // The root cast comes only after every lookup succeeds, so a missing child is reported
      // before a wrong root type would surface as ClassCastException.
      return new CustomInfoWindowBinding((ConstraintLayout) rootView, tvBlock, tvBuildingType,
          tvDistrict, tvGP, tvHHCode, tvHoh, tvState, tvVillage);
    }
    // For a layout missing both tvGP and tvVillage, only tvGP is named, because its lookup runs
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
