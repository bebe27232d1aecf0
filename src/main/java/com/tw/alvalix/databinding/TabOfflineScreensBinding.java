/*
 * Binds the tab_offline_screens layout: a header included under id include, a TabLayout and a
 * ViewPager2, all inside a ConstraintLayout root. inflate creates the layout and hands its root to
 * bind. bind wraps the included header in its own HeaderLayoutBinding, then finds the other views
 * by id. A missing view stops binding with a NullPointerException that names its id.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tw.alvalix.R;

public final class TabOfflineScreensBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header, built from the view found under id include, not a
   * plain view.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private TabOfflineScreensBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLayoutBinding include, @NonNull ConstraintLayout main,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.include = include;
    this.main = main;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabOfflineScreensBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabOfflineScreensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.tab_offline_screens, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabOfflineScreensBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include;
      // Only the included view's presence is checked here; checks on its contents are left to
      // HeaderLayoutBinding.bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before tab_layout and viewpager are looked up, so anything thrown by this call
      // surfaces before their checks.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // main is the root view itself, so main and getRoot() are one object.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new TabOfflineScreensBinding((ConstraintLayout) rootView, binding_include, main,
          tabLayout, viewpager);
    }
    // id holds whichever lookup failed last. For example, a missing viewpager gives a message
    // ending in ...:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
