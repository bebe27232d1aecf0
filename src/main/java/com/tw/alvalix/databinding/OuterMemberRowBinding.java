/*
 * Wraps the outer_member_row layout, whose root is a LinearLayout, and exposes its three required
 * children as fields. inflate builds the row from R.layout.outer_member_row and hands it to bind.
 * bind finds expandableLayout, rvInner and tvMemberId in that order. It throws a
 * NullPointerException naming the first id it cannot find, so it never returns a partly filled
 * object.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class OuterMemberRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandableLayout;

  /**
   * A RecyclerView held inside the row; the caller has to give it its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvInner;

  @NonNull
  public final TextView tvMemberId;

  private OuterMemberRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandableLayout, @NonNull RecyclerView rvInner,
      @NonNull TextView tvMemberId) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.rvInner = rvInner;
    this.tvMemberId = tvMemberId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OuterMemberRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OuterMemberRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.outer_member_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OuterMemberRowBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If expandableLayout and rvInner are found but tvMemberId is not, id ends as R.id.tvMemberId,
    // and that name is what the exception reports.
    missingId: {
      id = R.id.expandableLayout;
      LinearLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.rvInner;
      RecyclerView rvInner = ViewBindings.findChildViewById(rootView, id);
      if (rvInner == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      // The root cast means a row whose top view is not a LinearLayout throws ClassCastException,
      // even when all three children exist.
      return new OuterMemberRowBinding((LinearLayout) rootView, expandableLayout, rvInner,
          tvMemberId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
