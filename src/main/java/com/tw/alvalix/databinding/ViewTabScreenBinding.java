/*
 * Wraps view_tab_screen in typed fields for a header, a tab row and a pager. inflate builds the
 * tree and calls bind. bind finds the include header and wraps it, casts the root, then finds the
 * TabLayout and the ViewPager2. This class does not link the tabs to the pages; callers get both
 * from this one object.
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

/**
 * Views of view_tab_screen. The field main and getRoot return the same ConstraintLayout object.
 */
public final class ViewTabScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * ViewPager2 found by R.id.viewpager; nothing in this class connects it to tabLayout.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ViewTabScreenBinding(@NonNull ConstraintLayout rootView, @NonNull HeaderLayoutBinding
      include, @NonNull ConstraintLayout main, @NonNull TabLayout tabLayout, @NonNull ViewPager2
      viewpager) {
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
  public static ViewTabScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTabScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params. Attaching through addView keeps the inflated root, not
    // the parent, as the argument to bind.
    View root = inflater.inflate(R.layout.view_tab_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabScreenBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, which the message names.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before tab_layout is searched, so the header binding is built even when a later
      // lookup fails.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // main is the root itself, so it is cast rather than searched for among the children.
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

      return new ViewTabScreenBinding((ConstraintLayout) rootView, binding_include, main, tabLayout,
          viewpager);
    }
    // Example: if include and tab_layout are found but viewpager is not, id is R.id.viewpager and
    // the message ends with id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
