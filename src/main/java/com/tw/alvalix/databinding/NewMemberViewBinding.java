/*
 * Wraps the new_member_view layout so callers reach its twelve named child views through typed
 * fields instead of repeated lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind looks up each required child beneath the root in a fixed order, and builds the
 * binding only once all of them are found. The first child that cannot be found stops bind with an
 * exception naming its resource, so a binding object never holds a null field. The root must be a
 * LinearLayout, and getRoot returns that same object.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class NewMemberViewBinding implements ViewBinding {
  /**
   * The top of the inflated tree, kept private and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFatherName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final LinearLayout llDOB;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llOccupation;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMemberNo;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Private, so instances come only from bind, which has already found every view passed in.
   */
  private NewMemberViewBinding(@NonNull LinearLayout rootView, @NonNull EditText etFatherName,
      @NonNull EditText etName, @NonNull LinearLayout llDOB, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llOccupation, @NonNull LinearLayout llRelationship,
      @NonNull TextView tvDOB, @NonNull TextView tvGender, @NonNull TextView tvLocation,
      @NonNull TextView tvMemberNo, @NonNull TextView tvOccupation,
      @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.etFatherName = etFatherName;
    this.etName = etName;
    this.llDOB = llDOB;
    this.llGender = llGender;
    this.llOccupation = llOccupation;
    this.llRelationship = llRelationship;
    this.tvDOB = tvDOB;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvMemberNo = tvMemberNo;
    this.tvOccupation = tvOccupation;
    this.tvRelationship = tvRelationship;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from the parent without adding the root yet.
    View root = inflater.inflate(R.layout.new_member_view, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is absent the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static NewMemberViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent the error names the first
      // in this sequence, for example etFatherName before etName.
      id = R.id.etFatherName;
      EditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.llDOB;
      LinearLayout llDOB = ViewBindings.findChildViewById(rootView, id);
      if (llDOB == null) {
        break missingId;
      }

      id = R.id.llGender;
      LinearLayout llGender = ViewBindings.findChildViewById(rootView, id);
      if (llGender == null) {
        break missingId;
      }

      id = R.id.llOccupation;
      LinearLayout llOccupation = ViewBindings.findChildViewById(rootView, id);
      if (llOccupation == null) {
        break missingId;
      }

      id = R.id.llRelationship;
      LinearLayout llRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llRelationship == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvMemberNo;
      TextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new NewMemberViewBinding((LinearLayout) rootView, etFatherName, etName, llDOB,
          llGender, llOccupation, llRelationship, tvDOB, tvGender, tvLocation, tvMemberNo,
          tvOccupation, tvRelationship);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // ends in id/tvDOB when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
