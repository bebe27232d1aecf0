/*
 * Binds the roles_list_screen layout, a ConstraintLayout root holding a floating action button, a
 * RecyclerView, a Toolbar and a title TextView, each exposed as a typed final field. inflate
 * builds the view tree, optionally adds it to a parent and delegates to bind. bind resolves the
 * children and fails on the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class RolesListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * Refers to the same object as rootView, because bind takes it from the root by a cast rather
   * than by lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private RolesListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlus, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvList, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fabPlus = fabPlus;
    this.main = main;
    this.rvList = rvList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RolesListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RolesListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps parent only as the source of layout parameters; attaching happens
    // below, and only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.roles_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RolesListScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order fabPlus, rvList, toolbar, toolbar_title. id keeps the ID being
    // searched, so the exception below can name the first one not found.
    missingId: {
      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only beneath rootView, so the root itself is bound
      // by a cast. A root that is not a ConstraintLayout raises ClassCastException here, before
      // the remaining lookups.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      return new RolesListScreenBinding((ConstraintLayout) rootView, fabPlus, main, rvList, toolbar,
          toolbarTitle);
    }
    // Reached only through a break. With toolbar absent, for example, id still holds R.id.toolbar,
    // getResourceName gives its package-qualified name for the message, and toolbar_title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
