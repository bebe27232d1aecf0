/*
 * Binds the add_desig_screen layout, a ConstraintLayout root, to typed fields. These are a save
 * text view, a name EditText, a ScrollView, a LinearLayout and two included layouts wrapped in
 * their own bindings. inflate builds the layout and passes its root to bind. bind checks each
 * child id in order, wraps bottom_layout in BottomLayoutBinding and include in
 * HeaderLayoutBinding, and casts the root for main. It throws on the first id it cannot find.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class AddDesigScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the view with id bottom_layout; that layout's views are reached through
   * it, not as fields here.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final EditText etName;

  @NonNull
  public final HeaderLayoutBinding include;

  /**
   * Alias of the root: bind takes it from the same cast as rootView, so it matches getRoot.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  private AddDesigScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnSave,
      @NonNull EditText etName, @NonNull HeaderLayoutBinding include,
      @NonNull ConstraintLayout main, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.etName = etName;
    this.include = include;
    this.main = main;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDesigScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDesigScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than parent; attachToParent
    // true then calls addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_desig_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDesigScreenBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // bottom_layout is checked first, so when it is missing nothing else is checked and it is the
    // id reported.
    missingId: {
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // Wrapped as soon as it is found, before btnSave is looked up, so anything
      // BottomLayoutBinding.bind throws stops the remaining lookups.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Same treatment as bottom_layout: the include view must exist, and only then is it handed
      // to HeaderLayoutBinding.bind.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // A root of another class throws ClassCastException here, after both nested bindings were
      // already built.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      return new AddDesigScreenBinding((ConstraintLayout) rootView, binding_bottomLayout, btnSave,
          etName, binding_include, main, rootContainer, scrollView);
    }
    // For example, a missing container produces "Missing required view with ID:
    // com.tw.alvalix:id/rootContainer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
