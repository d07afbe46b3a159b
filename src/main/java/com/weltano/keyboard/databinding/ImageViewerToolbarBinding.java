/*
 * Keeps typed references to the back, delete and share icons and the title of
 * R.layout.image_viewer_toolbar, whose root is a Toolbar. inflate builds the view and bind
 * resolves the four child ids in order. bind either returns a binding with every field set or
 * throws, naming the first missing id. getRoot returns the Toolbar itself.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

public final class ImageViewerToolbarBinding implements ViewBinding {
  /**
   * The root is a Toolbar rather than a plain layout, so getRoot returns that type directly and
   * callers need no cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backToolBtn;

  @NonNull
  public final ImageView delImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView txtViewTitle;

  private ImageViewerToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView backToolBtn,
      @NonNull ImageView delImg, @NonNull ImageView shareImg, @NonNull TextView txtViewTitle) {
    this.rootView = rootView;
    this.backToolBtn = backToolBtn;
    this.delImg = delImg;
    this.shareImg = shareImg;
    this.txtViewTitle = txtViewTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageViewerToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build matching layout params. Attachment happens only when
   * attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static ImageViewerToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_viewer_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageViewerToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so that the error after the block names it. If shareImg
    // is missing, id is R.id.share_img at that point.
    int id;
    missingId: {
      id = R.id.backToolBtn;
      ImageView backToolBtn = ViewBindings.findChildViewById(rootView, id);
      if (backToolBtn == null) {
        break missingId;
      }

      // The ids use underscores, del_img and share_img, while the fields are camelCase; a change
      // to either id only affects these lookups.
      id = R.id.del_img;
      ImageView delImg = ViewBindings.findChildViewById(rootView, id);
      if (delImg == null) {
        break missingId;
      }

      id = R.id.share_img;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.txtViewTitle;
      TextView txtViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtViewTitle == null) {
        break missingId;
      }

      // The cast requires the root view to be a Toolbar; any other type throws ClassCastException.
      return new ImageViewerToolbarBinding((Toolbar) rootView, backToolBtn, delImg, shareImg,
          txtViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
