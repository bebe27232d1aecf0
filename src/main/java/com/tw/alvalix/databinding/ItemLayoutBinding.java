/*
 * Binds the item_layout layout, a CardView with an icon and a title: inflate creates the tree, and
 * bind returns a binding holding both children or throws, naming the first id it could not find.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView moduleIcon;

  @NonNull
  public final TextView moduleTitle;

  /**
   * The constructor is private, so instances exist only through bind and always hold a found icon
   * and title.
   */
  private ItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView moduleIcon,
      @NonNull TextView moduleTitle) {
    this.rootView = rootView;
    this.moduleIcon = moduleIcon;
    this.moduleTitle = moduleTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. attachToParent true adds the root here and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so with both views missing the message names moduleIcon.
      id = R.id.moduleIcon;
      ImageView moduleIcon = ViewBindings.findChildViewById(rootView, id);
      if (moduleIcon == null) {
        break missingId;
      }

      id = R.id.moduleTitle;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      // The CardView cast on the root comes after both lookups, so a different root type throws
      // ClassCastException here.
      return new ItemLayoutBinding((CardView) rootView, moduleIcon, moduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
