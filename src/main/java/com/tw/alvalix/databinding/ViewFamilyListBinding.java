/*
 * Binds view_family_list to fields for its error text, list, toolbar and root. inflate builds the
 * tree and calls bind. bind finds error_text, casts the root for main, then finds the recycler and
 * the toolbar. Any absent view ends binding with a NullPointerException whose message carries that
 * view's resource name.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Holds the views of view_family_list that carry an id; every field is non-null once bind returns.
 */
public final class ViewFamilyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private ViewFamilyListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText, @NonNull ConstraintLayout main, @NonNull RecyclerView plantsListRecycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.main = main;
    this.plantsListRecycler = plantsListRecycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFamilyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFamilyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The explicit addView keeps bind working on the
    // inflated root, not on the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.view_family_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFamilyListBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its id for the message below.
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Needs no lookup, since main is the root. When the root has another type, the cast fails
      // with ClassCastException, not the missing-id message.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ViewFamilyListBinding((ConstraintLayout) rootView, errorText, main, plantsListRecycler, toolbar);
    }
    // Example: with error_text and plants_list_recycler found but toolbar absent, id stays at
    // R.id.toolbar, so the message ends with id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
