/*
 * Wraps the dash_row_adapter layout, a LinearLayout holding a refresh card, an inner layout and
 * title and subtitle text views, in an object with typed fields. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the four children in order and throws naming
 * the first missing id. A binding is therefore created only when all four children exist.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class DashRowAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvRefresh;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * The two TextView parameters come last in subtitle-then-title order, matching the call in bind;
   * swapping them would still compile.
   */
  private DashRowAdapterBinding(@NonNull LinearLayout rootView, @NonNull CardView cvRefresh,
      @NonNull LinearLayout llRefresh, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvRefresh = cvRefresh;
    this.llRefresh = llRefresh;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashRowAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashRowAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attachToParent true requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.dash_row_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashRowAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each id is set before its lookup, so a break exits with the id of the first absent view.
    missingId: {
      id = R.id.cvRefresh;
      CardView cvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (cvRefresh == null) {
        break missingId;
      }

      id = R.id.llRefresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found; a non-LinearLayout root fails
      // with ClassCastException at this point.
      return new DashRowAdapterBinding((LinearLayout) rootView, cvRefresh, llRefresh, tvSubTitle,
          tvTitle);
    }
    // Builds the message from the full resource name of the failed id, e.g. naming tvTitle when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
