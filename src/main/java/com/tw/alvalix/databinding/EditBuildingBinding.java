/*
 * Gives typed access to the views of the edit_building layout, whose root is a ConstraintLayout
 * holding LinearLayout groups, TextViews, two EditText fields, three AppCompatTextView buttons, a
 * ScrollView and two included layouts. inflate builds the tree and passes its root to bind. bind
 * resolves every required view by id in a fixed order, wraps the two includes in
 * BottomLayoutBinding and HeaderLayoutBinding, and throws naming the first id it cannot find. The
 * constructor is private and bind checks each lookup, so a finished instance holds no null views.
 * The root appears twice, as rootView behind getRoot and as the public field main.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class EditBuildingBinding implements ViewBinding {
  /**
   * Same ConstraintLayout as main, and the value getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed wrapper made by BottomLayoutBinding.bind from the view found under R.id.bottom_layout.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final EditText etHohName;

  @NonNull
  public final EditText etRespodent;

  /**
   * Typed wrapper over the included header, made by HeaderLayoutBinding.bind.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final LinearLayout llDistt;

  @NonNull
  public final LinearLayout llGP;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSaveSubmit;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llVillage;

  /**
   * The root view itself, cast in bind rather than looked up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvDistt;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVillage;

  /**
   * Receives views that bind has already null-checked. The argument order must match the order
   * bind passes, and a swap between two same-typed views, such as two TextViews, would still
   * compile.
   */
  private EditBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSubmit,
      @NonNull EditText etHohName, @NonNull EditText etRespodent,
      @NonNull HeaderLayoutBinding include, @NonNull LinearLayout llBlock,
      @NonNull LinearLayout llBuilding, @NonNull LinearLayout llDistt, @NonNull LinearLayout llGP,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llSaveSubmit,
      @NonNull LinearLayout llState, @NonNull LinearLayout llVillage,
      @NonNull ConstraintLayout main, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvBlock, @NonNull TextView tvBuilding,
      @NonNull TextView tvDistt, @NonNull TextView tvGP, @NonNull TextView tvLocation,
      @NonNull TextView tvState, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etHohName = etHohName;
    this.etRespodent = etRespodent;
    this.include = include;
    this.llBlock = llBlock;
    this.llBuilding = llBuilding;
    this.llDistt = llDistt;
    this.llGP = llGP;
    this.llNext = llNext;
    this.llSaveSubmit = llSaveSubmit;
    this.llState = llState;
    this.llVillage = llVillage;
    this.main = main;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvBlock = tvBlock;
    this.tvBuilding = tvBuilding;
    this.tvDistt = tvDistt;
    this.tvGP = tvGP;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout root's layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind receives the layout root rather than the parent. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.edit_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditBuildingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A null result at any step breaks out of this block with id left at the id just tried. The
    // lookups run in the order below, so the first missing view is the one reported even if
    // several are absent.
    missingId: {
      id = R.id.bottom_layout;
      // Included layouts are found as plain Views first, so a missing include is reported under
      // its own id before its wrapper binding is built.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      id = R.id.etHohName;
      EditText etHohName = ViewBindings.findChildViewById(rootView, id);
      if (etHohName == null) {
        break missingId;
      }

      id = R.id.etRespodent;
      EditText etRespodent = ViewBindings.findChildViewById(rootView, id);
      if (etRespodent == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the null check above, so HeaderLayoutBinding.bind is never handed a null
      // view.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llBlock;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.llBuilding;
      LinearLayout llBuilding = ViewBindings.findChildViewById(rootView, id);
      if (llBuilding == null) {
        break missingId;
      }

      id = R.id.llDistt;
      LinearLayout llDistt = ViewBindings.findChildViewById(rootView, id);
      if (llDistt == null) {
        break missingId;
      }

      id = R.id.llGP;
      LinearLayout llGP = ViewBindings.findChildViewById(rootView, id);
      if (llGP == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llSaveSubmit;
      LinearLayout llSaveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSaveSubmit == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llVillage;
      LinearLayout llVillage = ViewBindings.findChildViewById(rootView, id);
      if (llVillage == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root is cast instead of
      // looked up, and a root of another type throws ClassCastException. No id is assigned here
      // because this step has no lookup that can fail.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvDistt;
      TextView tvDistt = ViewBindings.findChildViewById(rootView, id);
      if (tvDistt == null) {
        break missingId;
      }

      id = R.id.tvGP;
      TextView tvGP = ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // rootView and main receive the same ConstraintLayout. binding_bottomLayout and
      // binding_include go in place of the raw included views.
      return new EditBuildingBinding((ConstraintLayout) rootView, binding_bottomLayout, btnNext,
          btnSave, btnSubmit, etHohName, etRespodent, binding_include, llBlock, llBuilding,
          llDistt, llGP, llNext, llSaveSubmit, llState, llVillage, main, rootContainer, scrollView,
          tvBlock, tvBuilding, tvDistt, tvGP, tvLocation, tvState, tvVillage);
    }
    // For example, if both tvGP and tvVillage were missing, bind stops at tvGP, so id is R.id.tvGP
    // and the message ends with a name of the form package:id/tvGP.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
