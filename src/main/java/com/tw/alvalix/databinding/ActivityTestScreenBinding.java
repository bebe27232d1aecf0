/*
 * Binds the test screen layout, a FrameLayout root holding one PieChart, to typed fields. inflate
 * builds the layout and passes its root to bind. bind requires the chart by id and otherwise
 * throws with the chart's resource name.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.tw.alvalix.R;

public final class ActivityTestScreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PieChart chart1;

  /**
   * Same object as rootView; bind assigns both from one cast of the root.
   */
  @NonNull
  public final FrameLayout main;

  private ActivityTestScreenBinding(@NonNull FrameLayout rootView, @NonNull PieChart chart1,
      @NonNull FrameLayout main) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.main = main;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflated root as the value handed to bind; attachToParent true then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_test_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      // Only a FrameLayout root passes this cast; any other root class throws ClassCastException
      // after the chart was found.
      FrameLayout main = (FrameLayout) rootView;

      return new ActivityTestScreenBinding((FrameLayout) rootView, chart1, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
