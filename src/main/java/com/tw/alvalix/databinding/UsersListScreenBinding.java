/*
 * Binds users_list_screen to typed fields for its list, its floating button and its root. inflate
 * creates the tree and calls bind. bind finds fabPlus, casts the root, then finds rvList. It
 * returns a complete binding or throws NullPointerException naming the first view not found.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

/**
 * Binding for the users_list_screen layout: the users list and the button that adds one. Its
 * ConstraintLayout root is exposed both through getRoot and as the field main.
 */
public final class UsersListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  private UsersListScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlus, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.fabPlus = fabPlus;
    this.main = main;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UsersListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UsersListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the root get layout params for that container
    // while bind still receives the root rather than the parent.
    View root = inflater.inflate(R.layout.users_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UsersListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      // The cast sits between the two lookups and uses no id, so id still equals R.id.fabPlus here
      // until rvList's id replaces it.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      return new UsersListScreenBinding((ConstraintLayout) rootView, fabPlus, main, rvList);
    }
    // Example: if fabPlus is present but rvList is missing, id was last set to R.id.rvList, so the
    // message names rvList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
