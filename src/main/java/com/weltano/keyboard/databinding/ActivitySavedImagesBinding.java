/*
 * Holds typed references to the views of the saved-images layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind finds four required children, wraps the two included layouts in their own binding
 * types and builds the instance through the private constructor. A missing child stops bind with a
 * NullPointerException naming that child's resource id, so a returned binding has every field set.
 * getRoot returns the root view for the caller to display or add to a parent.
 */
package com.weltano.keyboard.databinding;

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

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivitySavedImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding adLayout;

  @NonNull
  public final TextView noItems;

  @NonNull
  public final RecyclerView savedRecycle;

  @NonNull
  public final ToolbarInnerBinding toolbar;

  private ActivitySavedImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameSmallBinding adLayout, @NonNull TextView noItems,
      @NonNull RecyclerView savedRecycle, @NonNull ToolbarInnerBinding toolbar) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.noItems = noItems;
    this.savedRecycle = savedRecycle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the call return the layout's own root rather than
    // the parent. bind needs that root for its ConstraintLayout cast, and attaching is done
    // separately afterwards.
    View root = inflater.inflate(R.layout.activity_saved_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_layout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      LayoutNativeAdFrameSmallBinding binding_adLayout = LayoutNativeAdFrameSmallBinding.bind(adLayout);

      id = R.id.no_items;
      TextView noItems = ViewBindings.findChildViewById(rootView, id);
      if (noItems == null) {
        break missingId;
      }

      id = R.id.saved_recycle;
      RecyclerView savedRecycle = ViewBindings.findChildViewById(rootView, id);
      if (savedRecycle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarInnerBinding binding_toolbar = ToolbarInnerBinding.bind(toolbar);

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivitySavedImagesBinding((ConstraintLayout) rootView, binding_adLayout, noItems,
          savedRecycle, binding_toolbar);
    }
    // For example, if ad_layout is found but no_items is not, id still holds R.id.no_items here
    // and the message ends with the resource name id/no_items.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
