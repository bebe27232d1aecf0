/*
 * Gives typed access to the views of the nested_item layout: a ConstraintLayout root plus nine
 * TextViews found beneath it. Callers either inflate, which builds the tree, optionally adds it to
 * a parent and then binds, or call bind on a view they already have. bind resolves the TextViews
 * in a set order and throws on the first one missing. It never returns a partly filled binding,
 * and its final fields never change afterwards.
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

public final class NestedItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: it holds the same object as the root, obtained by casting in bind.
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
  public final TextView tvViewSurveyResponse;

  private NestedItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cardView,
      @NonNull TextView tvDob, @NonNull TextView tvGender, @NonNull TextView tvHohCode,
      @NonNull TextView tvMemberId, @NonNull TextView tvMemberName,
      @NonNull TextView tvOccupation, @NonNull TextView tvRelationship,
      @NonNull TextView tvStartSurvey, @NonNull TextView tvViewSurveyResponse) {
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
    this.tvViewSurveyResponse = tvViewSurveyResponse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only to create suitable layout params, because attachToRoot is false.
    // Attaching is done below. Passing true for attachToParent with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.nested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NestedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set just before each lookup, so a null result breaks out with id still holding the ID
    // that failed. For example, if tvMemberId is missing, the lookups for tvDob, tvGender and
    // tvHohCode succeed first. The break then leaves id equal to R.id.tvMemberId, and the
    // remaining five lookups never run.
    missingId: {
      // The cast happens before any lookup and throws ClassCastException if the root is not a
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

      id = R.id.tvViewSurveyResponse;
      TextView tvViewSurveyResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSurveyResponse == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view. rootView and cardView receive the
      // same object.
      return new NestedItemBinding((ConstraintLayout) rootView, cardView, tvDob, tvGender,
          tvHohCode, tvMemberId, tvMemberName, tvOccupation, tvRelationship, tvStartSurvey,
          tvViewSurveyResponse);
    }
    // Only a break reaches this point. The message uses the resource name of the first missing ID
    // rather than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
