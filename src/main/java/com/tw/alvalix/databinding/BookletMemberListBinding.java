/*
 * Binds the booklet_member_list layout: a floating action button, a LinearLayout and a
 * RecyclerView held as rvLegends, all under a ConstraintLayout root. Callers use inflate for a new
 * view or bind for an existing one. bind resolves the three ids in order and throws a
 * NullPointerException naming the first id with no matching view.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

public final class BookletMemberListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The floating action button comes from the Material components library, not the platform
   * widgets, and is found under the fabPlus id.
   */
  @NonNull
  public final FloatingActionButton fabPlus;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvLegends;

  private BookletMemberListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton fabPlus, @NonNull LinearLayout ll1,
      @NonNull RecyclerView rvLegends) {
    this.rootView = rootView;
    this.fabPlus = fabPlus;
    this.ll1 = ll1;
    this.rvLegends = rvLegends;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookletMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookletMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and attaches separately below; a non-null parent still supplies
    // layout params for the root.
    View root = inflater.inflate(R.layout.booklet_member_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookletMemberListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With three lookups, a missing ll1 leaves id at R.id.ll1, so the message names ll1 even
    // though fabPlus was found.
    missingId: {
      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.rvLegends;
      RecyclerView rvLegends = ViewBindings.findChildViewById(rootView, id);
      if (rvLegends == null) {
        break missingId;
      }

      // All three views are present at this point; the root is cast to ConstraintLayout, which
      // throws if it is another type.
      return new BookletMemberListBinding((ConstraintLayout) rootView, fabPlus, ll1, rvLegends);
    }
    // getResourceName builds a readable name from the id that failed, for use in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
