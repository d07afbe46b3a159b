/*
 * Gives typed access to the views of the activity_chat_result layout. inflate builds the view tree
 * and passes its root to bind. bind looks up each required child by id in a fixed order and builds
 * the binding through the private constructor. The views under chatResutToolbar and nativeAdCard
 * are included layouts, so they are wrapped by ToolbarInnerBinding and
 * LayoutNativeAdFrameSmallBinding rather than stored as views. The first id that is not found ends
 * the lookups and raises a NullPointerException that names it.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivityChatResultBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatLine;

  /**
   * Holds the binding that ToolbarInnerBinding.bind makes from the view found under
   * R.id.chatResutToolbar, not that view itself.
   */
  @NonNull
  public final ToolbarInnerBinding chatResutToolbar;

  /**
   * Typed AppCompatImageView, unlike the ImageView fields, so the view under this id must be an
   * AppCompatImageView or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView clearText;

  @NonNull
  public final ImageView copyText;

  @NonNull
  public final ImageView inputFlags;

  @NonNull
  public final TextView inputText;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ImageView outPutFlags;

  @NonNull
  public final TextView outPutText;

  @NonNull
  public final ImageView shareText;

  @NonNull
  public final ImageView speakText;

  private ActivityChatResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chatLine,
      @NonNull ToolbarInnerBinding chatResutToolbar, @NonNull AppCompatImageView clearText,
      @NonNull ImageView copyText, @NonNull ImageView inputFlags, @NonNull TextView inputText,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull ImageView outPutFlags,
      @NonNull TextView outPutText, @NonNull ImageView shareText, @NonNull ImageView speakText) {
    this.rootView = rootView;
    this.chatLine = chatLine;
    this.chatResutToolbar = chatResutToolbar;
    this.clearText = clearText;
    this.copyText = copyText;
    this.inputFlags = inputFlags;
    this.inputText = inputText;
    this.nativeAdCard = nativeAdCard;
    this.outPutFlags = outPutFlags;
    this.outPutText = outPutText;
    this.shareText = shareText;
    this.speakText = speakText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root layout params generated by that
    // parent and still returns the layout's own root, which bind needs; with attach true the
    // inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_chat_result, parent, false);
    // parent is dereferenced only here, so attachToParent true needs a non-null parent; with
    // false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before its lookup, so on a break id holds the view that was not found:
    // with chatLine present and chatResutToolbar absent, control leaves holding
    // R.id.chatResutToolbar and the nine later ids are never checked.
    missingId: {
      id = R.id.chatLine;
      // findChildViewById is generic and the assignment casts its result, so a view of another
      // type under this id throws ClassCastException instead of breaking out.
      ImageView chatLine = ViewBindings.findChildViewById(rootView, id);
      if (chatLine == null) {
        break missingId;
      }

      id = R.id.chatResutToolbar;
      View chatResutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatResutToolbar == null) {
        break missingId;
      }
      ToolbarInnerBinding binding_chatResutToolbar = ToolbarInnerBinding.bind(chatResutToolbar);

      id = R.id.clearText;
      AppCompatImageView clearText = ViewBindings.findChildViewById(rootView, id);
      if (clearText == null) {
        break missingId;
      }

      id = R.id.copyText;
      ImageView copyText = ViewBindings.findChildViewById(rootView, id);
      if (copyText == null) {
        break missingId;
      }

      id = R.id.inputFlags;
      ImageView inputFlags = ViewBindings.findChildViewById(rootView, id);
      if (inputFlags == null) {
        break missingId;
      }

      id = R.id.inputText;
      TextView inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.outPutFlags;
      ImageView outPutFlags = ViewBindings.findChildViewById(rootView, id);
      if (outPutFlags == null) {
        break missingId;
      }

      id = R.id.outPutText;
      TextView outPutText = ViewBindings.findChildViewById(rootView, id);
      if (outPutText == null) {
        break missingId;
      }

      id = R.id.shareText;
      ImageView shareText = ViewBindings.findChildViewById(rootView, id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.speakText;
      ImageView speakText = ViewBindings.findChildViewById(rootView, id);
      if (speakText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups succeed, so a missing child
      // is reported before a root of the wrong type.
      return new ActivityChatResultBinding((ConstraintLayout) rootView, chatLine,
          binding_chatResutToolbar, clearText, copyText, inputFlags, inputText,
          binding_nativeAdCard, outPutFlags, outPutText, shareText, speakText);
    }
    // For a missing speakText this reads like "com.weltano.keyboard:id/speakText". The text uses
    // the resource entry name, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
