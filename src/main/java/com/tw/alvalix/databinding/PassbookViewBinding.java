/*
 * Provides fields for the views of the passbook_view layout: a floating action button, a
 * LinearLayout, a RecyclerView, a toolbar and a title TextView. inflate builds the tree from
 * R.layout.passbook_view and passes it to bind. bind takes the ConstraintLayout root as main, then
 * looks up the five children by id in order. It throws a NullPointerException naming the first id
 * that has no view, so a binding is returned only when all of them are found.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class PassbookViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FloatingActionButton, so the view under fabPlus must be one for the cast in bind
   * to succeed.
   */
  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Same object as rootView, set from the root cast rather than an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * A RecyclerView the caller must give an adapter and layout manager to before it shows items.
   */
  @NonNull
  public final RecyclerView rvLegends;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private PassbookViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlus, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvLegends, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fabPlus = fabPlus;
    this.ll1 = ll1;
    this.main = main;
    this.rvLegends = rvLegends;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassbookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching follows and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.passbook_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Example: if fabPlus is found but ll1 is missing, the block exits with id equal to R.id.ll1,
    // and the message names ll1.
    missingId: {
      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // Not a lookup, so id keeps R.id.ll1 from the step before; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvLegends;
      RecyclerView rvLegends = ViewBindings.findChildViewById(rootView, id);
      if (rvLegends == null) {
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

      // Reached only when all five lookups returned views.
      return new PassbookViewBinding((ConstraintLayout) rootView, fabPlus, ll1, main, rvLegends,
          toolbar, toolbarTitle);
    }
    // getResourceName turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
