/*
 * Wraps a user_details_screen root in a binding with no child lookups. inflate builds the layout
 * and calls bind. bind only checks the argument for null and casts it, so it never reads resource
 * names and cannot fail with a missing-view message.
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

/**
 * Binding for the user_details_screen layout. Its ConstraintLayout root is exposed both through
 * getRoot and as the field main.
 */
public final class UserDetailsScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private UserDetailsScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDetailsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_details_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDetailsScreenBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this explicit check is the only null guard. Its message is the
    // parameter name rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ConstraintLayout. The same object becomes
    // both rootView and main.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new UserDetailsScreenBinding((ConstraintLayout) rootView, main);
  }
}
