/*
 * Wraps one inflated copy of the download_data_screen2 layout, holding typed references to its
 * ScrollView root and the sixteen views found under it. Both inflate methods end in bind, and
 * callers may also call bind directly on a tree they already hold. bind looks each id up in a
 * fixed order, stops at the first one absent and throws with that id's resource name. Only when
 * every lookup succeeds does it call the private constructor, so a returned object never has a
 * null field. The header section is kept as a nested HeaderLayoutBinding rather than as a raw
 * view.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

/**
 * A view binding class for the layout resource {@code download_data_screen2.xml}.
 */
public final class DownloadDataScreen2Binding implements ViewBinding {
  /**
   * This is the same ScrollView object that main holds, since bind passes the cast root for both.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView btnDownload;

  @NonNull
  public final HeaderLayoutBinding include;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llBlock;

  @NonNull
  public final LinearLayout llBuilding;

  @NonNull
  public final LinearLayout llDistt;

  @NonNull
  public final LinearLayout llGP;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final LinearLayout llVillage;

  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView tvBlock;

  @NonNull
  public final TextView tvBuilding;

  @NonNull
  public final TextView tvDistt;

  @NonNull
  public final TextView tvGP;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvVillage;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so it just stores the
   * references and checks nothing.
   */
  private DownloadDataScreen2Binding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView btnDownload, @NonNull HeaderLayoutBinding include,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llBlock,
      @NonNull LinearLayout llBuilding, @NonNull LinearLayout llDistt, @NonNull LinearLayout llGP,
      @NonNull LinearLayout llState, @NonNull LinearLayout llVillage, @NonNull ScrollView main,
      @NonNull TextView tvBlock, @NonNull TextView tvBuilding, @NonNull TextView tvDistt,
      @NonNull TextView tvGP, @NonNull TextView tvState, @NonNull TextView tvVillage) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.include = include;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llBlock = llBlock;
    this.llBuilding = llBuilding;
    this.llDistt = llDistt;
    this.llGP = llGP;
    this.llState = llState;
    this.llVillage = llVillage;
    this.main = main;
    this.tvBlock = tvBlock;
    this.tvBuilding = tvBuilding;
    this.tvDistt = tvDistt;
    this.tvGP = tvGP;
    this.tvState = tvState;
    this.tvVillage = tvVillage;
  }

  /**
   * Returns the top view of the bound tree, which is the same object as main.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout
   * attributes from the XML are not turned into LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static DownloadDataScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDataScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root. The
    // inflater is told not to attach, and the view is added by hand below.
    View root = inflater.inflate(R.layout.download_data_screen2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view fails only once the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree matches the layout: the root must be a ScrollView, and each of the
   * sixteen ids must be found under it.
   */
  @NonNull
  public static DownloadDataScreen2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order. At the first null, id holds that view's id and the later ids are
    // never searched. For example, if llGP is missing, llState, llVillage and the six text views
    // are not looked up, and the message names llGP.
    missingId: {
      id = R.id.btnDownload;
      AppCompatTextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The found include view is handed to HeaderLayoutBinding.bind, and the include field holds
      // this nested result, not the raw view.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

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

      // The root is cast rather than looked up, so main is never reported missing. This cast is
      // the only type check on the root, and it throws ClassCastException only after the ten
      // lookups before it have passed.
      ScrollView main = (ScrollView) rootView;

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

      // Reached only when all sixteen lookups succeeded. rootView is cast again for the root
      // field, giving the same object as main.
      return new DownloadDataScreen2Binding((ScrollView) rootView, btnDownload, binding_include,
          ll1, ll2, llBlock, llBuilding, llDistt, llGP, llState, llVillage, main, tvBlock,
          tvBuilding, tvDistt, tvGP, tvState, tvVillage);
    }
    // getResourceName returns "package:type/entry", so the message reads "Missing required view
    // with ID: com.tw.alvalix:id/btnDownload".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning null, so its @NonNull result always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
