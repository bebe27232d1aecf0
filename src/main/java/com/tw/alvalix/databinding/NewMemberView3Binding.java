/*
 * Gives typed access to sixty-six views inside the inflated R.layout.new_member_view3 tree: text
 * inputs, their TextInputLayout wrappers, image and text buttons, a photo area and several
 * containers. This avoids repeated lookups by id. An instance comes from one of the inflate
 * methods or from bind. inflate builds the view tree and passes its root to bind, which looks up
 * each child view in a fixed order and calls the private constructor only after every lookup has
 * succeeded. The fields are final, so an instance always refers to the same views, and getRoot
 * returns the LinearLayout at the top of that tree.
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
 * Implements ViewBinding so getRoot can be used wherever a ViewBinding is expected. The only way
 * to build an instance is the static bind method, because the constructor is private.
 */
public final class NewMemberView3Binding implements ViewBinding {
  /**
   * Held as a LinearLayout because bind casts its View argument to that type. A layout whose top
   * element is any other view class therefore fails in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * etField1 through etField6 are typed as plain EditText, not TextInputEditText like etName and
   * etFatherName. Only the EditText API is available on them without a cast.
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
   * The til fields hold the TextInputLayout containers. Error text, hints and the enabled state
   * are set on these, while the text itself is read from the matching edit views.
   */
  @NonNull
  public final TextInputLayout tilALC;

  @NonNull
  public final TextInputLayout tilAnyDisability;

  @NonNull
  public final TextInputLayout tilDFA;

  @NonNull
  public final TextInputLayout tilDOB;

  @NonNull
  public final TextInputLayout tilDisabilityType;

  @NonNull
  public final TextInputLayout tilEducationLevel;

  @NonNull
  public final TextInputLayout tilEducationStatus;

  @NonNull
  public final TextInputLayout tilFatherName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilGroupMembership;

  @NonNull
  public final TextInputLayout tilHasBankAc;

  @NonNull
  public final TextInputLayout tilHospitalVisit3Months;

  @NonNull
  public final TextInputLayout tilIsMarried;

  @NonNull
  public final TextInputLayout tilMigrationType;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilOccupation;

  @NonNull
  public final TextInputLayout tilOccupation2;

  @NonNull
  public final TextInputLayout tilOccupationInVillage;

  @NonNull
  public final TextInputLayout tilRelationship;

  @NonNull
  public final TextInputLayout tilSHG;

  @NonNull
  public final TextInputLayout tilSUG;

  @NonNull
  public final TextInputLayout tilSeasonalMigration;

  @NonNull
  public final TextInputLayout tilSectorAssociation;

  @NonNull
  public final TextInputLayout tilTourismSelected;

  /**
   * Despite the til prefix, these three fields are plain TextView instances, not TextInputLayout.
   * Code written against the other til fields will not compile against them.
   */
  @NonNull
  public final TextView tiltvSeasonalMigration;

  @NonNull
  public final TextView tiltvSectorAssociation;

  @NonNull
  public final TextView tiltvTourismSelected;

  @NonNull
  public final TextInputEditText tvALC;

  @NonNull
  public final TextInputEditText tvAnyDisability;

  @NonNull
  public final TextInputEditText tvDFA;

  @NonNull
  public final TextInputEditText tvDOB;

  @NonNull
  public final TextInputEditText tvDisabilityType;

  @NonNull
  public final TextInputEditText tvEducationLevel;

  @NonNull
  public final TextInputEditText tvEducationStatus;

  @NonNull
  public final TextInputEditText tvGender;

  @NonNull
  public final TextInputEditText tvGroupMembership;

  @NonNull
  public final TextInputEditText tvHasBankAc;

  @NonNull
  public final TextInputEditText tvHospitalVisit3Months;

  @NonNull
  public final TextInputEditText tvIsMarried;

  /**
   * tvMemberNo is a plain TextView, unlike every other tv field, which is a TextInputEditText.
   * Only TextView methods can be called on it.
   */
  @NonNull
  public final TextView tvMemberNo;

  @NonNull
  public final TextInputEditText tvMigrationType;

  @NonNull
  public final TextInputEditText tvOccupation;

  @NonNull
  public final TextInputEditText tvOccupation2;

  @NonNull
  public final TextInputEditText tvOccupationInVillage;

  @NonNull
  public final TextInputEditText tvRelationship;

  @NonNull
  public final TextInputEditText tvSHG;

