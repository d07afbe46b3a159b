/*
 * Binds the splash-screen layout's views into typed final fields: a guideline, a start button, an
 * image view, a progress bar, and an included ad frame held as its own binding. inflate creates
 * the layout and hands the root to bind, and bind may also be called on a root the caller already
 * has. bind checks the five children in a fixed order and only then calls the private constructor,
 * so every field of a returned instance is non-null. The first missing child ends the search with
 * an exception carrying its resource name.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gLine;

  @NonNull
  public final MaterialButton getStartedBtn;

  @NonNull
  public final ImageView lottieView;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ProgressBar progressBar;

  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline gLine, @NonNull MaterialButton getStartedBtn,
      @NonNull ImageView lottieView, @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.gLine = gLine;
    this.getStartedBtn = getStartedBtn;
    this.lottieView = lottieView;
    this.nativeAdCard = nativeAdCard;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    // The root is added to parent only when asked, so callers passing true must also pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.g_line;
      Guideline gLine = ViewBindings.findChildViewById(rootView, id);
      if (gLine == null) {
        break missingId;
      }

      id = R.id.getStartedBtn;
      MaterialButton getStartedBtn = ViewBindings.findChildViewById(rootView, id);
      if (getStartedBtn == null) {
        break missingId;
      }

      id = R.id.lottieView;
      ImageView lottieView = ViewBindings.findChildViewById(rootView, id);
      if (lottieView == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The included ad frame is found as a plain View and converted by its own binding's bind,
      // which runs before progressBar is checked.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, gLine, getStartedBtn,
          lottieView, binding_nativeAdCard, progressBar);
    }
    // Reached only through a break, with id holding the id of the lookup that failed, e.g.
    // R.id.progressBar when the first four were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
