/*
 * Turns an inflated question_screen_fragment tree into one object whose fields reach its title,
 * list, error text and buttons without further lookups. inflate builds the tree from the layout
 * and hands it to bind. bind searches for each required child by id and stops at the first one
 * absent with a NullPointerException naming it. If none is absent, it passes them all to the
 * private constructor.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Views of question_screen_fragment: the title, the question list (or its error text) and the
 * save and submit buttons of a booklet's questions.
 */
public final class QuestionScreenFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's top view, private and exposed only through getRoot. bind casts the root
   * to ConstraintLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveAnswers;

  @NonNull
  public final AppCompatButton btnSubmitAnswers;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final TextView tvTitle;

  private QuestionScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveAnswers, @NonNull AppCompatButton btnSubmitAnswers,
      @NonNull TextView errorText, @NonNull RecyclerView plantsListRecycler,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveAnswers = btnSaveAnswers;
    this.btnSubmitAnswers = btnSubmitAnswers;
    this.errorText = errorText;
    this.plantsListRecycler = plantsListRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout attributes have no
   * container to build layout params from until the caller adds it.
   */
  @NonNull
  public static QuestionScreenFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding is left to the addView below. Inflating
    // with attachment would return the parent, but bind must receive the inflated root itself.
    View root = inflater.inflate(R.layout.question_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionScreenFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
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

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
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

      // Reached only when all five lookups succeeded, so no public field is ever null.
      return new QuestionScreenFragmentBinding((ConstraintLayout) rootView, btnSaveAnswers,
          btnSubmitAnswers, errorText, plantsListRecycler, tvTitle);
    }
    // Reached only through a break, so id names the first missing view. With error_text and
    // tvTitle both absent, id still holds R.id.error_text, and getResourceName returns a
    // package:id/error_text string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
