/*
 * Wraps the my_question_screen layout, whose ConstraintLayout root has no required child views, so
 * binding never searches for children. The inflate methods build the view tree and pass its root
 * to bind, which only checks it for null and casts it.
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

public final class MyQuestionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout main;

  private MyQuestionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyQuestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyQuestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the inflater only uses it to give the root
    // matching layout params and does not add it.
    View root = inflater.inflate(R.layout.my_question_screen, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyQuestionScreenBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // main is the same object as the root. The cast throws ClassCastException if the inflated root
    // is not a ConstraintLayout.
    ConstraintLayout main = (ConstraintLayout) rootView;

    return new MyQuestionScreenBinding((ConstraintLayout) rootView, main);
  }
}
