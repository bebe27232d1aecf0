/*
 * Binds the input_dialog_screen layout: a ConstraintLayout with a question line, a TextInputLayout
 * wrapping a TextInputEditText, and cancel and save text views. inflate creates the tree from the
 * resource, and bind collects the five children. It returns the binding only when every one is
 * found, and otherwise throws with the name of the first missing id.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

public final class InputDialogScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText etInputText;

  /**
   * The wrapper around etInputText. The two are bound separately, so hints or error text set on
   * this one and text read from etInputText act on different views.
   */
  @NonNull
  public final TextInputLayout til1;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView tvQuestion;

  /**
   * A text view, not a button. Like tvCancel it is bound as AppCompatTextView, while tvQuestion is
   * a plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvSave;

  private InputDialogScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText etInputText, @NonNull TextInputLayout til1,
      @NonNull AppCompatTextView tvCancel, @NonNull TextView tvQuestion,
      @NonNull AppCompatTextView tvSave) {
    this.rootView = rootView;
    this.etInputText = etInputText;
    this.til1 = til1;
    this.tvCancel = tvCancel;
    this.tvQuestion = tvQuestion;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputDialogScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputDialogScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. When attachToParent is true, the root is added below, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.input_dialog_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputDialogScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.etInputText;
      TextInputEditText etInputText = ViewBindings.findChildViewById(rootView, id);
      if (etInputText == null) {
        break missingId;
      }

      // Looked up after its own child etInputText; the order affects only which id is reported
      // when several are missing.
      id = R.id.til1;
      TextInputLayout til1 = ViewBindings.findChildViewById(rootView, id);
      if (til1 == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvSave;
      AppCompatTextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new InputDialogScreenBinding((ConstraintLayout) rootView, etInputText, til1, tvCancel,
          tvQuestion, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
