/*
 * Binds the desig_list_screen layout: a floating action button, a RecyclerView, and a toolbar with
 * its title, all under a ConstraintLayout root. bind resolves the children by ID and builds the
 * binding through the private constructor. inflate is a convenience that inflates the layout first
 * and then calls bind.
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

public final class DesigListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * The same object as the root returned by getRoot, because bind assigns it by casting the root
   * rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private DesigListScreenBinding(@NonNull ConstraintLayout rootView,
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
  public static DesigListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DesigListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so attaching happens at most once, through addView; with attachToParent
    // true the parent must be non-null.
    View root = inflater.inflate(R.layout.desig_list_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DesigListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      // This cast sits between lookups but cannot raise the missing-view error; a root of another
      // type throws ClassCastException, and the ID left in id is never used.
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

      return new DesigListScreenBinding((ConstraintLayout) rootView, fabPlus, main, rvList, toolbar,
          toolbarTitle);
    }
    // If rvList is absent, for instance, id still holds R.id.rvList and the message gives its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
