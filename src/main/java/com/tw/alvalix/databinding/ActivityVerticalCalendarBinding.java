/*
 * Declares the data-binding class for the vertical calendar layout, exposing a ListView and a
 * LinearLayout as fields set once in the constructor. Unlike the view-binding classes, it extends
 * ViewDataBinding and is abstract. Its inflate and bind methods hand the work to the data-binding
 * library and cast whatever comes back to this type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tw.alvalix.R;

public abstract class ActivityVerticalCalendarBinding extends ViewDataBinding {
  @NonNull
  public final ListView calendarList;

  @NonNull
  public final LinearLayout cardDays;

  /**
   * The root view and local field count go straight to ViewDataBinding; only the two child
   * references are kept here.
   */
  protected ActivityVerticalCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView calendarList, LinearLayout cardDays) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarList = calendarList;
    this.cardDays = cardDays;
  }

  @NonNull
  public static ActivityVerticalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerticalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded as given instead of being attached by hand; the cast assumes the
    // library returns a binding of this type.
    return (ActivityVerticalCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vertical_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerticalCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerticalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVerticalCalendarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_vertical_calendar, null, false, component);
  }

  @NonNull
  public static ActivityVerticalCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerticalCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes this layout's id along with the view to the inherited static bind, then casts the
    // result to this type.
    return (ActivityVerticalCalendarBinding)bind(component, view, R.layout.activity_vertical_calendar);
  }
}
