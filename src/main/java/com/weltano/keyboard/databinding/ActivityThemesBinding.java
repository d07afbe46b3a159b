/*
 * Binds the themes screen's layout: a FrameLayout container plus two included layouts, the small
 * ad frame and the toolbar, each exposed through its own binding type. inflate produces the view
 * tree and delegates to bind. bind resolves the three children in order and stops at the first one
 * missing with an exception naming its id. Otherwise it builds the instance around the root cast
 * to ConstraintLayout.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivityThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  /**
   * The FrameLayout child, distinct from the private root view returned by getRoot.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ToolbarInnerBinding toolbar;

  private ActivityThemesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard,
      @NonNull FrameLayout rootContainer, @NonNull ToolbarInnerBinding toolbar) {
    this.rootView = rootView;
    this.nativeAdCard = nativeAdCard;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout's own root, as bind requires; the
    // optional add to parent follows.
    View root = inflater.inflate(R.layout.activity_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      // Looked up only after nativeAdCard was found and bound, so if both are missing, the
      // exception names nativeAdCard.
      id = R.id.root_container;
      FrameLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarInnerBinding binding_toolbar = ToolbarInnerBinding.bind(toolbar);

      return new ActivityThemesBinding((ConstraintLayout) rootView, binding_nativeAdCard,
          rootContainer, binding_toolbar);
    }
    // id still holds the value set just before the failed lookup, e.g. R.id.toolbar when only the
    // toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
