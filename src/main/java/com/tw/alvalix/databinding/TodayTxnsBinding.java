/*
 * Binds the today_txns layout, whose root is a SwipeRefreshLayout, to typed fields: a header with
 * date text and image views, a list and a floating button. inflate creates the layout and passes
 * its root to bind. bind finds each child by id in a fixed order and throws a NullPointerException
 * naming the first absent id, so a returned binding has no null fields. srlRefresh and getRoot()
 * are the same SwipeRefreshLayout.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class TodayTxnsBinding implements ViewBinding {
  /**
   * The root returned by getRoot; bind casts the same object into srlRefresh.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FloatingActionButton fabPlus;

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

  /**
   * Not found by id: it is the root view itself.
   */
  @NonNull
  public final SwipeRefreshLayout srlRefresh;

  @NonNull
  public final TextView tvDate;

  /**
   * Private, so a binding is only made by bind after every view has been found. The argument order
   * must match the call in bind.
   */
  private TodayTxnsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FloatingActionButton fabPlus, @NonNull ImageView ivCalender,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull RecyclerView mainRecView,
      @NonNull RelativeLayout rlHeader, @NonNull SwipeRefreshLayout srlRefresh,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.fabPlus = fabPlus;
    this.ivCalender = ivCalender;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.mainRecView = mainRecView;
    this.rlHeader = rlHeader;
    this.srlRefresh = srlRefresh;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TodayTxnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is attached only through addView below, and attachToParent true with a null parent
   * throws a NullPointerException there.
   */
  @NonNull
  public static TodayTxnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.today_txns, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TodayTxnsBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be named in the exception.
    int id;
    // The lookups run in field order. The first null breaks out, leaving id at that view's id for
    // the message.
    missingId: {
      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      // The id is iv_calender, as spelled here; the field takes the name ivCalender.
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

      // Placed after the rl_header lookup, so a root that is not a SwipeRefreshLayout throws
      // ClassCastException only after the first six lookups succeed.
      SwipeRefreshLayout srlRefresh = (SwipeRefreshLayout) rootView;

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new TodayTxnsBinding((SwipeRefreshLayout) rootView, fabPlus, ivCalender, ivLeft,
          ivRight, mainRecView, rlHeader, srlRefresh, tvDate);
    }
    // For example, if tvDate is absent, id holds R.id.tvDate and the message ends with
    // ...:id/tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
