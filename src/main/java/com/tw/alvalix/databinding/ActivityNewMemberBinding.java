/*
 * Binds the activity_new_member layout. inflate loads the layout and hands its root to bind, which
 * resolves every required view by resource ID and stops at the first one absent. Two entries,
 * bottom_layout and include, are found as plain Views and then wrapped in BottomLayoutBinding and
 * HeaderLayoutBinding through those classes' bind methods. The views inside them are therefore
 * reached through the bottomLayout and include fields rather than here. All other fields are
 * direct view references, and main is the root itself.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class ActivityNewMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llActionsforUpdate;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final LinearLayout rootContainer;

  /**
   * Receives the nested bindings, not the raw included views, so callers never handle the bottom
   * or header roots directly.
   */
  private ActivityNewMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnSave,
      @NonNull AppCompatTextView btnSubmit, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout llActionsforUpdate, @NonNull LinearLayout llMember,
      @NonNull ConstraintLayout main, @NonNull RecyclerView plantsListRecycler,
      @NonNull LinearLayout rootContainer) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.include = include;
    this.llActionsforUpdate = llActionsforUpdate;
    this.llMember = llMember;
    this.main = main;
    this.plantsListRecycler = plantsListRecycler;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching is done by the explicit
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMemberBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out of this block with id still naming that lookup, skipping
    // every later check and the constructor call.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built right after its null check, before the remaining lookups, and
      // is passed to the constructor in place of the View found.
      BottomLayoutBinding bindingBottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding bindingInclude = HeaderLayoutBinding.bind(include);

      id = R.id.llActionsforUpdate;
      LinearLayout llActionsforUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llActionsforUpdate == null) {
        break missingId;
      }

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      // main needs no lookup because it is the root; the cast requires the layout's root to be a
      // ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // The field plantsListRecycler comes from the resource ID plants_list_recycler. A failure
      // message shows the resource name, not the field name.
      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      return new ActivityNewMemberBinding((ConstraintLayout) rootView, bindingBottomLayout, btnSave,
          btnSubmit, bindingInclude, llActionsforUpdate, llMember, main, plantsListRecycler,
          rootContainer);
    }
    // Example: if bottom_layout, btnSave and btnSubmit exist but include does not, id is
    // R.id.include here. The exception names that resource, and HeaderLayoutBinding.bind is never
    // called.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
