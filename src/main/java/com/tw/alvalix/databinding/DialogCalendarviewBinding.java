/*
 * Binds the dialog_calendarview layout: a LinearLayout root with an app bar, a close icon, a
 * title, a button, and a CalendarView of the com.applandeo type rather than
 * android.widget.CalendarView. bind looks up the five children in order and builds the binding.
 * inflate inflates the layout before delegating to bind.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.tw.alvalix.R;

public final class DialogCalendarviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  /**
   * This field is the imported library CalendarView; assigning the lookup result casts to that
   * type, so the layout must use the same class or bind throws ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Button setDateButton;

  @NonNull
  public final TextView tvTitle;

  private DialogCalendarviewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout appbar, @NonNull CalendarView calendarView,
      @NonNull ImageView ivClose, @NonNull Button setDateButton, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.calendarView = calendarView;
    this.ivClose = ivClose;
    this.setDateButton = setDateButton;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; attaching, if requested, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_calendarview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so the first null breaks out with id naming the missing
    // view, and later views are not checked.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.setDateButton;
      Button setDateButton = ViewBindings.findChildViewById(rootView, id);
      if (setDateButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCalendarviewBinding((LinearLayout) rootView, appbar, calendarView, ivClose,
          setDateButton, tvTitle);
    }
    // For instance, a layout without setDateButton leaves id at R.id.setDateButton, and
    // getResourceName supplies the full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
