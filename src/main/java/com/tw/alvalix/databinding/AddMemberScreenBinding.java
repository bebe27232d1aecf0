/*
 * Binds the add_member_screen layout to typed fields: two AppCompatButtons, an error TextView, a
 * LinearLayout, a RecyclerView, the nested header binding, and main, which is the root itself.
 * Both inflate overloads hand the inflated root to bind. bind resolves each child by id in a fixed
 * order and throws on the first one that is absent.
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

public final class AddMemberScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout ll1;

  /**
   * This is the same ConstraintLayout that getRoot returns, because bind assigns it from the root
   * view instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView plantsListRecycler;

  private AddMemberScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull AppCompatButton btnSubmit,
      @NonNull TextView errorText, @NonNull HeaderLayoutBinding include, @NonNull LinearLayout ll1,
      @NonNull ConstraintLayout main, @NonNull RecyclerView plantsListRecycler) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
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
  public static AddMemberScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMemberScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent with attach false gives the root layout params from the parent without adding it.
    // addView below does the adding only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.add_member_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMemberScreenBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the failed lookup. For example,
    // a missing RecyclerView leaves id as R.id.plants_list_recycler, and the buttons and header
    // already found are discarded.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      // This cast runs before the RecyclerView lookup, so a root of the wrong type throws
      // ClassCastException even if later views are also absent.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.plants_list_recycler;
      RecyclerView plantsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plantsListRecycler == null) {
        break missingId;
      }

      return new AddMemberScreenBinding((ConstraintLayout) rootView, btnSave, btnSubmit, errorText,
          binding_include, ll1, main, plantsListRecycler);
    }
    // Turns the numeric id into a readable name such as "com.tw.alvalix:id/error_text" for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
