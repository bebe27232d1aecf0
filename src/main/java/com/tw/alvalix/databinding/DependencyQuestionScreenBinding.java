/*
 * Gives typed access to the buttons, error text, title and list of the dependency_question_screen
 * layout. inflate creates the view tree and delegates to bind. bind looks up each child by ID in a
 * fixed order and passes them to the private constructor only when all are found, so no field can
 * be null. The root must be a ConstraintLayout, because bind casts it directly instead of looking
 * it up.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class DependencyQuestionScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is the argument passed to bind, not the result
   * of a lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnSaveAnswers;

  @NonNull
  public final AppCompatButton btnSubmitAnswers;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final TextView tvTitle;

  private DependencyQuestionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnSaveAnswers,
      @NonNull AppCompatButton btnSubmitAnswers, @NonNull TextView errorText,
      @NonNull LinearLayout ll1, @NonNull RecyclerView plantsListRecycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSaveAnswers = btnSaveAnswers;
    this.btnSubmitAnswers = btnSubmitAnswers;
    this.errorText = errorText;
    this.ll1 = ll1;
    this.plantsListRecycler = plantsListRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DependencyQuestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DependencyQuestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build the root's layout parameters from
    // the parent; addView does the attaching only when asked.
    View root = inflater.inflate(R.layout.dependency_question_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DependencyQuestionScreenBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it holds the ID of
    // the view that was not found.
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      // The field errorText maps to the layout ID error_text; the lookup depends on the ID, not on
      // the field name.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast still requires the root to be
      // a ConstraintLayout.
      return new DependencyQuestionScreenBinding((ConstraintLayout) rootView, btnCancel,
          btnSaveAnswers, btnSubmitAnswers, errorText, ll1, plantsListRecycler, tvTitle);
    }
    // For example, if the cancel and save buttons are found but the submit button is not, id is
    // R.id.btnSubmitAnswers and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
