/*
 * Gives code holding the booklet member pager layout typed access to its header binding, tab strip
 * and pager. bind resolves three ids under the root in order. It either returns a full instance or
 * throws, naming the first id that is missing.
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
 * Binds R.layout.booklet_pager_actions: the header, and the update and details pages of a booklet member under their tabs.
 */
public final class BookletPagerActionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included header, built from the view found under the include id; its inner
   * views are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private BookletPagerActionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLayoutBinding include, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.include = include;
    this.tabLayout = tabLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookletPagerActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookletPagerActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies layout params; addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.booklet_pager_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookletPagerActionsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.include;
      // Searches descendants of rootView; a null result stops the block, so tab_layout and
      // viewpager are not tried.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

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

      // The root is cast only here, after every lookup succeeded; a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view error.
      return new BookletPagerActionsBinding((ConstraintLayout) rootView, binding_include, tabLayout,
          viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
