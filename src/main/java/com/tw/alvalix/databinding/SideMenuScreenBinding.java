/*
 * Gives typed access to the side_menu_screen layout: a DrawerLayout root holding a NavigationView
 * and an included app bar. The inflate overloads inflate the layout and pass the root to bind.
 * bind wraps the app bar in its own AppBarSideMenuScreenBinding, finds the NavigationView by id,
 * and throws a NullPointerException naming the first absent id.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.tw.alvalix.R;

public final class SideMenuScreenBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final AppBarSideMenuScreenBinding appBarSideMenuScreen;

  /**
   * Same object as the root: bind casts rootView into this field rather than looking it up.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  private SideMenuScreenBinding(@NonNull DrawerLayout rootView,
      @NonNull AppBarSideMenuScreenBinding appBarSideMenuScreen,
      @NonNull DrawerLayout drawerLayout, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.appBarSideMenuScreen = appBarSideMenuScreen;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout parameters; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.side_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_bar_side_menu_screen;
      View appBarSideMenuScreen = ViewBindings.findChildViewById(rootView, id);
      if (appBarSideMenuScreen == null) {
        break missingId;
      }
      // Binding the included app bar here means a view missing inside it is reported by
      // AppBarSideMenuScreenBinding.bind, before nav_view is checked.
      AppBarSideMenuScreenBinding binding_appBarSideMenuScreen = AppBarSideMenuScreenBinding.bind(appBarSideMenuScreen);

      // rootView must be a DrawerLayout; otherwise this cast throws ClassCastException, and id
      // still names the app bar lookup that succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new SideMenuScreenBinding((DrawerLayout) rootView, binding_appBarSideMenuScreen,
              drawerLayout, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
