/*
 * Gives typed access to the passbook_map layout: six floating action buttons, a toolbar and a
 * separate title text view. inflate creates the view tree from R.layout.passbook_map, optionally
 * adds it to a parent, then passes it to bind. bind resolves the eight children by id one after
 * another. The first one it cannot find ends the search and is reported by name in a
 * NullPointerException, so a partly bound object is never returned. The root must be a
 * ConstraintLayout for the final cast to succeed.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class PassbookMapBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, unlike the child views, which are public final fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six buttons comes from its own id lookup, so the layout must give every one of
   * them a distinct id under the root.
   */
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
   * An androidx Toolbar. toolbarTitle is found by its own id, toolbar_title, not through this
   * toolbar.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private PassbookMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabInfo, @NonNull FloatingActionButton fabLayer,
      @NonNull FloatingActionButton fabMyLocation, @NonNull FloatingActionButton fabNavigate,
      @NonNull FloatingActionButton fabPlus, @NonNull FloatingActionButton fabRefresh,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fabInfo = fabInfo;
    this.fabLayer = fabLayer;
    this.fabMyLocation = fabMyLocation;
    this.fabNavigate = fabNavigate;
    this.fabPlus = fabPlus;
    this.fabRefresh = fabRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassbookMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.passbook_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookMapBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Example: if the six buttons are found and toolbar is missing, the block exits with id equal
    // to R.id.toolbar, and toolbar_title is never searched.
    missingId: {
      id = R.id.fabInfo;
      // The found view is cast to FloatingActionButton, so a different view class under fabInfo
      // throws ClassCastException rather than the missing-view error.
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root cast here throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new PassbookMapBinding((ConstraintLayout) rootView, fabInfo, fabLayer, fabMyLocation,
          fabNavigate, fabPlus, fabRefresh, toolbar, toolbarTitle);
    }
    // getResourceName turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
