/*
 * Binds the saved_building_row layout, whose root is a CardView, to fourteen typed final fields:
 * four buttons, one image view and nine text views. inflate builds the tree, adds it to a parent
 * only on request and passes the root to bind. bind looks up every child by ID in a fixed order
 * and either returns a complete binding or throws naming the first absent view.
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

public final class SavedBuildingRowBinding implements ViewBinding {
  /**
   * Private and reachable through getRoot, which narrows the ViewBinding return type to CardView.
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
   * Typed as TextView. bind assigns the lookup result unchecked, so the view under this ID must be
   * a TextView or a subclass.
   */
  @NonNull
  public final TextView ivSubmitted;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBuildingType;

  @NonNull
  public final TextView tvDistt;

  @NonNull
  public final TextView tvGp;

  @NonNull
  public final TextView tvHoh;

  @NonNull
  public final TextView tvRespodent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVillage;

  /**
   * Arguments arrive in the order bind passes them. Most share the TextView type, so a mismatch in
   * order would compile and quietly bind the wrong view.
   */
  private SavedBuildingRowBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEmail, @NonNull AppCompatButton btnUpdate,
      @NonNull AppCompatButton btnUpload, @NonNull TextView ivSubmitted,
      @NonNull AppCompatImageView logo, @NonNull TextView tvBlock, @NonNull TextView tvBuildingType,
      @NonNull TextView tvDistt, @NonNull TextView tvGp, @NonNull TextView tvHoh,
      @NonNull TextView tvRespodent, @NonNull TextView tvState, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEmail = btnEmail;
    this.btnUpdate = btnUpdate;
    this.btnUpload = btnUpload;
    this.ivSubmitted = ivSubmitted;
    this.logo = logo;
    this.tvBlock = tvBlock;
    this.tvBuildingType = tvBuildingType;
    this.tvDistt = tvDistt;
    this.tvGp = tvGp;
    this.tvHoh = tvHoh;
    this.tvRespodent = tvRespodent;
    this.tvState = tvState;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedBuildingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no container layout parameters
    // until someone adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedBuildingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent serves only for layout parameters. A true
    // attachToParent then adds the view, which fails if parent is null.
    View root = inflater.inflate(R.layout.saved_building_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedBuildingRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in field order. Each null breaks out with id still naming the view just
    // searched, so no later view is looked up.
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

      id = R.id.tvBuildingType;
      TextView tvBuildingType = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildingType == null) {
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

      id = R.id.tvHoh;
      TextView tvHoh = ViewBindings.findChildViewById(rootView, id);
      if (tvHoh == null) {
        break missingId;
      }

      // Twelfth lookup. If only this view is missing, the eleven before it are found, tvState and
      // tvVillage are skipped, and the error names tvRespodent.
      id = R.id.tvRespodent;
      TextView tvRespodent = ViewBindings.findChildViewById(rootView, id);
      if (tvRespodent == null) {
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

      // Every child was found. The root must be a CardView, or this cast throws ClassCastException
      // rather than the missing-view error.
      return new SavedBuildingRowBinding((CardView) rootView, btnDelete, btnEmail, btnUpdate,
          btnUpload, ivSubmitted, logo, tvBlock, tvBuildingType, tvDistt, tvGp, tvHoh, tvRespodent,
          tvState, tvVillage);
    }
    // Only a break reaches this point. getResourceName turns the ID left in id into its
    // package-qualified name, which is added to the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
