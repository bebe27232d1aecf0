/*
 * Binds the passbook_row layout: a CardView root, one ConstraintLayout and five TextViews. bind
 * first treats the root card itself as cdRoot. It then looks up content_layout and the five text
 * views in order, throwing a NullPointerException that names the first id not found. inflate
 * creates the card from R.layout.passbook_row before calling bind.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class PassbookRowBinding implements ViewBinding {
  /**
   * rootView and cdRoot end up as the same CardView object.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root cast in bind, not from an id lookup, so it can never be the missing view.
   */
  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView tvDob;

  @NonNull
  public final TextView tvMemberCode;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSex;

  private PassbookRowBinding(@NonNull CardView rootView, @NonNull CardView cdRoot,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView tvDob,
      @NonNull TextView tvMemberCode, @NonNull TextView tvMemberName, @NonNull TextView tvNo,
      @NonNull TextView tvSex) {
    this.rootView = rootView;
    this.cdRoot = cdRoot;
    this.contentLayout = contentLayout;
    this.tvDob = tvDob;
    this.tvMemberCode = tvMemberCode;
    this.tvMemberName = tvMemberName;
    this.tvNo = tvNo;
    this.tvSex = tvSex;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the card is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassbookRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is a separate step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.passbook_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Runs before any lookup, so a root that is not a CardView throws ClassCastException before
      // id is ever set. No break can occur until id is assigned below, which lets the error path
      // read it.
      CardView cdRoot = (CardView) rootView;

      id = R.id.content_layout;
      // If content_layout is absent, bind stops here and reports that id without searching for the
      // text views.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tvDob;
      TextView tvDob = ViewBindings.findChildViewById(rootView, id);
      if (tvDob == null) {
        break missingId;
      }

      id = R.id.tvMemberCode;
      TextView tvMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberCode == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvSex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the same root view is passed both as rootView
      // and as cdRoot.
      return new PassbookRowBinding((CardView) rootView, cdRoot, contentLayout, tvDob, tvMemberCode,
          tvMemberName, tvNo, tvSex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
