/*
 * Keeps typed references to the rating bar, the two buttons and the text views of
 * R.layout.dialog_rate_us, with a LinearLayout as the root. inflate creates the views and
 * delegates to bind. bind checks each of the seven child ids in a fixed order and throws on the
 * first one it cannot find, so a returned binding never holds a null field. Callers then use the
 * fields, for example to set click listeners on notNowButton and submitRating.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class DialogRateUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name starts with a capital letter and matches its id, R.id.RatingBar; references
   * elsewhere must use that exact spelling.
   */
  @NonNull
  public final MaterialRatingBar RatingBar;

  @NonNull
  public final AppCompatButton notNowButton;

  @NonNull
  public final TextView rateMsgText;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatButton submitRating;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textViewTIitleMain;

  private DialogRateUsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialRatingBar RatingBar, @NonNull AppCompatButton notNowButton,
      @NonNull TextView rateMsgText, @NonNull View separator,
      @NonNull AppCompatButton submitRating, @NonNull TextView textView2,
      @NonNull TextView textViewTIitleMain) {
    this.rootView = rootView;
    this.RatingBar = RatingBar;
    this.notNowButton = notNowButton;
    this.rateMsgText = rateMsgText;
    this.separator = separator;
    this.submitRating = submitRating;
    this.textView2 = textView2;
    this.textViewTIitleMain = textViewTIitleMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because the view is added with addView. The
   * one-argument overload passes null and false, so the view comes back detached and without
   * parent layout params.
   */
  @NonNull
  public static DialogRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the exception after the labeled block reports the
    // exact view that was not found. For example, a missing separator leaves id equal to
    // R.id.separator.
    int id;
    missingId: {
      id = R.id.RatingBar;
      MaterialRatingBar RatingBar = ViewBindings.findChildViewById(rootView, id);
      if (RatingBar == null) {
        break missingId;
      }

      id = R.id.notNowButton;
      AppCompatButton notNowButton = ViewBindings.findChildViewById(rootView, id);
      if (notNowButton == null) {
        break missingId;
      }

      id = R.id.rateMsgText;
      TextView rateMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rateMsgText == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The id is R.id.submitRating_ with a trailing underscore, while the field is submitRating.
      // Renaming the id in the layout means changing this line, not the field.
      id = R.id.submitRating_;
      AppCompatButton submitRating = ViewBindings.findChildViewById(rootView, id);
      if (submitRating == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textViewTIitleMain;
      TextView textViewTIitleMain = ViewBindings.findChildViewById(rootView, id);
      if (textViewTIitleMain == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is of another type fails
      // here with ClassCastException.
      return new DialogRateUsBinding((LinearLayout) rootView, RatingBar, notNowButton, rateMsgText,
          separator, submitRating, textView2, textViewTIitleMain);
    }
    // getResourceName returns the full package:type/entry name, so the message identifies the id
    // without ambiguity; throwing here stops a binding with null fields from ever being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
