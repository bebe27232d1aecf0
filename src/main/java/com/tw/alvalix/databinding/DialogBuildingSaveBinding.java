/*
 * Binds the dialog_building_save layout, whose LinearLayout root holds a header text with left and
 * right icons, a subtitle, a nested LinearLayout and two more text views. inflate creates the tree
 * and passes it to bind. bind finds each of the seven children by ID and only then builds the
 * binding, so every public field is non-null.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class DialogBuildingSaveBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftHeaderIcon;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ImageView rightHeaderIcon;

  /**
   * Named after the layout ID subtitile, which bind looks up with that exact spelling.
   */
  @NonNull
  public final TextView subtitile;

  @NonNull
  public final TextView tvEditLater;

  @NonNull
  public final TextView tvNoEditLater;

  private DialogBuildingSaveBinding(@NonNull LinearLayout rootView, @NonNull TextView headerText,
      @NonNull ImageView leftHeaderIcon, @NonNull LinearLayout ll1,
      @NonNull ImageView rightHeaderIcon, @NonNull TextView subtitile, @NonNull TextView tvEditLater,
      @NonNull TextView tvNoEditLater) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.leftHeaderIcon = leftHeaderIcon;
    this.ll1 = ll1;
    this.rightHeaderIcon = rightHeaderIcon;
    this.subtitile = subtitile;
    this.tvEditLater = tvEditLater;
    this.tvNoEditLater = tvNoEditLater;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBuildingSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBuildingSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached. When attachToParent is true, addView attaches the root, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_building_save, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBuildingSaveBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still set to that lookup's ID, so the constructor
    // is skipped entirely.
    missingId: {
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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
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

      id = R.id.tvEditLater;
      TextView tvEditLater = ViewBindings.findChildViewById(rootView, id);
      if (tvEditLater == null) {
        break missingId;
      }

      id = R.id.tvNoEditLater;
      TextView tvNoEditLater = ViewBindings.findChildViewById(rootView, id);
      if (tvNoEditLater == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven lookups succeed, so a wrong root type
      // fails with ClassCastException rather than the missing-view message.
      return new DialogBuildingSaveBinding((LinearLayout) rootView, headerText, leftHeaderIcon, ll1,
          rightHeaderIcon, subtitile, tvEditLater, tvNoEditLater);
    }
    // For example, if header_text and left_header_icon are present but ll1 is absent, id is
    // R.id.ll1 and the message ends in id/ll1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
