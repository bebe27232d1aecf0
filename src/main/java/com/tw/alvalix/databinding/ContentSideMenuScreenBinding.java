/*
 * Wraps the content_side_menu_screen layout, whose root is a ConstraintLayout with no bound
 * children, in an object that exposes only that root. Both inflate overloads inflate the layout
 * and pass it to bind, which only checks for null and casts.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tw.alvalix.R;

public final class ContentSideMenuScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentSideMenuScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSideMenuScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSideMenuScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_side_menu_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSideMenuScreenBinding bind(@NonNull View rootView) {
    // An explicit null check replaces the usual child lookups, since no child ids are bound for
    // this layout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of another type fails here with ClassCastException.
    return new ContentSideMenuScreenBinding((ConstraintLayout) rootView);
  }
}
