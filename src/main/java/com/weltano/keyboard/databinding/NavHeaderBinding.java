/*
 * Binds the nav_header layout to typed fields for a profile image, a text view and the root
 * ConstraintLayout. inflate creates the tree and forwards the root to bind. bind looks up
 * img_profile and then textView5, and throws a NullPointerException naming the first one that is
 * absent. The viewContainer field needs no lookup, because it is the root itself.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ConstraintLayout viewContainer;

  private NavHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgProfile,
      @NonNull TextView textView5, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.textView5 = textView5;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the ID it was looking for.
    int id;
    missingId: {
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // viewContainer is the same object as rootView and as the result of getRoot(), so it gets no
      // lookup or missing-ID check; a change made through one is seen through the other.
      ConstraintLayout viewContainer = (ConstraintLayout) rootView;

      return new NavHeaderBinding((ConstraintLayout) rootView, imgProfile, textView5,
          viewContainer);
    }
    // Only img_profile or textView5 can be named here, since viewContainer cannot fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
