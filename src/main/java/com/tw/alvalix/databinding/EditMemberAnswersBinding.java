/*
 * Binds the views of one answers screen into typed, non-null fields. Instances come only from
 * bind, reached directly or through either inflate method. bind looks up each required view by ID
 * in a fixed order and binds the included header as its own binding object. When a view is absent,
 * it throws with the resource name of the first missing view instead of returning a partly filled
 * object.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class EditMemberAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveAnswers;

  @NonNull
  public final AppCompatButton btnSubmitAnswers;

  @NonNull
  public final TextView errorText;

  /**
   * Nested binding for the included header rather than the raw view.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llButtons;

  /**
   * Same object as rootView, filled by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView plantsListRecycler;

  @NonNull
  public final TextView tvTitle;

  private EditMemberAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveAnswers, @NonNull AppCompatButton btnSubmitAnswers,
      @NonNull TextView errorText, @NonNull HeaderLayoutBinding include, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llButtons, @NonNull ConstraintLayout main,
      @NonNull RecyclerView plantsListRecycler, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveAnswers = btnSaveAnswers;
    this.btnSubmitAnswers = btnSubmitAnswers;
    this.errorText = errorText;
    this.include = include;
    this.ll1 = ll1;
    this.llButtons = llButtons;
    this.main = main;
    this.plantsListRecycler = plantsListRecycler;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditMemberAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMemberAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the layout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.edit_member_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMemberAnswersBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out so its ID is reported below.
    int id;
    // Only a break leaves this block without returning, and id then holds the ID whose lookup came
    // back null. If btnSaveAnswers and tvTitle were both absent, btnSaveAnswers would be reported,
    // since it is checked first.
    missingId: {
      id = R.id.btnSaveAnswers;
      AppCompatButton btnSaveAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveAnswers == null) {
        break missingId;
      }

      id = R.id.btnSubmitAnswers;
      AppCompatButton btnSubmitAnswers = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAnswers == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Bound right after its lookup, before the later views are checked.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      // Taken by casting the root, because the lookups search only its children; a root of another
      // type throws ClassCastException here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new EditMemberAnswersBinding((ConstraintLayout) rootView, btnSaveAnswers,
          btnSubmitAnswers, errorText, binding_include, ll1, llButtons, main, plantsListRecycler,
          tvTitle);
    }
    // Converts the numeric ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
