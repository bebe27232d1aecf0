/*
 * Binds the image_screen layout. inflate builds the tree, and bind collects a PhotoView plus two
 * included sub-layouts, each wrapped in its own binding type through that type's bind method.
 * Lookups run in a fixed order, and the first id not found ends the labeled block, so the thrown
 * message names it. main and the root are the same ConstraintLayout.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.tw.alvalix.R;

public final class ImageScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the child found under R.id.bottom_layout; its inner views are reached through this
   * nested binding, not through fields here.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final PhotoView ivImage;

  @NonNull
  public final ConstraintLayout main;

  private ImageScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull HeaderLayoutBinding include,
      @NonNull PhotoView ivImage, @NonNull ConstraintLayout main) {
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
  public static ImageScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches, so a break leaves the failing id behind for the
    // message after the block.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // This is called only once the child is known to exist. Whatever BottomLayoutBinding.bind
      // does with its own views surfaces from here, before include is even checked.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ivImage;
      PhotoView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast rather than searched, because findChildViewById looks only below the
      // root. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ImageScreenBinding((ConstraintLayout) rootView, binding_bottomLayout,
          binding_include, ivImage, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
