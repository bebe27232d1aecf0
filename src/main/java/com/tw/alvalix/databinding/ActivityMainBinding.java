/*
 * Gives typed access to the views of the activity_main layout. Both inflate overloads end in bind,
 * which looks up each required child by resource ID and passes them all to the private constructor
 * once every one is found. The binding then holds only final references and never searches the
 * hierarchy again. getRoot and the main field return the same ConstraintLayout, because bind casts
 * the one root view for both.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tw.alvalix.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView fab;

  @NonNull
  public final HorizontalScrollView hs;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivMarker;

  @NonNull
  public final ImageView ivNavigator;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a non-null view, so
   * each field stays non-null for the binding's lifetime.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView fab, @NonNull HorizontalScrollView hs, @NonNull ImageView ivLayer,
      @NonNull ImageView ivMarker, @NonNull ImageView ivNavigator, @NonNull ImageView ivPin,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llNext, @NonNull ConstraintLayout main,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.fab = fab;
    this.hs = hs;
    this.ivLayer = ivLayer;
    this.ivMarker = ivMarker;
    this.ivNavigator = ivNavigator;
    this.ivPin = ivPin;
    this.ivRefresh = ivRefresh;
    this.llNext = llNext;
    this.main = main;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, the inflater still uses it to
    // build layout parameters for the root, and attaching happens separately below. A caller
    // passing attachToParent as true must also pass a non-null parent, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id is declared outside the labelled block so that, after a break, it still holds the ID of
    // the lookup that failed.
    int id;
    // Each step assigns id first and breaks on a null result, so only the first missing view is
    // reported. For example, if appbar, fab and hs are found but ivLayer is absent, id is left as
    // R.id.ivLayer and the later checks never run.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.fab;
      ImageView fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.hs;
      HorizontalScrollView hs = ViewBindings.findChildViewById(rootView, id);
      if (hs == null) {
        break missingId;
      }

      id = R.id.ivLayer;
      ImageView ivLayer = ViewBindings.findChildViewById(rootView, id);
      if (ivLayer == null) {
        break missingId;
      }

      id = R.id.ivMarker;
      ImageView ivMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivMarker == null) {
        break missingId;
      }

      id = R.id.ivNavigator;
      ImageView ivNavigator = ViewBindings.findChildViewById(rootView, id);
      if (ivNavigator == null) {
        break missingId;
      }

      id = R.id.ivPin;
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      // The root itself is the main view, so no lookup is needed. This cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, appbar, fab, hs, ivLayer,
          ivMarker, ivNavigator, ivPin, ivRefresh, llNext, main, toolbar);
    }
    // Reached only through a break. The resource name of the failed ID tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
