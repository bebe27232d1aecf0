/*
 * Wraps the views of the add_entry layout in one object whose final fields give typed access to
 * three EditTexts, two text buttons, a ChipGroup, two LinearLayouts, a ScrollView and the nested
 * header binding. Control always ends in bind: both inflate overloads build the view tree and pass
 * its root there. bind looks up every required child by id, in a fixed order, before calling the
 * private constructor. A caller may also call bind on a tree it inflated itself, as long as the
 * root is a ConstraintLayout.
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

import com.google.android.material.chip.ChipGroup;
import com.tw.alvalix.R;

/**
 * Each field is final and is set once by the constructor, so a binding never changes which views
 * it points to; a new view tree needs a new bind call.
 */
public final class AddEntryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView btnNext;

  @NonNull
  public final AppCompatTextView btnSubmit;

  @NonNull
  public final ChipGroup chipOwnerType;

  @NonNull
  public final EditText etMemberCode;

  @NonNull
  public final EditText etMemberName;

  @NonNull
  public final EditText etRespodent;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  private AddEntryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnNext,
      @NonNull AppCompatTextView btnSubmit, @NonNull ChipGroup chipOwnerType,
      @NonNull EditText etMemberCode, @NonNull EditText etMemberName,
      @NonNull EditText etRespodent, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout llNext, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnSubmit = btnSubmit;
    this.chipOwnerType = chipOwnerType;
    this.etMemberCode = etMemberCode;
    this.etMemberName = etMemberName;
    this.etRespodent = etRespodent;
    this.include = include;
    this.llNext = llNext;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is attached nowhere, so the
    // caller must add getRoot() to the hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater give the root layout params from the
    // parent, while the addView below does the adding; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddEntryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // holding the failed lookup. Only the first missing view in this order is reported, and any
    // views already found are dropped.
    missingId: {
      id = R.id.btnNext;
      AppCompatTextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatTextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.chipOwnerType;
      ChipGroup chipOwnerType = ViewBindings.findChildViewById(rootView, id);
      if (chipOwnerType == null) {
        break missingId;
      }

      id = R.id.etMemberCode;
      EditText etMemberCode = ViewBindings.findChildViewById(rootView, id);
      if (etMemberCode == null) {
        break missingId;
      }

      id = R.id.etMemberName;
      EditText etMemberName = ViewBindings.findChildViewById(rootView, id);
      if (etMemberName == null) {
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
      // The included header is found as a plain View and handed to HeaderLayoutBinding.bind, and
      // its result is what the include field holds.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llNext;
      LinearLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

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

      // The cast runs only after all ten lookups succeed, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      return new AddEntryBinding((ConstraintLayout) rootView, btnNext, btnSubmit, chipOwnerType,
          etMemberCode, etMemberName, etRespodent, binding_include, llNext, rootContainer,
          scrollView);
    }
    // A missing view is reported as a NullPointerException carrying the full resource name, e.g.
    // "com.tw.alvalix:id/btnSubmit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
