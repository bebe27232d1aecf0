/*
 * Binds the dialog_building_details layout, whose ConstraintLayout root holds a close icon, an
 * image, a RecyclerView, a RelativeLayout and nine text views. Callers either inflate the layout
 * through inflate, which then calls bind, or pass an existing root to bind. bind checks all
 * thirteen children in the order the fields are declared. It either returns a binding with every
 * field set or throws naming the first missing ID.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class DialogBuildingDetailsBinding implements ViewBinding {
  /**
   * No public field refers to the root, so getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final RelativeLayout rlRoot;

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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVillage;

  private DialogBuildingDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView pic,
      @NonNull RecyclerView plantsListRecycler, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvBlock, @NonNull TextView tvBuildingType, @NonNull TextView tvDistrict,
      @NonNull TextView tvGP, @NonNull TextView tvHHCode, @NonNull TextView tvHoh,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.pic = pic;
    this.plantsListRecycler = plantsListRecycler;
    this.rlRoot = rlRoot;
    this.tvBlock = tvBlock;
    this.tvBuildingType = tvBuildingType;
    this.tvDistrict = tvDistrict;
    this.tvGP = tvGP;
    this.tvHHCode = tvHHCode;
    this.tvHoh = tvHoh;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildingDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root-level layout attributes are not turned into layout parameters at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildingDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a parent, if given, only supplies layout parameters, and addView
    // below attaches the root when asked.
    View root = inflater.inflate(R.layout.dialog_building_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildingDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes id before its lookup, so the break on a null result leaves id naming
    // exactly the view that was missing.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = ViewBindings.findChildViewById(rootView, id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      // rlRoot is found by a child lookup, so despite its name it is a view inside the tree, not
      // the root passed to bind.
      id = R.id.rlRoot;
      RelativeLayout rlRoot = ViewBindings.findChildViewById(rootView, id);
      if (rlRoot == null) {
        break missingId;
      }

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here, even after every lookup has succeeded.
      return new DialogBuildingDetailsBinding((ConstraintLayout) rootView, ivClose, pic,
          plantsListRecycler, rlRoot, tvBlock, tvBuildingType, tvDistrict, tvGP, tvHHCode, tvHoh,
          tvState, tvTitle, tvVillage);
    }
    // For example, a root that lacks tvHoh but has all the earlier views leaves id at R.id.tvHoh,
    // and the message ends with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
