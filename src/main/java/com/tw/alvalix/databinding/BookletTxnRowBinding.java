/*
 * Gives row code typed access to the three text views and three action images of one transaction
 * row. A row comes from inflate, or from bind on an existing view. bind finds the six ids under
 * the root in a fixed order and throws on the first one absent, so every public field is set on a
 * returned instance.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Binds R.layout.booklet_txn_row: one passbook transaction (date, question, answer) with its
 * delete, update and upload actions.
 */
public final class BookletTxnRowBinding implements ViewBinding {
  /**
   * Root of the row, a LinearLayout; getRoot returns it, and no public field refers to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnUpdate;

  @NonNull
  public final ImageView btnUpload;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQuestion;

  private BookletTxnRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnDelete,
      @NonNull ImageView btnUpdate, @NonNull ImageView btnUpload, @NonNull TextView tvAnswer,
      @NonNull TextView tvDate, @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnUpdate = btnUpdate;
    this.btnUpload = btnUpload;
    this.tvAnswer = tvAnswer;
    this.tvDate = tvDate;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookletTxnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes get no container to produce layout params,
    // so width and height from the layout may not take effect when the row is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookletTxnRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the row that parent's layout params without
    // adding it; true adds it through addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.booklet_txn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookletTxnRowBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // The six lookups run in this order, so with btnDelete and tvDate both absent the message
      // names btnDelete.
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      ImageView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      ImageView btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast last; a root that is not a LinearLayout throws ClassCastException here.
      return new BookletTxnRowBinding((LinearLayout) rootView, btnDelete, btnUpdate, btnUpload,
          tvAnswer, tvDate, tvQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
