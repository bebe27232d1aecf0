/*
 * Gives typed access to the views of the each_item_new layout, binding the same views as
 * EachItemBinding except tvViewSurveyResponse. inflate builds the tree and bind resolves each
 * required child, so a built instance holds only non-null views. The root LinearLayout appears
 * both through getRoot and as llParent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class EachItemNewBinding implements ViewBinding {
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
  public final TextView tvFamilyCode;

  @NonNull
  public final TextView tvHHCode;

  @NonNull
  public final TextView tvStartSurvey;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private EachItemNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView arroImageview,
      @NonNull RecyclerView childRv, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout llParent, @NonNull TextView tvFamilyCode, @NonNull TextView tvHHCode,
      @NonNull TextView tvStartSurvey) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.childRv = childRv;
    this.expandableLayout = expandableLayout;
    this.llParent = llParent;
    this.tvFamilyCode = tvFamilyCode;
    this.tvHHCode = tvHHCode;
    this.tvStartSurvey = tvStartSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach, so the layout root's layout parameters
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached during inflation, so bind receives the layout root. When
    // attachToParent is true the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.each_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachItemNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Each null lookup leaves the block with id set to the view that failed, which is the first
    // missing one in the order below.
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

      // The root is this view, and findChildViewById only searches below it, hence the cast. A
      // root of another type throws ClassCastException.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvFamilyCode;
      TextView tvFamilyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCode == null) {
        break missingId;
      }

      id = R.id.tvHHCode;
      TextView tvHHCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHHCode == null) {
        break missingId;
      }

      id = R.id.tvStartSurvey;
      TextView tvStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSurvey == null) {
        break missingId;
      }

      return new EachItemNewBinding((LinearLayout) rootView, arroImageview, childRv,
          expandableLayout, llParent, tvFamilyCode, tvHHCode, tvStartSurvey);
    }
    // getResourceName turns the int id into a readable name, for example package:id/tvStartSurvey
    // when that view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
