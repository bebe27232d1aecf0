/*
 * Holds the views of one booklet_group_item entry: an arrow image, a nested RecyclerView, an
 * expandable RelativeLayout and two text views for family and HH codes. inflate builds the layout
 * and passes it to bind, which checks each id in turn and throws a NullPointerException naming the
 * first one that is absent. The root LinearLayout is stored twice, as the private root and as
 * llParent.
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

public final class BookletGroupItemBinding implements ViewBinding {
  /**
   * This root is exposed only through getRoot and is the same object as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arroImageview;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final RelativeLayout expandableLayout;

  /**
   * Set from the root itself in bind, not from an id lookup, so it always refers to the same view
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvFamilyCode;

  @NonNull
  public final TextView tvHHCode;

  private BookletGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arroImageview, @NonNull RecyclerView childRv,
      @NonNull RelativeLayout expandableLayout, @NonNull LinearLayout llParent,
      @NonNull TextView tvFamilyCode, @NonNull TextView tvHHCode) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.childRv = childRv;
    this.expandableLayout = expandableLayout;
    this.llParent = llParent;
    this.tvFamilyCode = tvFamilyCode;
    this.tvHHCode = tvHHCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookletGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookletGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view to parent only on request, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.booklet_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookletGroupItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // For example, if expandable_layout is missing, the block exits with id set to that entry
    // after arro_imageview and child_rv were found, and the error message names expandable_layout.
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

      // This step changes no id and cannot break; a root that is not a LinearLayout throws
      // ClassCastException here.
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

      // The root is passed twice, once for the private root and once for llParent; every other
      // argument comes from a lookup that passed its null check.
      return new BookletGroupItemBinding((LinearLayout) rootView, arroImageview, childRv,
          expandableLayout, llParent, tvFamilyCode, tvHHCode);
    }
    // Only reached after a break; the id left from the failed lookup is turned into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
