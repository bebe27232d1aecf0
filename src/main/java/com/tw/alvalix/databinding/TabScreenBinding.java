/*
 * Binds the _tab_screen layout, whose ConstraintLayout root holds an included header, a TabLayout
 * and a ViewPager2. inflate creates the view tree and calls bind. bind builds a
 * HeaderLayoutBinding for the included header, takes main from the root, and looks up the tab
 * layout and pager. Any required view that is absent ends binding with a NullPointerException
 * naming its id.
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

public final class TabScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the header included under id include; it is reached through this field
   * rather than as a raw view.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private TabScreenBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderLayoutBinding include,
      @NonNull ConstraintLayout main, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewpager) {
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
  public static TabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching the view; parent, if given, only supplies layout
    // parameters. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout._tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabScreenBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built as soon as the include is found, before tab_layout and viewpager are checked.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // Cast from the root, not looked up by id. A root of another type fails here with
      // ClassCastException, after the header was bound.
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

      return new TabScreenBinding((ConstraintLayout) rootView, binding_include, main, tabLayout,
          viewpager);
    }
    // Reached only by a break, with id naming the lookup that returned null, such as
    // R.id.tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
