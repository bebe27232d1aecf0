/*
 * Holds typed references to every view of the booklet transaction screen layout, so callers can
 * reach them without their own lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child in a fixed order, wraps the included header in
 * its own nested binding, and builds an instance only when every view is found. If any view is
 * absent it throws a NullPointerException naming the first missing id, so a caller gets either a
 * complete binding or an exception.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class BookletTxnScreenBinding implements ViewBinding {
  /**
   * This is the same object that the public main field holds, because bind casts the root once for
   * each; getRoot hands it back unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * Holds the nested binding built from the included header view rather than the view itself, so
   * the header's own children are reached through its fields.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llDetails;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvLegends;

  @NonNull
  public final TextView tvBlock;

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
   * Private, so bind is the only way to get an instance, and bind checks every argument against
   * null before calling here.
   */
  private BookletTxnScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlus, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout ll1, @NonNull LinearLayout llDetails, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvItems, @NonNull RecyclerView rvLegends, @NonNull TextView tvBlock,
      @NonNull TextView tvDistrict, @NonNull TextView tvGP, @NonNull TextView tvName,
      @NonNull TextView tvState, @NonNull TextView tvTargetCode, @NonNull TextView tvTargetName,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.fabPlus = fabPlus;
    this.include = include;
    this.ll1 = ll1;
    this.llDetails = llDetails;
    this.main = main;
    this.rvItems = rvItems;
    this.rvLegends = rvLegends;
    this.tvBlock = tvBlock;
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

  /**
   * Passes no parent, so the inflater has no container to build layout params from, and the
   * layout_ attributes on the XML root are not applied until the view is added somewhere.
   */
  @NonNull
  public static BookletTxnScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookletTxnScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when attachToParent is true. With attach true the
    // inflater would return the parent instead of the layout root, and bind would then be
    // searching the wrong tree. A non-null parent still lets the inflater apply the root's layout
    // params.
    View root = inflater.inflate(R.layout._booklet_txn_screen, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookletTxnScreenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    // Each lookup sets id before searching, so at a break id holds the view that was not found.
    // Because the checks run in this order, when both tvGP and tvVillage are missing the exception
    // names tvGP.
    missingId: {
      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs only after the include view is found, and passes it to the header binding's own bind,
      // whose result becomes the include field.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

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

      // The root is not looked up by id, because findChildViewById searches only the root's
      // descendants. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new BookletTxnScreenBinding((ConstraintLayout) rootView, fabPlus, binding_include,
          ll1, llDetails, main, rvItems, rvLegends, tvBlock, tvDistrict, tvGP, tvName, tvState,
          tvTargetCode, tvTargetName, tvVillage);
    }
    // Turns the numeric id into its full resource name so that the message is readable, for
    // example in the form package:id/tvGP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
