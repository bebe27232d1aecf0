/*
 * Wraps the inflated new_building layout so callers reach its views through typed fields instead
 * of repeated id lookups. Callers get an instance through inflate, which inflates the layout and
 * hands the root to bind, or by calling bind directly on a root view they already have. bind looks
 * up each required child by id in a fixed order, wraps the two nested layouts in their own binding
 * types, and throws on the first view it cannot find. Once built, the object only holds references
 * and does no further lookups.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * Every public field is set once in the private constructor and is non-null, because bind returns
 * only after each lookup has succeeded.
 */
public final class NewBuildingBinding implements ViewBinding {
  /**
   * The outermost view of the layout; it is the same object as main and is what getRoot returns.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object built over the bottom_layout child rather than the view itself; include
   * below is handled the same way.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final EditText etHohName;

  @NonNull
  public final EditText etRespodent;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final LinearLayout llDistt;

  @NonNull
  public final LinearLayout llGP;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout llSaveSubmit;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llVillage;

  /**
   * Refers to the same ConstraintLayout as rootView; bind takes it from the root by cast instead
   * of a child lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvDistt;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVillage;

  /**
   * Private, so instances come only from bind, which makes sure each argument is non-null before
   * passing it in.
   */
  private NewBuildingBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnSave, @NonNull AppCompatTextView btnSubmit,
      @NonNull EditText etHohName, @NonNull EditText etRespodent,
      @NonNull HeaderLayoutBinding include, @NonNull LinearLayout llBlock,
      @NonNull LinearLayout llBuilding, @NonNull LinearLayout llDistt, @NonNull LinearLayout llGP,
      @NonNull LinearLayout llNext, @NonNull LinearLayout llSaveSubmit,
      @NonNull LinearLayout llState, @NonNull LinearLayout llVillage,
      @NonNull ConstraintLayout main, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvBlock, @NonNull TextView tvBuilding,
      @NonNull TextView tvDistt, @NonNull TextView tvGP, @NonNull TextView tvLocation,
      @NonNull TextView tvState, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNext = btnNext;
    this.btnSave = btnSave;
    this.btnSubmit = btnSubmit;
    this.etHohName = etHohName;
    this.etRespodent = etRespodent;
    this.include = include;
    this.llBlock = llBlock;
    this.llBuilding = llBuilding;
    this.llDistt = llDistt;
    this.llGP = llGP;
    this.llNext = llNext;
    this.llSaveSubmit = llSaveSubmit;
    this.llState = llState;
    this.llVillage = llVillage;
    this.main = main;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvBlock = tvBlock;
    this.tvBuilding = tvBuilding;
    this.tvDistt = tvDistt;
    this.tvGP = tvGP;
    this.tvLocation = tvLocation;
    this.tvState = tvState;
    this.tvVillage = tvVillage;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewBuildingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and its layout attributes are
    // not turned into layout params, since there is no container to create them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewBuildingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving attachment to the step below; it also makes the call return the inflated view
    // rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.new_building, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing view throws even though the root may already be
    // in parent.
    return bind(root);
  }

  /**
   * Works on any view tree that holds these ids; the root must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static NewBuildingBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order and the first null ends the search, so when several views
      // are missing only the first in this order is named; for example, if both btnSave and tvGP
      // are absent, the message names btnSave.
      id = R.id.bottom_layout;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built from the found child, and the raw view itself is not kept.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etHohName;
      EditText etHohName = ViewBindings.findChildViewById(rootView, id);
      if (etHohName == null) {
        break missingId;
      }

      id = R.id.etRespodent;
      EditText etRespodent = ViewBindings.findChildViewById(rootView, id);
      if (etRespodent == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // As with bottom_layout, only the HeaderLayoutBinding built over the include child is
      // stored.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llBlock;
      LinearLayout llBlock = ViewBindings.findChildViewById(rootView, id);
      if (llBlock == null) {
        break missingId;
      }

      id = R.id.llBuilding;
      LinearLayout llBuilding = ViewBindings.findChildViewById(rootView, id);
      if (llBuilding == null) {
        break missingId;
      }

      id = R.id.llDistt;
      LinearLayout llDistt = ViewBindings.findChildViewById(rootView, id);
      if (llDistt == null) {
        break missingId;
      }

      id = R.id.llGP;
      LinearLayout llGP = ViewBindings.findChildViewById(rootView, id);
      if (llGP == null) {
        break missingId;
      }

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.llSaveSubmit;
      LinearLayout llSaveSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSaveSubmit == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llVillage;
      LinearLayout llVillage = ViewBindings.findChildViewById(rootView, id);
      if (llVillage == null) {
        break missingId;
      }

      // main is the root view itself, so it is cast rather than searched for; findChildViewById
      // looks only among the root's descendants.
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

      id = R.id.tvBlock;
      TextView tvBlock = ViewBindings.findChildViewById(rootView, id);
      if (tvBlock == null) {
        break missingId;
      }

      id = R.id.tvBuilding;
      TextView tvBuilding = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilding == null) {
        break missingId;
      }

      id = R.id.tvDistt;
      TextView tvDistt = ViewBindings.findChildViewById(rootView, id);
      if (tvDistt == null) {
        break missingId;
      }

      id = R.id.tvGP;
      TextView tvGP = ViewBindings.findChildViewById(rootView, id);
      if (tvGP == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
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

      // The root is passed twice, as rootView and as main; by this point every local has been
      // checked as non-null.
      return new NewBuildingBinding((ConstraintLayout) rootView, binding_bottomLayout, btnNext,
          btnSave, btnSubmit, etHohName, etRespodent, binding_include, llBlock, llBuilding,
          llDistt, llGP, llNext, llSaveSubmit, llState, llVillage, main, rootContainer, scrollView,
          tvBlock, tvBuilding, tvDistt, tvGP, tvLocation, tvState, tvVillage);
    }
    // id still holds the value set just before the failed lookup, because each break directly
    // follows its own assignment. For example, a missing btnSave yields a name of the form
    // "com.tw.alvalix:id/btnSave".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than a null argument error, and it
    // propagates out of both inflate overloads as well as bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
