/*
 * Holds typed references to ten views of the non_gis_screen layout: a toolbar and title text, an
 * EditText, a TextInputLayout, error and count texts, a linear container, a RecyclerView and a
 * button. inflate builds the tree from that resource and passes it to bind. bind fetches each
 * required child in order and aborts on the first that is absent, naming it in the exception. main
 * is not searched for: it is the root cast to ConstraintLayout, the same object getRoot returns.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

import com.google.android.material.textfield.TextInputLayout;
import com.tw.alvalix.R;

public final class NonGisScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout ll1;

  /**
   * The same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final TextInputLayout searchItem;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvCount;

  private NonGisScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorText,
      @NonNull EditText etSearch, @NonNull LinearLayout ll1, @NonNull ConstraintLayout main,
      @NonNull AppCompatButton nextButton, @NonNull RecyclerView plantsListRecycler,
      @NonNull TextInputLayout searchItem, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.etSearch = etSearch;
    this.ll1 = ll1;
    this.main = main;
    this.nextButton = nextButton;
    this.plantsListRecycler = plantsListRecycler;
    this.searchItem = searchItem;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonGisScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonGisScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.non_gis_screen, parent, false);
    // attachToParent set to true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonGisScreenBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Some ids use underscores while the fields use camelCase, so R.id.error_text becomes
      // errorText and R.id.plants_list_recycler becomes plantsListRecycler.
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The root is taken as main without a lookup, since findChildViewById searches only beneath
      // the root. This cast throws ClassCastException for a root of another type before the
      // remaining lookups run.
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

      id = R.id.search_item;
      TextInputLayout searchItem = ViewBindings.findChildViewById(rootView, id);
      if (searchItem == null) {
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

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only after all nine child lookups succeeded; rootView and main are passed as the
      // same object.
      return new NonGisScreenBinding((ConstraintLayout) rootView, errorText, etSearch, ll1, main,
          nextButton, plantsListRecycler, searchItem, toolbar, toolbarTitle, tvCount);
    }
    // Because id still holds the id of the failed lookup, the message names that view, ending in
    // id/toolbar_title when the title text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
