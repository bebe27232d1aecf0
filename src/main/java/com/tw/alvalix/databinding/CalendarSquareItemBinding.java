/*
 * Wraps the calendar_square_item layout, a CardView holding one day text view, in an object with
 * typed fields. The inflate overloads inflate the layout and hand the root to bind. bind checks
 * that tv_day is present, so a binding is only ever built with both the card and the day view set.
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

public final class CalendarSquareItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cv;

  @NonNull
  public final TextView tvDay;

  private CalendarSquareItemBinding(@NonNull CardView rootView, @NonNull CardView cv,
      @NonNull TextView tvDay) {
    this.rootView = rootView;
    this.cv = cv;
    this.tvDay = tvDay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSquareItemBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of the wrong type fails with ClassCastException
    // rather than the missing-view error.
    CardView cv = (CardView) rootView;

    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      return new CalendarSquareItemBinding((CardView) rootView, cv, tvDay);
    }
    // Only tv_day can be missing at this point, so the message always carries that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
