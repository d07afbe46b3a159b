/*
 * Binds the views of the bottom_chat_layout resource to typed fields, so callers reach each widget
 * without doing their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind finds every required child by id and builds the binding through the private
 * constructor, and it can also be called directly on a view inflated elsewhere. Each field is
 * final and checked in bind, so a returned binding holds all twelve child views, and a layout
 * lacking one makes bind throw instead of returning.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

public final class BottomChatLayoutBinding implements ViewBinding {
  /**
   * The root is kept private and is reached only through getRoot, whose ConstraintLayout return
   * type narrows the View declared by ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editTextTranslate;

  @NonNull
  public final AppCompatImageView inputMic;

  @NonNull
  public final Spinner inputSpinner;

  @NonNull
  public final ConstraintLayout inputSpinnerContainer;

  @NonNull
  public final CardView languagesContainer;

  @NonNull
  public final AppCompatImageView outPutMic;

  @NonNull
  public final Spinner outPutSpinner;

  @NonNull
  public final ConstraintLayout outPutSpinnerContainer;

  @NonNull
  public final AppCompatImageView swipeLanguages;

  @NonNull
  public final ImageView translateButton;

  @NonNull
  public final ConstraintLayout view1;

  @NonNull
  public final ConstraintLayout view2;

  /**
   * Private, so instances come only from bind, after every argument has been checked to be
   * non-null.
   */
  private BottomChatLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editTextTranslate, @NonNull AppCompatImageView inputMic,
      @NonNull Spinner inputSpinner, @NonNull ConstraintLayout inputSpinnerContainer,
      @NonNull CardView languagesContainer, @NonNull AppCompatImageView outPutMic,
      @NonNull Spinner outPutSpinner, @NonNull ConstraintLayout outPutSpinnerContainer,
      @NonNull AppCompatImageView swipeLanguages, @NonNull ImageView translateButton,
      @NonNull ConstraintLayout view1, @NonNull ConstraintLayout view2) {
    this.rootView = rootView;
    this.editTextTranslate = editTextTranslate;
    this.inputMic = inputMic;
    this.inputSpinner = inputSpinner;
    this.inputSpinnerContainer = inputSpinnerContainer;
    this.languagesContainer = languagesContainer;
    this.outPutMic = outPutMic;
    this.outPutSpinner = outPutSpinner;
    this.outPutSpinnerContainer = outPutSpinnerContainer;
    this.swipeLanguages = swipeLanguages;
    this.translateButton = translateButton;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching, so the parent only supplies layout params and
    // attaching is done by addView below. A true attachToParent therefore needs a non-null parent,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whichever way it was inflated, the root goes through the same checks as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static BottomChatLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being searched for; it is set before each lookup, so when a break leaves the
    // block it still names the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null result, and later lookups
    // are then skipped; only a full pass reaches the return. For example, if editTextTranslate is
    // found but inputMic is not, id ends as R.id.inputMic and that is the view named in the
    // exception.
    missingId: {
      id = R.id.editTextTranslate;
      // ViewBindings.findChildViewById searches rootView's children, and the result is assigned to
      // the declared type without a check, so a view with this id but another class fails here
      // with ClassCastException.
      EditText editTextTranslate = ViewBindings.findChildViewById(rootView, id);
      if (editTextTranslate == null) {
        break missingId;
      }

      id = R.id.inputMic;
      AppCompatImageView inputMic = ViewBindings.findChildViewById(rootView, id);
      if (inputMic == null) {
        break missingId;
      }

      id = R.id.inputSpinner;
      Spinner inputSpinner = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinner == null) {
        break missingId;
      }

      id = R.id.inputSpinnerContainer;
      ConstraintLayout inputSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.languagesContainer;
      CardView languagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (languagesContainer == null) {
        break missingId;
      }

      id = R.id.outPutMic;
      AppCompatImageView outPutMic = ViewBindings.findChildViewById(rootView, id);
      if (outPutMic == null) {
        break missingId;
      }

      id = R.id.outPutSpinner;
      Spinner outPutSpinner = ViewBindings.findChildViewById(rootView, id);
      if (outPutSpinner == null) {
        break missingId;
      }

      id = R.id.outPutSpinnerContainer;
      ConstraintLayout outPutSpinnerContainer = ViewBindings.findChildViewById(rootView, id);
      if (outPutSpinnerContainer == null) {
        break missingId;
      }

      id = R.id.swipeLanguages;
      AppCompatImageView swipeLanguages = ViewBindings.findChildViewById(rootView, id);
      if (swipeLanguages == null) {
        break missingId;
      }

      id = R.id.translateButton;
      ImageView translateButton = ViewBindings.findChildViewById(rootView, id);
      if (translateButton == null) {
        break missingId;
      }

      id = R.id.view1;
      ConstraintLayout view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      ConstraintLayout view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new BottomChatLayoutBinding((ConstraintLayout) rootView, editTextTranslate, inputMic,
          inputSpinner, inputSpinnerContainer, languagesContainer, outPutMic, outPutSpinner,
          outPutSpinnerContainer, swipeLanguages, translateButton, view1, view2);
    }
    // Turns the numeric id into its "package:type/entry" name, e.g.
    // com.weltano.keyboard:id/inputMic, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Every path that breaks out of the block ends here, so a missing required view always
    // surfaces as a NullPointerException carrying its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
