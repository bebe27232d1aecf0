/*
 * Binds the new_member_existing_building layout. It holds a header and a bottom bar as nested
 * bindings, a member LinearLayout, a RecyclerView, a ScrollView with its container, and the
 * ConstraintLayout root. inflate hands the inflated root to bind, which resolves each id in turn.
 * bind builds the binding only once all lookups have found a view, and otherwise throws a
 * NullPointerException that names the missing id.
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

public final class NewMemberExistingBuildingBinding implements ViewBinding {
  /**
   * The same object as main. Both come from the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Created by wrapping the view found under bottom_layout, not stored as the raw view.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final ConstraintLayout main;

  /**
   * The field name is the camel-case form of the plants_list_recycler id it is looked up by.
   */
  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  private NewMemberExistingBuildingBinding(@NonNull ConstraintLayout rootView,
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
  public static NewMemberExistingBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewMemberExistingBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root rather than parent, and bind relies on that. Attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.new_member_existing_building, parent, false);
    // A true flag with a null parent fails here, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewMemberExistingBuildingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in a fixed order, and the first absent view stops the rest from being
    // checked.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The bottom_layout view is wrapped before the header lookup, so a failure inside this
      // nested bind surfaces before the include id is checked.
      BottomLayoutBinding bindBottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding bindInclude = HeaderLayoutBinding.bind(include);

      id = R.id.llMember;
      LinearLayout llMember = ViewBindings.findChildViewById(rootView, id);
      if (llMember == null) {
        break missingId;
      }

      // The root is taken by a cast rather than a lookup, because the search below starts at its
      // children.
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

      return new NewMemberExistingBuildingBinding((ConstraintLayout) rootView, bindBottomLayout,
          bindInclude, llMember, main, plantsListRecycler, rootContainer, scrollView);
    }
    // The name comes from the last id tried. For a missing RecyclerView the message reads "Missing
    // required view with ID: com.tw.alvalix:id/plants_list_recycler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
