/*
 * Wraps a section_nested_item view tree rooted in a LinearLayout. It exposes a card, a camera
 * image, a progress bar, two inner LinearLayouts and five text views, along with a root field that
 * is the top view itself. The inflate overloads build the tree and pass it to bind. bind finds
 * each child by id in declaration order, casts the top view for root, and only then builds the
 * instance. Every field is therefore non-null once construction succeeds.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class SectionNestedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child CardView found by id below the top view, not the top view itself.
   */
  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final TextView editTxt1;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar pbImages1;

  /**
   * Filled by casting bind's argument, not by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCheckoption;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvOption;

  private SectionNestedItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cdRoot,
      @NonNull TextView editTxt1, @NonNull AppCompatImageView ivCamera,
      @NonNull LinearLayout llCheckBox, @NonNull LinearLayout llSpinner, @NonNull TextView name,
      @NonNull ProgressBar pbImages1, @NonNull LinearLayout root, @NonNull TextView tvCheckoption,
      @NonNull TextView tvDOB, @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.cdRoot = cdRoot;
    this.editTxt1 = editTxt1;
    this.ivCamera = ivCamera;
    this.llCheckBox = llCheckBox;
    this.llSpinner = llSpinner;
    this.name = name;
    this.pbImages1 = pbImages1;
    this.root = root;
    this.tvCheckoption = tvCheckoption;
    this.tvDOB = tvDOB;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionNestedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the top view's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionNestedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the view is added below only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.section_nested_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionNestedItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    // Lookups run in declaration order. The first null breaks out with id still holding that
    // view's id.
    missingId: {
      id = R.id.cdRoot;
      CardView cdRoot = ViewBindings.findChildViewById(rootView, id);
      if (cdRoot == null) {
        break missingId;
      }

      id = R.id.editTxt1;
      TextView editTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (editTxt1 == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.llCheckBox;
      LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pb_images1;
      ProgressBar pbImages1 = ViewBindings.findChildViewById(rootView, id);
      if (pbImages1 == null) {
        break missingId;
      }

      // Casting at this point means a top view that is not a LinearLayout is detected only after
      // the seven lookups before it succeed. If pb_images1 were also missing, the missing-id
      // exception would come first instead.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCheckoption;
      TextView tvCheckoption = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoption == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // rootView is passed twice, once as the private rootView and once as the public root.
      return new SectionNestedItemBinding((LinearLayout) rootView, cdRoot, editTxt1, ivCamera,
          llCheckBox, llSpinner, name, pbImages1, root, tvCheckoption, tvDOB, tvOption);
    }
    // Names only the first missing id in lookup order, such as the id behind R.id.tvDOB when it
    // and tvOption are both absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
