/*
 * Wraps a spinner item layout whose root view is itself the TextView. bind does no child lookup:
 * it casts the root and stores it in both fields.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.weltano.keyboard.R;

public final class SpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvspinner;

  private SpinnerItemBinding(@NonNull TextView rootView, @NonNull TextView tvspinner) {
    this.rootView = rootView;
    this.tvspinner = tvspinner;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemBinding bind(@NonNull View rootView) {
    // With no child lookup to fail on, this explicit check is what turns a null root into a
    // NullPointerException labelled "rootView" rather than a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the spinner text. A layout whose root is not a TextView throws
    // ClassCastException here.
    TextView tvspinner = (TextView) rootView;

    // tvspinner and getRoot() return the same object.
    return new SpinnerItemBinding((TextView) rootView, tvspinner);
  }
}
