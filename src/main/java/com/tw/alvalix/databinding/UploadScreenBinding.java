/*
 * Collects the upload_screen views into one typed object. inflate creates the tree from the layout
 * and passes it to bind. bind searches for the three buttons, the image and the toolbar in that
 * order, casts the root for main, and hands all of them to the private constructor. A missing view
 * stops the search and raises NullPointerException with that view's resource name.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Typed references for upload_screen: the toolbar with the profile image and the three buttons
 * that open the upload screens. The root is main.
 */
public final class UploadScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnBuildings;

  @NonNull
  public final AppCompatButton btnExistingBuildings;

  @NonNull
  public final AppCompatButton btnSurvey;

  @NonNull
  public final ImageView img;

  /**
   * Shares its object with rootView, so getRoot returns this same instance.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  private UploadScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnBuildings, @NonNull AppCompatButton btnExistingBuildings,
      @NonNull AppCompatButton btnSurvey, @NonNull ImageView img, @NonNull ConstraintLayout main,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnBuildings = btnBuildings;
    this.btnExistingBuildings = btnExistingBuildings;
    this.btnSurvey = btnSurvey;
    this.img = img;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UploadScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UploadScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.upload_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UploadScreenBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the code after the labeled block can name whichever view
    // caused the break.
    int id;
    missingId: {
      id = R.id.btnBuildings;
      AppCompatButton btnBuildings = ViewBindings.findChildViewById(rootView, id);
      if (btnBuildings == null) {
        break missingId;
      }

      id = R.id.btnExistingBuildings;
      AppCompatButton btnExistingBuildings = ViewBindings.findChildViewById(rootView, id);
      if (btnExistingBuildings == null) {
        break missingId;
      }

      id = R.id.btnSurvey;
      AppCompatButton btnSurvey = ViewBindings.findChildViewById(rootView, id);
      if (btnSurvey == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // main is set after img and before toolbar. Because it is a cast and not a lookup, a missing
      // toolbar is still reported by its id and never attributed to main.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new UploadScreenBinding((ConstraintLayout) rootView, btnBuildings,
          btnExistingBuildings, btnSurvey, img, main, toolbar);
    }
    // Example: if btnSurvey is missing, the search stops there and img and toolbar are never
    // looked up. The message names only btnSurvey, even if those two are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
