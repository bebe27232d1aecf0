/*
 * Binds the signature screen layout to typed public fields. The layout is a LinearLayout root
 * holding an app bar, header text and icons, clear and create text buttons, a frame layout and an
 * image view. The inflate overloads inflate the layout and pass its root to bind. bind finds nine
 * required children by id in declaration order and casts the root for main. It then either returns
 * a fully populated instance or throws, naming the first id it could not find.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

public final class ActivitySignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout appbar;

  @NonNull
  public final TextView buttonClear;

  @NonNull
  public final TextView buttonCreate;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ImageView rightHeaderIcon;

  @NonNull
  public final TextView subtitile;

  private ActivitySignatureBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout appbar,
      @NonNull TextView buttonClear, @NonNull TextView buttonCreate, @NonNull ImageView close,
      @NonNull FrameLayout frameLayout, @NonNull TextView headerText,
      @NonNull AppCompatImageView imageView, @NonNull LinearLayout main,
      @NonNull ImageView rightHeaderIcon, @NonNull TextView subtitile) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.buttonClear = buttonClear;
    this.buttonCreate = buttonCreate;
    this.close = close;
    this.frameLayout = frameLayout;
    this.headerText = headerText;
    this.imageView = imageView;
    this.main = main;
    this.rightHeaderIcon = rightHeaderIcon;
    this.subtitile = subtitile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, layout params declared on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, because inflating with attach true would return
    // parent instead of the layout root that bind must receive. A true attachToParent therefore
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignatureBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run from appbar first to subtitile last; the first null skips the constructor call
    // and goes straight to the throw.
    missingId: {
      id = R.id.appbar;
      RelativeLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      TextView buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonCreate;
      TextView buttonCreate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      // The field is headerText but the resource id is header_text, so an exception message for
      // this view shows the underscored name.
      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root itself, cast rather than searched for; a root of another class throws
      // ClassCastException here, after the seven lookups above have already succeeded.
      LinearLayout main = (LinearLayout) rootView;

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

      // Reached only when every lookup returned a view; rootView and main end up as the same
      // LinearLayout.
      return new ActivitySignatureBinding((LinearLayout) rootView, appbar, buttonClear, buttonCreate,
          close, frameLayout, headerText, imageView, main, rightHeaderIcon, subtitile);
    }
    // For example, a missing close icon produces "Missing required view with ID:
    // com.tw.alvalix:id/close".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
