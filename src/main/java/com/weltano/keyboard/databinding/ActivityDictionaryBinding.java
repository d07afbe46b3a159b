/*
 * Gives typed access to the views of the activity_dictionary layout. inflate creates the tree and
 * passes its root to bind. bind checks twenty child ids in a fixed order, wrapping the included ad
 * and toolbar layouts in their own binding classes, and then calls the private constructor. Any
 * absent id halts bind at that step with a NullPointerException naming it. Several fields carry
 * container types that differ from their names, so the layout's view classes must match the
 * declared field types or the lookups fail with ClassCastException.
 */
package com.weltano.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.weltano.keyboard.R;

import hindi.chat.keyboard.databinding.LayoutNativeAdFrameSmallBinding;

public final class ActivityDictionaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final TextView backgroundText;

  @NonNull
  public final LinearLayout banglaLayout;

  @NonNull
  public final LinearLayout constraintAd;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final RecyclerView dataRv;

  @NonNull
  public final LinearLayout englishLayout;

  @NonNull
  public final TextView inputTV;

  @NonNull
  public final EditText inputText;

  /**
   * Typed FrameLayout, so the view under R.id.linearLayout6 must be a FrameLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final FrameLayout linearLayout6;

  @NonNull
  public final ImageView micButton;

  /**
   * Holds the LayoutNativeAdFrameSmallBinding built from the view under R.id.nativeAdLayout; this
   * layout uses that id, where the other screens use nativeAdCard.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdLayout;

  @NonNull
  public final TextView noSearchFound;

  @NonNull
  public final TextView outputTV;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout recyclerLayout;

  @NonNull
  public final RecyclerView recyclerViewAttributes;

  @NonNull
  public final ImageView search;

  @NonNull
  public final ConstraintLayout searchBar;

  /**
   * Binding made by ToolbarInnerBinding.bind from the view found under R.id.toolbar, not that
   * view.
   */
  @NonNull
  public final ToolbarInnerBinding toolbar;

  /**
   * Called only from bind, after each view argument has been checked non-null.
   */
  private ActivityDictionaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull TextView backgroundText,
      @NonNull LinearLayout banglaLayout, @NonNull LinearLayout constraintAd,
      @NonNull ImageView cross, @NonNull RecyclerView dataRv, @NonNull LinearLayout englishLayout,
      @NonNull TextView inputTV, @NonNull EditText inputText, @NonNull FrameLayout linearLayout6,
      @NonNull ImageView micButton, @NonNull LayoutNativeAdFrameSmallBinding nativeAdLayout,
      @NonNull TextView noSearchFound, @NonNull TextView outputTV, @NonNull ProgressBar progressBar,
      @NonNull LinearLayout recyclerLayout, @NonNull RecyclerView recyclerViewAttributes,
      @NonNull ImageView search, @NonNull ConstraintLayout searchBar,
      @NonNull ToolbarInnerBinding toolbar) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundText = backgroundText;
    this.banglaLayout = banglaLayout;
    this.constraintAd = constraintAd;
    this.cross = cross;
    this.dataRv = dataRv;
    this.englishLayout = englishLayout;
    this.inputTV = inputTV;
    this.inputText = inputText;
    this.linearLayout6 = linearLayout6;
    this.micButton = micButton;
    this.nativeAdLayout = nativeAdLayout;
    this.noSearchFound = noSearchFound;
    this.outputTV = outputTV;
    this.progressBar = progressBar;
    this.recyclerLayout = recyclerLayout;
    this.recyclerViewAttributes = recyclerViewAttributes;
    this.search = search;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout's own root, which bind requires; the
    // parent is passed only so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_dictionary, parent, false);
    // parent is used only here, so passing true with a null parent throws, while false accepts a
    // null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDictionaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Order matters for the report: with the first ten views present and micButton absent, the
    // eleventh step breaks with id set to R.id.micButton, and the nine later ids, including the
    // toolbar, are never looked up.
    missingId: {
      id = R.id.backgroundImage;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.backgroundText;
      TextView backgroundText = ViewBindings.findChildViewById(rootView, id);
      if (backgroundText == null) {
        break missingId;
      }

      id = R.id.banglaLayout;
      LinearLayout banglaLayout = ViewBindings.findChildViewById(rootView, id);
      if (banglaLayout == null) {
        break missingId;
      }

      id = R.id.constraintAd;
      LinearLayout constraintAd = ViewBindings.findChildViewById(rootView, id);
      if (constraintAd == null) {
        break missingId;
      }

      id = R.id.cross;
      ImageView cross = ViewBindings.findChildViewById(rootView, id);
      if (cross == null) {
        break missingId;
      }

      // The id entry is data_rv while the field is dataRv; renaming the id in the layout removes
      // this R.id constant, so this line must change with it.
      id = R.id.data_rv;
      RecyclerView dataRv = ViewBindings.findChildViewById(rootView, id);
      if (dataRv == null) {
        break missingId;
      }

      id = R.id.englishLayout;
      LinearLayout englishLayout = ViewBindings.findChildViewById(rootView, id);
      if (englishLayout == null) {
        break missingId;
      }

      id = R.id.inputTV;
      TextView inputTV = ViewBindings.findChildViewById(rootView, id);
      if (inputTV == null) {
        break missingId;
      }

      id = R.id.inputText;
      // The generic lookup casts to EditText here, so a plain TextView under R.id.inputText fails
      // with ClassCastException rather than a missing-view error.
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      FrameLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.micButton;
      ImageView micButton = ViewBindings.findChildViewById(rootView, id);
      if (micButton == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      View nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }
      // The nested bind runs before the later ids are checked, so its own lookups happen even if a
      // later view such as toolbar turns out to be missing.
      LayoutNativeAdFrameSmallBinding binding_nativeAdLayout = LayoutNativeAdFrameSmallBinding.bind(nativeAdLayout);

      id = R.id.noSearchFound;
      TextView noSearchFound = ViewBindings.findChildViewById(rootView, id);
      if (noSearchFound == null) {
        break missingId;
      }

      id = R.id.outputTV;
      TextView outputTV = ViewBindings.findChildViewById(rootView, id);
      if (outputTV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerLayout;
      LinearLayout recyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewAttributes;
      RecyclerView recyclerViewAttributes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAttributes == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      ConstraintLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarInnerBinding binding_toolbar = ToolbarInnerBinding.bind(toolbar);

      // The cast of the root to ConstraintLayout runs only after all twenty lookups succeed;
      // searchBar is a separate ConstraintLayout found by id.
      return new ActivityDictionaryBinding((ConstraintLayout) rootView, backgroundImage,
          backgroundText, banglaLayout, constraintAd, cross, dataRv, englishLayout, inputTV,
          inputText, linearLayout6, micButton, binding_nativeAdLayout, noSearchFound, outputTV,
          progressBar, recyclerLayout, recyclerViewAttributes, search, searchBar, binding_toolbar);
    }
    // For a missing search bar this reads like "com.weltano.keyboard:id/search_bar", which is the
    // entry name with its underscore, not the field name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so a caller that handles a missing view must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
