/*
 * Gives typed access to the views of the activity_chat_translator layout. inflate creates the tree
 * and forwards its root to bind. bind resolves nine child ids in order and passes them to the
 * private constructor. Three of those children are included layouts whose found views become
 * ToolbarInnerBinding, BottomChatLayoutBinding and LayoutNativeAdFrameSmallBinding objects. A
 * missing id stops the sequence at that point and is reported through a NullPointerException.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivityChatTranslatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  /**
   * Typed LottieAnimationView, so the layout must hold that class, or a subclass, under
   * R.id.chatProgressBar for the cast in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView chatProgressBar;

  @NonNull
  public final RecyclerView chatRV;

  @NonNull
  public final ToolbarInnerBinding chatTranslatorToolbar;

  @NonNull
  public final AppCompatImageView emptyChatIv;

  @NonNull
  public final TextView emptyChatTV;

  /**
   * Binding made by BottomChatLayoutBinding.bind from the included view found under R.id.include2.
   */
  @NonNull
  public final BottomChatLayoutBinding include2;

  @NonNull
  public final TextView loadinTV;

  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  private ActivityChatTranslatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bottomTextView, @NonNull LottieAnimationView chatProgressBar,
      @NonNull RecyclerView chatRV, @NonNull ToolbarInnerBinding chatTranslatorToolbar,
      @NonNull AppCompatImageView emptyChatIv, @NonNull TextView emptyChatTV,
      @NonNull BottomChatLayoutBinding include2, @NonNull TextView loadinTV,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.chatProgressBar = chatProgressBar;
    this.chatRV = chatRV;
    this.chatTranslatorToolbar = chatTranslatorToolbar;
    this.emptyChatIv = emptyChatIv;
    this.emptyChatTV = emptyChatTV;
    this.include2 = include2;
    this.loadinTV = loadinTV;
    this.nativeAdCard = nativeAdCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatTranslatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatTranslatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout's root rather than the parent, while
    // the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_chat_translator, parent, false);
    // Only this branch touches parent, so a null parent is allowed when attachToParent is false
    // and throws when it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatTranslatorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order and each sets id first; if chatRV is absent, the break leaves id
    // at R.id.chatRV and the toolbar, include2 and ad views are never searched.
    missingId: {
      // The field bottomTextView comes from the id entry bottom_text_view, so a search for the
      // field name will not find this id in the layout.
      id = R.id.bottom_text_view;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.chatProgressBar;
      LottieAnimationView chatProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chatProgressBar == null) {
        break missingId;
      }

      id = R.id.chatRV;
      RecyclerView chatRV = ViewBindings.findChildViewById(rootView, id);
      if (chatRV == null) {
        break missingId;
      }

      id = R.id.chatTranslatorToolbar;
      // Fetched as a plain View because only its id is checked here; its inner views are read by
      // ToolbarInnerBinding.bind on the next step.
      View chatTranslatorToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatTranslatorToolbar == null) {
        break missingId;
      }
      ToolbarInnerBinding binding_chatTranslatorToolbar = ToolbarInnerBinding.bind(chatTranslatorToolbar);

      id = R.id.emptyChatIv;
      AppCompatImageView emptyChatIv = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatIv == null) {
        break missingId;
      }

      id = R.id.emptyChatTV;
      TextView emptyChatTV = ViewBindings.findChildViewById(rootView, id);
      if (emptyChatTV == null) {
        break missingId;
      }

      id = R.id.include2;
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      BottomChatLayoutBinding binding_include2 = BottomChatLayoutBinding.bind(include2);

      id = R.id.loadinTV;
      TextView loadinTV = ViewBindings.findChildViewById(rootView, id);
      if (loadinTV == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      // The root cast runs after all nine lookups, so a wrong root type surfaces only when every
      // child exists.
      return new ActivityChatTranslatorBinding((ConstraintLayout) rootView, bottomTextView,
          chatProgressBar, chatRV, binding_chatTranslatorToolbar, emptyChatIv, emptyChatTV,
          binding_include2, loadinTV, binding_nativeAdCard);
    }
    // If only loadinTV is missing, id still holds R.id.loadinTV here, and getResourceName turns it
    // into the package-qualified entry name that ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
