/*
 * Gives typed access to the password-reset screen's views so callers never search the tree
 * themselves. inflate builds reset_pass_screen and defers to bind. bind finds the button, both
 * password fields and the header include in turn, and wraps the header in a HeaderLayoutBinding.
 * It throws NullPointerException naming the first view that is absent.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Typed views of reset_pass_screen: the new password and its confirmation, the submit button and
 * the included header. main is the root itself.
 */
public final class ResetPassScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etCpass;

  @NonNull
  public final EditText etPass;

  /**
   * Binding over the included header, created in bind from the view found by R.id.include. The
   * header's own children are reached through it rather than through this class.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  private ResetPassScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etCpass, @NonNull EditText etPass,
      @NonNull HeaderLayoutBinding include, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etCpass = etCpass;
    this.etPass = etPass;
    this.include = include;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPassScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPassScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reset_pass_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPassScreenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etCpass;
      EditText etCpass = ViewBindings.findChildViewById(rootView, id);
      if (etCpass == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The null check above means HeaderLayoutBinding.bind receives a real view. The header
      // binding is built before the root cast and the constructor.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // No lookup is needed for main, so it can never trigger the missing-view path. A root that
      // is not a ConstraintLayout fails here with ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      return new ResetPassScreenBinding((ConstraintLayout) rootView, btnSubmit, etCpass, etPass,
          binding_include, main);
    }
    // id holds the last id set before the break, for example R.id.etPass when btnSubmit and
    // etCpass were found but etPass was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
