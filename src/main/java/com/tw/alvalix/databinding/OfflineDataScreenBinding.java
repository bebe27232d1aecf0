/*
 * Wraps the offline_data_screen layout, whose ConstraintLayout root holds an error container, a
 * header section, a linear container and a RecyclerView. bind looks up each child in order and
 * stops at the first absent one with an exception naming it. The view found under id include is
 * handed to HeaderLayoutBinding.bind, so callers reach the header's views through that nested
 * binding. main is the root cast to ConstraintLayout, not a separate child.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class OfflineDataScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the error_text fields on the other screens here, this view is a FrameLayout, so it is
   * typed as a container rather than a TextView.
   */
  @NonNull
  public final FrameLayout errorText;

  /**
   * Nested binding for the included header; its views are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView plantsListRecycler;

  private OfflineDataScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorText, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout ll1, @NonNull ConstraintLayout main,
      @NonNull RecyclerView plantsListRecycler) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.include = include;
    this.ll1 = ll1;
    this.main = main;
    this.plantsListRecycler = plantsListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineDataScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineDataScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_data_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineDataScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.error_text;
      FrameLayout errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because its concrete type comes from the included layout; the nested
      // bind below works on it.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception HeaderLayoutBinding.bind throws is not caught here, so it ends this bind
      // before the ll1 and list lookups.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      return new OfflineDataScreenBinding((ConstraintLayout) rootView, errorText, binding_include,
          ll1, main, plantsListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
