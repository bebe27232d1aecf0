/*
 * Gathers the _view_image views into one object: two nested bindings for the bottom and header
 * includes, the image view and the root. inflate creates the tree and calls bind. bind looks up
 * bottom_layout, include and ivImage in that order and wraps each include in its own binding as
 * soon as it is found. It throws NullPointerException naming the first missing view.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Holds the views of _view_image that carry an id; every field is non-null once bind returns.
 */
public final class ViewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by BottomLayoutBinding.bind from the view with id bottom_layout; the bottom part's
   * children are reached through it.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ConstraintLayout main;

  private ViewImageBinding(@NonNull ConstraintLayout rootView, @NonNull BottomLayoutBinding bottomLayout, @NonNull HeaderLayoutBinding include, @NonNull ImageView ivImage, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.include = include;
    this.ivImage = ivImage;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout._view_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImageBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the message below.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Called right after its null check, so the bottom binding exists before the header is
      // searched for. A later missing view throws and discards it.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast last, after every lookup, so a missing child is reported before any root type
      // mismatch.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ViewImageBinding((ConstraintLayout) rootView, binding_bottomLayout, binding_include, ivImage, main);
    }
    // Example: with bottom_layout and include present but ivImage missing, id is R.id.ivImage
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
