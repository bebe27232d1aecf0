/*
 * Wraps header_layout2 in typed references to its title text view and three image views. Both
 * inflate overloads funnel into bind, which searches the root's descendants by id in a fixed order
 * and throws on the first id it cannot find. The fields and lookups match
 * HeaderUploadLayoutBinding exactly; only the layout that inflate uses differs.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Binding for header_layout2: the screen title between a left (back) and a right (logout) icon,
 * with an upload icon beside the title.
 */
public final class HeaderLayout2Binding implements ViewBinding {
  /**
   * Root of header_layout2. bind casts the passed view to RelativeLayout, so binding a view of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUpload;

  @NonNull
  public final ImageView leftHeaderIcon;

  @NonNull
  public final ImageView rightHeaderIcon;

  @NonNull
  public final TextView title;

  private HeaderLayout2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUpload,
      @NonNull ImageView leftHeaderIcon, @NonNull ImageView rightHeaderIcon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivUpload = ivUpload;
    this.leftHeaderIcon = leftHeaderIcon;
    this.rightHeaderIcon = rightHeaderIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the header's own root, which bind needs; with true it would
    // return parent. The optional attach follows and requires a non-null parent.
    View root = inflater.inflate(R.layout.header_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderLayout2Binding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // ivUpload is looked up first, so if several views are absent the message names ivUpload.
      id = R.id.ivUpload;
      ImageView ivUpload = ViewBindings.findChildViewById(rootView, id);
      if (ivUpload == null) {
        break missingId;
      }

      id = R.id.left_header_icon;
      ImageView leftHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftHeaderIcon == null) {
        break missingId;
      }

      id = R.id.right_header_icon;
      ImageView rightHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightHeaderIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root is cast only here, after the
      // checks.
      return new HeaderLayout2Binding((RelativeLayout) rootView, ivUpload, leftHeaderIcon,
          rightHeaderIcon, title);
    }
    // getResourceName turns the failing id into its package:id/name form, for instance ending in
    // id/left_header_icon when that icon is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
