/*
 * Binds the activity_pin layout, including the app's Pinview and two nested layout bindings.
 * inflate creates the hierarchy and passes its root to bind. bind finds each required child by
 * resource ID in a fixed order, wraps bottom_layout and include in BottomLayoutBinding and
 * HeaderLayoutBinding, and builds the binding only when nothing is missing. Otherwise it throws a
 * NullPointerException naming the first missing ID. The root ConstraintLayout is exposed both by
 * getRoot and as main.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;
import com.tw.alvalix.utils.Pinview;

public final class ActivityPinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView forgot;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Typed as the app's Pinview. The generic lookup result is cast to it on assignment, so a view
   * of another type under this ID throws ClassCastException in bind.
   */
  @NonNull
  public final Pinview pinview;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvHclPowered;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Every argument has passed a null check in bind; the constructor copies references only.
   */
  private ActivityPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatButton btnSubmit,
      @NonNull TextView forgot, @NonNull HeaderLayoutBinding include,
      @NonNull ConstraintLayout main, @NonNull Pinview pinview, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvHclPowered,
      @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSubmit = btnSubmit;
    this.forgot = forgot;
    this.include = include;
    this.main = main;
    this.pinview = pinview;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvHclPowered = tvHclPowered;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPinBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup either succeeds or breaks here; on a break, id holds the ID that was not found.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom view is wrapped in its own binding at once, before btn_submit is searched for.
      BottomLayoutBinding bindingBottomLayout = BottomLayoutBinding.bind(bottomLayout);

      // The resource ID here is btn_submit, while the field is btnSubmit; an error message would
      // show btn_submit.
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.forgot;
      TextView forgot = ViewBindings.findChildViewById(rootView, id);
      if (forgot == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding bindingInclude = HeaderLayoutBinding.bind(include);

      // main is the root itself, so no lookup can fail for it; the cast requires a
      // ConstraintLayout root.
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

      return new ActivityPinBinding((ConstraintLayout) rootView, bindingBottomLayout, btnSubmit,
          forgot, bindingInclude, main, pinview, rootContainer, scrollView, tvHclPowered, tvUser);
    }
    // Example: with bottom_layout, btn_submit and forgot present but include absent, id equals
    // R.id.include, and the exception names that resource. pinview and later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
