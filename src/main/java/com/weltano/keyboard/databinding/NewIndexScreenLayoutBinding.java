/*
 * Binds new_index_screen_layout, a ConstraintLayout root with cards, labels, a guideline and two
 * included layouts, to one typed holder. inflate builds the tree and passes the root to bind. bind
 * looks up seventeen IDs in a fixed order, stops at the first one absent and throws a
 * NullPointerException with its resource name. The included layouts at ad_layout and toolbar are
 * not stored as views. Instead, each found root is handed to its own binding's bind, and those
 * nested bindings become the adLayout and toolbar fields, through which the included views are
 * reached.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class NewIndexScreenLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding, not a View; its root is the view found under ad_layout.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding adLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout buttonsView;

  @NonNull
  public final CardView dictionary;

  @NonNull
  public final ImageView imgKeyboardSetting;

  @NonNull
  public final CardView insertPhoto;

  @NonNull
  public final Guideline mainGuide;

  @NonNull
  public final TextView photoThemeTV;

  @NonNull
  public final CardView speakTranslateButton;

  @NonNull
  public final CardView textOnPhoto;

  @NonNull
  public final CardView textTranslateButton;

  @NonNull
  public final CardView themeCardView;

  @NonNull
  public final TextView themeTv;

  /**
   * Holds a nested binding built from the view found under toolbar; the included layout's own
   * views are reached through it.
   */
  @NonNull
  public final ToolbarIndexBinding toolbar;

  @NonNull
  public final LinearLayout toplayout;

  @NonNull
  public final TextView tvDic;

  @NonNull
  public final TextView tvTextOnPhoto;

  /**
   * Private; bind is its only caller and passes the nested bindings in place of the raw include
   * roots.
   */
  private NewIndexScreenLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutNativeAdFrameBinding adLayout, @NonNull ConstraintLayout bottomLayout,
      @NonNull ConstraintLayout buttonsView, @NonNull CardView dictionary,
      @NonNull ImageView imgKeyboardSetting, @NonNull CardView insertPhoto,
      @NonNull Guideline mainGuide, @NonNull TextView photoThemeTV,
      @NonNull CardView speakTranslateButton, @NonNull CardView textOnPhoto,
      @NonNull CardView textTranslateButton, @NonNull CardView themeCardView,
      @NonNull TextView themeTv, @NonNull ToolbarIndexBinding toolbar,
      @NonNull LinearLayout toplayout, @NonNull TextView tvDic, @NonNull TextView tvTextOnPhoto) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.bottomLayout = bottomLayout;
    this.buttonsView = buttonsView;
    this.dictionary = dictionary;
    this.imgKeyboardSetting = imgKeyboardSetting;
    this.insertPhoto = insertPhoto;
    this.mainGuide = mainGuide;
    this.photoThemeTV = photoThemeTV;
    this.speakTranslateButton = speakTranslateButton;
    this.textOnPhoto = textOnPhoto;
    this.textTranslateButton = textTranslateButton;
    this.themeCardView = themeCardView;
    this.themeTv = themeTv;
    this.toolbar = toolbar;
    this.toplayout = toplayout;
    this.tvDic = tvDic;
    this.tvTextOnPhoto = tvTextOnPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewIndexScreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewIndexScreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the check below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.new_index_screen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewIndexScreenLayoutBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to report the ID it was looking for.
    int id;
    missingId: {
      id = R.id.ad_layout;
      // Looked up as a plain View, because only the nested binding built from it is kept.
      View adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before any later ID here is checked, so anything it raises
      // for its own content surfaces ahead of this method's own missing-ID report.
      LayoutNativeAdFrameBinding binding_adLayout = LayoutNativeAdFrameBinding.bind(adLayout);

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.buttons_view;
      ConstraintLayout buttonsView = ViewBindings.findChildViewById(rootView, id);
      if (buttonsView == null) {
        break missingId;
      }

      id = R.id.dictionary;
      CardView dictionary = ViewBindings.findChildViewById(rootView, id);
      if (dictionary == null) {
        break missingId;
      }

      id = R.id.img_keyboard_setting;
      ImageView imgKeyboardSetting = ViewBindings.findChildViewById(rootView, id);
      if (imgKeyboardSetting == null) {
        break missingId;
      }

      id = R.id.insertPhoto;
      CardView insertPhoto = ViewBindings.findChildViewById(rootView, id);
      if (insertPhoto == null) {
        break missingId;
      }

      id = R.id.main_guide;
      Guideline mainGuide = ViewBindings.findChildViewById(rootView, id);
      if (mainGuide == null) {
        break missingId;
      }

      id = R.id.photoThemeTV;
      TextView photoThemeTV = ViewBindings.findChildViewById(rootView, id);
      if (photoThemeTV == null) {
        break missingId;
      }

      id = R.id.speakTranslateButton;
      CardView speakTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (speakTranslateButton == null) {
        break missingId;
      }

      id = R.id.textOnPhoto;
      CardView textOnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textOnPhoto == null) {
        break missingId;
      }

      id = R.id.textTranslateButton;
      CardView textTranslateButton = ViewBindings.findChildViewById(rootView, id);
      if (textTranslateButton == null) {
        break missingId;
      }

      id = R.id.themeCardView;
      CardView themeCardView = ViewBindings.findChildViewById(rootView, id);
      if (themeCardView == null) {
        break missingId;
      }

      id = R.id.themeTv;
      TextView themeTv = ViewBindings.findChildViewById(rootView, id);
      if (themeTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // As with ad_layout, the include root is found as a plain View and then wrapped.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // binding_toolbar takes the place of the raw view in the holder; the toolbar View itself is
      // kept only as that binding's root.
      ToolbarIndexBinding binding_toolbar = ToolbarIndexBinding.bind(toolbar);

      id = R.id.toplayout;
      LinearLayout toplayout = ViewBindings.findChildViewById(rootView, id);
      if (toplayout == null) {
        break missingId;
      }

      id = R.id.tvDic;
      TextView tvDic = ViewBindings.findChildViewById(rootView, id);
      if (tvDic == null) {
        break missingId;
      }

      id = R.id.tvTextOnPhoto;
      TextView tvTextOnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvTextOnPhoto == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and runs only after all seventeen lookups and
      // both nested binds have finished.
      return new NewIndexScreenLayoutBinding((ConstraintLayout) rootView, binding_adLayout,
          bottomLayout, buttonsView, dictionary, imgKeyboardSetting, insertPhoto, mainGuide,
          photoThemeTV, speakTranslateButton, textOnPhoto, textTranslateButton, themeCardView,
          themeTv, binding_toolbar, toplayout, tvDic, tvTextOnPhoto);
    }
    // If bottomLayout and toplayout were both absent, id would hold R.id.bottomLayout, since the
    // break happens at the first failure and later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
