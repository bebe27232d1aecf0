/*
 * Holds typed references to the views of the home_row_adapter layout. The static inflate methods
 * create the view tree and pass its root to bind, which looks up each required child by id and
 * then either returns a binding holding them or throws. The root itself doubles as cvRefresh, so
 * bind searches for only two children.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class HomeRowAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root to LinearLayout for both
   * fields, so listeners set here act on the whole row.
   */
  @NonNull
  public final LinearLayout cvRefresh;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvTitle;

  private HomeRowAdapterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cvRefresh,
      @NonNull ImageView ivLogo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvRefresh = cvRefresh;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. Attaching happens
    // separately below, and that step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_row_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRowAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout cvRefresh = (LinearLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HomeRowAdapterBinding((LinearLayout) rootView, cvRefresh, ivLogo, tvTitle);
    }
    // id still holds the lookup that failed. For example, if ivLogo was found but tvTitle was not,
    // id is R.id.tvTitle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
