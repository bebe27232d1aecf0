/*
 * Binds the upload_bulk_answers_row layout: a CardView root holding four AppCompatButtons, a
 * FrameLayout, an AnimatedCheckBox, an AppCompatImageView and ten TextViews. It shares its
 * buttons, checkbox, logo and seven of its TextView IDs with UploadBuildingRowBinding. In place of
 * tvBuildingType, tvHoh and tvRespodent it carries tvHhcode, tvSurveyReach and tvSurveyType. Both
 * inflate methods funnel into bind, which checks every child and builds the instance in one step.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;
import com.tw.alvalix.utils.AnimatedCheckBox;

public final class UploadBulkAnswersRowBinding implements ViewBinding {
  /**
   * Private and returned by getRoot() typed as CardView; unlike the contentLayout field of the txn
   * row bindings, no other field here refers to the root.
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

  @NonNull
  public final FrameLayout flCheckbox;

  /**
   * bind stores whatever the imageView ID resolves to as an AnimatedCheckBox, so the layout must
   * declare that class or a subclass there, or bind throws ClassCastException.
   */
  @NonNull
  public final AnimatedCheckBox imageView;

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
  public final TextView tvHhcode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSurveyReach;

  @NonNull
  public final TextView tvSurveyType;

  @NonNull
  public final TextView tvVillage;

  private UploadBulkAnswersRowBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnEmail,
      @NonNull AppCompatButton btnUpdate, @NonNull AppCompatButton btnUpload,
      @NonNull FrameLayout flCheckbox, @NonNull AnimatedCheckBox imageView,
      @NonNull TextView ivSubmitted, @NonNull AppCompatImageView logo, @NonNull TextView tvBlock,
      @NonNull TextView tvDistt, @NonNull TextView tvGp, @NonNull TextView tvHhcode,
      @NonNull TextView tvName, @NonNull TextView tvState, @NonNull TextView tvSurveyReach,
      @NonNull TextView tvSurveyType, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEmail = btnEmail;
    this.btnUpdate = btnUpdate;
    this.btnUpload = btnUpload;
    this.flCheckbox = flCheckbox;
    this.imageView = imageView;
    this.ivSubmitted = ivSubmitted;
    this.logo = logo;
    this.tvBlock = tvBlock;
    this.tvDistt = tvDistt;
    this.tvGp = tvGp;
    this.tvHhcode = tvHhcode;
    this.tvName = tvName;
    this.tvState = tvState;
    this.tvSurveyReach = tvSurveyReach;
    this.tvSurveyType = tvSurveyType;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadBulkAnswersRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned row carries no container layout parameters and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBulkAnswersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns this row's root rather than parent, and
    // bind requires that root as its argument.
    View root = inflater.inflate(R.layout.upload_bulk_answers_row, parent, false);
    if (attachToParent) {
      // Attached before bind runs: if a child turns out to be missing, the exception is thrown
      // while the row is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadBulkAnswersRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // The seventeen lookups follow alphabetical ID order. For example, with btnDelete and
      // tvVillage both missing, only btnDelete is reported.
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

      id = R.id.flCheckbox;
      FrameLayout flCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (flCheckbox == null) {
        break missingId;
      }

      id = R.id.imageView;
      AnimatedCheckBox imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      id = R.id.tvHhcode;
      TextView tvHhcode = ViewBindings.findChildViewById(rootView, id);
      if (tvHhcode == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvSurveyReach;
      TextView tvSurveyReach = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyReach == null) {
        break missingId;
      }

      id = R.id.tvSurveyType;
      TextView tvSurveyType = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyType == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // Only here is the root cast to CardView, after every child lookup; a root of another type
      // raises ClassCastException, not the missing-ID exception.
      return new UploadBulkAnswersRowBinding((CardView) rootView, btnDelete, btnEmail, btnUpdate,
          btnUpload, flCheckbox, imageView, ivSubmitted, logo, tvBlock, tvDistt, tvGp, tvHhcode,
          tvName, tvState, tvSurveyReach, tvSurveyType, tvVillage);
    }
    // Worked case: if tvSurveyType is absent, then tvSurveyReach and every view before it were
    // found. id equals R.id.tvSurveyType, tvVillage is never searched, and the message ends with
    // tvSurveyType's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the type thrown for any missing child, so callers can tell this
    // failure apart from other null failures only by its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
