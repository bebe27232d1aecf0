/*
 * Binds the upload_building_row layout, whose root is a CardView, to four AppCompatButtons, a
 * FrameLayout, an AnimatedCheckBox, an AppCompatImageView and ten TextViews. inflate creates the
 * tree and always hands its root to bind, and bind can also wrap a row inflated elsewhere. bind
 * fetches the seventeen children one by one and returns an instance only if every one is found, so
 * every public field is non-null for the life of the binding.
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

public final class UploadBuildingRowBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), which returns it typed as CardView rather than as
   * a plain View.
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
   * The view with ID imageView must be an AnimatedCheckBox or a subclass; bind assigns the lookup
   * result to that type, so any other class throws ClassCastException.
   */
  @NonNull
  public final AnimatedCheckBox imageView;

  /**
   * Typed as TextView, so the layout's ivSubmitted view must be a TextView or a subclass of it.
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
  public final TextView tvName;

  @NonNull
  public final TextView tvRespodent;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVillage;

  private UploadBuildingRowBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEmail, @NonNull AppCompatButton btnUpdate,
      @NonNull AppCompatButton btnUpload, @NonNull FrameLayout flCheckbox,
      @NonNull AnimatedCheckBox imageView, @NonNull TextView ivSubmitted,
      @NonNull AppCompatImageView logo, @NonNull TextView tvBlock,
      @NonNull TextView tvBuildingType, @NonNull TextView tvDistt, @NonNull TextView tvGp,
      @NonNull TextView tvHoh, @NonNull TextView tvName, @NonNull TextView tvRespodent,
      @NonNull TextView tvState, @NonNull TextView tvVillage) {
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
    this.tvBuildingType = tvBuildingType;
    this.tvDistt = tvDistt;
    this.tvGp = tvGp;
    this.tvHoh = tvHoh;
    this.tvName = tvName;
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
  public static UploadBuildingRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout parameters from a container and stays detached; the
    // caller adds getRoot() wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadBuildingRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the CardView root, not parent; parent is
    // passed only to give the row its layout parameters. Passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.upload_building_row, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if a child turns out to be missing, the exception is thrown
      // while the row is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadBuildingRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in alphabetical ID order and stop at the first miss, so each call reports only
    // one missing view even when several are absent.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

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

      // The root is cast to CardView only here, after all seventeen lookups succeed; a root of
      // another type therefore fails with ClassCastException rather than with the missing-ID
      // message.
      return new UploadBuildingRowBinding((CardView) rootView, btnDelete, btnEmail, btnUpdate,
          btnUpload, flCheckbox, imageView, ivSubmitted, logo, tvBlock, tvBuildingType, tvDistt,
          tvGp, tvHoh, tvName, tvRespodent, tvState, tvVillage);
    }
    // For example, if the layout lacked tvGp, id still equals R.id.tvGp after the break, tvHoh and
    // the lookups after it never run, and the message ends with tvGp's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
