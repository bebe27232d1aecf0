/*
 * Wraps a section_each_item view tree rooted in a LinearLayout. It exposes an arrow image, a
 * nested RecyclerView, a RelativeLayout, a ConstraintLayout and three text views, plus llParent,
 * which is the top view itself rather than a separate child. The inflate overloads build the tree
 * and pass it to bind. bind resolves each child by id in a fixed order and throws with the name of
 * the first id it cannot find, so a constructed instance has no null field.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class SectionEachItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arroImageview;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final RelativeLayout expandableLayout;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final ConstraintLayout llSubParent;

  @NonNull
  public final TextView tvHHCode;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStartSurvey;

  private SectionEachItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arroImageview, @NonNull RecyclerView childRv,
      @NonNull RelativeLayout expandableLayout, @NonNull LinearLayout llParent,
      @NonNull ConstraintLayout llSubParent, @NonNull TextView tvHHCode, @NonNull TextView tvMore,
      @NonNull TextView tvStartSurvey) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.childRv = childRv;
    this.expandableLayout = expandableLayout;
    this.llParent = llParent;
    this.llSubParent = llSubParent;
    this.tvHHCode = tvHHCode;
    this.tvMore = tvMore;
    this.tvStartSurvey = tvStartSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionEachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the top view's layout attributes get no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionEachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, then adds the view manually if
    // asked. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.section_each_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionEachItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.arro_imageview;
      ImageView arroImageview = ViewBindings.findChildViewById(rootView, id);
      if (arroImageview == null) {
        break missingId;
      }

      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // Not looked up by id. The top view is cast directly, so it needs no null check. A top view
      // that is not a LinearLayout throws a ClassCastException here, after the first three lookups
      // succeed and before the remaining four run.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.llSubParent;
      ConstraintLayout llSubParent = ViewBindings.findChildViewById(rootView, id);
      if (llSubParent == null) {
        break missingId;
      }

      id = R.id.tvHHCode;
      TextView tvHHCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHHCode == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvStartSurvey;
      TextView tvStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSurvey == null) {
        break missingId;
      }

      // The top view is passed twice, as the private rootView and as the public llParent.
      return new SectionEachItemBinding((LinearLayout) rootView, arroImageview, childRv,
          expandableLayout, llParent, llSubParent, tvHHCode, tvMore, tvStartSurvey);
    }
    // Reached only through a break, so id holds the one whose lookup returned null. For example,
    // it holds R.id.tvMore when that view is absent but all earlier ones exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
