/*
 * Binds the widgets of the new_member_view4 layout to typed, final fields so callers reach each
 * one without looking it up by id. A caller either inflates the layout through one of the inflate
 * overloads, which both end in bind, or passes an already inflated tree straight to bind. bind
 * looks up each expected child by id in a fixed order and builds the instance only once every
 * lookup has succeeded. The first absent id stops the bind with an exception that names that id.
 * An instance stores references only, so it reflects the views found at bind time and never
 * searches the tree again.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, either directly or through inflate.
 */
public final class NewMemberView4Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the view passed to bind, cast to LinearLayout
   * there, so a root of any other class fails in bind before an instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is non-null by construction: bind returns an instance only after all
   * lookups have found a view, so callers need no null checks on these references.
   */
  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final AppCompatImageView btnRemove;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final TextInputEditText etFatherName;

  /**
   * etField1 through etField6 are declared as plain EditText, so without a cast only EditText
   * methods are available on them, unlike the TextInputEditText fields.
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
  public final TextInputEditText etName;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout llActions;

  @NonNull
  public final LinearLayout llMoreInfo;

  /**
   * Each TextInputLayout field's name matches an input field further down, such as tilGender and
   * tvGender, or tilName and etName. Both are kept so a caller can set errors or hints on the
   * layout and read text from the field.
   */
  @NonNull
  public final TextInputLayout tilBeneficiaryCategory;

  @NonNull
  public final TextInputLayout tilDOB;

  @NonNull
  public final TextInputLayout tilEducationQualification;

  @NonNull
  public final TextInputLayout tilFatherName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilHaveElectricity;

  @NonNull
  public final TextInputLayout tilHouseOwnership;

  @NonNull
  public final TextInputLayout tilHouseType;

  @NonNull
  public final TextInputLayout tilIncomeSource;

  @NonNull
  public final TextInputLayout tilIsMarried;

  @NonNull
  public final TextInputLayout tilLandingCapacity;

  @NonNull
  public final TextInputLayout tilLivelihoodOption;

  @NonNull
  public final TextInputLayout tilMonthlyIncome;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilOccupation;

  @NonNull
  public final TextInputLayout tilRelationship;

  @NonNull
  public final TextInputLayout tilSanitationStatus;

  @NonNull
  public final TextInputEditText tvBeneficiaryCategory;

  @NonNull
  public final TextInputEditText tvDOB;

  @NonNull
  public final TextInputEditText tvEducationQualification;

  @NonNull
  public final TextInputEditText tvGender;

  @NonNull
  public final TextInputEditText tvHaveElectricity;

  @NonNull
  public final TextInputEditText tvHouseOwnership;

  @NonNull
  public final TextInputEditText tvHouseType;

  @NonNull
  public final TextInputEditText tvIncomeSource;

  @NonNull
  public final TextInputEditText tvIsMarried;

  @NonNull
  public final TextInputEditText tvLandingCapacity;

  @NonNull
  public final TextInputEditText tvLivelihoodOption;

  /**
   * tvMemberNo is the one tv field typed as a plain TextView rather than TextInputEditText, so its
   * getText returns a CharSequence, not an Editable.
   */
  @NonNull
  public final TextView tvMemberNo;

  @NonNull
  public final TextInputEditText tvMonthlyIncome;

  @NonNull
  public final TextInputEditText tvOccupation;

  @NonNull
  public final TextInputEditText tvRelationship;

  @NonNull
  public final TextInputEditText tvSanitationStatus;

  /**
   * Many parameters share a type, so the compiler cannot catch a swapped argument. The argument
   * order in bind's final call must match this parameter order exactly, or fields silently point
   * at the wrong widgets.
   */
  private NewMemberView4Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnRemove,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSubmit,
      @NonNull TextInputEditText etFatherName, @NonNull EditText etField1, @NonNull EditText etField2,
      @NonNull EditText etField3, @NonNull EditText etField4, @NonNull EditText etField5,
      @NonNull EditText etField6, @NonNull TextInputEditText etName, @NonNull FrameLayout flCamera,
      @NonNull ImageView ivPhoto, @NonNull ConstraintLayout llActions,
      @NonNull LinearLayout llMoreInfo, @NonNull TextInputLayout tilBeneficiaryCategory,
      @NonNull TextInputLayout tilDOB, @NonNull TextInputLayout tilEducationQualification,
      @NonNull TextInputLayout tilFatherName, @NonNull TextInputLayout tilGender,
      @NonNull TextInputLayout tilHaveElectricity, @NonNull TextInputLayout tilHouseOwnership,
      @NonNull TextInputLayout tilHouseType, @NonNull TextInputLayout tilIncomeSource,
      @NonNull TextInputLayout tilIsMarried, @NonNull TextInputLayout tilLandingCapacity,
      @NonNull TextInputLayout tilLivelihoodOption, @NonNull TextInputLayout tilMonthlyIncome,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilOccupation,
      @NonNull TextInputLayout tilRelationship, @NonNull TextInputLayout tilSanitationStatus,
      @NonNull TextInputEditText tvBeneficiaryCategory, @NonNull TextInputEditText tvDOB,
      @NonNull TextInputEditText tvEducationQualification, @NonNull TextInputEditText tvGender,
      @NonNull TextInputEditText tvHaveElectricity, @NonNull TextInputEditText tvHouseOwnership,
      @NonNull TextInputEditText tvHouseType, @NonNull TextInputEditText tvIncomeSource,
      @NonNull TextInputEditText tvIsMarried, @NonNull TextInputEditText tvLandingCapacity,
      @NonNull TextInputEditText tvLivelihoodOption, @NonNull TextView tvMemberNo,
      @NonNull TextInputEditText tvMonthlyIncome, @NonNull TextInputEditText tvOccupation,
      @NonNull TextInputEditText tvRelationship, @NonNull TextInputEditText tvSanitationStatus) {
    // Only stores references. No view is configured here, so listeners, text or visibility must be
    // set by the caller after binding.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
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
    this.llMoreInfo = llMoreInfo;
    this.tilBeneficiaryCategory = tilBeneficiaryCategory;
    this.tilDOB = tilDOB;
    this.tilEducationQualification = tilEducationQualification;
    this.tilFatherName = tilFatherName;
    this.tilGender = tilGender;
    this.tilHaveElectricity = tilHaveElectricity;
    this.tilHouseOwnership = tilHouseOwnership;
    this.tilHouseType = tilHouseType;
    this.tilIncomeSource = tilIncomeSource;
    this.tilIsMarried = tilIsMarried;
    this.tilLandingCapacity = tilLandingCapacity;
    this.tilLivelihoodOption = tilLivelihoodOption;
    this.tilMonthlyIncome = tilMonthlyIncome;
    this.tilName = tilName;
    this.tilOccupation = tilOccupation;
    this.tilRelationship = tilRelationship;
    this.tilSanitationStatus = tilSanitationStatus;
    this.tvBeneficiaryCategory = tvBeneficiaryCategory;
    this.tvDOB = tvDOB;
    this.tvEducationQualification = tvEducationQualification;
    this.tvGender = tvGender;
    this.tvHaveElectricity = tvHaveElectricity;
    this.tvHouseOwnership = tvHouseOwnership;
    this.tvHouseType = tvHouseType;
    this.tvIncomeSource = tvIncomeSource;
    this.tvIsMarried = tvIsMarried;
    this.tvLandingCapacity = tvLandingCapacity;
    this.tvLivelihoodOption = tvLivelihoodOption;
    this.tvMemberNo = tvMemberNo;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvOccupation = tvOccupation;
    this.tvRelationship = tvRelationship;
    this.tvSanitationStatus = tvSanitationStatus;
  }

  /**
   * Returns the same LinearLayout that was given to bind. A caller that used the one-argument
   * inflate must add this view to a container itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater does not apply the layout_ attributes of the
   * layout's root element against any container. Use the three-argument form when the future
   * parent is known.
   */
  @NonNull
  public static NewMemberView4Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent is only allowed because attachToParent is false, which skips the
    // addView call in the overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMemberView4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, while a non-null parent still supplies layout params. Attaching by hand
    // afterwards keeps root pointing at the view bind expects.
    View root = inflater.inflate(R.layout.new_member_view4, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws
    // NullPointerException. The Nullable annotation holds only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing, the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one inflated by this class, for example a view a fragment
   * inflated itself. The view must be a LinearLayout whose subtree carries every id looked up
   * below, or this method throws.
   */
  @NonNull
  public static NewMemberView4Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Every successful lookup falls through to the next one, and the block ends with the return,
    // so the code after the block runs only after a break. At that point id holds the id that was
    // just searched and not found.
    missingId: {
      id = R.id.btnAdd;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. The result is cast without a check to the declared type, so a view of the wrong
      // class fails with ClassCastException at this assignment instead of producing the
      // missing-view message.
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The order of lookups decides which id gets reported. If both btnAdd and btnRemove were
      // absent, the message would name btnAdd, because it is checked first and the block is left
      // at once.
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

      id = R.id.etFatherName;
      TextInputEditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      // The same three-step pattern repeats for each remaining widget: set id, look up, break on
      // null. A widget that should be bound needs its own lookup here, its own field and
      // constructor parameter, and its place in the final constructor call.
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
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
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

      // llActions is looked up as a ConstraintLayout. If the view with this id is another class,
      // the unchecked cast fails at this assignment, even though the view exists.
      id = R.id.llActions;
      ConstraintLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.tilBeneficiaryCategory;
      TextInputLayout tilBeneficiaryCategory = ViewBindings.findChildViewById(rootView, id);
      if (tilBeneficiaryCategory == null) {
        break missingId;
      }

      id = R.id.tilDOB;
      TextInputLayout tilDOB = ViewBindings.findChildViewById(rootView, id);
      if (tilDOB == null) {
        break missingId;
      }

      id = R.id.tilEducationQualification;
      TextInputLayout tilEducationQualification = ViewBindings.findChildViewById(rootView, id);
      if (tilEducationQualification == null) {
        break missingId;
      }

      id = R.id.tilFatherName;
      TextInputLayout tilFatherName = ViewBindings.findChildViewById(rootView, id);
      if (tilFatherName == null) {
        break missingId;
      }

      id = R.id.tilGender;
      TextInputLayout tilGender = ViewBindings.findChildViewById(rootView, id);
      if (tilGender == null) {
        break missingId;
      }

      id = R.id.tilHaveElectricity;
      TextInputLayout tilHaveElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tilHaveElectricity == null) {
        break missingId;
      }

      id = R.id.tilHouseOwnership;
      TextInputLayout tilHouseOwnership = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseOwnership == null) {
        break missingId;
      }

      id = R.id.tilHouseType;
      TextInputLayout tilHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tilHouseType == null) {
        break missingId;
      }

      id = R.id.tilIncomeSource;
      TextInputLayout tilIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (tilIncomeSource == null) {
        break missingId;
      }

      id = R.id.tilIsMarried;
      TextInputLayout tilIsMarried = ViewBindings.findChildViewById(rootView, id);
      if (tilIsMarried == null) {
        break missingId;
      }

      id = R.id.tilLandingCapacity;
      TextInputLayout tilLandingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tilLandingCapacity == null) {
        break missingId;
      }

      id = R.id.tilLivelihoodOption;
      TextInputLayout tilLivelihoodOption = ViewBindings.findChildViewById(rootView, id);
      if (tilLivelihoodOption == null) {
        break missingId;
      }

      id = R.id.tilMonthlyIncome;
      TextInputLayout tilMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tilMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilOccupation;
      TextInputLayout tilOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tilOccupation == null) {
        break missingId;
      }

      id = R.id.tilRelationship;
      TextInputLayout tilRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationship == null) {
        break missingId;
      }

      // All TextInputLayout lookups come before the input fields, so a layout missing both
      // tilGender and tvGender reports tilGender.
      id = R.id.tilSanitationStatus;
      TextInputLayout tilSanitationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilSanitationStatus == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryCategory;
      TextInputEditText tvBeneficiaryCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryCategory == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextInputEditText tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvEducationQualification;
      TextInputEditText tvEducationQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationQualification == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextInputEditText tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvHaveElectricity;
      TextInputEditText tvHaveElectricity = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveElectricity == null) {
        break missingId;
      }

      id = R.id.tvHouseOwnership;
      TextInputEditText tvHouseOwnership = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseOwnership == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextInputEditText tvHouseType = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvIncomeSource;
      TextInputEditText tvIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSource == null) {
        break missingId;
      }

      id = R.id.tvIsMarried;
      TextInputEditText tvIsMarried = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMarried == null) {
        break missingId;
      }

      id = R.id.tvLandingCapacity;
      TextInputEditText tvLandingCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvLandingCapacity == null) {
        break missingId;
      }

      id = R.id.tvLivelihoodOption;
      TextInputEditText tvLivelihoodOption = ViewBindings.findChildViewById(rootView, id);
      if (tvLivelihoodOption == null) {
        break missingId;
      }

      // Looked up as TextView, so any TextView subclass carrying this id satisfies the check,
      // including an EditText.
      id = R.id.tvMemberNo;
      TextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
        break missingId;
      }

      id = R.id.tvMonthlyIncome;
      TextInputEditText tvMonthlyIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyIncome == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextInputEditText tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextInputEditText tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      // This is the last lookup. Once tvSanitationStatus is found, no break remains and control
      // reaches the constructor call.
      id = R.id.tvSanitationStatus;
      TextInputEditText tvSanitationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSanitationStatus == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast to LinearLayout still throws
      // ClassCastException if rootView is another ViewGroup, even after all children were found.
      return new NewMemberView4Binding((LinearLayout) rootView, btnAdd, btnRemove, btnSave,
          btnSubmit, etFatherName, etField1, etField2, etField3, etField4, etField5, etField6,
          etName, flCamera, ivPhoto, llActions, llMoreInfo, tilBeneficiaryCategory, tilDOB,
          tilEducationQualification, tilFatherName, tilGender, tilHaveElectricity, tilHouseOwnership,
          tilHouseType, tilIncomeSource, tilIsMarried, tilLandingCapacity, tilLivelihoodOption,
          tilMonthlyIncome, tilName, tilOccupation, tilRelationship, tilSanitationStatus,
          tvBeneficiaryCategory, tvDOB, tvEducationQualification, tvGender, tvHaveElectricity,
          tvHouseOwnership, tvHouseType, tvIncomeSource, tvIsMarried, tvLandingCapacity,
          tvLivelihoodOption, tvMemberNo, tvMonthlyIncome, tvOccupation, tvRelationship,
          tvSanitationStatus);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full name in
    // package:type/entry form for the message, and throws Resources.NotFoundException if these
    // resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and inflate need no throws
    // clause. The resource name in the message is the only sign of which view was absent, and only
    // the first missing one is ever reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
