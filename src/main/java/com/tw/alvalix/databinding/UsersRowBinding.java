/*
 * Holds the typed views of one users_row item so code can fill a row without searching it again.
 * inflate builds the row layout and calls bind. bind finds the image and four text views in turn,
 * then casts the root to LinearLayout. It throws NullPointerException naming the first view it
 * cannot find.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Binding for one row of the users list (users_row): the user's picture, name, email and mobile,
 * and the view link.
 */
public final class UsersRowBinding implements ViewBinding {
  /**
   * Unlike the other bindings here, this root is a LinearLayout, so getRoot returns that type and
   * bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUserImg;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvView;

  private UsersRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUserImg,
      @NonNull TextView tvEmail, @NonNull TextView tvMobile, @NonNull TextView tvUserName,
      @NonNull TextView tvView) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.tvEmail = tvEmail;
    this.tvMobile = tvMobile;
    this.tvUserName = tvUserName;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the row without a parent. The three-argument form with attachToParent false inflates
   * against a parent's layout params without adding the row to it.
   */
  @NonNull
  public static UsersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.users_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivUserImg;
      ImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvView;
      TextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new UsersRowBinding((LinearLayout) rootView, ivUserImg, tvEmail, tvMobile, tvUserName,
          tvView);
    }
    // Example: if tvMobile and tvView are both missing, the break at tvMobile leaves id as
    // R.id.tvMobile, so only tvMobile is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
