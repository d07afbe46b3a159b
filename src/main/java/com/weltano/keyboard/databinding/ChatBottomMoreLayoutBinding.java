/*
 * Gives typed access to chat_bottom_more_layout: three text views, an icon and a container, each
 * required. Inflation always goes through bind, which stops at the first id it cannot find and
 * throws with that id's resource name.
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

public final class ChatBottomMoreLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view; it is the one a caller shows or attaches, and the public fields all
   * lie inside it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView copyChat;

  @NonNull
  public final TextView deleteChat;

  @NonNull
  public final ConstraintLayout features;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView shareChat;

  private ChatBottomMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView copyChat, @NonNull TextView deleteChat,
      @NonNull ConstraintLayout features, @NonNull ImageView icon, @NonNull TextView shareChat) {
    this.rootView = rootView;
    this.copyChat = copyChat;
    this.deleteChat = deleteChat;
    this.features = features;
    this.icon = icon;
    this.shareChat = shareChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatBottomMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_bottom_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatBottomMoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order. If both copyChat and shareChat were missing, only copyChat,
    // which is looked up first, would be named in the exception.
    missingId: {
      id = R.id.copyChat;
      TextView copyChat = ViewBindings.findChildViewById(rootView, id);
      if (copyChat == null) {
        break missingId;
      }

      id = R.id.deleteChat;
      TextView deleteChat = ViewBindings.findChildViewById(rootView, id);
      if (deleteChat == null) {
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

      id = R.id.shareChat;
      TextView shareChat = ViewBindings.findChildViewById(rootView, id);
      if (shareChat == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws ClassCastException.
      return new ChatBottomMoreLayoutBinding((ConstraintLayout) rootView, copyChat, deleteChat,
          features, icon, shareChat);
    }
    // id here is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
