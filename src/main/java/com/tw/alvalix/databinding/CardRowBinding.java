/*
 * Wraps the card_row layout, a LinearLayout with a nested cdRoot layout and seven text views, in
 * an object with typed fields. Either inflate overload inflates the layout and passes its root to
 * bind. bind resolves the children in a fixed order and stops at the first absent one, throwing
 * with that id's name. The root itself is exposed twice, as getRoot() and as the root field,
 * because the layout's root view carries the id root.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class CardRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cdRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView period;

  /**
   * Same object as rootView, taken from the cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView surveyCode;

  @NonNull
  public final TextView surveyMode;

  @NonNull
  public final TextView surveyPeriod;

  @NonNull
  public final TextView surveyQuestions;

  @NonNull
  public final TextView surveyType;

  private CardRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cdRoot,
      @NonNull TextView name, @NonNull TextView period, @NonNull LinearLayout root, @NonNull
      TextView surveyCode, @NonNull TextView surveyMode, @NonNull TextView surveyPeriod, @NonNull
      TextView surveyQuestions, @NonNull TextView surveyType) {
    this.rootView = rootView;
    this.cdRoot = cdRoot;
    this.name = name;
    this.period = period;
    this.root = root;
    this.surveyCode = surveyCode;
    this.surveyMode = surveyMode;
    this.surveyPeriod = surveyPeriod;
    this.surveyQuestions = surveyQuestions;
    this.surveyType = surveyType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true with a null parent would fail in addView, so callers attaching the row
    // must pass the parent.
    View root = inflater.inflate(R.layout.card_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor order, and id is reassigned before each one so the error path
      // can report exactly which child was absent.
      id = R.id.cdRoot;
      LinearLayout cdRoot = ViewBindings.findChildViewById(rootView, id);
      if (cdRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayout only raises
      // ClassCastException after cdRoot, name and period have been found; if one of those is
      // absent, the missing-view error comes first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.surveyCode;
      TextView surveyCode = ViewBindings.findChildViewById(rootView, id);
      if (surveyCode == null) {
        break missingId;
      }

      id = R.id.surveyMode;
      TextView surveyMode = ViewBindings.findChildViewById(rootView, id);
      if (surveyMode == null) {
        break missingId;
      }

      id = R.id.surveyPeriod;
      TextView surveyPeriod = ViewBindings.findChildViewById(rootView, id);
      if (surveyPeriod == null) {
        break missingId;
      }

      id = R.id.surveyQuestions;
      TextView surveyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (surveyQuestions == null) {
        break missingId;
      }

      id = R.id.surveyType;
      TextView surveyType = ViewBindings.findChildViewById(rootView, id);
      if (surveyType == null) {
        break missingId;
      }

      return new CardRowBinding((LinearLayout) rootView, cdRoot, name, period, root, surveyCode,
          surveyMode, surveyPeriod, surveyQuestions, surveyType);
    }
    // id is the first failed lookup; for a layout lacking surveyMode and surveyType, only
    // surveyMode is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
