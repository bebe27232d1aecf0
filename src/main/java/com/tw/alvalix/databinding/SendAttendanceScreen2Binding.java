/*
 * Holds typed references to the views of the send_attendance_screen2 layout, so callers can reach
 * them without their own id lookups. The inflate overloads build the view tree from that layout
 * and pass its root to bind. bind finds every required view by id and wraps the two included
 * sub-layouts in their own binding objects before it constructs an instance. If any id is absent,
 * bind throws instead of returning a partly filled object, so every public field is non-null once
 * an instance exists.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class SendAttendanceScreen2Binding implements ViewBinding {
  /**
   * The inflated layout's outermost view. The same object is also exposed as main, because bind
   * casts the root rather than looking main up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built by handing the view with id bottom_layout to BottomLayoutBinding.bind, so that
   * sub-layout's views are reached through this object rather than directly from here.
   */
  @NonNull
  public final BottomLayoutBinding bottomLayout;

  @NonNull
  public final AppCompatButton btnWFH;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final RecyclerView gvDayList;

  @NonNull
  public final RecyclerView gvList;

  /**
   * Built the same way as bottomLayout, from the view with id include passed to
   * HeaderLayoutBinding.bind.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivToday;

  @NonNull
  public final LinearLayout llCalendar;

  /**
   * Same object as rootView; no separate view is searched for to fill it.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final NestedScrollView nsw;

  @NonNull
  public final AppCompatButton punchIn;

  @NonNull
  public final TextView tvHclPowered;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found; the constructor only stores the references.
   */
  private SendAttendanceScreen2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BottomLayoutBinding bottomLayout, @NonNull AppCompatButton btnWFH,
      @NonNull CardView cvHeader, @NonNull RecyclerView gvDayList, @NonNull RecyclerView gvList,
      @NonNull HeaderLayoutBinding include, @NonNull ImageView ivInfo, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivToday, @NonNull LinearLayout llCalendar,
      @NonNull ConstraintLayout main, @NonNull NestedScrollView nsw,
      @NonNull AppCompatButton punchIn, @NonNull TextView tvHclPowered, @NonNull TextView tvMonth,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnWFH = btnWFH;
    this.cvHeader = cvHeader;
    this.gvDayList = gvDayList;
    this.gvList = gvList;
    this.include = include;
    this.ivInfo = ivInfo;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivToday = ivToday;
    this.llCalendar = llCalendar;
    this.main = main;
    this.nsw = nsw;
    this.punchIn = punchIn;
    this.tvHclPowered = tvHclPowered;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendAttendanceScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout attributes are not turned into layout
    // params, and the root is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendAttendanceScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be created from it, while attachToRoot false
    // makes inflate return the layout's own root, which is what bind needs. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.send_attendance_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static SendAttendanceScreen2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id in id before searching, so a break carries the id of the view that
    // was not found. The checks run in the order written, so if btnWFH and tvName are both absent,
    // the error names btnWFH.
    missingId: {
      id = R.id.bottom_layout;
      // findChildViewById returns null rather than throwing when the id is absent, which is what
      // lets each null check route to the error path.
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      BottomLayoutBinding binding_bottomLayout = BottomLayoutBinding.bind(bottomLayout);

      id = R.id.btnWFH;
      AppCompatButton btnWFH = ViewBindings.findChildViewById(rootView, id);
      if (btnWFH == null) {
        break missingId;
      }

      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.gv_day_list;
      RecyclerView gvDayList = ViewBindings.findChildViewById(rootView, id);
      if (gvDayList == null) {
        break missingId;
      }

      id = R.id.gv_list;
      RecyclerView gvList = ViewBindings.findChildViewById(rootView, id);
      if (gvList == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivToday;
      ImageView ivToday = ViewBindings.findChildViewById(rootView, id);
      if (ivToday == null) {
        break missingId;
      }

      id = R.id.llCalendar;
      LinearLayout llCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llCalendar == null) {
        break missingId;
      }

      // The root is cast, not searched for, because findChildViewById looks only beneath rootView.
      // A root that is not a ConstraintLayout ends in a ClassCastException here rather than in the
      // missing-view error.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.nsw;
      NestedScrollView nsw = ViewBindings.findChildViewById(rootView, id);
      if (nsw == null) {
        break missingId;
      }

      id = R.id.punchIn;
      AppCompatButton punchIn = ViewBindings.findChildViewById(rootView, id);
      if (punchIn == null) {
        break missingId;
      }

      id = R.id.tvHclPowered;
      TextView tvHclPowered = ViewBindings.findChildViewById(rootView, id);
      if (tvHclPowered == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded, so every argument is non-null.
      return new SendAttendanceScreen2Binding((ConstraintLayout) rootView, binding_bottomLayout,
          btnWFH, cvHeader, gvDayList, gvList, binding_include, ivInfo, ivLeft, ivRight, ivToday,
          llCalendar, main, nsw, punchIn, tvHclPowered, tvMonth, tvName);
    }
    // getResourceName gives the full name, for example com.tw.alvalix:id/tv_month, so the message
    // identifies which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout under this name that lacks one of these ids cannot be bound; the caller gets this
    // exception instead of a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
