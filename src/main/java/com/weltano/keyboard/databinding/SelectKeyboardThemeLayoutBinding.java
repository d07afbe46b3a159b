/*
 * Wraps the keyboard theme selection layout: background and key images, a card, a themes button, a
 * progress bar, and a nested small native-ad frame. bind looks up each child in order. For the ad
 * frame it wraps the found view in its own binding, so callers reach that frame's children through
 * nativeAdLayout. The first missing id stops the lookups and is reported by name in a
 * NullPointerException.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class SelectKeyboardThemeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImg;

  @NonNull
  public final CardView bottomSheetCardView;

  @NonNull
  public final ImageView getThemes;

  @NonNull
  public final ImageView kbKeys;

  /**
   * Holds a binding object rather than a view. Use nativeAdLayout.getRoot() to reach the frame
   * view itself.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdLayout;

  @NonNull
  public final ProgressBar progressBar;

  private SelectKeyboardThemeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImg, @NonNull CardView bottomSheetCardView,
      @NonNull ImageView getThemes, @NonNull ImageView kbKeys,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdLayout, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backgroundImg = backgroundImg;
    this.bottomSheetCardView = bottomSheetCardView;
    this.getThemes = getThemes;
    this.kbKeys = kbKeys;
    this.nativeAdLayout = nativeAdLayout;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root. Adding to the parent
    // happens by hand only when asked, and fails if the parent is null.
    View root = inflater.inflate(R.layout.select_keyboard_theme_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectKeyboardThemeLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.backgroundImg;
      ImageView backgroundImg = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImg == null) {
        break missingId;
      }

      id = R.id.bottomSheetCardView;
      CardView bottomSheetCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetCardView == null) {
        break missingId;
      }

      id = R.id.getThemes;
      ImageView getThemes = ViewBindings.findChildViewById(rootView, id);
      if (getThemes == null) {
        break missingId;
      }

      id = R.id.kbKeys;
      ImageView kbKeys = ViewBindings.findChildViewById(rootView, id);
      if (kbKeys == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      // Found as a plain View, because the nested binding's own bind takes the view and does its
      // own typing.
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The nested bind runs before progressBar is looked up. Anything it throws propagates from
      // here, and a missing progressBar would then go unreported.
      LayoutNativeAdFrameSmallBinding binding_nativeAdLayout = LayoutNativeAdFrameSmallBinding.bind(nativeAdLayout);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes only after all six lookups and the nested bind have
      // succeeded.
      return new SelectKeyboardThemeLayoutBinding((ConstraintLayout) rootView, backgroundImg,
          bottomSheetCardView, getThemes, kbKeys, binding_nativeAdLayout, progressBar);
    }
    // Resolves the integer id held at the failed step to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
