/*
 * Gives typed access to the four id-carrying views of fragment_question_list, so callers can avoid
 * repeated findViewById calls. Both inflate overloads end in bind, and bind can also be called
 * directly on a root inflated elsewhere. bind looks up each view under the root. It either returns
 * a binding holding all four views or throws a NullPointerException naming the first id it could
 * not find. The constructor is private and only bind calls it after every check, so a returned
 * binding never holds a null field.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Binds R.layout.fragment_question_list, the building list pages: a search box, the count line, the
 * recycler and the error view shown when there is nothing to list.
 */
public final class FragmentQuestionListBinding implements ViewBinding {
  /**
   * The inflated layout's own root. bind casts the passed view to ConstraintLayout, so a root of
   * any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as FrameLayout here. The same error_text id is a TextView in QuestionScreenBinding, so
   * the two fields are not interchangeable.
   */
  @NonNull
  public final FrameLayout errorText;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final TextView tvCount;

  private FragmentQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout errorText, @NonNull EditText etSearch,
      @NonNull RecyclerView plantsListRecycler, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.etSearch = etSearch;
    this.plantsListRecycler = plantsListRecycler;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes, and the returned root
    // is detached until the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root; with true it would return
    // parent, and bind would search the wrong view. parent still supplies layout params, and the
    // attach happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionListBinding bind(@NonNull View rootView) {
    // Lookups run in field order and stop at the first missing view; id keeps that view's id for
    // the message below.
    int id;
    missingId: {
      id = R.id.error_text;
      FrameLayout errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new FragmentQuestionListBinding((ConstraintLayout) rootView, errorText, etSearch,
          plantsListRecycler, tvCount);
    }
    // Runs only after a lookup broke out of the block. For example, a layout missing etSearch
    // produces a message ending in that id's resource name, of the form package:id/etSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
