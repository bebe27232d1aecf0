/*
 * Wraps the change_language layout, a ConstraintLayout holding an included header and a
 * RecyclerView, in an object with typed fields. The include is exposed as a nested
 * HeaderLayoutBinding instead of a raw view. bind finds the included view, binds it through
 * HeaderLayoutBinding.bind, then finds the list, throwing on the first missing id.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class ChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included header, so its inner views are reached through this object instead of
   * by id.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView recyclerView;

  private ChangeLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderLayoutBinding include, @NonNull ConstraintLayout main,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.include = include;
    this.main = main;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.change_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      // Found as a plain View because it is converted into its own binding on the next step.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception thrown by the header's bind leaves this method immediately, before the
      // RecyclerView is looked up.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // main and rootView are the same ConstraintLayout; a root of another type fails here with
      // ClassCastException.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ChangeLanguageBinding((ConstraintLayout) rootView, binding_include, main,
          recyclerView);
    }
    // Reports whichever of include or recyclerView was absent first, by full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
