/*
 * Holds typed references to the ten views of one question_card_row: the LinearLayout root, a
 * CardView, an EditText, a camera image, two LinearLayout groups and four text views. A row can be
 * built with inflate, or bind can be called on a row root inflated elsewhere. Either way, bind
 * finds the nine children in field order and throws a NullPointerException naming the first one
 * absent.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Views of question_card_row.
 */
public final class QuestionCardRowBinding implements ViewBinding {
  /**
   * The row's root is a LinearLayout. cdRoot is a separate child found by id, not this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final EditText editTxt1;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView tvCheckoption;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvOption;

  /**
   * Every one of the nine children must exist in each row, because bind has no optional views. A
   * view can be hidden at runtime, but removing it from the layout makes bind throw.
   */
  private QuestionCardRowBinding(@NonNull LinearLayout rootView, @NonNull CardView cdRoot, @NonNull
      EditText editTxt1, @NonNull AppCompatImageView ivCamera, @NonNull LinearLayout llCheckBox,
      @NonNull LinearLayout llSpinner, @NonNull TextView name, @NonNull TextView tvCheckoption,
      @NonNull TextView tvDOB, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.cdRoot = cdRoot;
    this.editTxt1 = editTxt1;
    this.ivCamera = ivCamera;
    this.llCheckBox = llCheckBox;
    this.llSpinner = llSpinner;
    this.name = name;
    this.tvCheckoption = tvCheckoption;
    this.tvDOB = tvDOB;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionCardRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row root's layout_ attributes from the XML are dropped. Pass the
    // container through the three-argument overload to keep them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionCardRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false, so the row root rather than parent comes back. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.question_card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionCardRowBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, which the message names.
    int id;
    missingId: {
      // cdRoot is the first lookup, so a layout missing several views reports cdRoot.
      id = R.id.cdRoot;
      CardView cdRoot = ViewBindings.findChildViewById(rootView, id);
      if (cdRoot == null) {
        break missingId;
      }

      id = R.id.editTxt1;
      EditText editTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (editTxt1 == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvCheckoption;
      TextView tvCheckoption = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoption == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups pass; a different root type
      // throws ClassCastException here.
      return new QuestionCardRowBinding((LinearLayout) rootView, cdRoot, editTxt1, ivCamera,
          llCheckBox, llSpinner, name, tvCheckoption, tvDOB, tvOption);
    }
    // For instance, a row layout without tvDOB produces a message ending in the resource name for
    // R.id.tvDOB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
