/*
 * Gives typed, final references to the views of the edit_member3 layout, so screen code can reach
 * each input field, label, button and included section without looking it up again. Either inflate
 * overload inflates the layout unattached, optionally adds it to a parent, and then hands the root
 * to bind. bind looks up every required child by ID in a fixed order and wraps the two included
 * sections in their own bindings before calling the private constructor. If any required view is
 * absent, bind throws a NullPointerException naming the first missing resource, so a half-filled
 * binding is never returned. The root ConstraintLayout is reachable both through getRoot and
 * through the main field.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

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
 * Implements ViewBinding so generic code can reach the inflated tree through getRoot without
 * knowing the concrete field set; every other field is public and final, so callers read the views
 * directly but cannot swap them after bind.
 */
public final class EditMember3Binding implements ViewBinding {
  /**
   * Top of the inflated tree; bind obtains it by casting the view it was given, so a layout whose
   * root is not a ConstraintLayout fails with a ClassCastException rather than the missing-view
   * exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding rather than a raw view: bind finds the view with ID bottom_layout and passes it
   * to BottomLayoutBinding.bind, so the included section's own children are reached through this
   * object.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  /**
   * Typed as AppCompatTextView, not a button class; nothing in this class attaches click handling,
   * so any listener must be set by the code that uses the binding.
   */
  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  /**
   * TextInputEditText fields prefixed et sit alongside til-prefixed TextInputLayout fields of the
   * same base name; bind looks each one up by its own ID and does not check how they are nested.
   */
  @NonNull
  public final TextInputEditText etFatherName;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final FrameLayout flCamera;

  /**
   * Second nested binding, built from the view whose ID is include by HeaderLayoutBinding.bind, in
   * the same way as bottomLayout.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llActions;

  /**
   * Not looked up by ID: bind sets it to the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollView;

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
   * The three tiltv fields are plain TextView instances, unlike the other til-prefixed fields,
   * which are TextInputLayout.
   */
  @NonNull
  public final TextView tiltvSeasonalMigration;

  @NonNull
  public final TextView tiltvSectorAssociation;

  @NonNull
  public final TextView tiltvTourismSelected;

