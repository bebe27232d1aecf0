/*
 * Gives typed access to the views of the new_design layout, whose LinearLayout root contains
 * header and user text views, a RecyclerView and two ImageViews. inflate creates the view tree and
 * hands its root to bind, which finds seven required children by id and throws on the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * All seven public fields are non-null once constructed, because bind creates an instance only
 * after each lookup succeeds.
 */
public final class NewDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final RecyclerView moduleGrid;

  @NonNull
  public final ImageView refreshBtn;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView userEmail;

  @NonNull
  public final TextView userWelcome;

  private NewDesignBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull TextView headerTitle, @NonNull RecyclerView moduleGrid, @NonNull ImageView refreshBtn,
      @NonNull TextView timeText, @NonNull TextView userEmail, @NonNull TextView userWelcome) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.headerTitle = headerTitle;
    this.moduleGrid = moduleGrid;
    this.refreshBtn = refreshBtn;
    this.timeText = timeText;
    this.userEmail = userEmail;
    this.userWelcome = userWelcome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the result is detached and built without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the inflated view rather than parent, and attaching is left
    // to the next step.
    View root = inflater.inflate(R.layout.new_design, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDesignBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null; for example, if both moduleGrid and
      // userEmail are missing, only moduleGrid is named.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.moduleGrid;
      RecyclerView moduleGrid = ViewBindings.findChildViewById(rootView, id);
      if (moduleGrid == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      id = R.id.timeText;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.userEmail;
      TextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userWelcome;
      TextView userWelcome = ViewBindings.findChildViewById(rootView, id);
      if (userWelcome == null) {
        break missingId;
      }

      // Here the root is a LinearLayout and no field besides rootView refers to it; a root of
      // another type throws ClassCastException at this cast.
      return new NewDesignBinding((LinearLayout) rootView, backBtn, headerTitle, moduleGrid,
          refreshBtn, timeText, userEmail, userWelcome);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
