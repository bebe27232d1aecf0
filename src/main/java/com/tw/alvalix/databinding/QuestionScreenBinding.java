/*
 * Binds question_screen: save and submit buttons, an error text, an add button, a recycler, a
 * title text, the included header as a nested HeaderLayoutBinding, and the root repeated as main.
 * bind checks the children in field order and delegates the header's children to
 * HeaderLayoutBinding.bind once the include view is found. The first absent view ends binding with
 * a NullPointerException. Callers get the binding from inflate or bind and reach the layout
 * through getRoot.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.tw.alvalix.R;

/**
 * Views of question_screen. The field main and getRoot return the same ConstraintLayout object.
 */
public final class QuestionScreenBinding implements ViewBinding {
  /**
   * The question screen root; bind casts it to ConstraintLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveAnswers;

  @NonNull
  public final AppCompatButton btnSubmitAnswers;

  /**
   * A TextView here, whereas FragmentQuestionListBinding binds the same error_text id as a
   * FrameLayout.
   */
  @NonNull
  public final TextView errorText;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * A nested binding over the included header, giving access to its icons and title. A header
   * missing one of them fails in HeaderLayoutBinding.bind.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  /**
   * Shares the plants_list_recycler id with fragment_question_list. Each binding searches only
   * under its own root, so the shared id does not mix the two screens.
   */
  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind after all arguments have been checked non-null.
   */
  private QuestionScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton
      btnSaveAnswers, @NonNull AppCompatButton btnSubmitAnswers, @NonNull TextView errorText,
      @NonNull FloatingActionButton fabPlus, @NonNull HeaderLayoutBinding include, @NonNull
      ConstraintLayout main, @NonNull RecyclerView plantsListRecycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveAnswers = btnSaveAnswers;
    this.btnSubmitAnswers = btnSubmitAnswers;
    this.errorText = errorText;
    this.fabPlus = fabPlus;
    this.include = include;
    this.main = main;
    this.plantsListRecycler = plantsListRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root's layout_ attributes are ignored and the caller places
    // getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the screen's own root as the return value, which bind needs. The manual attach
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.question_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuestionScreenBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view, which the message names.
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

      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View, because its children are bound by HeaderLayoutBinding rather than
      // here.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // May throw a NullPointerException naming a header child's id. In that case the message at
      // the end of this method is not used.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // main is the root itself, so it is cast rather than searched for among the children.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // id still held R.id.include up to this assignment, since the cast of main changes nothing.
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

      // All seven lookups and the header bind succeeded, so no field of the new binding is null.
      return new QuestionScreenBinding((ConstraintLayout) rootView, btnSaveAnswers,
          btnSubmitAnswers, errorText, fabPlus, binding_include, main, plantsListRecycler, tvTitle);
    }
    // Resolves the failing id to its package:id/name form; a missing btnSubmitAnswers, for
    // example, yields a name ending in id/btnSubmitAnswers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
