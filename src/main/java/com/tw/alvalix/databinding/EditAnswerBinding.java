/*
 * Gives typed access to the views of the edit_answer layout, including a nested header that is
 * wrapped in its own HeaderLayoutBinding. inflate builds the tree and hands the root to bind,
 * which resolves every required view by id in a fixed order and throws with the name of the first
 * missing id. The root LinearLayout is held both as rootView behind getRoot and as the public
 * field root. The private constructor leaves bind as the only way to make an instance.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class EditAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveAnswers;

  @NonNull
  public final AppCompatButton btnSubmitAnswers;

  @NonNull
  public final CardView cdRoot;

  @NonNull
  public final TextView editTxt1;

  /**
   * Typed wrapper over the included header view, built by HeaderLayoutBinding.bind rather than
   * looked up as a single widget.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llCheckBox;

  @NonNull
  public final LinearLayout llSpinner;

  @NonNull
  public final TextView name;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvCheckoption;

  @NonNull
  public final TextView tvDOB;

  @NonNull
  public final TextView tvOption;

  private EditAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSaveAnswers, @NonNull AppCompatButton btnSubmitAnswers,
      @NonNull CardView cdRoot, @NonNull TextView editTxt1, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout llCheckBox, @NonNull LinearLayout llSpinner, @NonNull TextView name,
      @NonNull LinearLayout root, @NonNull TextView tvCheckoption, @NonNull TextView tvDOB,
      @NonNull TextView tvOption) {
    this.rootView = rootView;
    this.btnSaveAnswers = btnSaveAnswers;
    this.btnSubmitAnswers = btnSubmitAnswers;
    this.cdRoot = cdRoot;
    this.editTxt1 = editTxt1;
    this.include = include;
    this.llCheckBox = llCheckBox;
    this.llSpinner = llSpinner;
    this.name = name;
    this.root = root;
    this.tvCheckoption = tvCheckoption;
    this.tvDOB = tvDOB;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root. With attachToParent, addView is then
    // called on parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.edit_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditAnswerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Any null lookup exits with id still holding the id just tried, so only the first missing
    // view, in this order, is reported.
    missingId: {
      id = R.id.btnSaveAnswers;
      AppCompatButton btnSaveAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAnswers == null) {
        break missingId;
      }

      id = R.id.btnSubmitAnswers;
      AppCompatButton btnSubmitAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAnswers == null) {
        break missingId;
      }

      id = R.id.cdRoot;
      CardView cdRoot = ViewBindings.findChildViewById(rootView, id);
      if (cdRoot == null) {
        break missingId;
      }

      id = R.id.editTxt1;
      TextView editTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (editTxt1 == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View and only then handed to HeaderLayoutBinding.bind, so
      // this null check reports the include's own id if the header is absent.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llCheckBox;
      LinearLayout llCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (llCheckBox == null) {
        break missingId;
      }

      id = R.id.llSpinner;
      LinearLayout llSpinner = ViewBindings.findChildViewById(rootView, id);
      if (llSpinner == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // findChildViewById searches descendants only, so the root view is cast rather than looked
      // up. A root that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCheckoption;
      TextView tvCheckoption = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckoption == null) {
        break missingId;
      }

      id = R.id.tvDOB;
      TextView tvDOB = ViewBindings.findChildViewById(rootView, id);
      if (tvDOB == null) {
        break missingId;
      }

      id = R.id.tvOption;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      return new EditAnswerBinding((LinearLayout) rootView, btnSaveAnswers, btnSubmitAnswers,
          cdRoot, editTxt1, binding_include, llCheckBox, llSpinner, name, root, tvCheckoption,
          tvDOB, tvOption);
    }
    // If llSpinner were missing, id would be R.id.llSpinner and the message would end with a name
    // of the form package:id/llSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
