/*
 * Wraps a sector_row view tree whose top view is a CardView, exposing that card as cdRoot together
 * with a LinearLayout, an image view and six text views. bind casts the top view first, then
 * resolves the other children by id in a fixed order, throwing with the name of the first id it
 * cannot find. The inflate overloads only build the tree and defer to bind.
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

public final class SectorRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView surveyCode;

  @NonNull
  public final TextView surveyReach;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvExistinBuilding;

  private SectorRowBinding(@NonNull CardView rootView, @NonNull CardView cdRoot,
      @NonNull LinearLayout llRoot, @NonNull AppCompatImageView logo, @NonNull TextView name,
      @NonNull TextView period, @NonNull TextView surveyCode, @NonNull TextView surveyReach,
      @NonNull TextView tvBuildingType, @NonNull TextView tvExistinBuilding) {
    this.rootView = rootView;
    this.cdRoot = cdRoot;
    this.llRoot = llRoot;
    this.logo = logo;
    this.name = name;
    this.period = period;
    this.surveyCode = surveyCode;
    this.surveyReach = surveyReach;
    this.tvBuildingType = tvBuildingType;
    this.tvExistinBuilding = tvExistinBuilding;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SectorRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectorRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false; the card is added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sector_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectorRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The cast runs before any lookup, so a wrong top-view type fails with a ClassCastException
      // even when every child exists. No break comes before the first id assignment, which keeps
      // id definitely assigned for the error path.
      CardView cdRoot = (CardView) rootView;

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.logo;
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

      id = R.id.surveyReach;
      TextView surveyReach = ViewBindings.findChildViewById(rootView, id);
      if (surveyReach == null) {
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

      // cdRoot fills both the private root slot and the public cdRoot field.
      return new SectorRowBinding(cdRoot, cdRoot, llRoot, logo, name, period, surveyCode,
          surveyReach, tvBuildingType, tvExistinBuilding);
    }
    // Reached only through a break, so id names the first child that was absent. For example, it
    // names surveyCode when that view is missing and llRoot, logo, name and period were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
