/*
 * Binds one each_item_4 layout to typed fields: an arrow ImageView, a nested RecyclerView, an
 * expandable RelativeLayout and four TextViews under a LinearLayout root. Its shape matches the
 * each_item_3 binding, except that its last text view is tvViewSurvey where that one has
 * tvViewBooklet. Both inflate methods hand the new tree to bind. bind finds the seven child ids in
 * order and either returns a fully filled object or throws with the resource name of the first id
 * absent.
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
 * A view binding class for the layout resource {@code each_item_4.xml}.
 */
public final class EachItem4Binding implements ViewBinding {
  /**
   * Same object as llParent, since bind supplies the cast root for both.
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
   * Filled by casting the root view rather than by an id search, so it never appears in the
   * missing-view message.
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
  public final TextView tvViewSurvey;

  private EachItem4Binding(@NonNull LinearLayout rootView, @NonNull ImageView arroImageview,
      @NonNull RecyclerView childRv, @NonNull RelativeLayout expandableLayout,
      @NonNull LinearLayout llParent, @NonNull TextView tvFamilyCode, @NonNull TextView tvHHCode,
      @NonNull TextView tvStartSurvey, @NonNull TextView tvViewSurvey) {
    this.rootView = rootView;
    this.arroImageview = arroImageview;
    this.childRv = childRv;
    this.expandableLayout = expandableLayout;
    this.llParent = llParent;
    this.tvFamilyCode = tvFamilyCode;
    this.tvHHCode = tvHHCode;
    this.tvStartSurvey = tvStartSurvey;
    this.tvViewSurvey = tvViewSurvey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachItem4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Otherwise parent only supplies layout params to the inflater.
   */
  @NonNull
  public static EachItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.each_item_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachItem4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The order is arro_imageview, child_rv, expandable_layout, tvFamilyCode, tvHHCode,
    // tvStartSurvey, tvViewSurvey. If tvHHCode is missing, id holds R.id.tvHHCode and the last two
    // ids are never looked up.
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

      // The cast throws ClassCastException when the root is not a LinearLayout, and is reached
      // only once the first three lookups succeed.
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

      id = R.id.tvViewSurvey;
      TextView tvViewSurvey = ViewBindings.findChildViewById(rootView, id);
      if (tvViewSurvey == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded, so the constructor receives no null
      // argument.
      return new EachItem4Binding((LinearLayout) rootView, arroImageview, childRv, expandableLayout,
          llParent, tvFamilyCode, tvHHCode, tvStartSurvey, tvViewSurvey);
    }
    // For example, a missing tvViewSurvey yields "Missing required view with ID:
    // com.tw.alvalix:id/tvViewSurvey".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
