/*
 * Gives the home screen typed references to each of its id-bearing views, so activity code can use
 * them without repeated lookups. A caller gets an instance from one of the inflate methods, which
 * create the layout and hand its root to bind, or calls bind on a view it already holds. bind
 * looks each view up by id in a fixed order and throws on the first one it cannot find. An
 * instance therefore exists only when all of its public fields are filled.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

/**
 * Typed views of activity_home_screen: the toolbar with clock, photo and greeting, the grid of home
 * items, the row of shortcut tiles and the included bottom layout. main is the root itself.
 */
public final class ActivityHomeScreenBinding implements ViewBinding {
  /**
   * Same object as main, handed back by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included bottom layout, built from the include's root view, so its inner views
   * are reached through this field and not through this class.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final RecyclerView homeItemsGrid;

  @NonNull
  public final TextClock idTCClock;

  @NonNull
  public final ImageView ivDashboard;

  @NonNull
  public final CircleImageView ivPhoto;

  @NonNull
  public final LinearLayout llAttendance;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llNew;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final LinearLayout llSurvey;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUpload;

  /**
   * Refers to the root view itself, not to a child; bind fills it by casting rootView.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  private ActivityHomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull RecyclerView homeItemsGrid,
      @NonNull TextClock idTCClock, @NonNull ImageView ivDashboard,
      @NonNull CircleImageView ivPhoto, @NonNull LinearLayout llAttendance,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llNew,
      @NonNull LinearLayout llRefresh, @NonNull LinearLayout llSettings,
      @NonNull LinearLayout llSurvey, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUpload, @NonNull ConstraintLayout main, @NonNull Toolbar toolbar,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.homeItemsGrid = homeItemsGrid;
    this.idTCClock = idTCClock;
    this.ivDashboard = ivDashboard;
    this.ivPhoto = ivPhoto;
    this.llAttendance = llAttendance;
    this.llDownload = llDownload;
    this.llNew = llNew;
    this.llRefresh = llRefresh;
    this.llSettings = llSettings;
    this.llSurvey = llSurvey;
    this.llUpdate = llUpdate;
    this.llUpload = llUpload;
    this.main = main;
    this.toolbar = toolbar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind, the same view the inflate methods created.
    return rootView;
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout_ attributes have no container to be
    // resolved against, and the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so a given parent still
    // supplies layout params while attaching stays under attachToParent. With attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root was added, so if a view is missing the exception arrives with the
    // root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeScreenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // Each lookup searches the descendants of rootView; the first id that comes back null ends
      // the block, and later ids are never tried.
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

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

      id = R.id.ivDashboard;
      ImageView ivDashboard = ViewBindings.findChildViewById(rootView, id);
      if (ivDashboard == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      CircleImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llAttendance;
      LinearLayout llAttendance = ViewBindings.findChildViewById(rootView, id);
      if (llAttendance == null) {
        break missingId;
      }

      id = R.id.llDownload;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.llNew;
      LinearLayout llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.llSettings;
      LinearLayout llSettings = ViewBindings.findChildViewById(rootView, id);
      if (llSettings == null) {
        break missingId;
      }

      id = R.id.llSurvey;
      LinearLayout llSurvey = ViewBindings.findChildViewById(rootView, id);
      if (llSurvey == null) {
        break missingId;
      }

      id = R.id.llUpdate;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      // main is not looked up: it is rootView itself, cast to ConstraintLayout, and the cast
      // throws ClassCastException if the root is of another type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityHomeScreenBinding((ConstraintLayout) rootView, binding_bottomLayout,
          homeItemsGrid, idTCClock, ivDashboard, ivPhoto, llAttendance, llDownload, llNew,
          llRefresh, llSettings, llSurvey, llUpdate, llUpload, main, toolbar, tvName);
    }
    // Turns the last id tried into its full resource name for the message; for example, a layout
    // without tvName gives "Missing required view with ID: com.tw.alvalix:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
