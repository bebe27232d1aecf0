/*
 * Gives typed access to the views of the new_member_view2 layout, a LinearLayout root holding text
 * fields, two chip groups, an image, a camera frame, buttons and several containers and labels.
 * inflate creates the tree from that layout and passes its root to bind, which looks up 28
 * children by ID in a fixed order and hands them to the private constructor. The first absent ID
 * stops the lookup with a NullPointerException naming it, so a returned binding holds a non-null
 * reference for every view it binds. Callers read the public fields directly; the class keeps no
 * state beyond these references.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.tw.alvalix.R;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * the presence check for all its views.
 */
public final class NewMemberView2Binding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot() and, unlike the children, not a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to the field's class on assignment, so a view with this ID but
   * another class makes bind fail with ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnRemove;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * Both chip groups are found by ID like any other view; the chips inside them are not bound here
   * and must be reached through the group.
   */
  @NonNull
  public final ChipGroup chipGender;

  @NonNull
  public final ChipGroup chipOccupation;

  @NonNull
  public final EditText etFatherName;

  /**
   * The six numbered fields are separate references with no array or list tying them together, so
   * code that treats them as a group must name each field.
   */
  @NonNull
  public final EditText etField1;

  @NonNull
  public final EditText etField2;

  @NonNull
  public final EditText etField3;

  @NonNull
  public final EditText etField4;

  @NonNull
  public final EditText etField5;

  @NonNull
  public final EditText etField6;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * Declared as a ConstraintLayout although the other ll-prefixed containers are LinearLayouts;
   * the class here must match the layout's class or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout llActions;

  @NonNull
  public final LinearLayout llDOB;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llGenderChipGroup;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llOccupation;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMemberNo;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Arguments are positional and many share a type, such as six EditTexts or five TextViews in a
   * row, so reordering them would still compile but would store views in the wrong fields.
   */
  private NewMemberView2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnRemove,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSubmit,
      @NonNull ChipGroup chipGender, @NonNull ChipGroup chipOccupation,
      @NonNull EditText etFatherName, @NonNull EditText etField1, @NonNull EditText etField2,
      @NonNull EditText etField3, @NonNull EditText etField4, @NonNull EditText etField5,
      @NonNull EditText etField6, @NonNull EditText etName, @NonNull FrameLayout flCamera,
      @NonNull ImageView ivPhoto, @NonNull ConstraintLayout llActions,
      @NonNull LinearLayout llDOB, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llGenderChipGroup, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llOccupation, @NonNull LinearLayout llRelationship,
      @NonNull TextView tvDOB, @NonNull TextView tvGender, @NonNull TextView tvMemberNo,
      @NonNull TextView tvOccupation, @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.chipGender = chipGender;
    this.chipOccupation = chipOccupation;
    this.etFatherName = etFatherName;
    this.etField1 = etField1;
    this.etField2 = etField2;
    this.etField3 = etField3;
    this.etField4 = etField4;
    this.etField5 = etField5;
    this.etField6 = etField6;
    this.etName = etName;
    this.flCamera = flCamera;
    this.ivPhoto = ivPhoto;
    this.llActions = llActions;
    this.llDOB = llDOB;
    this.llGender = llGender;
    this.llGenderChipGroup = llGenderChipGroup;
    this.llMoreInfo = llMoreInfo;
    this.llOccupation = llOccupation;
    this.llRelationship = llRelationship;
    this.tvDOB = tvDOB;
    this.tvGender = tvGender;
    this.tvMemberNo = tvMemberNo;
    this.tvOccupation = tvOccupation;
    this.tvRelationship = tvRelationship;
  }

  /**
   * Returns the LinearLayout root, the view to attach to a parent or set as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMemberView2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a detached tree that the caller attaches through getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMemberView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets a non-null parent supply layout parameters; attachment
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.new_member_view2, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call fails before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMemberView2Binding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its ID.
    int id;
    // The block ends only by the return below or by a break; every break skips the return and
    // reaches the throw after the block.
    missingId: {
      // id is reassigned before each lookup so that a break leaves the failing ID behind; for
      // example, if etField3 is absent, btnAdd through etField2 have already been found, id holds
      // R.id.etField3 and nothing after it is searched.
      id = R.id.btnAdd;
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      AppCompatImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chipGender;
      ChipGroup chipGender = ViewBindings.findChildViewById(rootView, id);
      if (chipGender == null) {
        break missingId;
      }

      id = R.id.chipOccupation;
      ChipGroup chipOccupation = ViewBindings.findChildViewById(rootView, id);
      if (chipOccupation == null) {
        break missingId;
      }

      id = R.id.etFatherName;
      EditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etField1;
      EditText etField1 = ViewBindings.findChildViewById(rootView, id);
      if (etField1 == null) {
        break missingId;
      }

      id = R.id.etField2;
      EditText etField2 = ViewBindings.findChildViewById(rootView, id);
      if (etField2 == null) {
        break missingId;
      }

      id = R.id.etField3;
      EditText etField3 = ViewBindings.findChildViewById(rootView, id);
      if (etField3 == null) {
        break missingId;
      }

      id = R.id.etField4;
      EditText etField4 = ViewBindings.findChildViewById(rootView, id);
      if (etField4 == null) {
        break missingId;
      }

      id = R.id.etField5;
      EditText etField5 = ViewBindings.findChildViewById(rootView, id);
      if (etField5 == null) {
        break missingId;
      }

      id = R.id.etField6;
      EditText etField6 = ViewBindings.findChildViewById(rootView, id);
      if (etField6 == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flCamera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llActions;
      ConstraintLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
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

      id = R.id.llGenderChipGroup;
      LinearLayout llGenderChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGenderChipGroup == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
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

      // The root is cast only after all 28 lookups succeed, so a root that is not a LinearLayout
      // but has every child throws ClassCastException here instead of the missing-view error.
      return new NewMemberView2Binding((LinearLayout) rootView, btnAdd, btnRemove, btnSave,
          btnSubmit, chipGender, chipOccupation, etFatherName, etField1, etField2, etField3,
          etField4, etField5, etField6, etName, flCamera, ivPhoto, llActions, llDOB, llGender,
          llGenderChipGroup, llMoreInfo, llOccupation, llRelationship, tvDOB, tvGender, tvMemberNo,
          tvOccupation, tvRelationship);
    }
    // getResourceName turns the saved ID into the package:type/entry form, for example
    // com.tw.alvalix:id/etField3, which names the first absent view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
