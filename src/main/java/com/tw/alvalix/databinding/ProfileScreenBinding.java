/*
 * Binds profile_screen: three text views, a circular image, a recycler, the root repeated as main,
 * and the included header as a nested HeaderLayoutBinding. bind checks the children in field
 * order. When it reaches the include view, it hands that view to HeaderLayoutBinding.bind, so a
 * missing header child fails there instead. Any other missing child makes bind throw a
 * NullPointerException naming its id.
 */
package com.tw.alvalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tw.alvalix.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed views of profile_screen: photo, name, email and role of the signed-in user, the list of
 * the role's permissions and the included header. main is the root itself.
 */
public final class ProfileScreenBinding implements ViewBinding {
  /**
   * The profile screen root; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView email;

  @NonNull
  public final CircleImageView img;

  /**
   * A nested binding over the included header, not a View. Its root is the include view that bind
   * found, and its icons and title are reached through it.
   */
  @NonNull
  public final HeaderLayoutBinding include;

  /**
   * The same object as rootView, taken by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView name;

  /**
   * bind only finds this view; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView role;

  private ProfileScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView email,
      @NonNull CircleImageView img, @NonNull HeaderLayoutBinding include,
      @NonNull ConstraintLayout main, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull TextView role) {
    this.rootView = rootView;
    this.email = email;
    this.img = img;
    this.include = include;
    this.main = main;
    this.name = name;
    this.recyclerView = recyclerView;
    this.role = role;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the profile root as the return value. Attaching happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.profile_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileScreenBinding bind(@NonNull View rootView) {
    // On a missing view, break out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because its own children are bound separately by
      // HeaderLayoutBinding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Throws its own NullPointerException if the header lacks ivHome, left_header_icon,
      // right_header_icon or title. That message names the header child's id, not R.id.include,
      // and the message at the end of this method is skipped.
      HeaderLayoutBinding binding_include = HeaderLayoutBinding.bind(include);

      // The root cast cannot fail to find anything, so it sits between lookups without a null
      // check; id still holds R.id.include here.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.role;
      TextView role = ViewBindings.findChildViewById(rootView, id);
      if (role == null) {
        break missingId;
      }

      // Reached only when every lookup and the nested header bind have succeeded.
      return new ProfileScreenBinding((ConstraintLayout) rootView, email, img, binding_include,
          main, name, recyclerView, role);
    }
    // Names the first missing id, for example one ending in id/role when only the role text view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
