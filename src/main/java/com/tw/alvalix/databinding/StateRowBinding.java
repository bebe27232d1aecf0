/*
 * Binds the state_row layout: a CardView root holding an image, lfeticon, and a text label, name.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up the image,
 * then the label, and throws a NullPointerException naming the first absent id.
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

public final class StateRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView lfeticon;

  @NonNull
  public final TextView name;

  private StateRowBinding(@NonNull CardView rootView, @NonNull AppCompatImageView lfeticon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.lfeticon = lfeticon;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with attach set to false gives the root layout parameters from the parent
    // without attaching it; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.state_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.lfeticon;
      AppCompatImageView lfeticon = ViewBindings.findChildViewById(rootView, id);
      if (lfeticon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast without a check, so state_row must have a CardView root, or this line
      // throws ClassCastException.
      return new StateRowBinding((CardView) rootView, lfeticon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
