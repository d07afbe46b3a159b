/*
 * Wraps a tool list item whose root ConstraintLayout holds a name label, an icon and a plain view.
 * bind casts the root first, then looks up the three children in order. It throws
 * ClassCastException for a wrong root type, or NullPointerException naming the first missing
 * child.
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

public final class ToolItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView, exposed under the layout's root id name.
   */
  @NonNull
  public final ConstraintLayout rootItem;

  /**
   * The name tooName follows the layout id too_name and is kept as spelled.
   */
  @NonNull
  public final TextView tooName;

  @NonNull
  public final ImageView toolIcon;

  @NonNull
  public final View view;

  private ToolItemBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootItem,
      @NonNull TextView tooName, @NonNull ImageView toolIcon, @NonNull View view) {
    this.rootView = rootView;
    this.rootItem = rootItem;
    this.tooName = tooName;
    this.toolIcon = toolIcon;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a non-ConstraintLayout root fails immediately, before any missing
    // child could be reported.
    ConstraintLayout rootItem = (ConstraintLayout) rootView;

    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      // Order decides the error: if both too_name and tool_icon are missing, only too_name is
      // named.
      id = R.id.too_name;
      TextView tooName = ViewBindings.findChildViewById(rootView, id);
      if (tooName == null) {
        break missingId;
      }

      id = R.id.tool_icon;
      ImageView toolIcon = ViewBindings.findChildViewById(rootView, id);
      if (toolIcon == null) {
        break missingId;
      }

      // The same R.id.view constant that RateUsDialogBinding uses. The search is limited to this
      // root's subtree, so it resolves to this item's own child.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ToolItemBinding((ConstraintLayout) rootView, rootItem, tooName, toolIcon, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
