/*
 * Binds the views of the dialog_time_sheet layout to typed, final fields. inflate builds the
 * layout and passes its root to bind, which resolves five required children in order, btnSubmit
 * through tvTitle, before calling the private constructor; the first one missing ends binding with
 * a NullPointerException that names its id. getRoot returns the LinearLayout holding them.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class DialogTimeSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the view with this id must be that type or a subclass, or bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final EditText etTask;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final TextView tvTitle;

  private DialogTimeSheetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSubmit, @NonNull EditText etTask, @NonNull ImageView ivClose,
      @NonNull ImageView ivDone, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etTask = etTask;
    this.ivClose = ivClose;
    this.ivDone = ivDone;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimeSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimeSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only for layout params; the root is attached below when requested,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_time_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimeSheetBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out to the throw, so the return is reached only when all five
    // views exist.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etTask;
      EditText etTask = ViewBindings.findChildViewById(rootView, id);
      if (etTask == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, so the layout's root element must be one.
      return new DialogTimeSheetBinding((LinearLayout) rootView, btnSubmit, etTask, ivClose, ivDone,
          tvTitle);
    }
    // Looks up the full resource name for the failing id, for example one ending in id/etTask when
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
