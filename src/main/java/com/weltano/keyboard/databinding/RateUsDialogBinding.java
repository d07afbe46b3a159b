/*
 * Wraps an inflated rate-us dialog layout and holds direct references to its eleven child views,
 * so callers skip repeated id lookups. Callers either call inflate, which inflates the layout and
 * then runs bind, or call bind on a view they already inflated. bind looks up each child by id in
 * a fixed order and builds the object only when every one is found. If any is missing, it throws a
 * NullPointerException naming the first missing id. All fields are final, so each instance is
 * fixed to one inflated tree.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;
import com.willy.ratingbar.RotationRatingBar;

public final class RateUsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  /**
   * Typed as plain View, so a caller needs a cast to use anything beyond View methods.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final TextView imgExit;

  @NonNull
  public final TextView imgRate;

  @NonNull
  public final RotationRatingBar ratingBar;

  @NonNull
  public final TextView textMsg;

  @NonNull
  public final TextView textView5;

  /**
   * Uses the id name view, which ToolItemBinding also uses; each bind searches only its own root,
   * so the two do not clash.
   */
  @NonNull
  public final View view;

  private RateUsDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline1,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull View imageView,
      @NonNull ImageView imgEmoji, @NonNull TextView imgExit, @NonNull TextView imgRate,
      @NonNull RotationRatingBar ratingBar, @NonNull TextView textMsg, @NonNull TextView textView5,
      @NonNull View view) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.imageView = imageView;
    this.imgEmoji = imgEmoji;
    this.imgExit = imgExit;
    this.imgRate = imgRate;
    this.ratingBar = ratingBar;
    this.textMsg = textMsg;
    this.textView5 = textView5;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params from, so the root's layout
    // attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateUsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. Attaching by
    // hand below lets bind receive the layout's own root, not the parent that inflate would return
    // when attaching.
    View root = inflater.inflate(R.layout.rate_us_dialog, parent, false);
    // Passing true with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Only the first missing id is reported. For example, if both guideline2 and textMsg are
    // absent, the message names guideline2 and textMsg is never checked.
    missingId: {
      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView;
      View imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgEmoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.img_exit;
      TextView imgExit = ViewBindings.findChildViewById(rootView, id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_rate;
      TextView imgRate = ViewBindings.findChildViewById(rootView, id);
      if (imgRate == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RotationRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textMsg;
      TextView textMsg = ViewBindings.findChildViewById(rootView, id);
      if (textMsg == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than a missing-id error.
      return new RateUsDialogBinding((ConstraintLayout) rootView, guideline1, guideline2,
          guideline3, imageView, imgEmoji, imgExit, imgRate, ratingBar, textMsg, textView5, view);
    }
    // getResourceName gives the full package:type/entry name, so the message reads like
    // "...:id/img_exit" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
