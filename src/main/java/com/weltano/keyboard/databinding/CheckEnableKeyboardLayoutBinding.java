/*
 * Binds the check_enable_keyboard_layout views (two buttons, an icon, a container, and title and
 * body text), each of them required. Both inflate overloads end in bind, which resolves the ids in
 * field order and either builds the binding or throws naming the first missing one.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

public final class CheckEnableKeyboardLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton enableBtn;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView kbBody;

  @NonNull
  public final TextView kbTitle;

  /**
   * Private; instances exist only after bind has found all six children.
   */
  private CheckEnableKeyboardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton enableBtn,
      @NonNull ConstraintLayout features, @NonNull ImageView icon, @NonNull TextView kbBody,
      @NonNull TextView kbTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.enableBtn = enableBtn;
    this.features = features;
    this.icon = icon;
    this.kbBody = kbBody;
    this.kbTitle = kbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only and attaching is done separately, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.check_enable_keyboard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckEnableKeyboardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // For example, if cancelBtn, enableBtn, features and icon are found but kbBody is not, id is
    // R.id.kbBody, kbTitle is never searched, and the message names kbBody.
    missingId: {
      id = R.id.cancelBtn;
      // The result is assigned to AppCompatButton without a check, so a view with this id of
      // another class throws ClassCastException here.
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.enableBtn;
      AppCompatButton enableBtn = ViewBindings.findChildViewById(rootView, id);
      if (enableBtn == null) {
        break missingId;
      }

      id = R.id.features;
      ConstraintLayout features = ViewBindings.findChildViewById(rootView, id);
      if (features == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.kbBody;
      TextView kbBody = ViewBindings.findChildViewById(rootView, id);
      if (kbBody == null) {
        break missingId;
      }

      id = R.id.kbTitle;
      TextView kbTitle = ViewBindings.findChildViewById(rootView, id);
      if (kbTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new CheckEnableKeyboardLayoutBinding((ConstraintLayout) rootView, cancelBtn,
          enableBtn, features, icon, kbBody, kbTitle);
    }
    // Reached only through a break, so id holds the id whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
