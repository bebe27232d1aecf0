/*
 * Gives typed access to the views of the new_member_only_existing_building layout, whose root is a
 * ConstraintLayout. Either inflate overload builds the view tree from that layout, optionally adds
 * it to a parent, and passes the root to bind. bind finds each required child by ID and wraps the
 * two included sub-layouts in their own binding objects. It either returns a filled object or
 * throws a NullPointerException naming the first ID it could not find.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class NewMemberOnlyExistingBuildingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llMember;

  /**
   * Holds the same object as rootView, cast in bind, so main and getRoot() refer to one
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  private NewMemberOnlyExistingBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout llMember, @NonNull ConstraintLayout main,
      @NonNull RecyclerView plantsListRecycler, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.include = include;
    this.llMember = llMember;
    this.main = main;
    this.plantsListRecycler = plantsListRecycler;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewMemberOnlyExistingBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller adds getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMemberOnlyExistingBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout parameters while
    // attachment is left to the explicit addView below; parent must be non-null whenever
    // attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.new_member_only_existing_building, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMemberOnlyExistingBuildingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception naming its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID of the first absent view, and
    // views after it are not searched.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The found include root becomes the root of the nested binding, whose own views are
      // resolved inside that call.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      // The root itself is this layout's main view; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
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

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new NewMemberOnlyExistingBuildingBinding((ConstraintLayout) rootView,
          binding_bottomLayout, binding_include, llMember, main, plantsListRecycler, rootContainer,
          scrollView);
    }
    // getResourceName yields the package:type/entry form, for example com.tw.alvalix:id/scrollView
    // when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
