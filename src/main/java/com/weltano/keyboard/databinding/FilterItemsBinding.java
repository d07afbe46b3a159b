/*
 * Keeps typed references to the image and label of R.layout.filter_items, a small ConstraintLayout
 * item. inflate builds the view and calls bind. bind finds the two children by id and reuses the
 * root view itself as the root field instead of looking it up.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.weltano.keyboard.R;

public final class FilterItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView filterImg;

  @NonNull
  public final TextView filterTxt;

  /**
   * The same object as rootView: both the getRoot result and this field point to the top
   * ConstraintLayout, so it can be reached through either.
   */
  @NonNull
  public final ConstraintLayout root;

  private FilterItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView filterImg, @NonNull TextView filterTxt,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.filterImg = filterImg;
    this.filterTxt = filterTxt;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterItemsBinding bind(@NonNull View rootView) {
    // Holds the id being searched for, so a break reports that view. The ids use underscores,
    // filter_img and filter_txt, while the fields are camelCase.
    int id;
    missingId: {
      id = R.id.filter_img;
      ShapeableImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.filter_txt;
      TextView filterTxt = ViewBindings.findChildViewById(rootView, id);
      if (filterTxt == null) {
        break missingId;
      }

      // No lookup is needed for root because it is the view passed in; the one cast fills both
      // constructor arguments.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FilterItemsBinding(root, filterImg, filterTxt, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
