/*
 * Binds the upload_images layout to typed fields for its root, toolbar and list. inflate creates
 * the tree and calls bind. bind casts the root, then finds the recycler and the toolbar by id. It
 * either returns a fully filled binding or throws NullPointerException naming the first view it
 * could not find.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Typed references for upload_images: the toolbar and the list of image answers to upload.
 */
public final class UploadImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same ConstraintLayout object as rootView; both come from the rootView argument in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final Toolbar toolbar;

  private UploadImagesBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
      @NonNull RecyclerView plantsListRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.main = main;
    this.plantsListRecycler = plantsListRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadImagesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast runs before any id is assigned, so a wrong root type surfaces as
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new UploadImagesBinding((ConstraintLayout) rootView, main, plantsListRecycler,
          toolbar);
    }
    // Only the two id lookups can get here. With the recycler present and the toolbar absent, id
    // is R.id.toolbar and the message names toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
