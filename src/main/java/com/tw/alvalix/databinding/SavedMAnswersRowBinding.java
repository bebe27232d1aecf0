/*
 * Binds the saved_m_answers_row layout, whose root is a CardView, to sixteen typed final fields.
 * These are the same fields as SavedAnswersRowBinding plus tvTargetDt: four buttons, one image
 * view and eleven text views. inflate creates the view tree, optionally adds it to a parent and
 * passes the root to bind. bind looks up every child by ID, builds the binding through the private
 * constructor, or throws on the first missing view.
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

public final class SavedMAnswersRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose return type narrows ViewBinding's to CardView.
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
   * Declared as a TextView. bind assigns the lookup result without a check, so the layout must
   * place a TextView or subclass under this ID or bind throws ClassCastException.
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

  /**
   * The only field this binding has beyond SavedAnswersRowBinding. It is looked up fifteenth, just
   * before tvVillage.
   */
  @NonNull
  public final TextView tvTargetDt;

  @NonNull
  public final TextView tvVillage;

  /**
   * bind passes arguments in exactly this order. Because most are TextView, two swapped arguments
   * would still compile but attach each field to the other's view.
   */
  private SavedMAnswersRowBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEmail, @NonNull AppCompatButton btnUpdate,
      @NonNull AppCompatButton btnUpload, @NonNull TextView ivSubmitted,
      @NonNull AppCompatImageView logo, @NonNull TextView tvBlock, @NonNull TextView tvDistt,
      @NonNull TextView tvGp, @NonNull TextView tvHHCode, @NonNull TextView tvHoh,
      @NonNull TextView tvState, @NonNull TextView tvSurveyName, @NonNull TextView tvSurveyReach,
      @NonNull TextView tvTargetDt, @NonNull TextView tvVillage) {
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
    this.tvTargetDt = tvTargetDt;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedMAnswersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedMAnswersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout parameters. The addView
    // below runs only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.saved_m_answers_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedMAnswersRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Sixteen lookups run in field order. A null from any of them breaks out with id holding that
    // view's ID, so the views after it are never searched.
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

      // If this is the only missing view, fourteen lookups succeed first, tvVillage is skipped,
      // and the exception names tvTargetDt.
      id = R.id.tvTargetDt;
      TextView tvTargetDt = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetDt == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // Reached only after every lookup found its view. The cast demands a CardView root,
      // otherwise ClassCastException replaces the missing-view error.
      return new SavedMAnswersRowBinding((CardView) rootView, btnDelete, btnEmail, btnUpdate,
          btnUpload, ivSubmitted, logo, tvBlock, tvDistt, tvGp, tvHHCode, tvHoh, tvState,
          tvSurveyName, tvSurveyReach, tvTargetDt, tvVillage);
    }
    // Only a break reaches this point. id holds the ID of the first missing view, and
    // getResourceName gives the package-qualified name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
