/*
 * Gives typed access to the views of the activity_enable_keyboard_screen layout. inflate creates
 * the tree and hands its root to bind. bind looks up ten child ids in order, turning the included
 * ad and toolbar views into their own binding objects, and then calls the private constructor. The
 * first id not found ends bind with a NullPointerException naming it. The declared field types
 * must match the classes in the layout, or the casts in bind throw.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivityEnableKeyboardScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout instructionsArea;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed CardView, so the view under R.id.relativeLayout must be a CardView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView relativeLayout;

  @NonNull
  public final TextView settingButton;

  @NonNull
  public final RelativeLayout settingLayout;

  @NonNull
  public final ImageView stepsImageView;

  @NonNull
  public final TextView stepsTv;

  /**
   * Binding produced by ToolbarInnerBinding.bind from the view under R.id.toolbar.
   */
  @NonNull
  public final ToolbarInnerBinding toolbar;

  @NonNull
  public final TextView topTV;

  private ActivityEnableKeyboardScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout instructionsArea,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull ProgressBar progressBar,
      @NonNull CardView relativeLayout, @NonNull TextView settingButton,
      @NonNull RelativeLayout settingLayout, @NonNull ImageView stepsImageView,
      @NonNull TextView stepsTv, @NonNull ToolbarInnerBinding toolbar, @NonNull TextView topTV) {
    this.rootView = rootView;
    this.instructionsArea = instructionsArea;
    this.nativeAdCard = nativeAdCard;
    this.progressBar = progressBar;
    this.relativeLayout = relativeLayout;
    this.settingButton = settingButton;
    this.settingLayout = settingLayout;
    this.stepsImageView = stepsImageView;
    this.stepsTv = stepsTv;
    this.toolbar = toolbar;
    this.topTV = topTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout root rather than the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_enable_keyboard_screen, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it; it may
    // be null otherwise.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnableKeyboardScreenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup sets id first; if only topTV is missing, all nine earlier lookups and both
    // nested binds run before the break leaves id at R.id.topTV.
    missingId: {
      // The entry name is instructions_area and the field is instructionsArea, so the error text
      // and the layout use the underscored form.
      id = R.id.instructions_area;
      ConstraintLayout instructionsArea = ViewBindings.findChildViewById(rootView, id);
      if (instructionsArea == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The ad card's inner lookups are left to LayoutNativeAdFrameSmallBinding.bind, which runs
      // second, before progressBar is checked.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      CardView relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.settingButton;
      TextView settingButton = ViewBindings.findChildViewById(rootView, id);
      if (settingButton == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      RelativeLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      id = R.id.stepsImageView;
      ImageView stepsImageView = ViewBindings.findChildViewById(rootView, id);
      if (stepsImageView == null) {
        break missingId;
      }

      id = R.id.stepsTv;
      TextView stepsTv = ViewBindings.findChildViewById(rootView, id);
      if (stepsTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarInnerBinding binding_toolbar = ToolbarInnerBinding.bind(toolbar);

      id = R.id.topTV;
      TextView topTV = ViewBindings.findChildViewById(rootView, id);
      if (topTV == null) {
        break missingId;
      }

      // The cast of the root to ConstraintLayout happens only after all ten lookups succeed, so a
      // missing child is reported before a wrong root type.
      return new ActivityEnableKeyboardScreenBinding((ConstraintLayout) rootView, instructionsArea,
          binding_nativeAdCard, progressBar, relativeLayout, settingButton, settingLayout,
          stepsImageView, stepsTv, binding_toolbar, topTV);
    }
    // This produces text like "com.weltano.keyboard:id/topTV" for the first missing view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
