/*
 * Binds the edit_my_answers layout. inflate inflates the layout and hands its root to bind, which
 * finds two AppCompatButton views, an error TextView, a header sub-layout, a LinearLayout and a
 * RecyclerView by id and stores them in public final fields. Lookups stop at the first missing
 * view and throw with its resource name, and the binding is built only when all of them are
 * present.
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

public final class EditMyAnswersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveAnswers;

  @NonNull
  public final AppCompatButton btnSubmitAnswers;

  @NonNull
  public final TextView errorText;

  /**
   * Holds the binding that HeaderLayoutBinding.bind builds on the view found under R.id.include,
   * not the raw view.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout ll1;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView plantsListRecycler;

  private EditMyAnswersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveAnswers, @NonNull AppCompatButton btnSubmitAnswers,
      @NonNull TextView errorText, @NonNull HeaderLayoutBinding include, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout main, @NonNull RecyclerView plantsListRecycler) {
    this.rootView = rootView;
    this.btnSaveAnswers = btnSaveAnswers;
    this.btnSubmitAnswers = btnSubmitAnswers;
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
  public static EditMyAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditMyAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned binding wraps the layout root; attaching, if asked
    // for, happens below.
    View root = inflater.inflate(R.layout.edit_my_answers, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditMyAnswersBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Labeled block: any failed lookup breaks to the throw with id naming that view; falling
    // through to the return means all were found.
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

      // The resource id is error_text while the field is errorText; a miss here leaves id equal to
      // R.id.error_text for the message.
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
      // The header binding is built right after its view is found, so its failures surface before
      // ll1 and the recycler are checked.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // The root cannot be found by the child lookup, so it is cast here, which requires the
      // layout root to be a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.plants_list_recycler;
      // The generic lookup is cast to RecyclerView at assignment; a view of another class under
      // this id throws ClassCastException instead of the missing-view error.
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      return new EditMyAnswersBinding((ConstraintLayout) rootView, btnSaveAnswers, btnSubmitAnswers,
          errorText, binding_include, ll1, main, plantsListRecycler);
    }
    // id holds the last attempted lookup, which is the one that failed, and getResourceName gives
    // its full package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
