/*
 * Wraps a saved-image item layout rooted at a ConstraintLayout and exposes its one ImageView.
 * inflate builds the view tree and delegates to bind. bind requires the savedImage child to exist,
 * and reports its resource name in a NullPointerException otherwise.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

public final class SaveImageItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView savedImage;

  private SaveImageItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView savedImage) {
    this.rootView = rootView;
    this.savedImage = savedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveImageItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveImageItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching, then calling addView only on request, keeps the returned view
    // equal to the item root that bind expects.
    View root = inflater.inflate(R.layout.save_image_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveImageItemsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.savedImage;
      // The search covers only views under rootView, so an ImageView with the same id elsewhere in
      // the window is never picked up.
      ImageView savedImage = ViewBindings.findChildViewById(rootView, id);
      if (savedImage == null) {
        break missingId;
      }

      return new SaveImageItemsBinding((ConstraintLayout) rootView, savedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
