/*
 * Binds the activity_pin_setup layout, which holds an app bar with a toolbar, two separate Pinview
 * inputs and a nested bottom layout. inflate loads the layout and delegates to bind. bind resolves
 * each required view by resource ID in a fixed order, wrapping bottom_layout in a
 * BottomLayoutBinding, and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first ID it could not find. getRoot and main both return the
 * root ConstraintLayout.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tw.alvalix.R;
import com.tw.alvalix.utils.Pinview;

public final class ActivityPinSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  /**
   * A second Pinview with its own ID, cpinview, separate from pinview. Each is a distinct lookup,
   * so the layout must contain both.
   */
  @NonNull
  public final Pinview cpinview;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final Pinview pinview;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHclPowered;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Only bind calls this, passing references already checked for null, so every field of the
   * binding is non-null.
   */
  private ActivityPinSetupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull BottomLayoutBinding bottomLayout,
      @NonNull AppCompatButton btnSubmit, @NonNull Pinview cpinview, @NonNull TextView forgot,
      @NonNull ConstraintLayout main, @NonNull Pinview pinview, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull Toolbar toolbar, @NonNull TextView tvHclPowered,
      @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.cpinview = cpinview;
    this.forgot = forgot;
    this.main = main;
    this.pinview = pinview;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvHclPowered = tvHclPowered;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout parameters come from a container and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's root, which bind
    // expects. The parent, when given, still supplies layout parameters, and addView below needs
    // it non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pin_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinSetupBinding bind(@NonNull View rootView) {
    int id;
    // appbar is checked first. A null at any step breaks out of this block with id unchanged, so
    // the later lookups and the constructor call are skipped.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom view is bound into its own binding right away, before btnSubmit and the rest
      // are searched for.
      BottomLayoutBinding bindingBottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cpinview;
      // The generic lookup is cast to Pinview on assignment; a view of another type under cpinview
      // would throw ClassCastException here.
      Pinview cpinview = ViewBindings.findChildViewById(rootView, id);
      if (cpinview == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      // No lookup for main, since the root itself is used; the cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pinview;
      Pinview pinview = ViewBindings.findChildViewById(rootView, id);
      if (pinview == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The toolbar is looked up from the root like every other view, not through appbar, so the
      // check passes wherever it sits in the hierarchy below the root.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvHclPowered;
      TextView tvHclPowered = ViewBindings.findChildViewById(rootView, id);
      if (tvHclPowered == null) {
        break missingId;
      }

      id = R.id.tvUser;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new ActivityPinSetupBinding((ConstraintLayout) rootView, appbar, bindingBottomLayout,
          btnSubmit, cpinview, forgot, main, pinview, rootContainer, scrollView, toolbar,
          tvHclPowered, tvUser);
    }
    // Example: if appbar and bottom_layout are found but btnSubmit is not, id is R.id.btnSubmit.
    // The message names that resource, and neither Pinview is ever looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