  /**
   * TextInputEditText fields prefixed tv; each is required, so removing any of them from the
   * layout makes bind throw.
   */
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
   * Private, so instances come only from bind, which has already checked every argument; the
   * constructor itself does no null checks and just stores each argument in the field of the same
   * name. Many adjacent parameters share a type, so a reordering here that is not mirrored in the
   * call inside bind would still compile but would store views in the wrong fields.
   */
  private EditMember3Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnSubmit, @NonNull TextInputEditText etFatherName,
      @NonNull TextInputEditText etName, @NonNull FrameLayout flCamera,
      @NonNull HeaderLayoutBinding include, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llActions, @NonNull ConstraintLayout main, @NonNull ScrollView scrollView,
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
      @NonNull TextInputEditText tvIsMarried, @NonNull TextInputEditText tvMigrationType,
      @NonNull TextInputEditText tvOccupation, @NonNull TextInputEditText tvOccupation2,
      @NonNull TextInputEditText tvOccupationInVillage, @NonNull TextInputEditText tvRelationship,
      @NonNull TextInputEditText tvSHG, @NonNull TextInputEditText tvSUG,
      @NonNull TextInputEditText tvSeasonalMigration, @NonNull TextInputEditText tvSectorAssociation,
      @NonNull TextInputEditText tvTourismSelected) {
    // rootView and main receive the same object from bind, once through the cast argument and once
    // through the main local.
    this.rootView = rootView;
    // Nested bindings are stored as already-bound objects, not as their raw root views.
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
   * Returns the ConstraintLayout captured by bind, which is the view to show for this screen; it
   * is the same instance as main.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that passes a null parent and false, so the result is never attached and
   * the root's layout parameters are not resolved against any parent.
   */
  @NonNull
  public static EditMember3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a non-null parent the inflater can use it to build the root's layout parameters even when
   * nothing is attached; attachToParent true needs a non-null parent, because addView is then
   * called on it directly.
   */
  @NonNull
  public static EditMember3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attachment happens in exactly one place, the
    // explicit addView below, and the call here always returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.edit_member3, parent, false);
    // Attachment happens before binding, so if bind then throws for a missing view the root has
    // already been added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookup and validation is delegated to bind, so both inflate overloads and direct
    // bind callers go through the same checks.
    return bind(root);
  }

  /**
   * Works on any already-inflated view, for example one produced by the layout system, as long as
   * it is a ConstraintLayout root containing every required ID below it.
   */
  @NonNull
  public static EditMember3Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Labelled block: each failed lookup breaks out with id still holding the ID that was just
    // tried, and the only normal exit from the block is the return at its end, so reaching the
    // code after the block always means a lookup failed.
    missingId: {
      // The lookup ID is assigned before each search so that, on failure, the error message can
      // name exactly this resource.
      id = R.id.bottom_layout;
      // ViewBindings.findChildViewById searches the views below rootView; it returns null rather
      // than throwing when the ID is not found, which is what the null check relies on.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before later views are checked;
      // if a later lookup fails, this object is simply dropped along with the other locals.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnSave;
      // findChildViewById is generic, so the result is cast to the declared local type on
      // assignment; a view of an incompatible class under this ID would raise a
      // ClassCastException, not the missing-view exception.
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
      // Kept as a plain View because it is only used as the root handed to
      // HeaderLayoutBinding.bind on the next step.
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

      // The cast sits inside the labelled block, ahead of the remaining lookups, so a
      // non-ConstraintLayout root fails here with a ClassCastException before the later IDs are
      // searched.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // From here the TextInputLayout fields are checked in sequence, and the order decides which
      // ID is reported when several are absent: if both tilDOB and tvDOB were missing, the message
      // would name tilDOB, because its lookup comes first.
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

      // Looked up as TextView, matching the field type; a TextInputLayout placed under this ID
      // would not satisfy the cast.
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

      // The TextInputEditText fields are checked last, after every TextInputLayout and TextView,
      // so a missing tv field is reported only when all the earlier lookups have succeeded.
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

      // Last required lookup; only after it succeeds can the block reach the constructor call
      // below.
      id = R.id.tvTourismSelected;
      TextInputEditText tvTourismSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismSelected == null) {
        break missingId;
      }

      // Arguments are positional and must follow the constructor's parameter order exactly;
      // rootView is cast again here, so the stored rootView and main refer to one object.
      return new EditMember3Binding((ConstraintLayout) rootView, binding_bottomLayout, btnSave,
          btnSubmit, etFatherName, etName, flCamera, binding_include, ivPhoto, llActions, main,
          scrollView, tilALC, tilAnyDisability, tilDFA, tilDOB, tilDisabilityType, tilEducationLevel,
          tilEducationStatus, tilFatherName, tilGender, tilGroupMembership, tilHasBankAc,
          tilHospitalVisit3Months, tilIsMarried, tilMigrationType, tilName, tilOccupation,
          tilOccupation2, tilOccupationInVillage, tilRelationship, tilSHG, tilSUG,
          tilSeasonalMigration, tilSectorAssociation, tilTourismSelected, tiltvSeasonalMigration,
          tiltvSectorAssociation, tiltvTourismSelected, tvALC, tvAnyDisability, tvDFA, tvDOB,
          tvDisabilityType, tvEducationLevel, tvEducationStatus, tvGender, tvGroupMembership,
          tvHasBankAc, tvHospitalVisit3Months, tvIsMarried, tvMigrationType, tvOccupation,
          tvOccupation2, tvOccupationInVillage, tvRelationship, tvSHG, tvSUG, tvSeasonalMigration,
          tvSectorAssociation, tvTourismSelected);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing tvDOB is
    // reported as something like com.tw.alvalix:id/tvDOB rather than as a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to catch an incomplete
    // layout must catch that type; the message carries the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
