/*
 * Binds the dynamic_memer_screen layout to typed fields: two AppCompatButtons, an error TextView,
 * a floating button, a nested header binding, two LinearLayouts, a RecyclerView and a title
 * TextView. The ConstraintLayout root is held twice, as rootView and as main. Both inflate paths
 * end in bind, which searches the nine child ids in a fixed order and stops at the first one
 * absent. Only a full set of successful lookups reaches the private constructor, so a returned
 * binding has every field filled; otherwise bind throws with the resource name of the missing id.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tw.alvalix.R;

/**
 * A view binding class for the layout resource {@code dynamic_memer_screen.xml}.
 */
public final class DynamicMemerScreenBinding implements ViewBinding {
  /**
   * Same object as main, and the one getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveAnswers;

  @NonNull
  public final AppCompatButton btnSubmitAnswers;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final FloatingActionButton fabPlus;

  /**
   * Holds the nested binding built from the view with id include, not that view itself.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recView;

  @NonNull
  public final TextView tvTitle;

  private DynamicMemerScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSaveAnswers, @NonNull AppCompatButton btnSubmitAnswers,
      @NonNull TextView errorText, @NonNull FloatingActionButton fabPlus,
      @NonNull HeaderLayoutBinding include, @NonNull LinearLayout ll1,
      @NonNull LinearLayout llButtons, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnSaveAnswers = btnSaveAnswers;
    this.btnSubmitAnswers = btnSubmitAnswers;
    this.errorText = errorText;
    this.fabPlus = fabPlus;
    this.include = include;
    this.ll1 = ll1;
    this.llButtons = llButtons;
    this.main = main;
    this.recView = recView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicMemerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   * The inflater gets parent just to build the root's layout params.
   */
  @NonNull
  public static DynamicMemerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_memer_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicMemerScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // There are nine lookups, in order: btnSaveAnswers, btnSubmitAnswers, error_text, fabPlus,
    // include, ll1, llButtons, recView, tvTitle. If error_text is absent, id stays R.id.error_text
    // and the six ids after it are never searched.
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

      id = R.id.fabPlus;
      FloatingActionButton fabPlus = ViewBindings.findChildViewById(rootView, id);
      if (fabPlus == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The header is bound as soon as its view is found, before ll1 and the later ids are
      // checked.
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

      // The root cast throws ClassCastException when rootView is not a ConstraintLayout, and it is
      // reached only after the first seven lookups pass.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recView;
      RecyclerView recView = ViewBindings.findChildViewById(rootView, id);
      if (recView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the root field, so rootView and main end up as the same
      // object.
      return new DynamicMemerScreenBinding((ConstraintLayout) rootView, btnSaveAnswers,
          btnSubmitAnswers, errorText, fabPlus, binding_include, ll1, llButtons, main, recView,
          tvTitle);
    }
    // The message carries "package:type/entry", for example "com.tw.alvalix:id/error_text" for
    // errorText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
