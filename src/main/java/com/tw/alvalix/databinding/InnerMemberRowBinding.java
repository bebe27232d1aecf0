/*
 * Binds the inner_member_row layout, a CardView row with four action buttons, a logo image and
 * eleven text views. inflate turns the resource into a view tree and hands its root to bind. bind
 * searches below the root for each of the sixteen ids in a fixed order and builds the binding only
 * when all are found. The first id not found stops the search and is reported by resource name in
 * a NullPointerException, so a layout edit that drops or renames any of these ids makes bind fail
 * rather than leaving a null field.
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

public final class InnerMemberRowBinding implements ViewBinding {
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
   * Despite the prefix, this is a TextView in both the field type and the lookup, so it takes text
   * rather than an image.
   */
  @NonNull
  public final TextView ivSubmitted;

  /**
   * The single image in the row, and the only AppCompatImageView among the sixteen lookups.
   */
  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvDistt;

  @NonNull
  public final TextView tvFather;

  @NonNull
  public final TextView tvGp;

  @NonNull
  public final TextView tvHhCode;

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

  /**
   * The constructor is private, so instances come only from bind, which ensures every argument was
   * found under the same root.
   */
  private InnerMemberRowBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnDelete,
      @NonNull AppCompatButton btnEmail, @NonNull AppCompatButton btnUpdate,
      @NonNull AppCompatButton btnUpload, @NonNull TextView ivSubmitted,
      @NonNull AppCompatImageView logo, @NonNull TextView tvBlock, @NonNull TextView tvDistt,
      @NonNull TextView tvFather, @NonNull TextView tvGp, @NonNull TextView tvHhCode,
      @NonNull TextView tvHoh, @NonNull TextView tvName, @NonNull TextView tvRespodent,
      @NonNull TextView tvState, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEmail = btnEmail;
    this.btnUpdate = btnUpdate;
    this.btnUpload = btnUpload;
    this.ivSubmitted = ivSubmitted;
    this.logo = logo;
    this.tvBlock = tvBlock;
    this.tvDistt = tvDistt;
    this.tvFather = tvFather;
    this.tvGp = tvGp;
    this.tvHhCode = tvHhCode;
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
  public static InnerMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InnerMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below still lets parent provide layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.inner_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InnerMemberRowBinding bind(@NonNull View rootView) {
    // id holds the id being searched at each step. It is assigned before every lookup, so
    // whichever break fires, id is the one that failed.
    int id;
    missingId: {
      // The four buttons come first. If btnUpdate were missing, btnDelete and btnEmail would
      // already be found, the break would leave id equal to R.id.btnUpdate, and the remaining
      // thirteen lookups would never run.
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

      id = R.id.tvFather;
      TextView tvFather = ViewBindings.findChildViewById(rootView, id);
      if (tvFather == null) {
        break missingId;
      }

      id = R.id.tvGp;
      TextView tvGp = ViewBindings.findChildViewById(rootView, id);
      if (tvGp == null) {
        break missingId;
      }

      id = R.id.tvHhCode;
      TextView tvHhCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHhCode == null) {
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

      // Argument order must match the constructor's parameter order. Many neighbouring views share
      // the TextView type, so a swap would still compile and put text in the wrong field.
      return new InnerMemberRowBinding((CardView) rootView, btnDelete, btnEmail, btnUpdate,
          btnUpload, ivSubmitted, logo, tvBlock, tvDistt, tvFather, tvGp, tvHhCode, tvHoh, tvName,
          tvRespodent, tvState, tvVillage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
