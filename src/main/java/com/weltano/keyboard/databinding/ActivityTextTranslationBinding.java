/*
 * Gives the text-translation screen typed access to its twenty-one required child views. Two of
 * them are included layouts, the ad frame and the toolbar, which are wrapped in their own binding
 * classes. The constructor is private, so callers obtain an instance only through inflate or bind;
 * inflate builds the view tree from the layout and then calls bind. bind looks every child up in a
 * fixed order, assigning each id before the lookup so that a failure reports the right one, and
 * constructs the binding only after all lookups succeed. The instance holds references only and
 * adds no listeners.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameBinding;

public final class ActivityTextTranslationBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot; it is a different view from the
   * constraintLayout field, which is a child found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView copyBtn;

  @NonNull
  public final ImageView deleteBtn;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView inputFlag;

  @NonNull
  public final TextView inputLangName;

  @NonNull
  public final ImageView langSwap;

  @NonNull
  public final ImageView micBtn;

  /**
   * Typed as the included ad frame's binding class rather than as a View.
   */
  @NonNull
  public final LayoutNativeAdFrameBinding nativeAdCard;

  @NonNull
  public final ImageView ouputFlag;

  @NonNull
  public final LinearLayout outputCard;

  @NonNull
  public final TextView outputLangName;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final ImageView speakBtn;

  @NonNull
  public final Spinner spinnerInput;

  @NonNull
  public final Spinner spinnerOutput;

  @NonNull
  public final ToolbarInnerBinding toolbar;

  @NonNull
  public final ImageView translateBtn;

  @NonNull
  public final TextView translatorOutput;

  /**
   * Declared as plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Parameters come in the same order as the lookups in bind, and all are stored as given without
   * checks, relying on bind having rejected nulls.
   */
  private ActivityTextTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView copyBtn,
      @NonNull ImageView deleteBtn, @NonNull EditText inputEditText, @NonNull ImageView inputFlag,
      @NonNull TextView inputLangName, @NonNull ImageView langSwap, @NonNull ImageView micBtn,
      @NonNull LayoutNativeAdFrameBinding nativeAdCard, @NonNull ImageView ouputFlag,
      @NonNull LinearLayout outputCard, @NonNull TextView outputLangName,
      @NonNull ScrollView scrollView3, @NonNull ImageView shareBtn, @NonNull ImageView speakBtn,
      @NonNull Spinner spinnerInput, @NonNull Spinner spinnerOutput,
      @NonNull ToolbarInnerBinding toolbar, @NonNull ImageView translateBtn,
      @NonNull TextView translatorOutput, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.copyBtn = copyBtn;
    this.deleteBtn = deleteBtn;
    this.inputEditText = inputEditText;
    this.inputFlag = inputFlag;
    this.inputLangName = inputLangName;
    this.langSwap = langSwap;
    this.micBtn = micBtn;
    this.nativeAdCard = nativeAdCard;
    this.ouputFlag = ouputFlag;
    this.outputCard = outputCard;
    this.outputLangName = outputLangName;
    this.scrollView3 = scrollView3;
    this.shareBtn = shareBtn;
    this.speakBtn = speakBtn;
    this.spinnerInput = spinnerInput;
    this.spinnerOutput = spinnerOutput;
    this.toolbar = toolbar;
    this.translateBtn = translateBtn;
    this.translatorOutput = translatorOutput;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root is returned unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. With true, LayoutInflater would
    // return the parent instead of the layout root, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_text_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run top to bottom in this order, so when several ids are missing, only the first
      // one in this order is reported.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.copyBtn;
      ImageView copyBtn = ViewBindings.findChildViewById(rootView, id);
      if (copyBtn == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.inputEditText;
      EditText inputEditText = ViewBindings.findChildViewById(rootView, id);
      if (inputEditText == null) {
        break missingId;
      }

      id = R.id.inputFlag;
      ImageView inputFlag = ViewBindings.findChildViewById(rootView, id);
      if (inputFlag == null) {
        break missingId;
      }

      id = R.id.inputLangName;
      TextView inputLangName = ViewBindings.findChildViewById(rootView, id);
      if (inputLangName == null) {
        break missingId;
      }

      id = R.id.langSwap;
      ImageView langSwap = ViewBindings.findChildViewById(rootView, id);
      if (langSwap == null) {
        break missingId;
      }

      id = R.id.micBtn;
      ImageView micBtn = ViewBindings.findChildViewById(rootView, id);
      if (micBtn == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      // The ad frame is bound here, before the remaining lookups, so if that nested bind throws,
      // the ids checked after it are never reached.
      LayoutNativeAdFrameBinding binding_nativeAdCard = LayoutNativeAdFrameBinding.bind(nativeAdCard);

      id = R.id.ouputFlag;
      ImageView ouputFlag = ViewBindings.findChildViewById(rootView, id);
      if (ouputFlag == null) {
        break missingId;
      }

      id = R.id.outputCard;
      LinearLayout outputCard = ViewBindings.findChildViewById(rootView, id);
      if (outputCard == null) {
        break missingId;
      }

      id = R.id.outputLangName;
      TextView outputLangName = ViewBindings.findChildViewById(rootView, id);
      if (outputLangName == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.speakBtn;
      ImageView speakBtn = ViewBindings.findChildViewById(rootView, id);
      if (speakBtn == null) {
        break missingId;
      }

      id = R.id.spinnerInput;
      Spinner spinnerInput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerInput == null) {
        break missingId;
      }

      id = R.id.spinnerOutput;
      Spinner spinnerOutput = ViewBindings.findChildViewById(rootView, id);
      if (spinnerOutput == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern for the toolbar: it is found as a View, then handed to
      // ToolbarInnerBinding.bind to build the typed field.
      ToolbarInnerBinding binding_toolbar = ToolbarInnerBinding.bind(toolbar);

      id = R.id.translateBtn;
      ImageView translateBtn = ViewBindings.findChildViewById(rootView, id);
      if (translateBtn == null) {
        break missingId;
      }

      id = R.id.translatorOutput;
      TextView translatorOutput = ViewBindings.findChildViewById(rootView, id);
      if (translatorOutput == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null; the root is cast to
      // ConstraintLayout, which throws ClassCastException for any other root type.
      return new ActivityTextTranslationBinding((ConstraintLayout) rootView, constraintLayout,
          copyBtn, deleteBtn, inputEditText, inputFlag, inputLangName, langSwap, micBtn,
          binding_nativeAdCard, ouputFlag, outputCard, outputLangName, scrollView3, shareBtn,
          speakBtn, spinnerInput, spinnerOutput, binding_toolbar, translateBtn, translatorOutput,
          viewLine);
    }
    // Worked case: if every view through speakBtn exists but spinnerInput does not, the break
    // leaves id equal to R.id.spinnerInput and the exception message ends with id/spinnerInput.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
