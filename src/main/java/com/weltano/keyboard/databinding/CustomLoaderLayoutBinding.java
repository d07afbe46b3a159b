/*
 * Binds custom_loader_layout, a text view and a Lottie animation view, to final fields. inflate
 * hands the root to bind, which requires both views and throws naming whichever is missing first.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weltano.keyboard.R;

public final class CustomLoaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadinTV;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  private CustomLoaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadinTV, @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadinTV = loadinTV;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, so a true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.custom_loader_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoaderLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If loadinTV is absent, the break skips the animation lookup and the message names loadinTV,
    // even if loadingAnimation is missing too.
    missingId: {
      id = R.id.loadinTV;
      TextView loadinTV = ViewBindings.findChildViewById(rootView, id);
      if (loadinTV == null) {
        break missingId;
      }

      id = R.id.loadingAnimation;
      // LottieAnimationView comes from the Lottie library; a view with this id but of another
      // class throws ClassCastException at this assignment.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CustomLoaderLayoutBinding((ConstraintLayout) rootView, loadinTV, loadingAnimation);
    }
    // Reached only through a break, so id is the id of the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
