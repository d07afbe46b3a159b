/*
 * Wraps a theme ad layout rooted at a ConstraintLayout that contains one small native-ad frame.
 * bind finds the frame by id and wraps it in that frame's own binding class. Callers therefore
 * reach the ad views through nativeAdCard. A missing frame is reported by resource name in a
 * NullPointerException.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ThemeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; the frame view itself is nativeAdCard.getRoot().
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  private ThemeAdLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard) {
    this.rootView = rootView;
    this.nativeAdCard = nativeAdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.theme_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeAdLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.nativeAdCard;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // Runs before the root cast below, so anything thrown by the nested bind surfaces first,
      // ahead of a possible ClassCastException.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      return new ThemeAdLayoutBinding((ConstraintLayout) rootView, binding_nativeAdCard);
    }
    // Only nativeAdCard can reach this point, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
