/*
 * Binds one each_item_3 layout to typed fields: a LinearLayout root holding an arrow image, an
 * expandable RelativeLayout, a nested RecyclerView and four TextViews. The inflate methods create
 * the tree and pass it to bind. bind checks seven child ids in order and builds the object only
 * when all of them are present; otherwise it throws naming the first id not found. The root itself
 * is exposed twice, through getRoot and as llParent.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * A view binding class for the layout resource {@code each_item_3.xml}.
 */
public final class EachItem3Binding implements ViewBinding {
  /**
   * Same object as llParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arroImageview;

  @NonNull
  public final RecyclerView childRv;

  @NonNull
  public final RelativeLayout expandableLayout;

  /**
   * The root LinearLayout, taken by casting rootView rather than by id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvFamilyCode;

  @NonNull
  public final TextView tvHHCode;

  @NonNull
  public final TextView tvStartSurvey;

  @NonNull
  public final TextView tvViewBooklet;

  private EachItem3Binding(@NonNull LinearLayout rootView, @NonNull ImageView arroImageview,
      @NonNull RecyclerView childRv, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout llParent, @NonNull TextView tvFamilyCode, @NonNull TextView tvHHCode,
      @NonNull TextView tvStartSurvey, @NonNull TextView tvViewBooklet) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.childRv = childRv;
    this.expandableLayout = expandableLayout;
    this.llParent = llParent;
    this.tvFamilyCode = tvFamilyCode;
    this.tvHHCode = tvHHCode;
    this.tvStartSurvey = tvStartSurvey;
    this.tvViewBooklet = tvViewBooklet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent only lets the inflater build layout params for the root.
   * Passing true requires a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static EachItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.each_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachItem3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run arro_imageview, child_rv, expandable_layout, then the four text ids. A missing
    // expandable_layout leaves id at R.id.expandable_layout, and tvFamilyCode through
    // tvViewBooklet are not searched.
    missingId: {
      id = R.id.arro_imageview;
      ImageView arroImageview = ViewBindings.findChildViewById(rootView, id);
      if (arroImageview == null) {
        break missingId;
      }

      id = R.id.child_rv;
      RecyclerView childRv = ViewBindings.findChildViewById(rootView, id);
      if (childRv == null) {
        break missingId;
      }

      id = R.id.expandable_layout;
      RelativeLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout, and only after the first
      // three lookups have passed.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvFamilyCode;
      TextView tvFamilyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyCode == null) {
        break missingId;
      }

      id = R.id.tvHHCode;
      TextView tvHHCode = ViewBindings.findChildViewById(rootView, id);
      if (tvHHCode == null) {
        break missingId;
      }

      id = R.id.tvStartSurvey;
      TextView tvStartSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvStartSurvey == null) {
        break missingId;
      }

      id = R.id.tvViewBooklet;
      TextView tvViewBooklet = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBooklet == null) {
        break missingId;
      }

      // Each of the seven lookups returned non-null, so no field of the result is null.
      return new EachItem3Binding((LinearLayout) rootView, arroImageview, childRv, expandableLayout,
          llParent, tvFamilyCode, tvHHCode, tvStartSurvey, tvViewBooklet);
    }
    // The message names the entry, for example "com.tw.alvalix:id/child_rv" when childRv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