  @NonNull
  public final TextInputEditText tvSUG;

  @NonNull
  public final TextInputEditText tvSeasonalMigration;

  @NonNull
  public final TextInputEditText tvSectorAssociation;

  @NonNull
  public final TextInputEditText tvTourismSelected;

  /**
   * Private and called only from bind. The argument order must match the call there exactly,
   * because many neighbouring parameters share a type. For example, swapping etField1 and
   * etField2, or any two TextInputLayout arguments, would still compile but would bind each field
   * to the wrong view.
   */
  private NewMemberView3Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull AppCompatImageView btnRemove,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSubmit,
      @NonNull TextInputEditText etFatherName, @NonNull EditText etField1,
      @NonNull EditText etField2, @NonNull EditText etField3, @NonNull EditText etField4,
      @NonNull EditText etField5, @NonNull EditText etField6, @NonNull TextInputEditText etName,
      @NonNull FrameLayout flCamera, @NonNull ImageView ivPhoto,
      @NonNull ConstraintLayout llActions, @NonNull LinearLayout llMoreInfo,
      @NonNull TextInputLayout tilALC, @NonNull TextInputLayout tilAnyDisability,
      @NonNull TextInputLayout tilDFA, @NonNull TextInputLayout tilDOB,
      @NonNull TextInputLayout tilDisabilityType, @NonNull TextInputLayout tilEducationLevel,
      @NonNull TextInputLayout tilEducationStatus, @NonNull TextInputLayout tilFatherName,
      @NonNull TextInputLayout tilGender, @NonNull TextInputLayout tilGroupMembership,
      @NonNull TextInputLayout tilHasBankAc, @NonNull TextInputLayout tilHospitalVisit3Months,
      @NonNull TextInputLayout tilIsMarried, @NonNull TextInputLayout tilMigrationType,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilOccupation,
      @NonNull TextInputLayout tilOccupation2, @NonNull TextInputLayout tilOccupationInVillage,
      @NonNull TextInputLayout tilRelationship, @NonNull TextInputLayout tilSHG,
      @NonNull TextInputLayout tilSUG, @NonNull TextInputLayout tilSeasonalMigration,
      @NonNull TextInputLayout tilSectorAssociation, @NonNull TextInputLayout tilTourismSelected,
      @NonNull TextView tiltvSeasonalMigration, @NonNull TextView tiltvSectorAssociation,
      @NonNull TextView tiltvTourismSelected, @NonNull TextInputEditText tvALC,
      @NonNull TextInputEditText tvAnyDisability, @NonNull TextInputEditText tvDFA,
      @NonNull TextInputEditText tvDOB, @NonNull TextInputEditText tvDisabilityType,
      @NonNull TextInputEditText tvEducationLevel, @NonNull TextInputEditText tvEducationStatus,
      @NonNull TextInputEditText tvGender, @NonNull TextInputEditText tvGroupMembership,
      @NonNull TextInputEditText tvHasBankAc, @NonNull TextInputEditText tvHospitalVisit3Months,
      @NonNull TextInputEditText tvIsMarried, @NonNull TextView tvMemberNo,
      @NonNull TextInputEditText tvMigrationType, @NonNull TextInputEditText tvOccupation,
      @NonNull TextInputEditText tvOccupation2, @NonNull TextInputEditText tvOccupationInVillage,
      @NonNull TextInputEditText tvRelationship, @NonNull TextInputEditText tvSHG,
      @NonNull TextInputEditText tvSUG, @NonNull TextInputEditText tvSeasonalMigration,
      @NonNull TextInputEditText tvSectorAssociation, @NonNull TextInputEditText tvTourismSelected) {
    // Each assignment keeps the reference that bind passed in. The fields and the view tree
    // therefore point to the same objects, and changes made through a field show on screen.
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
    this.tilALC = tilALC;
    this.tilAnyDisability = tilAnyDisability;
    this.tilDFA = tilDFA;
    this.tilDOB = tilDOB;
    this.tilDisabilityType = tilDisabilityType;
    this.tilEducationLevel = tilEducationLevel;
    this.tilEducationStatus = tilEducationStatus;
    this.tilFatherName = tilFatherName;
    this.tilGender = tilGender;
    this.tilGroupMembership = tilGroupMembership;
    this.tilHasBankAc = tilHasBankAc;
    this.tilHospitalVisit3Months = tilHospitalVisit3Months;
    this.tilIsMarried = tilIsMarried;
    this.tilMigrationType = tilMigrationType;
    this.tilName = tilName;
    this.tilOccupation = tilOccupation;
    this.tilOccupation2 = tilOccupation2;
    this.tilOccupationInVillage = tilOccupationInVillage;
    this.tilRelationship = tilRelationship;
    this.tilSHG = tilSHG;
    this.tilSUG = tilSUG;
    this.tilSeasonalMigration = tilSeasonalMigration;
    this.tilSectorAssociation = tilSectorAssociation;
    this.tilTourismSelected = tilTourismSelected;
    this.tiltvSeasonalMigration = tiltvSeasonalMigration;
    this.tiltvSectorAssociation = tiltvSectorAssociation;
    this.tiltvTourismSelected = tiltvTourismSelected;
    this.tvALC = tvALC;
    this.tvAnyDisability = tvAnyDisability;
    this.tvDFA = tvDFA;
    this.tvDOB = tvDOB;
    this.tvDisabilityType = tvDisabilityType;
    this.tvEducationLevel = tvEducationLevel;
    this.tvEducationStatus = tvEducationStatus;
    this.tvGender = tvGender;
    this.tvGroupMembership = tvGroupMembership;
    this.tvHasBankAc = tvHasBankAc;
    this.tvHospitalVisit3Months = tvHospitalVisit3Months;
    this.tvIsMarried = tvIsMarried;
    this.tvMemberNo = tvMemberNo;
    this.tvMigrationType = tvMigrationType;
    this.tvOccupation = tvOccupation;
    this.tvOccupation2 = tvOccupation2;
    this.tvOccupationInVillage = tvOccupationInVillage;
    this.tvRelationship = tvRelationship;
    this.tvSHG = tvSHG;
    this.tvSUG = tvSUG;
    this.tvSeasonalMigration = tvSeasonalMigration;
    this.tvSectorAssociation = tvSectorAssociation;
    this.tvTourismSelected = tvTourismSelected;
  }

  /**
   * Returns the same LinearLayout that was handed to bind. This is the view to pass to
   * setContentView or to return from a fragment's view creation.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root view then gets no layout params from
   * a container until some caller adds it to one.
   */
  @NonNull
  public static NewMemberView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when a parent is known. Passing the parent lets the inflater build layout params
   * suited to it even when attachToParent is false.
   */
  @NonNull
  public static NewMemberView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so that root is the layout's own top view
    // and not the parent. If true were passed here, the inflater would return the parent, and bind
    // would search the parent instead.
    View root = inflater.inflate(R.layout.new_member_view3, parent, false);
    // When attachToParent is true, parent must not be null; otherwise the call to addView throws a
    // NullPointerException. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run only after the optional addView. If a required view is missing, bind throws
    // after root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all sixty-six ids, such as a view inflated elsewhere or
   * passed in by an adapter. Each lookup goes through ViewBindings.findChildViewById, which
   * searches the children of rootView rather than matching rootView itself.
   */
  @NonNull
  public static NewMemberView3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id that was not found.
    int id;
    // The labeled block lets every failed lookup leave with a single break and reach the shared
    // error path after the block. The successful path returns from inside the block, so execution
    // reaches the code after it only through a break.
    missingId: {
      // id is assigned before each lookup so that it names the view being searched for when the
      // break happens. If btnAdd is found and btnRemove is not, id still holds R.id.btnRemove at
      // the break. The exception message then names btnRemove.
      id = R.id.btnAdd;
      // The generic return type is cast at this assignment. A view that exists under this id but
      // is not an AppCompatImageView causes a ClassCastException here, not the missing-view
      // exception.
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

      // The six etField lookups run in numeric order. If several are missing, only the
      // lowest-numbered one appears in the message.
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

      id = R.id.llActions;
      ConstraintLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      // llMoreInfo is looked up as a LinearLayout here. A layout that used another container class
      // under this id would fail with a ClassCastException at this line.
      id = R.id.llMoreInfo;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      // The til lookups follow the field declaration order, so the first missing wrapper found is
      // the first one in that list, not the first one on screen.
      id = R.id.tilALC;
      TextInputLayout tilALC = ViewBindings.findChildViewById(rootView, id);
      if (tilALC == null) {
        break missingId;
      }

      id = R.id.tilAnyDisability;
      TextInputLayout tilAnyDisability = ViewBindings.findChildViewById(rootView, id);
      if (tilAnyDisability == null) {
        break missingId;
      }

      id = R.id.tilDFA;
      TextInputLayout tilDFA = ViewBindings.findChildViewById(rootView, id);
      if (tilDFA == null) {
        break missingId;
      }

      id = R.id.tilDOB;
      TextInputLayout tilDOB = ViewBindings.findChildViewById(rootView, id);
      if (tilDOB == null) {
        break missingId;
      }

      id = R.id.tilDisabilityType;
      TextInputLayout tilDisabilityType = ViewBindings.findChildViewById(rootView, id);
      if (tilDisabilityType == null) {
        break missingId;
      }

      id = R.id.tilEducationLevel;
      TextInputLayout tilEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tilEducationLevel == null) {
        break missingId;
      }

      id = R.id.tilEducationStatus;
      TextInputLayout tilEducationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilEducationStatus == null) {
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

      id = R.id.tilGroupMembership;
      TextInputLayout tilGroupMembership = ViewBindings.findChildViewById(rootView, id);
      if (tilGroupMembership == null) {
        break missingId;
      }

      id = R.id.tilHasBankAc;
      TextInputLayout tilHasBankAc = ViewBindings.findChildViewById(rootView, id);
      if (tilHasBankAc == null) {
        break missingId;
      }

      id = R.id.tilHospitalVisit3Months;
      TextInputLayout tilHospitalVisit3Months = ViewBindings.findChildViewById(rootView, id);
      if (tilHospitalVisit3Months == null) {
        break missingId;
      }

      id = R.id.tilIsMarried;
      TextInputLayout tilIsMarried = ViewBindings.findChildViewById(rootView, id);
      if (tilIsMarried == null) {
        break missingId;
      }

      id = R.id.tilMigrationType;
      TextInputLayout tilMigrationType = ViewBindings.findChildViewById(rootView, id);
      if (tilMigrationType == null) {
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

      id = R.id.tilOccupation2;
      TextInputLayout tilOccupation2 = ViewBindings.findChildViewById(rootView, id);
      if (tilOccupation2 == null) {
        break missingId;
      }

      id = R.id.tilOccupationInVillage;
      TextInputLayout tilOccupationInVillage = ViewBindings.findChildViewById(rootView, id);
      if (tilOccupationInVillage == null) {
        break missingId;
      }

      id = R.id.tilRelationship;
      TextInputLayout tilRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tilRelationship == null) {
        break missingId;
      }

      id = R.id.tilSHG;
      TextInputLayout tilSHG = ViewBindings.findChildViewById(rootView, id);
      if (tilSHG == null) {
        break missingId;
      }

      id = R.id.tilSUG;
      TextInputLayout tilSUG = ViewBindings.findChildViewById(rootView, id);
      if (tilSUG == null) {
        break missingId;
      }

      id = R.id.tilSeasonalMigration;
      TextInputLayout tilSeasonalMigration = ViewBindings.findChildViewById(rootView, id);
      if (tilSeasonalMigration == null) {
        break missingId;
      }

      id = R.id.tilSectorAssociation;
      TextInputLayout tilSectorAssociation = ViewBindings.findChildViewById(rootView, id);
      if (tilSectorAssociation == null) {
        break missingId;
      }

      id = R.id.tilTourismSelected;
      TextInputLayout tilTourismSelected = ViewBindings.findChildViewById(rootView, id);
      if (tilTourismSelected == null) {
        break missingId;
      }

      // Assigned to TextView. Any view class that extends TextView satisfies this lookup, so the
      // layout may use a subclass without breaking it.
      id = R.id.tiltvSeasonalMigration;
      TextView tiltvSeasonalMigration = ViewBindings.findChildViewById(rootView, id);
      if (tiltvSeasonalMigration == null) {
        break missingId;
      }

      id = R.id.tiltvSectorAssociation;
      TextView tiltvSectorAssociation = ViewBindings.findChildViewById(rootView, id);
      if (tiltvSectorAssociation == null) {
        break missingId;
      }

      id = R.id.tiltvTourismSelected;
      TextView tiltvTourismSelected = ViewBindings.findChildViewById(rootView, id);
      if (tiltvTourismSelected == null) {
        break missingId;
      }

      id = R.id.tvALC;
      TextInputEditText tvALC = ViewBindings.findChildViewById(rootView, id);
      if (tvALC == null) {
        break missingId;
      }

      id = R.id.tvAnyDisability;
      TextInputEditText tvAnyDisability = ViewBindings.findChildViewById(rootView, id);
      if (tvAnyDisability == null) {
        break missingId;
      }

      id = R.id.tvDFA;
      TextInputEditText tvDFA = ViewBindings.findChildViewById(rootView, id);
      if (tvDFA == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextInputEditText tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvDisabilityType;
      TextInputEditText tvDisabilityType = ViewBindings.findChildViewById(rootView, id);
      if (tvDisabilityType == null) {
        break missingId;
      }

      id = R.id.tvEducationLevel;
      TextInputEditText tvEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLevel == null) {
        break missingId;
      }

      id = R.id.tvEducationStatus;
      TextInputEditText tvEducationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationStatus == null) {
        break missingId;
      }

      id = R.id.tvGender;
      TextInputEditText tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tvGroupMembership;
      TextInputEditText tvGroupMembership = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMembership == null) {
        break missingId;
      }

      id = R.id.tvHasBankAc;
      TextInputEditText tvHasBankAc = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBankAc == null) {
        break missingId;
      }

      id = R.id.tvHospitalVisit3Months;
      TextInputEditText tvHospitalVisit3Months = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalVisit3Months == null) {
        break missingId;
      }

      id = R.id.tvIsMarried;
      TextInputEditText tvIsMarried = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMarried == null) {
        break missingId;
      }

      // Looked up as TextView. An EditText or TextInputEditText under this id would also pass,
      // since both extend TextView.
      id = R.id.tvMemberNo;
      TextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
        break missingId;
      }

      id = R.id.tvMigrationType;
      TextInputEditText tvMigrationType = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrationType == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextInputEditText tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvOccupation2;
      TextInputEditText tvOccupation2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation2 == null) {
        break missingId;
      }

      id = R.id.tvOccupationInVillage;
      TextInputEditText tvOccupationInVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupationInVillage == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextInputEditText tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvSHG;
      TextInputEditText tvSHG = ViewBindings.findChildViewById(rootView, id);
      if (tvSHG == null) {
        break missingId;
      }

      id = R.id.tvSUG;
      TextInputEditText tvSUG = ViewBindings.findChildViewById(rootView, id);
      if (tvSUG == null) {
        break missingId;
      }

      id = R.id.tvSeasonalMigration;
      TextInputEditText tvSeasonalMigration = ViewBindings.findChildViewById(rootView, id);
      if (tvSeasonalMigration == null) {
        break missingId;
      }

      id = R.id.tvSectorAssociation;
      TextInputEditText tvSectorAssociation = ViewBindings.findChildViewById(rootView, id);
      if (tvSectorAssociation == null) {
        break missingId;
      }

      // This is the last check. Reaching the return below means all sixty-six lookups returned
      // non-null views of the expected types.
      id = R.id.tvTourismSelected;
      TextInputEditText tvTourismSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismSelected == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after every child has been found. A wrong root type
      // therefore shows up only once all ids are present.
      return new NewMemberView3Binding((LinearLayout) rootView, btnAdd, btnRemove, btnSave,
          btnSubmit, etFatherName, etField1, etField2, etField3, etField4, etField5, etField6,
          etName, flCamera, ivPhoto, llActions, llMoreInfo, tilALC, tilAnyDisability, tilDFA, tilDOB,
          tilDisabilityType, tilEducationLevel, tilEducationStatus, tilFatherName, tilGender,
          tilGroupMembership, tilHasBankAc, tilHospitalVisit3Months, tilIsMarried, tilMigrationType,
          tilName, tilOccupation, tilOccupation2, tilOccupationInVillage, tilRelationship, tilSHG,
          tilSUG, tilSeasonalMigration, tilSectorAssociation, tilTourismSelected,
          tiltvSeasonalMigration, tiltvSectorAssociation, tiltvTourismSelected, tvALC,
          tvAnyDisability, tvDFA, tvDOB, tvDisabilityType, tvEducationLevel, tvEducationStatus,
          tvGender, tvGroupMembership, tvHasBankAc, tvHospitalVisit3Months, tvIsMarried, tvMemberNo,
          tvMigrationType, tvOccupation, tvOccupation2, tvOccupationInVillage, tvRelationship,
          tvSHG, tvSUG, tvSeasonalMigration, tvSectorAssociation, tvTourismSelected);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form. For a
    // missing btnRemove this looks like a name ending in id/btnRemove, which makes the message
    // readable. The id always comes from R, so the name can be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown out of bind and out of both inflate methods. A layout that lacks any
    // required id therefore makes inflation fail instead of producing a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
