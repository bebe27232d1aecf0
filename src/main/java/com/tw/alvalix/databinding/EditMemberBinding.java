/*
 * Collects the views of the edit_member layout into one object of typed public final fields, so
 * callers reach them without repeated lookups. An instance comes from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on a root that is already
 * inflated. bind looks up each required view by id in a fixed order and builds nested bindings for
 * the two included sub-layouts as it meets them. It constructs the object only once every view has
 * been found; otherwise it throws and names the first missing id. The object holds no other state,
 * and its final references are set once in the constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.tw.alvalix.R;

/**
 * The constructor is private, so instances exist only through bind, and every field refers to a
 * view found in the same inflated tree.
 */
public final class EditMemberBinding implements ViewBinding {
  /**
   * Returned by getRoot; after bind it is the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built by BottomLayoutBinding.bind on the view found under
   * R.id.bottom_layout, rather than a plain view reference.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ChipGroup chipOccupation;

  @NonNull
  public final EditText etFatherName;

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

  /**
   * Holds the binding built by HeaderLayoutBinding.bind on the view found under R.id.include; the
   * field takes its name from that id, not from the view type.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final LinearLayout llActions;

  @NonNull
  public final LinearLayout llDOB;

  @NonNull
  public final LinearLayout llGender;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llOccupation;

  @NonNull
  public final LinearLayout llRelationship;

  /**
   * Same object as rootView: bind fills this field by casting the root itself, because the child
   * lookup does not search the root.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Stores each reference already resolved by bind unchanged; it does no lookup or checking of its
   * own, so the caller must pass views that are all present.
   */
  private EditMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnSubmit, @NonNull ChipGroup chipOccupation,
      @NonNull EditText etFatherName, @NonNull EditText etField1, @NonNull EditText etField2,
      @NonNull EditText etField3, @NonNull EditText etField4, @NonNull EditText etField5,
      @NonNull EditText etField6, @NonNull EditText etName, @NonNull FrameLayout flCamera,
      @NonNull HeaderLayoutBinding include, @NonNull ImageView ivPhoto,
      @NonNull LinearLayout llActions, @NonNull LinearLayout llDOB, @NonNull LinearLayout llGender,
      @NonNull LinearLayout llMoreInfo, @NonNull LinearLayout llOccupation,
      @NonNull LinearLayout llRelationship, @NonNull ConstraintLayout main,
      @NonNull ScrollView scrollView, @NonNull TextView tvDOB, @NonNull TextView tvGender,
      @NonNull TextView tvLocation, @NonNull TextView tvOccupation,
      @NonNull TextView tvRelationship) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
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
    this.include = include;
    this.ivPhoto = ivPhoto;
    this.llActions = llActions;
    this.llDOB = llDOB;
    this.llGender = llGender;
    this.llMoreInfo = llMoreInfo;
    this.llOccupation = llOccupation;
    this.llRelationship = llRelationship;
    this.main = main;
    this.scrollView = scrollView;
    this.tvDOB = tvDOB;
    this.tvGender = tvGender;
    this.tvLocation = tvLocation;
    this.tvOccupation = tvOccupation;
    this.tvRelationship = tvRelationship;
  }

  /**
   * The covariant return type narrows View to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from the root's layout
    // attributes, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so parent only supplies LayoutParams; with true, inflate
    // would return the parent, and the binding must wrap the layout root, so attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.edit_member, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view checks happen in bind, so a root inflated here fails the same way as one bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static EditMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Labeled block: a failed lookup breaks past the return and leaves id set to the missing
    // view's id; reaching the return means every lookup succeeded.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; for example, if only tvGender
      // were absent, every earlier lookup succeeds, id is R.id.tvGender at the break, and the
      // exception names that resource.
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, so anything it throws
      // surfaces before the remaining views here are checked.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnSave;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // of another class fails with ClassCastException rather than the missing-view error.
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built immediately after the include lookup, like bottomLayout, so its own failures come
      // before ivPhoto and the later views are examined.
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

      // findChildViewById searches only below the root, so the root cannot be looked up by id and
      // is cast directly; this requires the layout's root to be a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when all lookups succeeded; the root is cast again for rootView, so rootView
      // and main refer to the same object.
      return new EditMemberBinding((ConstraintLayout) rootView, binding_bottomLayout, btnSave,
          btnSubmit, chipOccupation, etFatherName, etField1, etField2, etField3, etField4, etField5,
          etField6, etName, flCamera, binding_include, ivPhoto, llActions, llDOB, llGender,
          llMoreInfo, llOccupation, llRelationship, main, scrollView, tvDOB, tvGender, tvLocation,
          tvOccupation, tvRelationship);
    }
    // id still holds the id of the lookup that broke out, and getResourceName turns it into a name
    // of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as a checked or resource exception,
    // so it propagates out of inflate as well.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
