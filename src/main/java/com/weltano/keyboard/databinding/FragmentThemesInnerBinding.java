/*
 * Keeps a typed reference to the single RecyclerView in R.layout.fragment_themes_inner under a
 * ConstraintLayout root. inflate builds the view and bind looks up themesRV, throwing if it is
 * absent.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

public final class FragmentThemesInnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView themesRV;

  private FragmentThemesInnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView themesRV) {
    this.rootView = rootView;
    this.themesRV = themesRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThemesInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_themes_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, the missing case is handled inline instead of with a labeled
   * block. The message carries the full resource name from getResourceName, and nothing is
   * returned half-built.
   */
  @NonNull
  public static FragmentThemesInnerBinding bind(@NonNull View rootView) {
    int id = R.id.themesRV;
    RecyclerView themesRV = ViewBindings.findChildViewById(rootView, id);
    if (themesRV == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the root to be a ConstraintLayout; another root type throws
    // ClassCastException.
    return new FragmentThemesInnerBinding((ConstraintLayout) rootView, themesRV);
  }
}
