/*
 * Binds the fragment_booklet_map layout to six FloatingActionButton fields plus its
 * ConstraintLayout root. inflate inflates the layout, optionally adds it to a parent, and passes
 * the root to bind. bind checks the six buttons in order and constructs the object only if all are
 * found; otherwise it throws naming the first missing id. No nested binding is built, and the root
 * is kept only as rootView.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class FragmentBookletMapBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; no public field duplicates it here.
   */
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

  /**
   * Stores the six buttons resolved by bind without checking them, so the caller must pass
   * references that are all present.
   */
  private FragmentBookletMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabInfo, @NonNull FloatingActionButton fabLayer,
      @NonNull FloatingActionButton fabMyLocation, @NonNull FloatingActionButton fabNavigate,
      @NonNull FloatingActionButton fabPlus, @NonNull FloatingActionButton fabRefresh) {
    this.rootView = rootView;
    this.fabInfo = fabInfo;
    this.fabLayer = fabLayer;
    this.fabMyLocation = fabMyLocation;
    this.fabNavigate = fabNavigate;
    this.fabPlus = fabPlus;
    this.fabRefresh = fabRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookletMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookletMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_booklet_map, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookletMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Labeled block: each miss breaks out with id set to the failed lookup, skipping the
    // constructor call.
    missingId: {
      id = R.id.fabInfo;
      // The generic lookup is cast to FloatingActionButton at assignment, so a different view
      // class under this id throws ClassCastException, not the missing-view error.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentBookletMapBinding((ConstraintLayout) rootView, fabInfo, fabLayer,
          fabMyLocation, fabNavigate, fabPlus, fabRefresh);
    }
    // For example, if only fabPlus were absent, id would be R.id.fabPlus here, and the message
    // would carry its package:id/fabPlus name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
