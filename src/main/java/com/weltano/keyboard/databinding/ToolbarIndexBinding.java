/*
 * Wraps a toolbar layout whose root is itself an AppCompat Toolbar. bind checks for null and casts
 * the root, storing the same Toolbar in both fields.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.weltano.keyboard.R;

public final class ToolbarIndexBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar toolbarIndex;

  private ToolbarIndexBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbarIndex) {
    this.rootView = rootView;
    this.toolbarIndex = toolbarIndex;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarIndexBinding bind(@NonNull View rootView) {
    // There is no child lookup here, so this explicit check is the only guard that names the
    // failure "rootView" when a null view is passed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an androidx.appcompat Toolbar throws ClassCastException here.
    Toolbar toolbarIndex = (Toolbar) rootView;

    // toolbarIndex and getRoot() refer to one object.
    return new ToolbarIndexBinding((Toolbar) rootView, toolbarIndex);
  }
}
