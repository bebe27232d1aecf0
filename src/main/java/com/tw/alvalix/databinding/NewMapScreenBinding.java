/*
 * Binds the new_map_screen layout and exposes its views as final fields. These are a search field
 * and its TextInputLayout, eight FloatingActionButtons, an accuracy ImageView, a LinearLayout, and
 * the ConstraintLayout root. inflate builds the view tree and hands its root to bind, which
 * resolves the ids one after another. bind constructs the binding only after every lookup has
 * returned a view. No included layouts are wrapped here: each field is either a view found in the
 * tree or the root itself. A missing id ends bind with a NullPointerException.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

public final class NewMapScreenBinding implements ViewBinding {
  /**
   * The same object as main. getRoot returns it, and it is typed as ConstraintLayout because bind
   * casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up separately from tilEditText, not obtained through it; both must exist under the
   * root.
   */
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

  @NonNull
  public final ImageView ivBestAccuracy;

  @NonNull
  public final LinearLayout llNext;

  /**
   * Set from the root view by a cast, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextInputLayout tilEditText;

  private NewMapScreenBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull FloatingActionButton fabDownloadMember, @NonNull FloatingActionButton fabInfo,
      @NonNull FloatingActionButton fabLayer, @NonNull FloatingActionButton fabMyLocation,
      @NonNull FloatingActionButton fabNavigate, @NonNull FloatingActionButton fabPlus,
      @NonNull FloatingActionButton fabRefresh, @NonNull FloatingActionButton fabSearch,
      @NonNull ImageView ivBestAccuracy, @NonNull LinearLayout llNext,
      @NonNull ConstraintLayout main, @NonNull TextInputLayout tilEditText) {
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
    this.ivBestAccuracy = ivBestAccuracy;
    this.llNext = llNext;
    this.main = main;
    this.tilEditText = tilEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMapScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload without a parent leaves the root's XML layout params unresolved and never
    // attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMapScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than parent. Layout
    // params are still generated for the given parent when one is passed.
    View root = inflater.inflate(R.layout.new_map_screen, parent, false);
    // Attaching is done explicitly after inflation. A true flag needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMapScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each id is assigned before its lookup, so on a break, id names exactly the view that was not
    // found. Views later in the order are not checked.
    missingId: {
      id = R.id.etSearch;
      // findChildViewById searches only the root's descendants, so an id carried only by the root
      // itself would not be found.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fabDownloadMember;
      // The lookup is generic and returns whatever type the assignment asks for. A view of a
      // different class under this id would fail with a ClassCastException rather than return
      // null.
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

      id = R.id.ivBestAccuracy;
      ImageView ivBestAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ivBestAccuracy == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      // The root is not searched by id, so a non-ConstraintLayout root fails here with a
      // ClassCastException, ahead of the tilEditText check.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tilEditText;
      TextInputLayout tilEditText = ViewBindings.findChildViewById(rootView, id);
      if (tilEditText == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor; it is the same object already held in
      // main.
      return new NewMapScreenBinding((ConstraintLayout) rootView, etSearch, fabDownloadMember,
          fabInfo, fabLayer, fabMyLocation, fabNavigate, fabPlus, fabRefresh, fabSearch,
          ivBestAccuracy, llNext, main, tilEditText);
    }
    // id still holds the lookup that failed. For a missing fabInfo the message reads "Missing
    // required view with ID: com.tw.alvalix:id/fabInfo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
