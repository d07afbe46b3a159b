/*
 * Binds chat_translator_item_layout, whose required children include an included layout bound
 * through LayoutNativeAdFrameSmallBinding as well as plain views. inflate forwards to bind, which
 * looks up each id in order and turns the nativeAdCard view into its own nested binding. bind
 * throws naming the first id it cannot find. Callers reach the included layout's views through
 * nativeAdCard rather than as direct fields of this class.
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

public final class ChatTranslatorItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout chatContainer;

  @NonNull
  public final TextView chatInputText;

  @NonNull
  public final AppCompatImageView chatMenu;

  @NonNull
  public final TextView chatOutputText;

  @NonNull
  public final AppCompatImageView inputFlag;

  @NonNull
  public final ImageView line;

  /**
   * Holds a nested binding rather than a View; it was built from the view found under
   * R.id.nativeAdCard.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final AppCompatImageView outPutFlag;

  @NonNull
  public final AppCompatImageView speakChatText;

  /**
   * Private, so bind alone supplies the checked arguments.
   */
  private ChatTranslatorItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout chatContainer, @NonNull TextView chatInputText,
      @NonNull AppCompatImageView chatMenu, @NonNull TextView chatOutputText,
      @NonNull AppCompatImageView inputFlag, @NonNull ImageView line,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull AppCompatImageView outPutFlag,
      @NonNull AppCompatImageView speakChatText) {
    this.rootView = rootView;
    this.chatContainer = chatContainer;
    this.chatInputText = chatInputText;
    this.chatMenu = chatMenu;
    this.chatOutputText = chatOutputText;
    this.inputFlag = inputFlag;
    this.line = line;
    this.nativeAdCard = nativeAdCard;
    this.outPutFlag = outPutFlag;
    this.speakChatText = speakChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatTranslatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no container layout params until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatTranslatorItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params and attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_translator_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatTranslatorItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still holding the id that failed, and
    // the remaining ids are not searched.
    missingId: {
      id = R.id.chatContainer;
      ConstraintLayout chatContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatContainer == null) {
        break missingId;
      }

      id = R.id.chatInputText;
      TextView chatInputText = ViewBindings.findChildViewById(rootView, id);
      if (chatInputText == null) {
        break missingId;
      }

      id = R.id.chatMenu;
      AppCompatImageView chatMenu = ViewBindings.findChildViewById(rootView, id);
      if (chatMenu == null) {
        break missingId;
      }

      id = R.id.chatOutputText;
      TextView chatOutputText = ViewBindings.findChildViewById(rootView, id);
      if (chatOutputText == null) {
        break missingId;
      }

      id = R.id.inputFlag;
      AppCompatImageView inputFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputFlag == null) {
        break missingId;
      }

      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      // Looked up as a plain View because it is wrapped in its own binding right after, not stored
      // as a widget.
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates out of this method unchanged, before
      // outPutFlag and speakChatText are looked up.
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.outPutFlag;
      AppCompatImageView outPutFlag = ViewBindings.findChildViewById(rootView, id);
      if (outPutFlag == null) {
        break missingId;
      }

      id = R.id.speakChatText;
      AppCompatImageView speakChatText = ViewBindings.findChildViewById(rootView, id);
      if (speakChatText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the nested binding takes the place of the raw
      // nativeAdCard view.
      return new ChatTranslatorItemLayoutBinding((ConstraintLayout) rootView, chatContainer,
          chatInputText, chatMenu, chatOutputText, inputFlag, line, binding_nativeAdCard, outPutFlag,
          speakChatText);
    }
    // Reached only through a break, so the message names the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
