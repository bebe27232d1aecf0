/*
 * Binds the input_dialog layout: a LinearLayout root with a RelativeLayout header bar, header and
 * subtitile text, two header icons and an EditText. inflate creates the tree, and bind finds the
 * six children in order, returning the binding or throwing on the first id that is not present.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class InputDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  /**
   * The one editable field. Entered text must be read from this view, because the binding keeps no
   * copy of it.
   */
  @NonNull
  public final EditText etData;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftHeaderIcon;

  @NonNull
  public final ImageView rightHeaderIcon;

  @NonNull
  public final TextView subtitile;

  /**
   * The constructor is private, so every instance comes from bind and all seven references are
   * non-null when callers see them.
   */
  private InputDialogBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull EditText etData, @NonNull TextView headerText, @NonNull ImageView leftHeaderIcon,
      @NonNull ImageView rightHeaderIcon, @NonNull TextView subtitile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etData = etData;
    this.headerText = headerText;
    this.leftHeaderIcon = leftHeaderIcon;
    this.rightHeaderIcon = rightHeaderIcon;
    this.subtitile = subtitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. The explicit addView below
    // attaches instead, and in that case it needs parent to be non-null.
    View root = inflater.inflate(R.layout.input_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands after the block with id unchanged. For example, with etData
    // absent, appbar has been found, id is R.id.etData, and header_text and the views after it are
    // not searched.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.etData;
      EditText etData = ViewBindings.findChildViewById(rootView, id);
      if (etData == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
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

      id = R.id.subtitile;
      TextView subtitile = ViewBindings.findChildViewById(rootView, id);
      if (subtitile == null) {
        break missingId;
      }

      // This has the same field set as the images_dialog_row_list binding, except that etData
      // takes the place of the RecyclerView. The root must be a LinearLayout or the cast throws.
      return new InputDialogBinding((LinearLayout) rootView, appbar, etData, headerText,
          leftHeaderIcon, rightHeaderIcon, subtitile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
