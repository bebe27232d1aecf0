/*
 * Gives typed access to the views of the nested_item_new layout: a ConstraintLayout root holding
 * two FrameLayouts, a LinearLayout, a RecyclerView and ten TextViews. inflate builds the tree from
 * the layout resource, optionally adds it to a parent and then calls bind. bind can also wrap a
 * view that is already inflated. bind finds the fourteen children in a fixed order, containers
 * before text views, and throws on the first one missing. Every public field of a returned binding
 * is non-null and final. The RecyclerView is only located here; nothing is set on it.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class NestedItemNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root ConstraintLayout itself under a second name. bind takes it by casting, not by
   * searching.
   */
  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final FrameLayout flUpdate;

  @NonNull
  public final LinearLayout llRoot;

  /**
   * Found by ID only. No adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView mainRecView;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHohCode;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvOccupationLabel;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvStartSurvey;

  private NestedItemNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull FrameLayout flCamera,
      @NonNull FrameLayout flUpdate, @NonNull LinearLayout llRoot,
      @NonNull RecyclerView mainRecView, @NonNull TextView tvDob, @NonNull TextView tvGender,
      @NonNull TextView tvHohCode, @NonNull TextView tvMemberId, @NonNull TextView tvMemberName,
      @NonNull TextView tvOccupation, @NonNull TextView tvOccupationLabel,
      @NonNull TextView tvPhoto, @NonNull TextView tvRelationship,
      @NonNull TextView tvStartSurvey) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.flCamera = flCamera;
    this.flUpdate = flUpdate;
    this.llRoot = llRoot;
    this.mainRecView = mainRecView;
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvHohCode = tvHohCode;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvOccupation = tvOccupation;
    this.tvOccupationLabel = tvOccupationLabel;
    this.tvPhoto = tvPhoto;
    this.tvRelationship = tvRelationship;
    this.tvStartSurvey = tvStartSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given with attachToRoot false, so the inflater only derives layout params from it.
    // The attach happens next. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.nested_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedItemNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its ID in id before searching. A null result breaks out, so id names the
    // first missing view and the later lookups are skipped. For example, if flCamera and flUpdate
    // are found but llRoot is not, the break leaves id equal to R.id.llRoot. None of the eleven
    // remaining views are searched.
    missingId: {
      // This cast runs before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

      id = R.id.flCamera;
      // The found view is cast to the declared type on assignment. A view with this ID but of
      // another class throws ClassCastException instead of reaching the break.
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.flUpdate;
      FrameLayout flUpdate = ViewBindings.findChildViewById(rootView, id);
      if (flUpdate == null) {
        break missingId;
      }

      id = R.id.llRoot;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.mainRecView;
      // A view with this ID that is not a RecyclerView throws ClassCastException on assignment.
      RecyclerView mainRecView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecView == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHohCode;
      TextView tvHohCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHohCode == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      // A separate ID from tvOccupation, so both TextViews must exist for binding to succeed.
      id = R.id.tvOccupationLabel;
      TextView tvOccupationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationLabel == null) {
        break missingId;
      }

      id = R.id.tvPhoto;
      TextView tvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvStartSurvey;
      TextView tvStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSurvey == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root is passed twice, once as
      // rootView and once as cardView.
      return new NestedItemNewBinding((ConstraintLayout) rootView, cardView, flCamera, flUpdate,
          llRoot, mainRecView, tvDob, tvGender, tvHohCode, tvMemberId, tvMemberName, tvOccupation,
          tvOccupationLabel, tvPhoto, tvRelationship, tvStartSurvey);
    }
    // Reached only through a break. getResourceName gives the readable name of the missing ID for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
