/*
 * Keeps typed references to a text field, a ViewPager2 and a TabLayout of R.layout.fragment_themes
 * under a ConstraintLayout root. inflate creates the views and bind resolves the three ids in
 * order, throwing on the first that is absent. The returned holder exposes pager and
 * themesTabLayout as separate views, and any link between them is set up by callers.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.weltano.keyboard.R;

public final class FragmentThemesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText kbEt;

  /**
   * ViewPager2 found by id; the binding only stores it and sets no adapter.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout themesTabLayout;

  private FragmentThemesBinding(@NonNull ConstraintLayout rootView, @NonNull EditText kbEt,
      @NonNull ViewPager2 pager, @NonNull TabLayout themesTabLayout) {
    this.rootView = rootView;
    this.kbEt = kbEt;
    this.pager = pager;
    this.themesTabLayout = themesTabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params to the inflater, and it is attached only when attachToParent
   * is true, which requires parent to be non-null.
   */
  @NonNull
  public static FragmentThemesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_themes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThemesBinding bind(@NonNull View rootView) {
    // Stores each id before its lookup so that the exception names the first view not found. For
    // example, if pager is missing, the message carries R.id.pager.
    int id;
    missingId: {
      id = R.id.kbEt;
      EditText kbEt = ViewBindings.findChildViewById(rootView, id);
      if (kbEt == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.themesTabLayout;
      TabLayout themesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (themesTabLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise ClassCastException is thrown.
      return new FragmentThemesBinding((ConstraintLayout) rootView, kbEt, pager, themesTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
