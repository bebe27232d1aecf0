/*
 * Binds the views of the dialog_village_profile layout to typed, final fields. The inflate methods
 * build the layout and pass its root to bind, which resolves eleven required children: headerText,
 * two ImageViews, a RecyclerView, subtitile and six text views from tvBlock to tvVillage. Only
 * when all are found does bind call the private constructor; otherwise the first missing id is
 * named in a NullPointerException. getRoot returns the LinearLayout under which every field's view
 * lives.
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

public final class DialogVillageProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ImageView leftHeaderIcon;

  /**
   * The RecyclerView is only referenced here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView plansListRecycler;

  @NonNull
  public final ImageView rightHeaderIcon;

  @NonNull
  public final TextView subtitile;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVillage;

  /**
   * Takes the eleven views in the order bind resolves them and stores each unchanged.
   */
  private DialogVillageProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull ImageView leftHeaderIcon,
      @NonNull RecyclerView plansListRecycler, @NonNull ImageView rightHeaderIcon,
      @NonNull TextView subtitile, @NonNull TextView tvBlock, @NonNull TextView tvDistrict,
      @NonNull TextView tvGP, @NonNull TextView tvMemberTitle, @NonNull TextView tvState,
      @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.leftHeaderIcon = leftHeaderIcon;
    this.plansListRecycler = plansListRecycler;
    this.rightHeaderIcon = rightHeaderIcon;
    this.subtitile = subtitile;
    this.tvBlock = tvBlock;
    this.tvDistrict = tvDistrict;
    this.tvGP = tvGP;
    this.tvMemberTitle = tvMemberTitle;
    this.tvState = tvState;
    this.tvVillage = tvVillage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate with a null parent and attachToParent false; the caller owns attaching
   * the returned root.
   */
  @NonNull
  public static DialogVillageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVillageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the view returned is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_village_profile, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVillageProfileBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the first missing view can be named in the exception.
    int id;
    // Lookups follow field order, so a layout missing both header_text and tvState fails at
    // header_text, the first check, and the message names that id.
    missingId: {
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

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvDistrict;
      TextView tvDistrict = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrict == null) {
        break missingId;
      }

      // findChildViewById returns null when no view with this id exists under the root, which
      // routes to the throw below.
      id = R.id.tvGP;
      TextView tvGP = ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvMemberTitle;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvVillage;
      TextView tvVillage = ViewBindings.findChildViewById(rootView, id);
      if (tvVillage == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new DialogVillageProfileBinding((LinearLayout) rootView, headerText, leftHeaderIcon,
          plansListRecycler, rightHeaderIcon, subtitile, tvBlock, tvDistrict, tvGP, tvMemberTitle,
          tvState, tvVillage);
    }
    // Resolves the id left by the break into its package:id/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
