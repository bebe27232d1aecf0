/*
 * Wraps one inflated form layout and exposes its views as typed, non-null fields, so callers don't
 * repeat lookups. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or pass an already inflated tree to bind directly. bind finds each required
 * view by ID and binds the two included sub-layouts into their own binding objects. It then passes
 * everything to the private constructor, which only stores the references. If any view is missing,
 * bind throws and builds no object, so a returned binding has every field set.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

/**
 * Implements ViewBinding so shared code can reach the layout through getRoot alone. Its only state
 * is the final view references, set once by the constructor, so an instance never changes after
 * bind returns it.
 */
public final class EditMember4Binding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind passes the same object as main, so both
   * fields point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding for the included bottom layout rather than the raw view; that layout's
   * child views are reached through this object.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final TextInputEditText etFatherName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final FrameLayout flCamera;

  /**
   * Nested binding for the included header layout, built from the view found under the include ID.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Same object as rootView, exposed under this name; bind fills it by casting the root, not by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The til fields and the tv fields are found by separate IDs, and nothing here links one to
   * another, so a caller that needs both reads each field.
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

  @NonNull
  public final TextInputEditText tvMonthlyIncome;

  @NonNull
  public final TextInputEditText tvOccupation;

  @NonNull
  public final TextInputEditText tvRelationship;

  @NonNull
  public final TextInputEditText tvSanitationStatus;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it stores each reference as given, with no further checks.
   */
  private EditMember4Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnSubmit, @NonNull TextInputEditText etFatherName,
      @NonNull TextInputEditText etName, @NonNull FrameLayout flCamera,
      @NonNull HeaderLayoutBinding include, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llActions, @NonNull ConstraintLayout main,
      @NonNull ScrollView scrollView, @NonNull TextInputLayout tilBeneficiaryCategory,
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
      @NonNull TextInputEditText tvLivelihoodOption, @NonNull TextInputEditText tvMonthlyIncome,
      @NonNull TextInputEditText tvOccupation, @NonNull TextInputEditText tvRelationship,
      @NonNull TextInputEditText tvSanitationStatus) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etFatherName = etFatherName;
    this.etName = etName;
    this.flCamera = flCamera;
    this.include = include;
    this.ivPhoto = ivPhoto;
    this.llActions = llActions;
    this.main = main;
    this.scrollView = scrollView;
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
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvOccupation = tvOccupation;
    this.tvRelationship = tvRelationship;
    this.tvSanitationStatus = tvSanitationStatus;
  }

  /**
   * Returns the root typed as ConstraintLayout, which narrows the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout root gets no layout params from a parent and is not
   * attached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static EditMember4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMember4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true, so inflate returns the layout's
    // own root rather than the parent; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.edit_member4, parent, false);
    // Attaching is done by hand here; parent must be non-null whenever attachToParent is true,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a missing view is reported the same way whether the tree
    // was inflated here or elsewhere.
    return bind(root);
  }

  /**
   * Checks views in a fixed order and stops at the first absent one. For example, if both btnSave
   * and tvDOB were missing, only btnSave's ID is reported, because its lookup runs first.
   */
  @NonNull
  public static EditMember4Binding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out so its ID is reported below.
    int id;
    // The block ends by returning when all lookups succeed, so the code after it runs only through
    // a break, with id still holding the ID that failed.
    missingId: {
      // id is set before each lookup so that a break leaves the failing ID in it.
      id = R.id.bottom_layout;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null rather than throwing when the ID is absent.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining lookups run.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      // The lookup's result is cast to the declared type at the assignment; a view with this ID
      // but another type throws ClassCastException here instead of breaking out.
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

      id = R.id.include;
      // Looked up as a plain View and then bound as a header layout, in the same way as
      // bottom_layout above.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llActions;
      LinearLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because the lookups cover only its children; a
      // root that is not a ConstraintLayout throws ClassCastException here, before the remaining
      // lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The til and tv lookups below follow the same pattern; their order only decides which ID is
      // reported when several are absent.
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

      id = R.id.tvSanitationStatus;
      TextInputEditText tvSanitationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSanitationStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView is cast again for the root field, which
      // gives the same object as main.
      return new EditMember4Binding((ConstraintLayout) rootView, binding_bottomLayout, btnSave,
          btnSubmit, etFatherName, etName, flCamera, binding_include, ivPhoto, llActions, main,
          scrollView, tilBeneficiaryCategory, tilDOB, tilEducationQualification, tilFatherName,
          tilGender, tilHaveElectricity, tilHouseOwnership, tilHouseType, tilIncomeSource,
          tilIsMarried, tilLandingCapacity, tilLivelihoodOption, tilMonthlyIncome, tilName,
          tilOccupation, tilRelationship, tilSanitationStatus, tvBeneficiaryCategory, tvDOB,
          tvEducationQualification, tvGender, tvHaveElectricity, tvHouseOwnership, tvHouseType,
          tvIncomeSource, tvIsMarried, tvLandingCapacity, tvLivelihoodOption, tvMonthlyIncome,
          tvOccupation, tvRelationship, tvSanitationStatus);
    }
    // getResourceName turns the numeric ID into its full resource name, with package, type and
    // entry, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absence as a NullPointerException with the resource name appended, in keeping
    // with the non-null contract of the field that could not be filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
