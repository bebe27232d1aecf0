/*
 * Provides typed references to the four id-carrying views of header_upload_layout under its
 * RelativeLayout root. Callers either inflate the layout, which immediately binds it, or pass an
 * existing root to bind. bind resolves ivUpload, the two header icons and title in that order, and
 * stops at the first one missing with a NullPointerException naming its id.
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
 * Typed references for header_upload_layout, the upload screens' header: back, title, upload and
 * logout.
 */
public final class HeaderUploadLayoutBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts to RelativeLayout, so any other root type
   * throws ClassCastException.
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

  private HeaderUploadLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUpload,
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
  public static HeaderUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is always called with false so it returns the header root rather than parent. A true
    // attachToParent then adds it by hand, which fails on a null parent.
    View root = inflater.inflate(R.layout.header_upload_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderUploadLayoutBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup. Breaking out of the missingId block leaves it at the id
    // that failed, and the code after the block turns that id into the exception message.
    int id;
    missingId: {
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

      // Only reached once every lookup has passed, so none of the four fields can be null.
      return new HeaderUploadLayoutBinding((RelativeLayout) rootView, ivUpload, leftHeaderIcon,
          rightHeaderIcon, title);
    }
    // If title is the absent view, the message ends in the resource name for R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
