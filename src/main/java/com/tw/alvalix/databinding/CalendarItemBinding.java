/*
 * Wraps the calendar_item layout, whose root is a CardView, in an object with typed fields for the
 * card and its two day text views. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each required child by id and throws if any is absent, so a returned binding
 * holds only non-null views. bind can also be called directly on a view that was inflated
 * elsewhere.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class CalendarItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayHint;

  private CalendarItemBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull TextView tvDay, @NonNull TextView tvDayHint) {
    this.rootView = rootView;
    this.cv = cv;
    this.tvDay = tvDay;
    this.tvDayHint = tvDayHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.calendar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarItemBinding bind(@NonNull View rootView) {
    // A root that is not a CardView fails here with ClassCastException before any child lookup; cv
    // and rootView end up as the same object.
    CardView cv = (CardView) rootView;

    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_day_hint;
      TextView tvDayHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDayHint == null) {
        break missingId;
      }

      return new CalendarItemBinding((CardView) rootView, cv, tvDay, tvDayHint);
    }
    // Reached only through a break, with id holding the first missing view: if tv_day is found but
    // tv_day_hint is not, the message names tv_day_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
