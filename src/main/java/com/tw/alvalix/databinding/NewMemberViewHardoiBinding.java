/*
 * Holds typed references to the views of the new_member_view_hardoi layout, so callers can reach
 * each input, label, container and button without their own findViewById calls. A caller gets an
 * instance from one of the inflate methods, which inflate the layout and pass its root to bind, or
 * calls bind directly on a root it already has. bind looks up every required view under that root.
 * Only when all are found does it call the private constructor, which stores them in public final
 * fields; otherwise the first view not found ends the lookup with a NullPointerException naming
 * its resource. After construction the fields never change, and getRoot returns the LinearLayout
 * at the top of the layout.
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

/**
 * Implements ViewBinding so generic code can treat it like any other binding through getRoot. The
 * class is final and its constructor private, so every instance comes from bind and holds a
 * non-null view in each field.
 */
public final class NewMemberViewHardoiBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot. bind casts the given
   * root to LinearLayout before storing it here, so a layout whose root is another type fails with
   * ClassCastException and never reaches this field.
   */
  @androidx.annotation.NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * btnAdd and btnRemove are AppCompatImageView instances, not Button widgets, bound from ids of
   * the same names. This class attaches no listeners to them or to any other view.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnAdd;

  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnRemove;

  /**
   * Although named as buttons, btnSave and btnSubmit are AppCompatTextView instances. Code that
   * needs Button-only API must work through the TextView type declared here.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSave;

  /**
   * Separate from btnSave and bound from its own id. Because the two share a type, only the
   * constructor's argument order keeps them apart.
   */
  @androidx.annotation.NonNull
  public final androidx.appcompat.widget.AppCompatTextView btnSubmit;

  /**
   * A Material text input bound by id etEAName. The declared TextInputEditText type is what bind
   * casts the found view to, so the layout must use that class or a subclass for this id.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etEAName;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etFatherName;

  /**
   * etField1 through etField6 are plain EditText, unlike the TextInputEditText used for most
   * inputs here. Any EditText subclass in the layout still binds, but a view that is not an
   * EditText makes bind throw ClassCastException.
   */
  @androidx.annotation.NonNull
  public final android.widget.EditText etField1;

  @androidx.annotation.NonNull
  public final android.widget.EditText etField2;

  @androidx.annotation.NonNull
  public final android.widget.EditText etField3;

  @androidx.annotation.NonNull
  public final android.widget.EditText etField4;

  @androidx.annotation.NonNull
  public final android.widget.EditText etField5;

  @androidx.annotation.NonNull
  public final android.widget.EditText etField6;

  /**
   * Its name parallels tilName, but it is bound from its own id. This class does not check that
   * the input sits inside that wrapper or anywhere in particular.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etName;

  /**
   * The etq fields follow the string order of their names (etq1, then etq10 to etq14, then etq2 to
   * etq9), not numeric order. The constructor parameters and the lookups in bind use the same
   * order, so a new field belongs at matching positions in all three lists.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq10;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq11;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq12;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq13;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq14;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq3;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq4;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq5;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq6;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq7;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq8;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText etq9;

  /**
   * A FrameLayout container held only as a reference; this class adds no children and sets no
   * content.
   */
  @androidx.annotation.NonNull
  public final android.widget.FrameLayout flCamera;

  /**
   * Typed as plain View, so any view class carrying the focusDummy id satisfies bind without a
   * cast failure.
   */
  @androidx.annotation.NonNull
  public final android.view.View focusDummy;

  /**
   * ImageView found by id ivPhoto; nothing in this class sets an image on it.
   */
  @androidx.annotation.NonNull
  public final android.widget.ImageView ivPhoto;

  /**
   * Declared as ConstraintLayout despite the ll prefix it shares with the LinearLayout fields
   * below. Go by the declared type, because bind casts the found view to it.
   */
  @androidx.annotation.NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llActions;

  /**
   * llMigrationOccupation is one of four fields named for MigrationOccupation: this container, the
   * til wrapper, the tv input and the Label TextView, each bound from its own id.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llMigrationOccupation;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llMoreInfo;

  /**
   * The llQ containers exist only for questions 4, 5, 7, 8, 9, 10, 11 and 12. Code that loops over
   * question numbers must skip the rest instead of expecting a container field for each.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llQ10;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llQ11;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llQ12;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llQ4;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llQ5;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llQ7;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llQ8;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llQ9;

  /**
   * Bound from the id ll_seasonal_migration, the one id in bind whose name differs from its field
   * name. Search the layout for that snake_case form when tracing this view.
   */
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llSeasonalMigration;

  /**
   * The til fields are TextInputLayout wrappers, the Material containers that carry hint and error
   * text for an input. This class keeps no link between a wrapper and the input near it, so any
   * pairing comes from the layout alone.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilALC;

  /**
   * The input whose name parallels this wrapper is tvAnyDisability, so wrapped inputs use the tv
   * prefix as well as et.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilAnyDisability;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDFA;

  /**
   * Fields are stored in plain character order, which puts tilDOB ahead of tilDisabilityType
   * because uppercase letters sort before lowercase. Keeping new entries in that order keeps the
   * field list, the constructor parameters and the bind lookups easy to line up.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDOB;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilDisabilityType;

  /**
   * tilEAName, tilFatherName and tilName are the wrappers whose parallel inputs carry the et
   * prefix (etEAName, etFatherName, etName) rather than tv.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEAName;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEducationLevel;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEducationStatus;

  /**
   * tilEducationStatus and tilEducationalStatus are separate fields bound to distinct ids. The
   * near-identical names do not make them aliases, so confirm which one a change targets; the same
   * holds for the matching tv inputs.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilEducationalStatus;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilFatherName;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilGender;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilGroupMembership;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilHasBankAc;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilHospitalVisit3Months;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilIsMarried;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilMigrationOccupation;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilMigrationType;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilName;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilOccupation;

  /**
   * A second occupation wrapper with its own id, separate from tilOccupation and
   * tilOccupationInVillage.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilOccupation2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilOccupationInVillage;

  /**
   * Question wrappers exist for questions 1, 2, 3, 6, 11, 13 and 14, while the etq inputs span 1
   * to 14. A question can have an input field here without a wrapper field.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilQ1;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilQ11;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilQ13;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilQ14;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilQ2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilQ3;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilQ6;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilRelationship;

  /**
   * tilSHG, tilSHGEA and tilSUG are three distinct wrappers. SHGEA sorts after SHG and before SUG
   * in every list of this class.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSHG;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSHGEA;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSUG;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSeasonalMigration;

  /**
   * tilSectorAssociation, tilTourismSelected and tilSeasonalMigration each have a tiltv TextView
   * and a tv input with the same suffix, all bound as independent fields.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilSectorAssociation;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputLayout tilTourismSelected;

  /**
   * Plain TextView fields despite the til prefix. Code must not treat them as TextInputLayout,
   * because bind casts these three ids to TextView.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tiltvSeasonalMigration;

  @androidx.annotation.NonNull
  public final android.widget.TextView tiltvSectorAssociation;

  @androidx.annotation.NonNull
  public final android.widget.TextView tiltvTourismSelected;

  /**
   * Despite the tv prefix, this field and the other tv fields are TextInputEditText, except
   * tvMemberNo, tvMigrationOccupationLabel and the tvQ group. They expose the EditText API, with
   * getText returning Editable, and are not just display labels.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvALC;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvAnyDisability;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvDFA;

  /**
   * TextInputEditText despite the tv prefix; any limit on typing into it is set outside this
   * class.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvDOB;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvDisabilityType;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvEducationLevel;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvEducationStatus;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvEducationalStatus;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvGender;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvGroupMembership;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvHasBankAc;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvHospitalVisit3Months;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvIsMarried;

  /**
   * A plain TextView, unlike the TextInputEditText fields around it.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvMemberNo;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvMigrationOccupation;

  /**
   * Plain TextView bound by its own id, distinct from the tvMigrationOccupation input.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvMigrationOccupationLabel;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvMigrationType;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvOccupation;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvOccupation2;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvOccupationInVillage;

  /**
   * The tvQ fields are plain TextView for questions 4, 5, 7, 8, 9, 10, 11, 12 and 14. tvQ14 is the
   * only one without a matching llQ container field.
   */
  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ10;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ11;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ12;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ14;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ4;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ5;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ7;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ8;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvQ9;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvRelationship;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvSHG;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvSHGEA;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvSUG;

  /**
   * Four fields carry the SeasonalMigration suffix: llSeasonalMigration, tilSeasonalMigration,
   * tiltvSeasonalMigration and this input. Each is bound from its own id and stored separately.
   */
  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvSeasonalMigration;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvSectorAssociation;

  @androidx.annotation.NonNull
  public final com.google.android.material.textfield.TextInputEditText tvTourismSelected;

  /**
   * Private so that bind is the only caller, which means each argument has already been checked as
   * non-null. Parameters follow the field order exactly. Many share a type, so swapping two
   * TextInputEditText arguments still compiles but wires a field to the wrong view with no error
   * at runtime.
   */
  private NewMemberViewHardoiBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView btnAdd,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatImageView btnRemove,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView btnSave,
      @androidx.annotation.NonNull androidx.appcompat.widget.AppCompatTextView btnSubmit,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etEAName,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etFatherName,
      @androidx.annotation.NonNull android.widget.EditText etField1,
      @androidx.annotation.NonNull android.widget.EditText etField2,
      @androidx.annotation.NonNull android.widget.EditText etField3,
      @androidx.annotation.NonNull android.widget.EditText etField4,
      @androidx.annotation.NonNull android.widget.EditText etField5,
      @androidx.annotation.NonNull android.widget.EditText etField6,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etName,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq1,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq10,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq11,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq12,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq13,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq14,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq2,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq3,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq4,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq5,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq6,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq7,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq8,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText etq9,
      @androidx.annotation.NonNull android.widget.FrameLayout flCamera,
      @androidx.annotation.NonNull android.view.View focusDummy,
      @androidx.annotation.NonNull android.widget.ImageView ivPhoto,
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout llActions,
      @androidx.annotation.NonNull android.widget.LinearLayout llMigrationOccupation,
      @androidx.annotation.NonNull android.widget.LinearLayout llMoreInfo,
      @androidx.annotation.NonNull android.widget.LinearLayout llQ10,
      @androidx.annotation.NonNull android.widget.LinearLayout llQ11,
      @androidx.annotation.NonNull android.widget.LinearLayout llQ12,
      @androidx.annotation.NonNull android.widget.LinearLayout llQ4,
      @androidx.annotation.NonNull android.widget.LinearLayout llQ5,
      @androidx.annotation.NonNull android.widget.LinearLayout llQ7,
      @androidx.annotation.NonNull android.widget.LinearLayout llQ8,
      @androidx.annotation.NonNull android.widget.LinearLayout llQ9,
      @androidx.annotation.NonNull android.widget.LinearLayout llSeasonalMigration,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilALC,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilAnyDisability,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilDFA,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilDOB,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilDisabilityType,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilEAName,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilEducationLevel,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilEducationStatus,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilEducationalStatus,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilFatherName,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilGender,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilGroupMembership,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilHasBankAc,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilHospitalVisit3Months,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilIsMarried,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilMigrationOccupation,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilMigrationType,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilName,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilOccupation,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilOccupation2,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilOccupationInVillage,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilQ1,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilQ11,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilQ13,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilQ14,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilQ2,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilQ3,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilQ6,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilRelationship,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSHG,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSHGEA,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSUG,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSeasonalMigration,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilSectorAssociation,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputLayout tilTourismSelected,
      @androidx.annotation.NonNull android.widget.TextView tiltvSeasonalMigration,
      @androidx.annotation.NonNull android.widget.TextView tiltvSectorAssociation,
      @androidx.annotation.NonNull android.widget.TextView tiltvTourismSelected,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvALC,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvAnyDisability,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvDFA,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvDOB,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvDisabilityType,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvEducationLevel,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvEducationStatus,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvEducationalStatus,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvGender,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvGroupMembership,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvHasBankAc,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvHospitalVisit3Months,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvIsMarried,
      @androidx.annotation.NonNull android.widget.TextView tvMemberNo,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvMigrationOccupation,
      @androidx.annotation.NonNull android.widget.TextView tvMigrationOccupationLabel,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvMigrationType,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvOccupation,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvOccupation2,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvOccupationInVillage,
      @androidx.annotation.NonNull android.widget.TextView tvQ10,
      @androidx.annotation.NonNull android.widget.TextView tvQ11,
      @androidx.annotation.NonNull android.widget.TextView tvQ12,
      @androidx.annotation.NonNull android.widget.TextView tvQ14,
      @androidx.annotation.NonNull android.widget.TextView tvQ4,
      @androidx.annotation.NonNull android.widget.TextView tvQ5,
      @androidx.annotation.NonNull android.widget.TextView tvQ7,
      @androidx.annotation.NonNull android.widget.TextView tvQ8,
      @androidx.annotation.NonNull android.widget.TextView tvQ9,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvRelationship,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvSHG,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvSHGEA,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvSUG,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvSeasonalMigration,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvSectorAssociation,
      @androidx.annotation.NonNull com.google.android.material.textfield.TextInputEditText tvTourismSelected) {
    // Plain assignments with no checks. The fields refer to the live views in the inflated
    // hierarchy, so changes made through any field act on the views themselves.
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etEAName = etEAName;
    this.etFatherName = etFatherName;
    this.etField1 = etField1;
    this.etField2 = etField2;
    this.etField3 = etField3;
    this.etField4 = etField4;
    this.etField5 = etField5;
    this.etField6 = etField6;
    this.etName = etName;
    this.etq1 = etq1;
    this.etq10 = etq10;
    this.etq11 = etq11;
    this.etq12 = etq12;
    this.etq13 = etq13;
    this.etq14 = etq14;
    this.etq2 = etq2;
    this.etq3 = etq3;
    this.etq4 = etq4;
    this.etq5 = etq5;
    this.etq6 = etq6;
    this.etq7 = etq7;
    this.etq8 = etq8;
    this.etq9 = etq9;
    this.flCamera = flCamera;
    this.focusDummy = focusDummy;
    this.ivPhoto = ivPhoto;
    this.llActions = llActions;
    this.llMigrationOccupation = llMigrationOccupation;
    this.llMoreInfo = llMoreInfo;
    this.llQ10 = llQ10;
    this.llQ11 = llQ11;
    this.llQ12 = llQ12;
    this.llQ4 = llQ4;
    this.llQ5 = llQ5;
    this.llQ7 = llQ7;
    this.llQ8 = llQ8;
    this.llQ9 = llQ9;
    this.llSeasonalMigration = llSeasonalMigration;
    // Each assignment must pair a field with the parameter of the same name. When the types agree,
    // the compiler cannot catch a mismatch here.
    this.tilALC = tilALC;
    this.tilAnyDisability = tilAnyDisability;
    this.tilDFA = tilDFA;
    this.tilDOB = tilDOB;
    this.tilDisabilityType = tilDisabilityType;
    this.tilEAName = tilEAName;
    this.tilEducationLevel = tilEducationLevel;
    this.tilEducationStatus = tilEducationStatus;
    this.tilEducationalStatus = tilEducationalStatus;
    this.tilFatherName = tilFatherName;
    this.tilGender = tilGender;
    this.tilGroupMembership = tilGroupMembership;
    this.tilHasBankAc = tilHasBankAc;
    this.tilHospitalVisit3Months = tilHospitalVisit3Months;
    this.tilIsMarried = tilIsMarried;
    this.tilMigrationOccupation = tilMigrationOccupation;
    this.tilMigrationType = tilMigrationType;
    this.tilName = tilName;
    this.tilOccupation = tilOccupation;
    this.tilOccupation2 = tilOccupation2;
    this.tilOccupationInVillage = tilOccupationInVillage;
    this.tilQ1 = tilQ1;
    this.tilQ11 = tilQ11;
    this.tilQ13 = tilQ13;
    this.tilQ14 = tilQ14;
    this.tilQ2 = tilQ2;
    this.tilQ3 = tilQ3;
    this.tilQ6 = tilQ6;
    this.tilRelationship = tilRelationship;
    this.tilSHG = tilSHG;
    this.tilSHGEA = tilSHGEA;
    this.tilSUG = tilSUG;
    this.tilSeasonalMigration = tilSeasonalMigration;
    this.tilSectorAssociation = tilSectorAssociation;
    this.tilTourismSelected = tilTourismSelected;
    // These three slots take TextView parameters. Moving a TextInputLayout argument into one of
    // them would not compile, which is the only type guard the positional wiring has.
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
    this.tvEducationalStatus = tvEducationalStatus;
    this.tvGender = tvGender;
    this.tvGroupMembership = tvGroupMembership;
    this.tvHasBankAc = tvHasBankAc;
    this.tvHospitalVisit3Months = tvHospitalVisit3Months;
    this.tvIsMarried = tvIsMarried;
    // tvMemberNo is a TextView slot among TextInputEditText parameters. Since TextInputEditText is
    // itself a TextView, an argument shifted into this slot would still compile.
    this.tvMemberNo = tvMemberNo;
    this.tvMigrationOccupation = tvMigrationOccupation;
    this.tvMigrationOccupationLabel = tvMigrationOccupationLabel;
    this.tvMigrationType = tvMigrationType;
    this.tvOccupation = tvOccupation;
    this.tvOccupation2 = tvOccupation2;
    this.tvOccupationInVillage = tvOccupationInVillage;
    this.tvQ10 = tvQ10;
    this.tvQ11 = tvQ11;
    this.tvQ12 = tvQ12;
    this.tvQ14 = tvQ14;
    this.tvQ4 = tvQ4;
    this.tvQ5 = tvQ5;
    this.tvQ7 = tvQ7;
    this.tvQ8 = tvQ8;
    this.tvQ9 = tvQ9;
    this.tvRelationship = tvRelationship;
    this.tvSHG = tvSHG;
    this.tvSHGEA = tvSHGEA;
    this.tvSUG = tvSUG;
    this.tvSeasonalMigration = tvSeasonalMigration;
    this.tvSectorAssociation = tvSectorAssociation;
    this.tvTourismSelected = tvTourismSelected;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to LinearLayout, so callers get the
   * concrete type without casting. The same object is returned on every call.
   */
  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    // rootView is final and set once in the constructor, so a bound instance never returns null
    // here.
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. With no parent, the root's layout_ attributes cannot be
   * turned into LayoutParams, so the caller must later add getRoot() to a hierarchy or set it as
   * content.
   */
  @androidx.annotation.NonNull
  public static NewMemberViewHardoiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the three-argument overload never
    // takes its addView branch from this path.
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach set to false, then adds the root itself when asked. This keeps the
   * inflated layout's own root as the value passed to bind, rather than the parent that
   * LayoutInflater returns when it attaches.
   */
  @androidx.annotation.NonNull
  public static NewMemberViewHardoiBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent, even without attaching, lets LayoutInflater build LayoutParams for the root
    // from the parent's type and the root's layout attributes.
    View root = inflater.inflate(R.layout.new_member_view_hardoi, parent, false);
    // parent may be null only when attachToParent is false. With true and a null parent, the
    // addView call throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks every required view under the new root. When attachToParent is true, a
    // lookup failure here throws after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding from any root whose hierarchy came from this layout. It throws
   * NullPointerException naming the first required id not found, and ClassCastException if a found
   * view or the root itself is not of its declared type.
   */
  @androidx.annotation.NonNull
  public static NewMemberViewHardoiBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search
    // and its id is reported below.
    int id;
    // The labeled block lets any failed lookup leave with break, while a full pass returns from
    // inside the block. Control therefore reaches the code after the block only on failure.
    missingId: {
      // id is set before each lookup, not after, so at a break it already holds the id that
      // failed. For example, if every view through etq2 is found but etq3 is not, id is R.id.etq3
      // when control leaves the block.
      id = R.id.btnAdd;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is absent. Its generic result is cast to the local's
      // declared type on assignment, so a view of another class with this id throws
      // ClassCastException here instead of being reported as missing.
      AppCompatImageView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // Every lookup repeats the same three steps: set id, search, break on null. A new view needs
      // all three so that its failure is reported under its own id.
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

      id = R.id.etEAName;
      TextInputEditText etEAName = ViewBindings.findChildViewById(rootView, id);
      if (etEAName == null) {
        break missingId;
      }

      id = R.id.etFatherName;
      TextInputEditText etFatherName = ViewBindings.findChildViewById(rootView, id);
      if (etFatherName == null) {
        break missingId;
      }

      id = R.id.etField1;
      // Cast to plain EditText, so a TextInputEditText under this id would also pass, since it
      // extends EditText.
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

      // Lookup order follows field order, so a missing etq2 is reported only if etq1 and etq10 to
      // etq14 were all found first.
      id = R.id.etq1;
      TextInputEditText etq1 = ViewBindings.findChildViewById(rootView, id);
      if (etq1 == null) {
        break missingId;
      }

      id = R.id.etq10;
      TextInputEditText etq10 = ViewBindings.findChildViewById(rootView, id);
      if (etq10 == null) {
        break missingId;
      }

      id = R.id.etq11;
      TextInputEditText etq11 = ViewBindings.findChildViewById(rootView, id);
      if (etq11 == null) {
        break missingId;
      }

      id = R.id.etq12;
      TextInputEditText etq12 = ViewBindings.findChildViewById(rootView, id);
      if (etq12 == null) {
        break missingId;
      }

      id = R.id.etq13;
      TextInputEditText etq13 = ViewBindings.findChildViewById(rootView, id);
      if (etq13 == null) {
        break missingId;
      }

      id = R.id.etq14;
      TextInputEditText etq14 = ViewBindings.findChildViewById(rootView, id);
      if (etq14 == null) {
        break missingId;
      }

      id = R.id.etq2;
      TextInputEditText etq2 = ViewBindings.findChildViewById(rootView, id);
      if (etq2 == null) {
        break missingId;
      }

      id = R.id.etq3;
      TextInputEditText etq3 = ViewBindings.findChildViewById(rootView, id);
      if (etq3 == null) {
        break missingId;
      }

      id = R.id.etq4;
      TextInputEditText etq4 = ViewBindings.findChildViewById(rootView, id);
      if (etq4 == null) {
        break missingId;
      }

      id = R.id.etq5;
      TextInputEditText etq5 = ViewBindings.findChildViewById(rootView, id);
      if (etq5 == null) {
        break missingId;
      }

      id = R.id.etq6;
      TextInputEditText etq6 = ViewBindings.findChildViewById(rootView, id);
      if (etq6 == null) {
        break missingId;
      }

      id = R.id.etq7;
      TextInputEditText etq7 = ViewBindings.findChildViewById(rootView, id);
      if (etq7 == null) {
        break missingId;
      }

      id = R.id.etq8;
      TextInputEditText etq8 = ViewBindings.findChildViewById(rootView, id);
      if (etq8 == null) {
        break missingId;
      }

      id = R.id.etq9;
      TextInputEditText etq9 = ViewBindings.findChildViewById(rootView, id);
      if (etq9 == null) {
        break missingId;
      }

      // Cast to FrameLayout; a layout that changes this container to another ViewGroup type fails
      // here.
      id = R.id.flCamera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      id = R.id.focusDummy;
      // Declared as View, so this lookup can fail only through absence, never through the cast.
      View focusDummy = ViewBindings.findChildViewById(rootView, id);
      if (focusDummy == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llActions;
      // Cast to ConstraintLayout. If the layout uses a LinearLayout under this id, this line
      // throws ClassCastException even though the name begins with ll.
      ConstraintLayout llActions = ViewBindings.findChildViewById(rootView, id);
      if (llActions == null) {
        break missingId;
      }

      id = R.id.llMigrationOccupation;
      LinearLayout llMigrationOccupation = ViewBindings.findChildViewById(rootView, id);
      if (llMigrationOccupation == null) {
        break missingId;
      }

      id = R.id.llMoreInfo;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.llQ10;
      LinearLayout llQ10 = ViewBindings.findChildViewById(rootView, id);
      if (llQ10 == null) {
        break missingId;
      }

      id = R.id.llQ11;
      LinearLayout llQ11 = ViewBindings.findChildViewById(rootView, id);
      if (llQ11 == null) {
        break missingId;
      }

      id = R.id.llQ12;
      LinearLayout llQ12 = ViewBindings.findChildViewById(rootView, id);
      if (llQ12 == null) {
        break missingId;
      }

      // Because lookups run in name order, llQ10 to llQ12 are checked before llQ4 to llQ9.
      id = R.id.llQ4;
      LinearLayout llQ4 = ViewBindings.findChildViewById(rootView, id);
      if (llQ4 == null) {
        break missingId;
      }

      id = R.id.llQ5;
      LinearLayout llQ5 = ViewBindings.findChildViewById(rootView, id);
      if (llQ5 == null) {
        break missingId;
      }

      id = R.id.llQ7;
      LinearLayout llQ7 = ViewBindings.findChildViewById(rootView, id);
      if (llQ7 == null) {
        break missingId;
      }

      id = R.id.llQ8;
      LinearLayout llQ8 = ViewBindings.findChildViewById(rootView, id);
      if (llQ8 == null) {
        break missingId;
      }

      id = R.id.llQ9;
      LinearLayout llQ9 = ViewBindings.findChildViewById(rootView, id);
      if (llQ9 == null) {
        break missingId;
      }

      // The only lookup whose id name differs from its variable: the resource is
      // ll_seasonal_migration while the local and field are llSeasonalMigration. A rename on
      // either side must keep this line in step.
      id = R.id.ll_seasonal_migration;
      LinearLayout llSeasonalMigration = ViewBindings.findChildViewById(rootView, id);
      if (llSeasonalMigration == null) {
        break missingId;
      }

      // The TextInputLayout wrappers are fetched from here on. Their failures report til ids,
      // which helps tell a wrapper problem apart from an input problem with a similar name.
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

      id = R.id.tilEAName;
      TextInputLayout tilEAName = ViewBindings.findChildViewById(rootView, id);
      if (tilEAName == null) {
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

      // Distinct from the tilEducationStatus lookup just above; both ids must exist in the layout
      // or bind fails.
      id = R.id.tilEducationalStatus;
      TextInputLayout tilEducationalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tilEducationalStatus == null) {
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

      id = R.id.tilMigrationOccupation;
      TextInputLayout tilMigrationOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tilMigrationOccupation == null) {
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

      id = R.id.tilQ1;
      TextInputLayout tilQ1 = ViewBindings.findChildViewById(rootView, id);
      if (tilQ1 == null) {
        break missingId;
      }

      id = R.id.tilQ11;
      TextInputLayout tilQ11 = ViewBindings.findChildViewById(rootView, id);
      if (tilQ11 == null) {
        break missingId;
      }

      id = R.id.tilQ13;
      TextInputLayout tilQ13 = ViewBindings.findChildViewById(rootView, id);
      if (tilQ13 == null) {
        break missingId;
      }

      id = R.id.tilQ14;
      TextInputLayout tilQ14 = ViewBindings.findChildViewById(rootView, id);
      if (tilQ14 == null) {
        break missingId;
      }

      id = R.id.tilQ2;
      TextInputLayout tilQ2 = ViewBindings.findChildViewById(rootView, id);
      if (tilQ2 == null) {
        break missingId;
      }

      id = R.id.tilQ3;
      TextInputLayout tilQ3 = ViewBindings.findChildViewById(rootView, id);
      if (tilQ3 == null) {
        break missingId;
      }

      id = R.id.tilQ6;
      TextInputLayout tilQ6 = ViewBindings.findChildViewById(rootView, id);
      if (tilQ6 == null) {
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

      id = R.id.tilSHGEA;
      TextInputLayout tilSHGEA = ViewBindings.findChildViewById(rootView, id);
      if (tilSHGEA == null) {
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

      // These three ids are cast to TextView although their names carry the til prefix.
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

      // TextInputEditText lookups under tv ids. A layout that swaps one of these for a plain
      // TextView fails here with ClassCastException.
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

      id = R.id.tvEducationalStatus;
      TextInputEditText tvEducationalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationalStatus == null) {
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

      // Plain TextView, so any TextView subclass, including an EditText, satisfies this cast.
      id = R.id.tvMemberNo;
      TextView tvMemberNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNo == null) {
        break missingId;
      }

      id = R.id.tvMigrationOccupation;
      TextInputEditText tvMigrationOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrationOccupation == null) {
        break missingId;
      }

      id = R.id.tvMigrationOccupationLabel;
      TextView tvMigrationOccupationLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMigrationOccupationLabel == null) {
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

      // Question labels cast to TextView. Like the other lookups they follow name order, so tvQ14
      // is checked before tvQ4.
      id = R.id.tvQ10;
      TextView tvQ10 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ10 == null) {
        break missingId;
      }

      id = R.id.tvQ11;
      TextView tvQ11 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ11 == null) {
        break missingId;
      }

      id = R.id.tvQ12;
      TextView tvQ12 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ12 == null) {
        break missingId;
      }

      id = R.id.tvQ14;
      TextView tvQ14 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ14 == null) {
        break missingId;
      }

      id = R.id.tvQ4;
      TextView tvQ4 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ4 == null) {
        break missingId;
      }

      id = R.id.tvQ5;
      TextView tvQ5 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ5 == null) {
        break missingId;
      }

      id = R.id.tvQ7;
      TextView tvQ7 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ7 == null) {
        break missingId;
      }

      id = R.id.tvQ8;
      TextView tvQ8 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ8 == null) {
        break missingId;
      }

      id = R.id.tvQ9;
      TextView tvQ9 = ViewBindings.findChildViewById(rootView, id);
      if (tvQ9 == null) {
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

      id = R.id.tvSHGEA;
      TextInputEditText tvSHGEA = ViewBindings.findChildViewById(rootView, id);
      if (tvSHGEA == null) {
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

      // The last lookup; getting past it means every required view was found and is non-null.
      id = R.id.tvTourismSelected;
      TextInputEditText tvTourismSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvTourismSelected == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all child lookups. A root of another
      // type therefore fails with ClassCastException after the searches, not with the missing-view
      // message. Arguments are positional and must match the constructor's parameter order one for
      // one.
      return new NewMemberViewHardoiBinding((LinearLayout) rootView, btnAdd, btnRemove, btnSave,
          btnSubmit, etEAName, etFatherName, etField1, etField2, etField3, etField4, etField5,
          etField6, etName, etq1, etq10, etq11, etq12, etq13, etq14, etq2, etq3, etq4, etq5, etq6,
          etq7, etq8, etq9, flCamera, focusDummy, ivPhoto, llActions, llMigrationOccupation,
          llMoreInfo, llQ10, llQ11, llQ12, llQ4, llQ5, llQ7, llQ8, llQ9, llSeasonalMigration,
          tilALC, tilAnyDisability, tilDFA, tilDOB, tilDisabilityType, tilEAName, tilEducationLevel,
          tilEducationStatus, tilEducationalStatus, tilFatherName, tilGender, tilGroupMembership,
          tilHasBankAc, tilHospitalVisit3Months, tilIsMarried, tilMigrationOccupation,
          tilMigrationType, tilName, tilOccupation, tilOccupation2, tilOccupationInVillage, tilQ1,
          tilQ11, tilQ13, tilQ14, tilQ2, tilQ3, tilQ6, tilRelationship, tilSHG, tilSHGEA, tilSUG,
          tilSeasonalMigration, tilSectorAssociation, tilTourismSelected, tiltvSeasonalMigration,
          tiltvSectorAssociation, tiltvTourismSelected, tvALC, tvAnyDisability, tvDFA, tvDOB,
          tvDisabilityType, tvEducationLevel, tvEducationStatus, tvEducationalStatus, tvGender,
          tvGroupMembership, tvHasBankAc, tvHospitalVisit3Months, tvIsMarried, tvMemberNo,
          tvMigrationOccupation, tvMigrationOccupationLabel, tvMigrationType, tvOccupation,
          tvOccupation2, tvOccupationInVillage, tvQ10, tvQ11, tvQ12, tvQ14, tvQ4, tvQ5, tvQ7, tvQ8,
          tvQ9, tvRelationship, tvSHG, tvSHGEA, tvSUG, tvSeasonalMigration, tvSectorAssociation,
          tvTourismSelected);
    }
    // Reached only through a break, so id holds the value from the failed lookup. getResourceName
    // turns it into the resource's full name in package:type/entry form, which becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. Every
    // caller of inflate or bind meets this exception when the layout lacks a view this class
    // requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
