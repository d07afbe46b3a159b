/*
 * Wraps a saved item layout whose root is a ConstraintLayout holding one ShapeableImageView. bind
 * casts the root first and then looks up the image child by id. It throws ClassCastException for a
 * root of the wrong type and NullPointerException for a missing image.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.weltano.keyboard.R;

public final class SavedItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, exposed publicly under the layout's own id name; getRoot and this
   * field return one instance.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ShapeableImageView savedImg;

  private SavedItemsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout root,
      @NonNull ShapeableImageView savedImg) {
    this.rootView = rootView;
    this.root = root;
    this.savedImg = savedImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.saved_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedItemsBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of the wrong type fails with ClassCastException
    // even when saved_img is present.
    ConstraintLayout root = (ConstraintLayout) rootView;

    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.saved_img;
      ShapeableImageView savedImg = ViewBindings.findChildViewById(rootView, id);
      if (savedImg == null) {
        break missingId;
      }

      // The root is cast a second time here. It already succeeded above, so it cannot fail at this
      // point.
      return new SavedItemsBinding((ConstraintLayout) rootView, root, savedImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
