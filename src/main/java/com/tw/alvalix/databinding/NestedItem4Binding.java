/*
 * Holds typed references to the views of the nested_item4 layout: a ConstraintLayout root and nine
 * TextViews inside it. The inflate methods create the tree from the layout resource, optionally
 * attach it to a parent, and defer to bind. bind works on any root view and checks the nine IDs
 * one after another. It throws as soon as one is absent, so a returned binding has every public
 * field set, and the fields are final.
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

public final class NestedItem4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root ConstraintLayout itself, not to a child. bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout cardView;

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
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvStartSurvey;

  @NonNull
  public final TextView tvViewSurvey;

  private NestedItem4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardView, @NonNull TextView tvDob, @NonNull TextView tvGender,
      @NonNull TextView tvHohCode, @NonNull TextView tvMemberId, @NonNull TextView tvMemberName,
      @NonNull TextView tvOccupation, @NonNull TextView tvRelationship,
      @NonNull TextView tvStartSurvey, @NonNull TextView tvViewSurvey) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tvDob = tvDob;
    this.tvGender = tvGender;
    this.tvHohCode = tvHohCode;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvOccupation = tvOccupation;
    this.tvRelationship = tvRelationship;
    this.tvStartSurvey = tvStartSurvey;
    this.tvViewSurvey = tvViewSurvey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to derive layout params; attachToRoot is false. The
    // optional attach follows. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.nested_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedItem4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order, and each one records its ID in id first. The first null result
    // breaks out of the block, skipping the rest. If only tvViewSurvey is missing, all eight
    // earlier lookups succeed and id ends as R.id.tvViewSurvey.
    missingId: {
      // The cast comes before any lookup and throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout cardView = (ConstraintLayout) rootView;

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

      id = R.id.tvViewSurvey;
      TextView tvViewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSurvey == null) {
        break missingId;
      }

      // Runs only after all nine TextViews were found. The root is passed twice, as rootView and
      // as cardView.
      return new NestedItem4Binding((ConstraintLayout) rootView, cardView, tvDob, tvGender,
          tvHohCode, tvMemberId, tvMemberName, tvOccupation, tvRelationship, tvStartSurvey,
          tvViewSurvey);
    }
    // Runs only after a break. getResourceName converts the ID to its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
