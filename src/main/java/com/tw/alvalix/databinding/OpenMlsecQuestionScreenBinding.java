/*
 * Wraps the open_mlsec_question_screen layout and exposes only its ConstraintLayout root. bind
 * looks up no children, so it fails only on a null root or on a root of another type.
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

public final class OpenMlsecQuestionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private OpenMlsecQuestionScreenBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenMlsecQuestionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenMlsecQuestionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.open_mlsec_question_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenMlsecQuestionScreenBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, before the cast below can throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OpenMlsecQuestionScreenBinding((ConstraintLayout) rootView);
  }
}
