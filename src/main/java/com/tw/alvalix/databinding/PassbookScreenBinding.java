/*
 * Exposes the views of the _passbook_screen layout: a toolbar, a title TextView, a RecyclerView, a
 * button, a LinearLayout and a FrameLayout under error_text. inflate builds the tree from
 * R.layout._passbook_screen and hands it to bind. bind takes the root as main and looks up the six
 * children by id in order. A NullPointerException naming the first id it cannot find stops it, so
 * a binding is returned only when every view exists.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class PassbookScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout, so the view with id error_text must be a FrameLayout or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final FrameLayout errorText;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Same object as rootView; bind sets it from the root cast, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  /**
   * Found under plants_list_recycler; the caller has to give it its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  private PassbookScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorText, @NonNull LinearLayout ll1, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton nextButton, @NonNull RecyclerView plantsListRecycler,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.ll1 = ll1;
    this.main = main;
    this.nextButton = nextButton;
    this.plantsListRecycler = plantsListRecycler;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PassbookScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PassbookScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching follows and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout._passbook_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PassbookScreenBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id holds the id being searched, so the error reports the first missing view. For example,
    // with error_text and ll1 found but nextButton absent, the message names nextButton, and
    // plants_list_recycler is never looked up.
    missingId: {
      id = R.id.error_text;
      FrameLayout errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // main is the root itself, so id is not changed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView and main are passed as the same object.
      return new PassbookScreenBinding((ConstraintLayout) rootView, errorText, ll1, main, nextButton,
          plantsListRecycler, toolbar, toolbarTitle);
    }
    // getResourceName turns the last id tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
