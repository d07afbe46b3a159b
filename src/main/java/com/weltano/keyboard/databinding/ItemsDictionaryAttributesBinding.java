/*
 * Binds the items_dictionary_attributes layout, a ConstraintLayout root holding a LinearLayout and
 * a TextView, to typed fields. inflate builds the tree without letting the inflater attach it,
 * adds it to the parent only on request, and passes the root to bind. bind looks up layout first
 * and then txtVewItems. The first ID not found is turned into its resource name and thrown in a
 * NullPointerException, so a binding exists only when both views are present.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

public final class ItemsDictionaryAttributesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView txtVewItems;

  private ItemsDictionaryAttributesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layout, @NonNull TextView txtVewItems) {
    this.rootView = rootView;
    this.layout = layout;
    this.txtVewItems = txtVewItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsDictionaryAttributesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsDictionaryAttributesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout params fit its type; attachToParent true needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.items_dictionary_attributes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsDictionaryAttributesBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the ID it was looking for.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.txtVewItems;
      TextView txtVewItems = ViewBindings.findChildViewById(rootView, id);
      if (txtVewItems == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so it must be a ConstraintLayout.
      return new ItemsDictionaryAttributesBinding((ConstraintLayout) rootView, layout, txtVewItems);
    }
    // If layout is missing, id still holds R.id.layout; if only txtVewItems is missing, it holds
    // R.id.txtVewItems.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
