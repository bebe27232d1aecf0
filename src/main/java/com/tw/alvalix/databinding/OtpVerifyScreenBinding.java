/*
 * Holds typed references to the views of the otp_verify_screen layout, so callers reach them
 * through fields instead of repeated lookups. An instance is made only by bind. bind works either
 * on an existing view tree or through inflate, which first builds the tree from
 * R.layout.otp_verify_screen. bind looks up each required child by id in a fixed order and wraps
 * the two included layouts in their own binding classes. It stops at the first id it cannot find
 * with a NullPointerException that names that id. All fields are final and set once in the private
 * constructor.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;
import com.tw.alvalix.utils.Pinview;

public final class OtpVerifyScreenBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; main refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by BottomLayoutBinding.bind from the view found under bottom_layout, so it is a binding
   * rather than a view.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Pinview is the app's own view class, so the view with id pinview must be a Pinview for bind to
   * succeed.
   */
  @NonNull
  public final Pinview pinview;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView tvUser;

  private OtpVerifyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatButton btnSubmit,
      @NonNull HeaderLayoutBinding include, @NonNull ConstraintLayout main,
      @NonNull Pinview pinview, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.include = include;
    this.main = main;
    this.pinview = pinview;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpVerifyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters can be built from it, and
    // attaching is left to the next step. When attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.otp_verify_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpVerifyScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in this order and id always holds the one just tried, so the error names the
    // first missing view. For example, if btn_submit is absent, include is never searched and
    // btn_submit is reported.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btn_submit;
      // The found view is cast to the declared type, so a view with this id of another class
      // throws ClassCastException instead of the missing-view error.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // main is the root itself, not a looked-up child, so id is left unchanged and this step
      // cannot take the missing-view path. A root that is not a ConstraintLayout throws
      // ClassCastException here.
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

      id = R.id.tvUser;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      return new OtpVerifyScreenBinding((ConstraintLayout) rootView, binding_bottomLayout,
          btnSubmit, binding_include, main, pinview, rootContainer, scrollView, tvUser);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
