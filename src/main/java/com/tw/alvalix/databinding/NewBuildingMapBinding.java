/*
 * Gives typed access to the views of the new_building_map layout: a toolbar with its title, seven
 * floating action buttons, a LinearLayout and the ConstraintLayout root. inflate builds the view
 * tree and passes its root to bind, which finds each required child by id and throws, naming the
 * first one it cannot find. bind can also be called on a root inflated elsewhere. The resulting
 * object holds these references and does no further lookups.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

/**
 * Each public field is final and non-null, because bind builds an instance only after every lookup
 * has returned a view.
 */
public final class NewBuildingMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabDownloadbuilding;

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

  /**
   * Same object as rootView; it is set from the root by cast, not found by id.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so only bind creates instances, after it has checked every argument.
   */
  private NewBuildingMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabDownloadbuilding, @NonNull FloatingActionButton fabInfo,
      @NonNull FloatingActionButton fabLayer, @NonNull FloatingActionButton fabMyLocation,
      @NonNull FloatingActionButton fabNavigate, @NonNull FloatingActionButton fabPlus,
      @NonNull FloatingActionButton fabRefresh, @NonNull LinearLayout llNext,
      @NonNull ConstraintLayout main, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fabDownloadbuilding = fabDownloadbuilding;
    this.fabInfo = fabInfo;
    this.fabLayer = fabLayer;
    this.fabMyLocation = fabMyLocation;
    this.fabNavigate = fabNavigate;
    this.fabPlus = fabPlus;
    this.fabRefresh = fabRefresh;
    this.llNext = llNext;
    this.main = main;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBuildingMapBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the inflated root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBuildingMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself; with true it would
    // return parent, and bind would then run on the wrong view.
    View root = inflater.inflate(R.layout.new_building_map, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewBuildingMapBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // Views are checked in this order, and the first missing one stops the search; a layout
      // lacking both fabInfo and toolbar reports only fabInfo.
      id = R.id.fabDownloadbuilding;
      FloatingActionButton fabDownloadbuilding = ViewBindings.findChildViewById(rootView, id);
      if (fabDownloadbuilding == null) {
        break missingId;
      }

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

      // main is the root view, so it needs a cast, not a lookup, since findChildViewById searches
      // only the root's descendants. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      // rootView and main receive the same object.
      return new NewBuildingMapBinding((ConstraintLayout) rootView, fabDownloadbuilding, fabInfo,
          fabLayer, fabMyLocation, fabNavigate, fabPlus, fabRefresh, llNext, main, toolbar,
          toolbarTitle);
    }
    // id is the one whose lookup just returned null. For example, a missing toolbar_title names
    // "com.tw.alvalix:id/toolbar_title".
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, which also propagates out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
