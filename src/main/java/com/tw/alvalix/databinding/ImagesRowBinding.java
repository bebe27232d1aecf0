/*
 * Binds the images_row layout, a CardView root holding an image view and an upload frame; inflate
 * creates the tree and bind checks that both children exist before building the binding.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class ImagesRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView image;

  /**
   * Bound as a FrameLayout container; the binding exposes no views inside it.
   */
  @NonNull
  public final FrameLayout upload;

  private ImagesRowBinding(@NonNull CardView rootView, @NonNull AppCompatImageView image,
      @NonNull FrameLayout upload) {
    this.rootView = rootView;
    this.image = image;
    this.upload = upload;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ImagesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImagesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.images_row, parent, false);
    // attachToParent true with a null parent throws at addView; the inflater call above never
    // attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImagesRowBinding bind(@NonNull View rootView) {
    int id;
    // If image is missing, the block is left before upload is searched, so id is R.id.image and
    // the error names that resource.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.upload;
      FrameLayout upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The cast comes last, so a root that is not a CardView passes both lookups and then throws
      // ClassCastException.
      return new ImagesRowBinding((CardView) rootView, image, upload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
