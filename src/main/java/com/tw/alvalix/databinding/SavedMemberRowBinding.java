/*
 * Wraps one saved_member_row view tree whose top view is a CardView. It exposes five buttons, one
 * image view and eleven text views as final fields, so callers reach them without repeated
 * lookups. Both inflate overloads build the tree from that layout and hand it to bind. bind
 * resolves every child by id in a fixed order and only then calls the private constructor. A
 * missing child ends binding with an exception that names its id, so a returned instance always
 * holds all eighteen non-null references.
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

public final class SavedMemberRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btnAnswers;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final AppCompatButton btnEmail;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final TextView ivSubmitted;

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
   * Private, so instances come only from bind, which has already checked each child reference for
   * null.
   */
  private SavedMemberRowBinding(@NonNull CardView rootView, @NonNull AppCompatButton btnAnswers,
      @NonNull AppCompatButton btnDelete, @NonNull AppCompatButton btnEmail,
      @NonNull AppCompatButton btnUpdate, @NonNull AppCompatButton btnUpload,
      @NonNull TextView ivSubmitted, @NonNull AppCompatImageView logo, @NonNull TextView tvBlock,
      @NonNull TextView tvDistt, @NonNull TextView tvFather, @NonNull TextView tvGp,
      @NonNull TextView tvHhCode, @NonNull TextView tvHoh, @NonNull TextView tvName,
      @NonNull TextView tvRespodent, @NonNull TextView tvState, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.btnAnswers = btnAnswers;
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
  public static SavedMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no parent from which to build LayoutParams for the
    // top view's layout attributes. Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view afterwards when asked. A given parent
    // still lets the inflater create matching LayoutParams. Passing attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.saved_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a child is missing, the top view may already sit in the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static SavedMemberRowBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Each failed lookup breaks straight out of this labeled block to the error path below.
    // Reaching the return inside it means all seventeen children were found.
    missingId: {
      id = R.id.btnAnswers;
      AppCompatButton btnAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswers == null) {
        break missingId;
      }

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

      // The cast to CardView happens only here, after every lookup. A wrong top-view type
      // therefore surfaces only once all child ids have resolved.
      return new SavedMemberRowBinding((CardView) rootView, btnAnswers, btnDelete, btnEmail,
          btnUpdate, btnUpload, ivSubmitted, logo, tvBlock, tvDistt, tvFather, tvGp, tvHhCode,
          tvHoh, tvName, tvRespodent, tvState, tvVillage);
    }
    // Only the first missing id is reported. If both tvBlock and tvVillage were absent, the
    // message would name tvBlock, because it is checked earlier. getResourceName yields the full
    // package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception comes at inflate or bind time, not later when a caller touches a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
