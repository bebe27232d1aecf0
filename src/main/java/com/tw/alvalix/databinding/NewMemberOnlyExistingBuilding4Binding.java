/*
 * Holds typed references to the views of the layout R.layout.new_member_only_existing_building4,
 * so callers can reach them without repeated lookups. Callers get an instance from one of the two
 * inflate overloads, which inflate the layout and pass its root to bind, or by calling bind on a
 * view that is already inflated. bind looks up each required id under the root and wraps the two
 * included layouts in their own binding objects. It then passes every view it found to the private
 * constructor, which stores them in final fields. If any id is absent, bind stops at that id and
 * throws a NullPointerException naming it, so no instance is created with a missing view.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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

public final class NewMemberOnlyExistingBuilding4Binding implements ViewBinding {
  /**
   * Root passed to bind, cast to ConstraintLayout; getRoot returns this, and the public field main
   * holds the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a raw view: bind finds the view with R.id.bottom_layout and passes it to
   * BottomLayoutBinding.bind, so that layout's children are reached through this object.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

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
   * The six numbered fields are typed as plain EditText, unlike etName and etFatherName, so only
   * the EditText API is available on them without a cast.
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

  /**
   * Like bottomLayout, this wraps the view with R.id.include via HeaderLayoutBinding.bind rather
   * than exposing that view directly.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ConstraintLayout llActions;

  @NonNull
  public final LinearLayout llMoreInfo;

  /**
   * Unlike the other view fields, bind assigns this from the root itself without an id lookup, so
   * it is always the same instance as rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The til fields are all typed TextInputLayout. The tv fields that follow are TextInputEditText,
   * except tvMemberNo.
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
   * The only tv field typed as plain TextView, so TextInputEditText-specific calls are not
   * available on it.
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
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded. Many parameters share a type (for example, the TextInputLayout and
   * TextInputEditText runs). Swapping two of them here or in the call in bind would still compile
   * but would store the wrong view in a field, so the parameter order must match the argument
   * order exactly.
   */
  private NewMemberOnlyExistingBuilding4Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatImageView btnAdd,
      @NonNull AppCompatImageView btnRemove, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnSubmit, @NonNull TextInputEditText etFatherName,
      @NonNull EditText etField1, @NonNull EditText etField2, @NonNull EditText etField3,
      @NonNull EditText etField4, @NonNull EditText etField5, @NonNull EditText etField6,
      @NonNull TextInputEditText etName, @NonNull FrameLayout flCamera,
      @NonNull HeaderLayoutBinding include, @NonNull ImageView ivPhoto,
      @NonNull ConstraintLayout llActions, @NonNull LinearLayout llMoreInfo,
      @NonNull ConstraintLayout main, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout tilBeneficiaryCategory, @NonNull TextInputLayout tilDOB,
      @NonNull TextInputLayout tilEducationQualification, @NonNull TextInputLayout tilFatherName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilHaveElectricity,
      @NonNull TextInputLayout tilHouseOwnership, @NonNull TextInputLayout tilHouseType,
      @NonNull TextInputLayout tilIncomeSource, @NonNull TextInputLayout tilIsMarried,
      @NonNull TextInputLayout tilLandingCapacity, @NonNull TextInputLayout tilLivelihoodOption,
      @NonNull TextInputLayout tilMonthlyIncome, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilOccupation, @NonNull TextInputLayout tilRelationship,
      @NonNull TextInputLayout tilSanitationStatus,
      @NonNull TextInputEditText tvBeneficiaryCategory, @NonNull TextInputEditText tvDOB,
      @NonNull TextInputEditText tvEducationQualification, @NonNull TextInputEditText tvGender,
      @NonNull TextInputEditText tvHaveElectricity, @NonNull TextInputEditText tvHouseOwnership,
      @NonNull TextInputEditText tvHouseType, @NonNull TextInputEditText tvIncomeSource,
      @NonNull TextInputEditText tvIsMarried, @NonNull TextInputEditText tvLandingCapacity,
      @NonNull TextInputEditText tvLivelihoodOption, @NonNull TextView tvMemberNo,
      @NonNull TextInputEditText tvMonthlyIncome, @NonNull TextInputEditText tvOccupation,
      @NonNull TextInputEditText tvRelationship, @NonNull TextInputEditText tvSanitationStatus) {
    // Each argument is copied into the final field of the same name. Nothing here checks for null;
    // the non-null guarantee comes from bind's checks.
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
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
    this.include = include;
    this.ivPhoto = ivPhoto;
    this.llActions = llActions;
    this.llMoreInfo = llMoreInfo;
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
    this.tvMemberNo = tvMemberNo;
    this.tvMonthlyIncome = tvMonthlyIncome;
    this.tvOccupation = tvOccupation;
    this.tvRelationship = tvRelationship;
    this.tvSanitationStatus = tvSanitationStatus;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout. The returned object is the one
   * bind received, so callers can use ConstraintLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. With a null parent, LayoutInflater has no parent to
   * build layout params for the root, so the caller must attach the view and supply params.
   */
  @NonNull
  public static NewMemberOnlyExistingBuilding4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches the root to parent only when attachToParent is true, and then
   * binds it. bind may throw, as described there, after the view has already been added to parent.
   */
  @NonNull
  public static NewMemberOnlyExistingBuilding4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It still receives parent so it can create layout
    // params suited to that parent's type. Passing false also makes inflate return the layout's
    // own root rather than parent, which bind needs, since it casts that root to ConstraintLayout
    // and searches under it.
    View root = inflater.inflate(R.layout.new_member_only_existing_building4, parent, false);
    // Attachment is done by hand after inflation. The root is added as the last child of parent,
    // and the object passed to bind stays the inflated root either way.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure in bind propagates out of inflate as a NullPointerException.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a ConstraintLayout containing every id below. A missing id
   * yields a NullPointerException. A root of another class yields a ClassCastException at the main
   * assignment, but only if the lookups before it all succeeded; otherwise the
   * NullPointerException for the earlier missing id comes first.
   */
  @NonNull
  public static NewMemberOnlyExistingBuilding4Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Labeled block. Every failed check leaves it with break, skipping the return, so control
    // reaches the error path with id still set to the id that was not found.
    missingId: {
      // id is set before each lookup, not after, so at a break it names the view that failed
      // rather than the last one found.
      id = R.id.bottom_layout;
      // ViewBindings.findChildViewById searches the views under rootView for this id and returns
      // null when none matches, which is what the check below relies on.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Done right after the lookup so that the wrapper, not the raw view, is what reaches the
      // constructor.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnAdd;
      // The generic lookup infers its type from the variable. If a view with this id exists but is
      // not an AppCompatImageView, the assignment throws ClassCastException instead of taking the
      // null path. The same applies to every typed lookup below.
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

      id = R.id.etFatherName;
      TextInputEditText etFatherName = ViewBindings.findChildViewById(rootView, id);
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
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Same pattern as bottom_layout: the included header's view is wrapped so its children are
      // reached through binding_include.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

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

      id = R.id.llMoreInfo;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      // No lookup and no id change here. The root is cast directly, so a non-ConstraintLayout root
      // fails at this line. It can only get here once the lookups for bottom_layout through
      // llMoreInfo have all passed.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. A missing view from here on still reports its own id,
      // because id is reassigned before each search.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Looked up as TextView, so any TextView subclass with this id is accepted here, unlike the
      // neighbouring TextInputEditText lookups.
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

      id = R.id.tvSanitationStatus;
      TextInputEditText tvSanitationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSanitationStatus == null) {
        break missingId;
      }

      // Reached only when none of the checks broke out, so every argument is non-null. The root is
      // cast again here, but this cannot fail at this point, because the identical cast at the
      // main assignment already succeeded.
      return new NewMemberOnlyExistingBuilding4Binding((ConstraintLayout) rootView,
          binding_bottomLayout, btnAdd, btnRemove, btnSave, btnSubmit, etFatherName, etField1,
          etField2, etField3, etField4, etField5, etField6, etName, flCamera, binding_include,
          ivPhoto, llActions, llMoreInfo, main, scrollView, tilBeneficiaryCategory, tilDOB,
          tilEducationQualification, tilFatherName, tilGender, tilHaveElectricity,
          tilHouseOwnership, tilHouseType, tilIncomeSource, tilIsMarried, tilLandingCapacity,
          tilLivelihoodOption, tilMonthlyIncome, tilName, tilOccupation, tilRelationship,
          tilSanitationStatus, tvBeneficiaryCategory, tvDOB, tvEducationQualification, tvGender,
          tvHaveElectricity, tvHouseOwnership, tvHouseType, tvIncomeSource, tvIsMarried,
          tvLandingCapacity, tvLivelihoodOption, tvMemberNo, tvMonthlyIncome, tvOccupation,
          tvRelationship, tvSanitationStatus);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, if bottom_layout, btnAdd and btnRemove are found but btnSave is not, id holds
    // R.id.btnSave at the break, and the message ends in id/btnSave.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so every caller either gets a
    // complete binding or an exception naming the first view that was not found, never a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
