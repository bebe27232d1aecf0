/*
 * Wraps the pb_question_screen layout, which exposes no child views, only its ConstraintLayout
 * root. inflate builds the tree from R.layout.pb_question_screen and passes it to bind. bind
 * checks the view for null and casts it.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tw.alvalix.R;

public final class PbQuestionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private PbQuestionScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PbQuestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PbQuestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pb_question_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PbQuestionScreenBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only input bind rejects by name. A null view
    // throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root view is not a ConstraintLayout.
    return new PbQuestionScreenBinding((ConstraintLayout) rootView);
  }
}
