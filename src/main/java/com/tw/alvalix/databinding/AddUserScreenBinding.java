/*
 * Holds typed references to the views of the add_user_screen layout, so callers can read the form
 * fields and wire up the save button without looking views up again. Both inflate overloads create
 * the layout and pass its root to bind. bind finds each required view by id in a fixed order and
 * stops with the name of the first one it cannot find. The views found under bottom_layout and
 * include are wrapped in their own binding objects, and the root itself is reused as the main
 * field. All references are final and are set once in the private constructor.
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

public final class AddUserScreenBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed only through getRoot; bind stores the same object
   * in main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under bottom_layout, which bind hands to BottomLayoutBinding.bind, so
   * that section's children are reached through this field rather than directly.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatTextView btnSave;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCPass;

  @NonNull
  public final EditText etDistrict;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etEmergencyNo;

  @NonNull
  public final EditText etEmpId;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPass;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPincode;

  /**
   * Wraps the view found under the include id, which bind passes to HeaderLayoutBinding.bind in
   * the same way as bottomLayout.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout llDeptt;

  @NonNull
  public final LinearLayout llDesig;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llStatus;

  /**
   * This view is not looked up by id: bind casts the root itself into this field, so main and
   * getRoot return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDeptt;

  @NonNull
  public final TextView tvDesig;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStatus;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * lookup for null before calling it.
   */
  private AddUserScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatTextView btnSave,
      @NonNull EditText etAddress, @NonNull EditText etCPass, @NonNull EditText etDistrict,
      @NonNull EditText etEmail, @NonNull EditText etEmergencyNo, @NonNull EditText etEmpId,
      @NonNull EditText etName, @NonNull EditText etPass, @NonNull EditText etPhone,
      @NonNull EditText etPincode, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout llDeptt, @NonNull LinearLayout llDesig, @NonNull LinearLayout llRole,
      @NonNull LinearLayout llState, @NonNull LinearLayout llStatus,
      @NonNull ConstraintLayout main, @NonNull LinearLayout rootContainer,
      @NonNull ScrollView scrollView, @NonNull TextView tvDeptt, @NonNull TextView tvDesig,
      @NonNull TextView tvRole, @NonNull TextView tvState, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnSave = btnSave;
    this.etAddress = etAddress;
    this.etCPass = etCPass;
    this.etDistrict = etDistrict;
    this.etEmail = etEmail;
    this.etEmergencyNo = etEmergencyNo;
    this.etEmpId = etEmpId;
    this.etName = etName;
    this.etPass = etPass;
    this.etPhone = etPhone;
    this.etPincode = etPincode;
    this.include = include;
    this.llDeptt = llDeptt;
    this.llDesig = llDesig;
    this.llRole = llRole;
    this.llState = llState;
    this.llStatus = llStatus;
    this.main = main;
    this.rootContainer = rootContainer;
    this.scrollView = scrollView;
    this.tvDeptt = tvDeptt;
    this.tvDesig = tvDesig;
    this.tvRole = tvRole;
    this.tvState = tvState;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static AddUserScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddUserScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching and adds the view by hand below; a non-null parent still
    // lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.add_user_screen, parent, false);
    // If attachToParent is true and parent is null, the addView call fails, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddUserScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so on a break id still holds the id that was not
    // found. For example, if etEmail is absent, the block exits after etDistrict was found and the
    // message names etEmail's resource.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById returns null when no view under rootView carries the id; that null
      // causes the break rather than a throw at this point.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before any of the later ids
      // are checked.
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnSave;
      AppCompatTextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCPass;
      EditText etCPass = ViewBindings.findChildViewById(rootView, id);
      if (etCPass == null) {
        break missingId;
      }

      id = R.id.etDistrict;
      EditText etDistrict = ViewBindings.findChildViewById(rootView, id);
      if (etDistrict == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etEmergencyNo;
      EditText etEmergencyNo = ViewBindings.findChildViewById(rootView, id);
      if (etEmergencyNo == null) {
        break missingId;
      }

      id = R.id.etEmpId;
      EditText etEmpId = ViewBindings.findChildViewById(rootView, id);
      if (etEmpId == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPass;
      EditText etPass = ViewBindings.findChildViewById(rootView, id);
      if (etPass == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPincode;
      EditText etPincode = ViewBindings.findChildViewById(rootView, id);
      if (etPincode == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include section is wrapped here, in the middle of the sequence, so an absent include
      // id is reported before any of the ll and tv ids are checked.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.llDeptt;
      LinearLayout llDeptt = ViewBindings.findChildViewById(rootView, id);
      if (llDeptt == null) {
        break missingId;
      }

      id = R.id.llDesig;
      LinearLayout llDesig = ViewBindings.findChildViewById(rootView, id);
      if (llDesig == null) {
        break missingId;
      }

      id = R.id.llRole;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.llState;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      // The root is reused instead of searched for, so this step leaves id unchanged and cannot
      // break; a root that is not a ConstraintLayout throws ClassCastException here.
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

      id = R.id.tvDeptt;
      TextView tvDeptt = ViewBindings.findChildViewById(rootView, id);
      if (tvDeptt == null) {
        break missingId;
      }

      id = R.id.tvDesig;
      TextView tvDesig = ViewBindings.findChildViewById(rootView, id);
      if (tvDesig == null) {
        break missingId;
      }

      id = R.id.tvRole;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the arguments follow the constructor's parameter
      // order exactly, so the two must change together.
      return new AddUserScreenBinding((ConstraintLayout) rootView, binding_bottomLayout, btnSave,
          etAddress, etCPass, etDistrict, etEmail, etEmergencyNo, etEmpId, etName, etPass, etPhone,
          etPincode, binding_include, llDeptt, llDesig, llRole, llState, llStatus, main,
          rootContainer, scrollView, tvDeptt, tvDesig, tvRole, tvState, tvStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the layout entry that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
