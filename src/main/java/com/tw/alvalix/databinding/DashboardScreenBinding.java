/*
 * Holds typed references to the views of the dashboard_screen layout so callers avoid repeated
 * lookups. inflate inflates the layout and hands the new root to bind, or a caller passes an
 * existing tree straight to bind. bind resolves every required child by ID, wraps the
 * bottom_layout child in its own BottomLayoutBinding, and passes everything to the private
 * constructor. Every field is final and points into the tree returned by getRoot.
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

public final class DashboardScreenBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; it is the same object as the public main field,
   * because bind casts the root itself for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the bottom_layout child rather than a view, built from that child as soon
   * as bind finds it.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final FrameLayout flCamera;

  @NonNull
  public final RecyclerView homeItemsGrid;

  @NonNull
  public final TextClock idTCClock;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvHclPowered;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a view.
   */
  private DashboardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull FrameLayout flCamera,
      @NonNull RecyclerView homeItemsGrid, @NonNull TextClock idTCClock,
      @NonNull CircleImageView ivPhoto, @NonNull LinearLayout llMain,
      @NonNull ConstraintLayout main, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvHclPowered, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.flCamera = flCamera;
    this.homeItemsGrid = homeItemsGrid;
    this.idTCClock = idTCClock;
    this.ivPhoto = ivPhoto;
    this.llMain = llMain;
    this.main = main;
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
  public static DashboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a non-null parent only supplies layout
    // parameters; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.dashboard_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before bind
      // runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so the first null breaks out with id naming
    // that view. Lookups run in field order, so if several views are absent only the first is
    // reported.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.flCamera;
      FrameLayout flCamera = ViewBindings.findChildViewById(rootView, id);
      if (flCamera == null) {
        break missingId;
      }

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

      // The root itself serves as main, so nothing is looked up here and this step cannot fail
      // with the missing-view error; a root that is not a ConstraintLayout throws
      // ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new DashboardScreenBinding((ConstraintLayout) rootView, binding_bottomLayout, flCamera,
          homeItemsGrid, idTCClock, ivPhoto, llMain, main, toolbar, toolbarTitle, tvHclPowered,
          tvName);
    }
    // For example, if the toolbar lookup returned null, id still holds R.id.toolbar, and
    // getResourceName turns it into the full package:id/toolbar name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
