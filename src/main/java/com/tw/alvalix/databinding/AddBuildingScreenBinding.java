/*
 * Binds the add-building screen to typed fields: a ConstraintLayout root with an error text, an
 * included header, a LinearLayout, a next button and a RecyclerView. inflate builds the layout and
 * passes its root to bind. bind looks up each child by id in order. The included header is found
 * as a plain View and wrapped in its own HeaderLayoutBinding, so the header's views are reached
 * through include rather than directly. Any missing id ends in an exception naming it.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class AddBuildingScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  /**
   * A nested binding, not a view: its root is the view with id include in this layout.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RecyclerView plantsListRecycler;

  private AddBuildingScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorText, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout ll1, @NonNull AppCompatButton nextButton,
      @NonNull RecyclerView plantsListRecycler) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.include = include;
    this.ll1 = ll1;
    this.nextButton = nextButton;
    this.plantsListRecycler = plantsListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddBuildingScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddBuildingScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs; adding it to parent
    // afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.add_building_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddBuildingScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from error_text to plants_list_recycler, and the first null ends the block
    // early.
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
      // Wrapping happens only after the include view was found and before ll1 is looked up, so
      // anything HeaderLayoutBinding.bind throws surfaces from here.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      // Unlike the other layouts here, the root has no separate public alias; it is reached only
      // through getRoot.
      return new AddBuildingScreenBinding((ConstraintLayout) rootView, errorText,
          binding_include, ll1, nextButton, plantsListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
