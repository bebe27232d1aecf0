/*
 * Wraps the views of the yearly_txns layout in typed fields so callers can reach them without
 * repeated lookups. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or they call bind directly on a view that is already inflated. bind looks up each
 * child by resource id in a fixed order and builds the holder only when every lookup succeeds. If
 * a lookup fails, it throws an exception naming the first absent id. getRoot returns the top
 * ConstraintLayout that all the fields sit under.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

/**
 * Only bind creates instances, and every field is final, so a binding never changes after it is
 * built and always points at one inflated view tree.
 */
public final class YearlyTxnsBinding implements ViewBinding {
  /**
   * This is the layout's top view, cast to ConstraintLayout in bind; getRoot returns it so callers
   * can attach it or pass it to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvLegends;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTargetCode;

  @NonNull
  public final TextView tvTargetName;

  @NonNull
  public final TextView tvVillage;

  /**
   * Private so that instances come only from bind, which passes the views in the same order the
   * fields are declared after checking that each is non-null.
   */
  private YearlyTxnsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlus, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull LinearLayout ll1, @NonNull LinearLayout llDetails,
      @NonNull RelativeLayout rlHeader, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvLegends, @NonNull TextView tvBlock, @NonNull TextView tvDate,
      @NonNull TextView tvDistrict, @NonNull TextView tvGP, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTargetCode, @NonNull TextView tvTargetName,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.fabPlus = fabPlus;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ll1 = ll1;
    this.llDetails = llDetails;
    this.rlHeader = rlHeader;
    this.rvItems = rvItems;
    this.rvLegends = rvLegends;
    this.tvBlock = tvBlock;
    this.tvDate = tvDate;
    this.tvDistrict = tvDistrict;
    this.tvGP = tvGP;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvTargetCode = tvTargetCode;
    this.tvTargetName = tvTargetName;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearlyTxnsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root gets no layout params from a container, and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearlyTxnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so this call returns the layout root
    // itself and not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.yearly_txns, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearlyTxnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break from any check below skips the return and falls through to the error path, with id
    // still holding the id that failed.
    missingId: {
      id = R.id.fabPlus;
      // Every lookup searches only beneath rootView, so the views must be descendants of the view
      // passed in.
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llDetails;
      LinearLayout llDetails = ViewBindings.findChildViewById(rootView, id);
      if (llDetails == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rvLegends;
      RecyclerView rvLegends = ViewBindings.findChildViewById(rootView, id);
      if (rvLegends == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTargetCode;
      TextView tvTargetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetCode == null) {
        break missingId;
      }

      id = R.id.tvTargetName;
      TextView tvTargetName = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetName == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown, but only after all the child lookups have succeeded.
      return new YearlyTxnsBinding((ConstraintLayout) rootView, fabPlus, ivLeft, ivRight, ll1,
          llDetails, rlHeader, rvItems, rvLegends, tvBlock, tvDate, tvDistrict, tvGP, tvName,
          tvState, tvTargetCode, tvTargetName, tvVillage);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing fabPlus
    // would be reported as com.tw.alvalix:id/fabPlus.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a partial result, means a caller never receives a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
