/*
 * Binds the views of the dialog_update layout to typed, final fields. The inflate methods build
 * the layout and hand its root to bind, which resolves seven required children in a fixed order,
 * starting with btnGoToDataUpdate and ending with txtWarning, and only then calls the private
 * constructor. If a child is absent, the first one found missing is reported in a
 * NullPointerException and no binding is created. getRoot returns the LinearLayout root.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are typed AppCompatButton, so bind fails with a ClassCastException if either id
   * belongs to a view of another type.
   */
  @NonNull
  public final AppCompatButton btnGoToDataUpdate;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ImageView imgAppIcon;

  @NonNull
  public final TextView tvskip;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtVersion;

  @NonNull
  public final TextView txtWarning;

  /**
   * Only bind reaches this, with every argument already checked to be non-null.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnGoToDataUpdate, @NonNull AppCompatButton btnUpdate,
      @NonNull ImageView imgAppIcon, @NonNull TextView tvskip, @NonNull TextView txtMessage,
      @NonNull TextView txtVersion, @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.btnGoToDataUpdate = btnGoToDataUpdate;
    this.btnUpdate = btnUpdate;
    this.imgAppIcon = imgAppIcon;
    this.tvskip = tvskip;
    this.txtMessage = txtMessage;
    this.txtVersion = txtVersion;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    // parent must be non-null when this is true; the root is added after inflation so bind still
    // gets the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order of the fields; e.g. if tvskip and txtWarning are both missing, the
    // break at tvskip ends the search and only tvskip is named.
    missingId: {
      id = R.id.btnGoToDataUpdate;
      AppCompatButton btnGoToDataUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnGoToDataUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.imgAppIcon;
      ImageView imgAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgAppIcon == null) {
        break missingId;
      }

      id = R.id.tvskip;
      TextView tvskip = ViewBindings.findChildViewById(rootView, id);
      if (tvskip == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, btnGoToDataUpdate, btnUpdate,
          imgAppIcon, tvskip, txtMessage, txtVersion, txtWarning);
    }
    // Converts the id held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
