/*
 * Gives typed access to the views of the all_txns layout: three image views in a header
 * RelativeLayout, a date TextView, a RecyclerView and a FrameLayout held as errorText. inflate
 * creates the layout and defers to bind, which resolves each id in field order. bind throws a
 * NullPointerException naming the first id it cannot find. Once bind returns, every reference is
 * final and non-null.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class AllTxnsBinding implements ViewBinding {
  /**
   * The root is exposed only through getRoot; no public field holds it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout, so the view under error_text must be that type. findChildViewById
   * returns a generic type, so a different view there fails with ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final FrameLayout errorText;

  @NonNull
  public final ImageView ivCalender;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final RecyclerView mainRecView;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView tvDate;

  private AllTxnsBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout errorText,
      @NonNull ImageView ivCalender, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull RecyclerView mainRecView, @NonNull RelativeLayout rlHeader,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.ivCalender = ivCalender;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.mainRecView = mainRecView;
    this.rlHeader = rlHeader;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllTxnsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container, leaving the view unattached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllTxnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view itself, so a null parent is acceptable
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.all_txns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllTxnsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If, say, iv_left is absent, id is left at R.id.iv_left when the block exits, and the message
    // below names that resource.
    missingId: {
      id = R.id.error_text;
      FrameLayout errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.iv_calender;
      ImageView ivCalender = ViewBindings.findChildViewById(rootView, id);
      if (ivCalender == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.mainRecView;
      RecyclerView mainRecView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecView == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This cast assumes the layout's top view is a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new AllTxnsBinding((ConstraintLayout) rootView, errorText, ivCalender, ivLeft,
          ivRight, mainRecView, rlHeader, tvDate);
    }
    // Runs only after a break; getResourceName converts the numeric id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
