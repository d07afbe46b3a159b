/*
 * Holds typed references to the three image views of the wallpapers item layout under its
 * ConstraintLayout root. inflate builds the layout and hands the root to bind. bind looks up each
 * view by id and, if one is missing, throws with the resource name of the first id it could not
 * find.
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

/**
 * Binding for wallpapers_item_layout: the theme tile, the keyboard strip over it and the check mark.
 */
public final class WallpapersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView keyboardView;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final ImageView themeItem;

  private WallpapersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView keyboardView, @NonNull ImageView selector, @NonNull ImageView themeItem) {
    this.rootView = rootView;
    this.keyboardView = keyboardView;
    this.selector = selector;
    this.themeItem = themeItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallpapersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallpapersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view below only on request. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.wallpapers_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallpapersItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, and id still holds the last
    // id tried, so the message names the missing view.
    missingId: {
      id = R.id.keyboardView;
      ImageView keyboardView = ViewBindings.findChildViewById(rootView, id);
      if (keyboardView == null) {
        break missingId;
      }

      id = R.id.selector;
      ImageView selector = ViewBindings.findChildViewById(rootView, id);
      if (selector == null) {
        break missingId;
      }

      id = R.id.themeItem;
      ImageView themeItem = ViewBindings.findChildViewById(rootView, id);
      if (themeItem == null) {
        break missingId;
      }

      // The cast holds only while the layout's root element is a ConstraintLayout.
      return new WallpapersItemLayoutBinding((ConstraintLayout) rootView, keyboardView, selector,
          themeItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
