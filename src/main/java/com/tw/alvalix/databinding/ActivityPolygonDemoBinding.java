/*
 * Binds the polygon demo layout, whose root is a LinearLayout, to typed references: eight controls
 * (five seek bars, two spinners and a check box) plus the root itself. Either inflate overload
 * inflates the layout and hands the new root to bind, or bind can be called directly on an already
 * inflated view. bind looks up each required child by id in a fixed order. It then either builds
 * the object through the private constructor or throws at the first failed lookup, so every public
 * field is non-null once an instance exists.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class ActivityPolygonDemoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar fillAlphaSeekBar;

  @NonNull
  public final SeekBar fillHueSeekBar;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final SeekBar strokeAlphaSeekBar;

  @NonNull
  public final SeekBar strokeHueSeekBar;

  @NonNull
  public final Spinner strokeJointTypeSpinner;

  @NonNull
  public final Spinner strokePatternSpinner;

  @NonNull
  public final SeekBar strokeWidthSeekBar;

  @NonNull
  public final CheckBox toggleClickability;

  private ActivityPolygonDemoBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar fillAlphaSeekBar, @NonNull SeekBar fillHueSeekBar,
      @NonNull LinearLayout main, @NonNull SeekBar strokeAlphaSeekBar,
      @NonNull SeekBar strokeHueSeekBar, @NonNull Spinner strokeJointTypeSpinner,
      @NonNull Spinner strokePatternSpinner, @NonNull SeekBar strokeWidthSeekBar,
      @NonNull CheckBox toggleClickability) {
    this.rootView = rootView;
    this.fillAlphaSeekBar = fillAlphaSeekBar;
    this.fillHueSeekBar = fillHueSeekBar;
    this.main = main;
    this.strokeAlphaSeekBar = strokeAlphaSeekBar;
    this.strokeHueSeekBar = strokeHueSeekBar;
    this.strokeJointTypeSpinner = strokeJointTypeSpinner;
    this.strokePatternSpinner = strokePatternSpinner;
    this.strokeWidthSeekBar = strokeWidthSeekBar;
    this.toggleClickability = toggleClickability;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolygonDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params declared on the layout's root are not applied
    // and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolygonDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when the caller asks to attach, because with true
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root. The root is then added by hand, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_polygon_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolygonDemoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves this labelled block for the throw below, so only the first missing
    // view in this order, starting with fillAlphaSeekBar, is reported.
    missingId: {
      id = R.id.fillAlphaSeekBar;
      // The generic result is assigned to SeekBar, so a view with this id but of another class
      // fails with ClassCastException rather than yielding null.
      SeekBar fillAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fillAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.fillHueSeekBar;
      SeekBar fillHueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (fillHueSeekBar == null) {
        break missingId;
      }

      // Cast, not looked up: the root must itself be a LinearLayout, or this throws
      // ClassCastException before the remaining views are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.strokeAlphaSeekBar;
      SeekBar strokeAlphaSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeAlphaSeekBar == null) {
        break missingId;
      }

      id = R.id.strokeHueSeekBar;
      SeekBar strokeHueSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeHueSeekBar == null) {
        break missingId;
      }

      id = R.id.strokeJointTypeSpinner;
      Spinner strokeJointTypeSpinner = ViewBindings.findChildViewById(rootView, id);
      if (strokeJointTypeSpinner == null) {
        break missingId;
      }

      id = R.id.strokePatternSpinner;
      Spinner strokePatternSpinner = ViewBindings.findChildViewById(rootView, id);
      if (strokePatternSpinner == null) {
        break missingId;
      }

      id = R.id.strokeWidthSeekBar;
      SeekBar strokeWidthSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (strokeWidthSeekBar == null) {
        break missingId;
      }

      id = R.id.toggleClickability;
      CheckBox toggleClickability = ViewBindings.findChildViewById(rootView, id);
      if (toggleClickability == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the one root view is passed twice, as
      // rootView and as main, so getRoot and main are the same object.
      return new ActivityPolygonDemoBinding((LinearLayout) rootView, fillAlphaSeekBar,
          fillHueSeekBar, main, strokeAlphaSeekBar, strokeHueSeekBar, strokeJointTypeSpinner,
          strokePatternSpinner, strokeWidthSeekBar, toggleClickability);
    }
    // getResourceName gives the full name, so a missing width bar reads "Missing required view
    // with ID: com.tw.alvalix:id/strokeWidthSeekBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
