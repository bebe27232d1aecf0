/*
 * Binds the dptt_list_screen layout, whose root is a ConstraintLayout, to typed fields for a
 * floating button, a RecyclerView, a Toolbar and its title text. The inflate methods build the
 * view tree and hand it to bind. bind looks up the four child ids in order, and either builds the
 * object with every field set or throws naming the first id it could not find.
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

/**
 * A view binding class for the layout resource {@code dptt_list_screen.xml}.
 */
public final class DpttListScreenBinding implements ViewBinding {
  /**
   * Holds the same object as main, because bind casts the one root view for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private DpttListScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static DpttListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null. The parent reaches the inflater only for
   * the root's layout params, and the add is done by hand afterwards.
   */
  @NonNull
  public static DpttListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dptt_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DpttListScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in this order: fabPlus, rvList, toolbar, toolbar_title. If toolbar is missing,
    // toolbar_title is never searched. The root cast between the first two lookups throws
    // ClassCastException if rootView is not a ConstraintLayout.
    missingId: {
      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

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

      // All four lookups succeeded, so every field of the new object is non-null.
      return new DpttListScreenBinding((ConstraintLayout) rootView, fabPlus, main, rvList, toolbar,
          toolbarTitle);
    }
    // The message names the entry, for example "com.tw.alvalix:id/toolbar_title" for the
    // toolbarTitle field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
