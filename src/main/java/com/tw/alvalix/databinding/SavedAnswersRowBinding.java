/*
 * Holds typed references to the fifteen child views of the saved_answers_row layout, whose root is
 * a CardView: four buttons, one image view and ten text views. inflate creates the view tree,
 * optionally adds it to a parent and passes the root to bind. bind looks up each child by ID and
 * hands all of them to the private constructor. Every field is final and assigned once, so a
 * binding keeps pointing at the tree it was built from.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class SavedAnswersRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEmail;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatButton btnUpload;

  /**
   * Declared and looked up as a TextView. The lookup's result is assigned unchecked, so a view of
   * another type under this ID fails with ClassCastException inside bind.
   */
  @NonNull
  public final TextView ivSubmitted;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvDistt;

  @NonNull
  public final TextView tvGp;

  @NonNull
  public final TextView tvHHCode;

  @NonNull
  public final TextView tvHoh;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSurveyName;

  @NonNull
  public final TextView tvSurveyReach;

  @NonNull
  public final TextView tvVillage;

  /**
   * Parameter order must match the argument order in bind. Many parameters share the TextView
   * type, so swapping two would still compile but bind the wrong views.
   */
  private SavedAnswersRowBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEmail, @NonNull AppCompatButton btnUpdate,
      @NonNull AppCompatButton btnUpload, @NonNull TextView ivSubmitted,
      @NonNull AppCompatImageView logo, @NonNull TextView tvBlock, @NonNull TextView tvDistt,
      @NonNull TextView tvGp, @NonNull TextView tvHHCode, @NonNull TextView tvHoh,
      @NonNull TextView tvState, @NonNull TextView tvSurveyName, @NonNull TextView tvSurveyReach,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEmail = btnEmail;
    this.btnUpdate = btnUpdate;
    this.btnUpload = btnUpload;
    this.ivSubmitted = ivSubmitted;
    this.logo = logo;
    this.tvBlock = tvBlock;
    this.tvDistt = tvDistt;
    this.tvGp = tvGp;
    this.tvHHCode = tvHHCode;
    this.tvHoh = tvHoh;
    this.tvState = tvState;
    this.tvSurveyName = tvSurveyName;
    this.tvSurveyReach = tvSurveyReach;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedAnswersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedAnswersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater, so parent only supplies layout parameters
    // here. The view is added below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.saved_answers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedAnswersRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fifteen lookups runs in the order of the fields. The first null breaks out with
    // id still set to that view's ID, and later views are not searched.
    missingId: {
      id = R.id.btnDelete;
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnEmail;
      AppCompatButton btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.ivSubmitted;
      TextView ivSubmitted = ViewBindings.findChildViewById(rootView, id);
      if (ivSubmitted == null) {
        break missingId;
      }

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvDistt;
      TextView tvDistt = ViewBindings.findChildViewById(rootView, id);
      if (tvDistt == null) {
        break missingId;
      }

      id = R.id.tvGp;
      TextView tvGp = ViewBindings.findChildViewById(rootView, id);
      if (tvGp == null) {
        break missingId;
      }

      id = R.id.tvHHCode;
      TextView tvHHCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHHCode == null) {
        break missingId;
      }

      id = R.id.tvHoh;
      TextView tvHoh = ViewBindings.findChildViewById(rootView, id);
      if (tvHoh == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSurveyName;
      TextView tvSurveyName = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyName == null) {
        break missingId;
      }

      id = R.id.tvSurveyReach;
      TextView tvSurveyReach = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyReach == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // All lookups succeeded by this point. The cast requires the root to be a CardView;
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new SavedAnswersRowBinding((CardView) rootView, btnDelete, btnEmail, btnUpdate,
          btnUpload, ivSubmitted, logo, tvBlock, tvDistt, tvGp, tvHHCode, tvHoh, tvState,
          tvSurveyName, tvSurveyReach, tvVillage);
    }
    // Reached only through a break. If the first eight lookups succeed and tvGp is missing, id
    // holds R.id.tvGp and getResourceName turns it into a package-qualified name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
