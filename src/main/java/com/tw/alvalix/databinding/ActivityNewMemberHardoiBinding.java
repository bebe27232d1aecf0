/*
 * Maps the activity_new_member_hardoi layout onto typed fields. Callers get an instance from
 * inflate, which inflates and then delegates, or from bind on a root they already hold. bind
 * checks the required IDs in a fixed order, throwing on the first absent one. The bottom_layout
 * and include children are wrapped in their own BottomLayoutBinding and HeaderLayoutBinding, so
 * their inner views belong to those bindings. The root ConstraintLayout serves as both getRoot and
 * the main field.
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

public final class ActivityNewMemberHardoiBinding implements ViewBinding {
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
   * Called only from bind with references already checked for null; the constructor stores them
   * without further checks.
   */
  private ActivityNewMemberHardoiBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityNewMemberHardoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root has no container and no
    // layout parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewMemberHardoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view by hand keeps the parent's layout
    // parameters while letting bind run on the inflated root itself rather than on the parent.
    View root = inflater.inflate(R.layout.activity_new_member_hardoi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewMemberHardoiBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so at a break it holds exactly the ID that was not
    // found.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // bind on the bottom layout runs as soon as that view is found, ahead of btnSave and the
      // rest.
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
      // The include ID is looked up as a plain View; the typed header fields come from the
      // HeaderLayoutBinding built from it.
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

      // The root doubles as main; the cast throws ClassCastException if the layout's root is some
      // other view type.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new ActivityNewMemberHardoiBinding((ConstraintLayout) rootView, bindingBottomLayout,
          btnSave, btnSubmit, bindingInclude, llActionsforUpdate, llMember, main,
          plantsListRecycler, rootContainer);
    }
    // Example: if llMember is the first missing view, the message carries its resource name even
    // when plants_list_recycler and rootContainer are absent too, since those lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
