/*
 * Binds the add_new_building_frag layout, exposing six FloatingActionButtons and one LinearLayout
 * as final fields beneath a ConstraintLayout root. Each inflate overload creates the tree from
 * R.layout.add_new_building_frag and passes the root to bind. bind checks the seven children in
 * declaration order and builds the binding only when all of them are present. No listeners or
 * state live here; callers wire behaviour on the public fields after binding.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

/**
 * The constructor is private, so instances exist only through bind, which checks every child for
 * null; each field therefore holds a view, as its annotation says.
 */
public final class AddNewBuildingFragBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabInfo;

  @NonNull
  public final FloatingActionButton fabLayer;

  @NonNull
  public final FloatingActionButton fabMyLocation;

  @NonNull
  public final FloatingActionButton fabNavigate;

  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final FloatingActionButton fabRefresh;

  @NonNull
  public final LinearLayout llNext;

  private AddNewBuildingFragBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabInfo, @NonNull FloatingActionButton fabLayer,
      @NonNull FloatingActionButton fabMyLocation, @NonNull FloatingActionButton fabNavigate,
      @NonNull FloatingActionButton fabPlus, @NonNull FloatingActionButton fabRefresh,
      @NonNull LinearLayout llNext) {
    this.rootView = rootView;
    this.fabInfo = fabInfo;
    this.fabLayer = fabLayer;
    this.fabMyLocation = fabMyLocation;
    this.fabNavigate = fabNavigate;
    this.fabPlus = fabPlus;
    this.fabRefresh = fabRefresh;
    this.llNext = llNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddNewBuildingFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-supplied layout params and is not
    // attached; the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddNewBuildingFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_new_building_frag, parent, false);
    // Attaching is done by hand after inflation, and bind runs either way. With attachToParent
    // true, the parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddNewBuildingFragBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means every lookup returned a view, and any break leaves id
    // naming the first absent one. For example, if only fabNavigate is missing, fabInfo through
    // fabMyLocation are found and dropped, and id ends as R.id.fabNavigate.
    missingId: {
      id = R.id.fabInfo;
      FloatingActionButton fabInfo = ViewBindings.findChildViewById(rootView, id);
      if (fabInfo == null) {
        break missingId;
      }

      id = R.id.fabLayer;
      FloatingActionButton fabLayer = ViewBindings.findChildViewById(rootView, id);
      if (fabLayer == null) {
        break missingId;
      }

      id = R.id.fabMyLocation;
      FloatingActionButton fabMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (fabMyLocation == null) {
        break missingId;
      }

      id = R.id.fabNavigate;
      FloatingActionButton fabNavigate = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigate == null) {
        break missingId;
      }

      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.fabRefresh;
      FloatingActionButton fabRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fabRefresh == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout root is a ConstraintLayout; if it is not,
      // ClassCastException is thrown after all lookups have passed.
      return new AddNewBuildingFragBinding((ConstraintLayout) rootView, fabInfo, fabLayer,
          fabMyLocation, fabNavigate, fabPlus, fabRefresh, llNext);
    }
    // e.g. a missing fabPlus yields "Missing required view with ID: com.tw.alvalix:id/fabPlus".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
