/*
 * Binds the send_attendance_screen layout. inflate builds the view tree, and bind locates a list,
 * a day container, a button, a name text and two included sub-layouts by id, then stores them in
 * non-null final fields. The lookups run in a fixed order and stop at the first id not found,
 * which is reported in a NullPointerException. An instance therefore exists only when all six
 * looked-up views are present and the root is a ConstraintLayout.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class SendAttendanceScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with id bottom_layout through BottomLayoutBinding.bind; include below is built
   * the same way with HeaderLayoutBinding.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final ListView calendarList;

  @NonNull
  public final LinearLayout cardDays;

  @NonNull
  public final HeaderLayoutBinding include;

  /**
   * The root view itself, cast in bind, so it is always the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton punchIn;

  @NonNull
  public final TextView tvName;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private SendAttendanceScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull ListView calendarList,
      @NonNull LinearLayout cardDays, @NonNull HeaderLayoutBinding include,
      @NonNull ConstraintLayout main, @NonNull AppCompatButton punchIn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.calendarList = calendarList;
    this.cardDays = cardDays;
    this.include = include;
    this.main = main;
    this.punchIn = punchIn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendAttendanceScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendAttendanceScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given. Attaching is a separate step, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.send_attendance_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendAttendanceScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // If punchIn is the only id absent, the block exits with id holding R.id.punchIn, and the
    // thrown message names that entry.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.calendar_list;
      ListView calendarList = ViewBindings.findChildViewById(rootView, id);
      if (calendarList == null) {
        break missingId;
      }

      id = R.id.card_days;
      LinearLayout cardDays = ViewBindings.findChildViewById(rootView, id);
      if (cardDays == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // Cast rather than looked up, because findChildViewById searches only beneath rootView and
      // would never return the root.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.punchIn;
      AppCompatButton punchIn = ViewBindings.findChildViewById(rootView, id);
      if (punchIn == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; both arguments end up as the
      // same object.
      return new SendAttendanceScreenBinding((ConstraintLayout) rootView, binding_bottomLayout,
          calendarList, cardDays, binding_include, main, punchIn, tvName);
    }
    // Converts the numeric id to its full resource name, for example com.tw.alvalix:id/card_days,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
