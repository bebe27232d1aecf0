/*
 * Wraps one inflated response_row layout, whose root is a CardView, and gives callers typed final
 * fields for its image view and two text views instead of repeated lookups. Callers either call
 * inflate, which builds the view tree and passes its root to bind, or call bind on a view they
 * already have. bind resolves each child and builds the instance through the private constructor.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class ResponseRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCamera;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvName;

  private ResponseRowBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCamera,
      @NonNull TextView tvAnswer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.tvAnswer = tvAnswer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view yet. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.response_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order: ivCamera, tvAnswer, tvName. id always holds the ID being
    // searched, so a break leaves it naming the first missing view. For example, if tvAnswer is
    // absent, tvName is never searched and the message names tvAnswer.
    missingId: {
      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ResponseRowBinding((CardView) rootView, ivCamera, tvAnswer, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
