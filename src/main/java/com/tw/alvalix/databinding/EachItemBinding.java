/*
 * Gives typed access to the views of the each_item layout. The inflate methods build the view tree
 * and pass its root to bind, which looks up each required child by id and throws an exception
 * naming the first one it cannot find. The constructor is private and bind checks every lookup, so
 * an instance never holds a null view. The root LinearLayout is exposed both through getRoot and
 * as llParent.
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

public final class EachItemBinding implements ViewBinding {
  /**
   * Same object as llParent, and the value getRoot returns.
   */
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

  @NonNull
  public final TextView tvViewSurveyResponse;

  private EachItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arroImageview,
      @NonNull RecyclerView childRv, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout llParent, @NonNull TextView tvFamilyCode, @NonNull TextView tvHHCode,
      @NonNull TextView tvStartSurvey, @NonNull TextView tvViewSurveyResponse) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.childRv = childRv;
    this.expandableLayout = expandableLayout;
    this.llParent = llParent;
    this.tvFamilyCode = tvFamilyCode;
    this.tvHHCode = tvHHCode;
    this.tvStartSurvey = tvStartSurvey;
    this.tvViewSurveyResponse = tvViewSurveyResponse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the layout root's own layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the View returned here is the layout root that bind needs
    // rather than the parent. Attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.each_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the id just tried, so the
    // exception names the first missing view in lookup order.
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

      // findChildViewById searches only the root's descendants, so the root itself is cast instead
      // of looked up. A root that is not a LinearLayout throws ClassCastException here.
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

      id = R.id.tvViewSurveyResponse;
      TextView tvViewSurveyResponse = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSurveyResponse == null) {
        break missingId;
      }

      return new EachItemBinding((LinearLayout) rootView, arroImageview, childRv, expandableLayout,
          llParent, tvFamilyCode, tvHHCode, tvStartSurvey, tvViewSurveyResponse);
    }
    // If child_rv were absent, id would be R.id.child_rv and the message would end with a name of
    // the form package:id/child_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
