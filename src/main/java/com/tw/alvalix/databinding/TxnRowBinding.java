/*
 * Binds the txn_row layout, rooted in a LinearLayout, to one nested LinearLayout and twelve
 * TextViews held as final public fields. inflate builds the view tree and hands its root to bind,
 * while bind on its own can wrap a view inflated elsewhere. Either way each child is found once,
 * so callers read the fields instead of searching the tree again. A binding is only created when
 * every listed child exists; a child of the wrong type throws instead.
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

public final class TxnRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView and getRoot(): bind casts the one root and passes it for both
   * constructor arguments, so a change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final TextView tvApr;

  @NonNull
  public final TextView tvAug;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvFeb;

  @NonNull
  public final TextView tvJan;

  @NonNull
  public final TextView tvJul;

  @NonNull
  public final TextView tvJun;

  @NonNull
  public final TextView tvMar;

  @NonNull
  public final TextView tvMay;

  @NonNull
  public final TextView tvNov;

  @NonNull
  public final TextView tvOct;

  @NonNull
  public final TextView tvSep;

  private TxnRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout ll1, @NonNull TextView tvApr, @NonNull TextView tvAug,
      @NonNull TextView tvDec, @NonNull TextView tvFeb, @NonNull TextView tvJan,
      @NonNull TextView tvJul, @NonNull TextView tvJun, @NonNull TextView tvMar,
      @NonNull TextView tvMay, @NonNull TextView tvNov, @NonNull TextView tvOct,
      @NonNull TextView tvSep) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ll1 = ll1;
    this.tvApr = tvApr;
    this.tvAug = tvAug;
    this.tvDec = tvDec;
    this.tvFeb = tvFeb;
    this.tvJan = tvJan;
    this.tvJul = tvJul;
    this.tvJun = tvJun;
    this.tvMar = tvMar;
    this.tvMay = tvMay;
    this.tvNov = tvNov;
    this.tvOct = tvOct;
    this.tvSep = tvSep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TxnRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout parameters from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxnRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the row root instead of parent,
    // which bind needs as its argument; adding the root by hand afterwards gives the same attached
    // result.
    View root = inflater.inflate(R.layout.txn_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxnRowBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      // Children are looked up in alphabetical ID order, so when several are absent the first in
      // that order is the one reported. For example, with tvFeb and tvMar both missing, the
      // message names tvFeb.
      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.tvApr;
      TextView tvApr = ViewBindings.findChildViewById(rootView, id);
      if (tvApr == null) {
        break missingId;
      }

      id = R.id.tvAug;
      TextView tvAug = ViewBindings.findChildViewById(rootView, id);
      if (tvAug == null) {
        break missingId;
      }

      id = R.id.tvDec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      id = R.id.tvFeb;
      TextView tvFeb = ViewBindings.findChildViewById(rootView, id);
      if (tvFeb == null) {
        break missingId;
      }

      id = R.id.tvJan;
      TextView tvJan = ViewBindings.findChildViewById(rootView, id);
      if (tvJan == null) {
        break missingId;
      }

      id = R.id.tvJul;
      TextView tvJul = ViewBindings.findChildViewById(rootView, id);
      if (tvJul == null) {
        break missingId;
      }

      id = R.id.tvJun;
      TextView tvJun = ViewBindings.findChildViewById(rootView, id);
      if (tvJun == null) {
        break missingId;
      }

      id = R.id.tvMar;
      TextView tvMar = ViewBindings.findChildViewById(rootView, id);
      if (tvMar == null) {
        break missingId;
      }

      id = R.id.tvMay;
      TextView tvMay = ViewBindings.findChildViewById(rootView, id);
      if (tvMay == null) {
        break missingId;
      }

      id = R.id.tvNov;
      TextView tvNov = ViewBindings.findChildViewById(rootView, id);
      if (tvNov == null) {
        break missingId;
      }

      id = R.id.tvOct;
      TextView tvOct = ViewBindings.findChildViewById(rootView, id);
      if (tvOct == null) {
        break missingId;
      }

      id = R.id.tvSep;
      TextView tvSep = ViewBindings.findChildViewById(rootView, id);
      if (tvSep == null) {
        break missingId;
      }

      // The root was cast to LinearLayout before the lookups, so a root of another type fails with
      // ClassCastException before any child is searched.
      return new TxnRowBinding((LinearLayout) rootView, contentLayout, ll1, tvApr, tvAug, tvDec,
          tvFeb, tvJan, tvJul, tvJun, tvMar, tvMay, tvNov, tvOct, tvSep);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns that integer into the full resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
