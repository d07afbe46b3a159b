/*
 * Keeps typed references to the views of R.layout.customgrid, including a nested binding for the
 * ad frame, so callers do not have to look them up again. Both inflate overloads build the view
 * tree and pass it to bind. bind finds each required child by id and builds the holder, and
 * getRoot returns the top ConstraintLayout.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class CustomgridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view found under R.id.adLayout, giving access to the children of
   * that included layout through its own fields.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding adLayout;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView imageviewKeys;

  @NonNull
  public final ImageView imageviewTheme;

  @NonNull
  public final ImageView selectedItemImageView;

  private CustomgridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameSmallBinding adLayout, @NonNull CardView cardView2,
      @NonNull ImageView imageviewKeys, @NonNull ImageView imageviewTheme,
      @NonNull ImageView selectedItemImageView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.cardView2 = cardView2;
    this.imageviewKeys = imageviewKeys;
    this.imageviewTheme = imageviewTheme;
    this.selectedItemImageView = selectedItemImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomgridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to LayoutInflater.inflate with attach set to false lets the inflater take
   * layout params from the parent, and attachment is then done here by hand. If attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static CustomgridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.customgrid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomgridBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the first view that is missing. For
    // example, if cardView2 is absent, id still equals R.id.cardView2 when the message is built
    // below.
    int id;
    missingId: {
      id = R.id.adLayout;
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its container is found, before the other four
      // lookups run.
      LayoutNativeAdFrameSmallBinding binding_adLayout = LayoutNativeAdFrameSmallBinding.bind(adLayout);

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.imageviewKeys;
      ImageView imageviewKeys = ViewBindings.findChildViewById(rootView, id);
      if (imageviewKeys == null) {
        break missingId;
      }

      id = R.id.imageviewTheme;
      ImageView imageviewTheme = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTheme == null) {
        break missingId;
      }

      id = R.id.selectedItemImageView;
      ImageView selectedItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectedItemImageView == null) {
        break missingId;
      }

      // The cast needs the root view to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new CustomgridBinding((ConstraintLayout) rootView, binding_adLayout, cardView2,
          imageviewKeys, imageviewTheme, selectedItemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
