/*
 * Wraps an inner toolbar layout: back, copy and share icons, a title and a nested
 * ConstraintLayout. bind looks up the five children in a fixed order. It returns the binding only
 * if all are present; otherwise it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

public final class ToolbarInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backToolbar;

  @NonNull
  public final ImageView copyNotification;

  @NonNull
  public final ImageView shareNotification;

  @NonNull
  public final TextView titleToolbar;

  /**
   * Unlike rootView, this is a child found by id under the root, so it refers to a different view
   * from getRoot().
   */
  @NonNull
  public final ConstraintLayout toolbar;

  private ToolbarInnerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backToolbar,
      @NonNull ImageView copyNotification, @NonNull ImageView shareNotification,
      @NonNull TextView titleToolbar, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.backToolbar = backToolbar;
    this.copyNotification = copyNotification;
    this.shareNotification = shareNotification;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarInnerBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups stop at the first miss. For example, if copyNotification and titleToolbar are both
    // absent, only copyNotification is reported.
    missingId: {
      id = R.id.backToolbar;
      ImageView backToolbar = ViewBindings.findChildViewById(rootView, id);
      if (backToolbar == null) {
        break missingId;
      }

      id = R.id.copyNotification;
      ImageView copyNotification = ViewBindings.findChildViewById(rootView, id);
      if (copyNotification == null) {
        break missingId;
      }

      id = R.id.shareNotification;
      ImageView shareNotification = ViewBindings.findChildViewById(rootView, id);
      if (shareNotification == null) {
        break missingId;
      }

      id = R.id.titleToolbar;
      TextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The search starts at the root's children, so the root can never match here even if it
      // carried this id; the toolbar must be a descendant.
      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a root of the wrong type
      // surfaces as ClassCastException here.
      return new ToolbarInnerBinding((ConstraintLayout) rootView, backToolbar, copyNotification,
          shareNotification, titleToolbar, toolbar);
    }
    // The id variable still holds the value from the failed step, and getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
