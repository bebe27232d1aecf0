/*
 * Holds typed references to the sub_dashboard_screen layout: a toolbar with a title, a clock, a
 * circular photo, a camera frame, a RecyclerView grid and an included bottom layout. Either
 * inflate overload inflates the layout and passes its root to bind. bind checks ten ids in a fixed
 * order, binds the included bottom view through BottomLayoutBinding, and only then builds the
 * instance. Any absent view stops binding with a NullPointerException naming that id's resource.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class SubDashboardScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding of the included bottom view; its own children are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final RecyclerView homeItemsGrid;

  @NonNull
  public final TextClock idTCClock;

  /**
   * Looked up like any other view and cast to the CircleImageView class, so the layout must
   * declare that class, or a subclass of it, under ivPhoto.
   */
  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvHclPowered;

  @NonNull
  public final TextView tvName;

  private SubDashboardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull FrameLayout flCamera,
      @NonNull RecyclerView homeItemsGrid, @NonNull TextClock idTCClock,
      @NonNull CircleImageView ivPhoto, @NonNull LinearLayout llMain, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvHclPowered, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.flCamera = flCamera;
    this.homeItemsGrid = homeItemsGrid;
    this.idTCClock = idTCClock;
    this.ivPhoto = ivPhoto;
    this.llMain = llMain;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvHclPowered = tvHclPowered;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubDashboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubDashboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here; attaching happens below, so the parent only supplies
    // layout parameters, and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.sub_dashboard_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubDashboardScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labeled block with one exit for failures: id is assigned before each lookup, so after a
    // break it holds the failing id. Example: if bottom_layout and flCamera are found but
    // home_items_grid is not, the error names home_items_grid, and none of the later views are
    // checked.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Binding the bottom layout inside the block means a view missing within it surfaces from
      // BottomLayoutBinding.bind, not from this method's error path.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.flCamera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

      // The resource id home_items_grid maps to the field homeItemsGrid; ids with underscores
      // become camel-case field names here, as also for bottom_layout and toolbar_title.
      id = R.id.home_items_grid;
      RecyclerView homeItemsGrid = ViewBindings.findChildViewById(rootView, id);
      if (homeItemsGrid == null) {
        break missingId;
      }

      id = R.id.idTCClock;
      TextClock idTCClock = ViewBindings.findChildViewById(rootView, id);
      if (idTCClock == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = ViewBindings.findChildViewById(rootView, id);
      if (llMain == null) {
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

      id = R.id.tvHclPowered;
      TextView tvHclPowered = ViewBindings.findChildViewById(rootView, id);
      if (tvHclPowered == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; rootView is cast to ConstraintLayout without a
      // check, so a different root type throws ClassCastException here.
      return new SubDashboardScreenBinding((ConstraintLayout) rootView, binding_bottomLayout,
          flCamera, homeItemsGrid, idTCClock, ivPhoto, llMain, toolbar, toolbarTitle, tvHclPowered,
          tvName);
    }
    // getResourceName resolves the numeric id to its full name for the message; if the id has no
    // name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
