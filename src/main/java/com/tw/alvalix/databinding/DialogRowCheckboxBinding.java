/*
 * Binds the views of the dialog_row_checkbox layout to typed, final fields; the eight children,
 * their types and their lookup order match DialogRowBuildingBinding, and only the inflated layout
 * differs. inflate builds the tree and hands its root to bind, which resolves every required child
 * before the private constructor runs, so no field of a returned binding is null. The first child
 * that cannot be found stops binding with a NullPointerException naming its id. getRoot returns
 * the LinearLayout that contains all of them.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class DialogRowCheckboxBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the layout's root must be one or binding fails
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flCheckbox;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final CheckBox ivSelectAll;

  @NonNull
  public final RecyclerView plansListRecycler;

  @NonNull
  public final ImageView rightHeaderIcon;

  @NonNull
  public final TextView subtitile;

  /**
   * Private so that instances come only from bind, after every view is known to exist.
   */
  private DialogRowCheckboxBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flCheckbox, @NonNull TextView headerText, @NonNull ImageView ivDone,
      @NonNull CheckBox ivSelectAll, @NonNull RecyclerView plansListRecycler,
      @NonNull ImageView rightHeaderIcon, @NonNull TextView subtitile) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flCheckbox = flCheckbox;
    this.headerText = headerText;
    this.ivDone = ivDone;
    this.ivSelectAll = ivSelectAll;
    this.plansListRecycler = plansListRecycler;
    this.rightHeaderIcon = rightHeaderIcon;
    this.subtitile = subtitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params declared on the root are not applied and the root
   * stays detached until the caller adds it.
   */
  @NonNull
  public static DialogRowCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRowCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_row_checkbox, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps the returned root equal to the
      // layout root that bind expects; parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRowCheckboxBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flCheckbox;
      FrameLayout flCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (flCheckbox == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.ivDone;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivSelectAll;
      // findChildViewById is generic, so a view with this id that is not a CheckBox fails with a
      // ClassCastException here instead of returning null.
      CheckBox ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.plans_list_recycler;
      RecyclerView plansListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plansListRecycler == null) {
        break missingId;
      }

      id = R.id.right_header_icon;
      ImageView rightHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightHeaderIcon == null) {
        break missingId;
      }

      id = R.id.subtitile;
      TextView subtitile = ViewBindings.findChildViewById(rootView, id);
      if (subtitile == null) {
        break missingId;
      }

      return new DialogRowCheckboxBinding((LinearLayout) rootView, etSearch, flCheckbox, headerText,
          ivDone, ivSelectAll, plansListRecycler, rightHeaderIcon, subtitile);
    }
    // Reached only through a break, with id still naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
