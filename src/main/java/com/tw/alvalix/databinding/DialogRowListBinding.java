/*
 * Binds the views of the dialog_row_list layout to typed, final fields. The inflate methods build
 * that layout and give its root to bind, which resolves seven required children, from appbar to
 * subtitile, in a fixed order before calling the private constructor. If any child is absent,
 * binding stops at the first one and throws a NullPointerException naming its id, so a returned
 * binding never holds a null view. getRoot hands back the LinearLayout root.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class DialogRowListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftHeaderIcon;

  @NonNull
  public final RecyclerView plansListRecycler;

  @NonNull
  public final ImageView rightHeaderIcon;

  @NonNull
  public final TextView subtitile;

  /**
   * Called only from bind once all seven views are found; it stores the references as given.
   */
  private DialogRowListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull EditText etSearch, @NonNull TextView headerText, @NonNull ImageView leftHeaderIcon,
      @NonNull RecyclerView plansListRecycler, @NonNull ImageView rightHeaderIcon,
      @NonNull TextView subtitile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.etSearch = etSearch;
    this.headerText = headerText;
    this.leftHeaderIcon = leftHeaderIcon;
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
   * Same as inflate with a null parent and attachToParent false; the result is detached and the
   * root's own layout params are not applied.
   */
  @NonNull
  public static DialogRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout params; attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.dialog_row_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRowListBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    // A break here means a view is missing; control skips the return and reaches the throw with id
    // set to that view's id.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.left_header_icon;
      ImageView leftHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftHeaderIcon == null) {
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

      // Reached only after all seven lookups returned views; casting rootView to LinearLayout
      // fails if the layout's root is any other type.
      return new DialogRowListBinding((LinearLayout) rootView, appbar, etSearch, headerText,
          leftHeaderIcon, plansListRecycler, rightHeaderIcon, subtitile);
    }
    // The message uses the full resource name rather than the raw number, e.g. a name ending in
    // id/appbar when appbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
