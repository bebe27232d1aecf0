/*
 * Wraps the open_survey_screen layout, exposing six floating action buttons, a toolbar and a title
 * text as typed fields over a ConstraintLayout root. inflate builds the tree and hands it to bind,
 * which looks up each required child beneath the root in a fixed order. The binding is built only
 * after all eight lookups succeed. The first absent view ends bind with an exception naming its
 * resource. No field holds the root, so getRoot is the only way to reach it.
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

public final class OpenSurveyScreenBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reachable only through getRoot.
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

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private OpenSurveyScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static OpenSurveyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenSurveyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_survey_screen, parent, false);
    // attachToParent set to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenSurveyScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // The six buttons are checked before the toolbar views, so a layout lacking both fabInfo and
      // toolbar reports fabInfo.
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after all lookups, so a type mismatch is reported only when every child was found.
      return new OpenSurveyScreenBinding((ConstraintLayout) rootView, fabInfo, fabLayer,
          fabMyLocation, fabNavigate, fabPlus, fabRefresh, toolbar, toolbarTitle);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message ends
    // in id/fabRefresh when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
