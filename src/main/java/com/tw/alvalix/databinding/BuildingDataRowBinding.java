/*
 * Binds a card row showing a building type, a household code and a head-of-household label, with
 * details and map buttons and a logo image. bind checks all six children in declaration order
 * before building the instance. If any one is missing, it throws naming the first missing id, so a
 * row either binds fully or fails.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class BuildingDataRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDetails;

  @NonNull
  public final AppCompatButton btnMap;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvHHCode;

  @NonNull
  public final TextView tvHoh;

  /**
   * Reached only from bind after all six lookups succeed, so every public field is set and
   * non-null.
   */
  private BuildingDataRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDetails, @NonNull AppCompatButton btnMap,
      @NonNull AppCompatImageView logo, @NonNull TextView tvBuildingType,
      @NonNull TextView tvHHCode, @NonNull TextView tvHoh) {
    this.rootView = rootView;
    this.btnDetails = btnDetails;
    this.btnMap = btnMap;
    this.logo = logo;
    this.tvBuildingType = tvBuildingType;
    this.tvHHCode = tvHHCode;
    this.tvHoh = tvHoh;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BuildingDataRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuildingDataRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a parent such as a list container only supplies layout params.
    // The caller remains responsible for adding the returned root to the parent.
    View root = inflater.inflate(R.layout.building_data_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuildingDataRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Lookups run in field order. If btnMap and logo are both missing, the break happens at btnMap
    // with id set to it, so only that name appears in the message.
    missingId: {
      id = R.id.btnDetails;
      AppCompatButton btnDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnDetails == null) {
        break missingId;
      }

      id = R.id.btnMap;
      AppCompatButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.logo;
      // findChildViewById casts the match to the requested type, so a view of another class under
      // this id throws ClassCastException instead of returning null.
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvBuildingType;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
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

      // The root is cast to CardView here, so a layout whose root is some other view type fails at
      // this point even after every child has been found.
      return new BuildingDataRowBinding((CardView) rootView, btnDetails, btnMap, logo,
          tvBuildingType, tvHHCode, tvHoh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
