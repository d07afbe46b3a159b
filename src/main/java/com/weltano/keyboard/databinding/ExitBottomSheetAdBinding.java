/*
 * Keeps typed references to the cancel and exit buttons, a feature container, an icon and a title
 * of R.layout.exit_bottom_sheet_ad. inflate creates the tree and bind fills the fields. bind
 * checks five ids in a fixed order and throws NullPointerException naming the first one missing,
 * so callers get either every view or none. getRoot returns the ConstraintLayout at the top.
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

public final class ExitBottomSheetAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton cancelBtn;

  @NonNull
  public final AppCompatButton exitBtn;

  /**
   * A ConstraintLayout found by id inside the root, separate from the root ConstraintLayout held
   * in rootView.
   */
  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView kbTitle;

  private ExitBottomSheetAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton cancelBtn, @NonNull AppCompatButton exitBtn,
      @NonNull ConstraintLayout features, @NonNull ImageView icon, @NonNull TextView kbTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.exitBtn = exitBtn;
    this.features = features;
    this.icon = icon;
    this.kbTitle = kbTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitBottomSheetAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, since addView is called on it. A non-null
   * parent with false still lets the inflater build matching layout params without adding the
   * view.
   */
  @NonNull
  public static ExitBottomSheetAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exit_bottom_sheet_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitBottomSheetAdBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that it always holds the id of the last attempted view. If
    // icon is missing, the break leaves id as R.id.icon and the message names it.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      AppCompatButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.exitBtn;
      AppCompatButton exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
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

      id = R.id.kbTitle;
      TextView kbTitle = ViewBindings.findChildViewById(rootView, id);
      if (kbTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; a different root type throws
      // ClassCastException instead of returning.
      return new ExitBottomSheetAdBinding((ConstraintLayout) rootView, cancelBtn, exitBtn,
          features, icon, kbTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
