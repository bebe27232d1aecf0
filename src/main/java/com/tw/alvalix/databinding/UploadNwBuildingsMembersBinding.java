/*
 * Turns an upload_nw_buildings_members tree into one object holding its error text, header, list
 * and root. inflate builds the tree and hands it to bind. bind finds error_text, then the include
 * header, which it wraps through HeaderUploadLayoutBinding, then casts the root and finds recView.
 * The first absent view ends binding with a NullPointerException naming it.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Typed references for upload_nw_buildings_members, the list layout the three upload screens share:
 * the header with its upload icon, the list and the text shown when there is nothing to upload.
 */
public final class UploadNwBuildingsMembersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * Binding for the included header rather than the raw view; the header's children are reached
   * through this object.
   */
  @NonNull
  public final HeaderUploadLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recView;

  private UploadNwBuildingsMembersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull HeaderUploadLayoutBinding include,
      @NonNull ConstraintLayout main, @NonNull RecyclerView recView) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.include = include;
    this.main = main;
    this.recView = recView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadNwBuildingsMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadNwBuildingsMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_nw_buildings_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadNwBuildingsMembersBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before recView is searched, so the header binding is built even when binding later
      // fails on a missing recView.
      HeaderUploadLayoutBinding binding_include = HeaderUploadLayoutBinding.bind(include);

      // The cast sits between two lookups and needs no id. id therefore still holds R.id.include
      // here until the next step overwrites it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      return new UploadNwBuildingsMembersBinding((ConstraintLayout) rootView, errorText,
          binding_include, main, recView);
    }
    // Example: if only recView is absent, the first two checks pass, id is R.id.recView, and the
    // message ends with id/recView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
