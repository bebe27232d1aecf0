/*
 * Binds map_screen: one search EditText, its TextInputLayout, eight floating action buttons, and
 * the root ConstraintLayout exposed a second time as main. inflate creates the views and hands the
 * root to bind. bind resolves the ten id-carrying children in alphabetical field order and stops
 * at the first missing one with a NullPointerException naming it. Because the constructor is
 * private and only bind calls it after all checks, no field of a returned binding is null.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

/**
 * Holds the views of map_screen that carry an id; every field is non-null once bind returns.
 */
public final class MapScreenBinding implements ViewBinding {
  /**
   * The map screen's root. bind casts it to ConstraintLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FloatingActionButton fabDownloadMember;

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
  public final FloatingActionButton fabSearch;

  /**
   * Same object as rootView and getRoot; bind takes it by casting the root rather than searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * Found by its own id like the other children, independently of etSearch; nothing in bind checks
   * how the two are nested.
   */
  @NonNull
  public final TextInputLayout tilEditText;

  /**
   * Private, so every instance comes from bind with all arguments already checked non-null.
   */
  private MapScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch, @NonNull FloatingActionButton fabDownloadMember, @NonNull FloatingActionButton fabInfo, @NonNull FloatingActionButton fabLayer, @NonNull FloatingActionButton fabMyLocation, @NonNull FloatingActionButton fabNavigate, @NonNull FloatingActionButton fabPlus, @NonNull FloatingActionButton fabRefresh, @NonNull FloatingActionButton fabSearch, @NonNull ConstraintLayout main, @NonNull TextInputLayout tilEditText) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fabDownloadMember = fabDownloadMember;
    this.fabInfo = fabInfo;
    this.fabLayer = fabLayer;
    this.fabMyLocation = fabMyLocation;
    this.fabNavigate = fabNavigate;
    this.fabPlus = fabPlus;
    this.fabRefresh = fabRefresh;
    this.fabSearch = fabSearch;
    this.main = main;
    this.tilEditText = tilEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the map screen root, which bind needs; the manual addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.map_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapScreenBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the message below.
    int id;
    missingId: {
      // etSearch is checked first, so a layout missing several views reports etSearch.
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabDownloadMember;
      FloatingActionButton fabDownloadMember = ViewBindings.findChildViewById(rootView, id);
      if (fabDownloadMember == null) {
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

      id = R.id.fabSearch;
      FloatingActionButton fabSearch = ViewBindings.findChildViewById(rootView, id);
      if (fabSearch == null) {
        break missingId;
      }

      // main can never be missing because it is the root itself, so no null check and no id update
      // precede it; id still holds R.id.fabSearch here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // tilEditText is checked last. If it is missing, the message names R.id.tilEditText even
      // though main was set just before.
      id = R.id.tilEditText;
      TextInputLayout tilEditText = ViewBindings.findChildViewById(rootView, id);
      if (tilEditText == null) {
        break missingId;
      }

      // All ten lookups passed. rootView is cast again here, so main and the root field end up as
      // the same object.
      return new MapScreenBinding((ConstraintLayout) rootView, etSearch, fabDownloadMember, fabInfo, fabLayer, fabMyLocation, fabNavigate, fabPlus, fabRefresh, fabSearch, main, tilEditText);
    }
    // Resolves the failing id to its package:id/name form; a missing fabLayer, for example, gives
    // a name ending in id/fabLayer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
