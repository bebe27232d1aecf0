/*
 * Wraps the new_family_existing_building layout and holds each of its required views in a final
 * field, so callers reach them without repeated lookups. Both inflate overloads lead into bind,
 * which looks up every id in a fixed order. It also wraps the two included layouts in their own
 * bindings, and it calls the private constructor only after all lookups succeed. If a view is
 * absent, bind throws a NullPointerException instead, so no binding object exists with a null
 * field. The layout root must be a ConstraintLayout, because bind casts it.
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

public final class NewFamilyExistingBuildingBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as main, since both come from the view passed to
   * bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by wrapping the view found under bottom_layout, not looked up directly as this type.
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
   * Wraps the view found under the id include in a header binding, the same way bottomLayout is
   * wrapped.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSaveSubmit;

  /**
   * Not a child lookup: this is the root view itself, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvLocation;

  private NewFamilyExistingBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSubmit,
      @NonNull EditText etHohName, @NonNull EditText etRespodent,
      @NonNull HeaderLayoutBinding include, @NonNull LinearLayout llNext,
      @NonNull LinearLayout llSaveSubmit, @NonNull ConstraintLayout main,
      @NonNull LinearLayout rootContainer, @NonNull ScrollView scrollView,
      @NonNull TextView tvLocation) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etHohName = etHohName;
    this.etRespodent = etRespodent;
    this.include = include;
    this.llNext = llNext;
    this.llSaveSubmit = llSaveSubmit;
    this.main = main;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewFamilyExistingBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's XML layout params against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewFamilyExistingBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs. The parent is still passed so the root's layout params are built for that
    // container.
    View root = inflater.inflate(R.layout.new_family_existing_building, parent, false);
    // The attaching is done here rather than by the inflater. A true flag requires a non-null
    // parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewFamilyExistingBuildingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in field order, so when several views are missing, only the first one reached
    // is named.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // This is reached only after the included view was found, so the nested binding always gets
      // a non-null view.
      BottomLayoutBinding bindBottomLayout = BottomLayoutBinding.bind(bottomLayout);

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
      HeaderLayoutBinding bindInclude = HeaderLayoutBinding.bind(include);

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

      // There is no lookup here because the root is the view itself. A root that is not a
      // ConstraintLayout fails with a ClassCastException before the remaining ids are checked.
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

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Every local is non-null at this point, which matches the @NonNull contract on the fields.
      return new NewFamilyExistingBuildingBinding((ConstraintLayout) rootView, bindBottomLayout,
          btnNext, btnSave, btnSubmit, etHohName, etRespodent, bindInclude, llNext, llSaveSubmit,
          main, rootContainer, scrollView, tvLocation);
    }
    // For a missing btnSave the message reads "Missing required view with ID:
    // com.tw.alvalix:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
