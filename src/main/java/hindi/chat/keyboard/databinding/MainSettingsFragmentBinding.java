/*
 * Holds typed references to the views of the main_settings_fragment layout, so callers can reach
 * them without repeated lookups. A caller gets an instance from one of the inflate methods, or
 * from bind on a view that is already inflated. inflate builds the view tree and then hands its
 * root to bind. bind resolves each id under the root in a fixed order and stops at the first id it
 * cannot find, throwing a NullPointerException that names that id's resource. Once built, none of
 * the fields change, and the ad card area is exposed as its own nested binding rather than as a
 * raw view.
 */
package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

/**
 * The root type is fixed to ScrollView because bind casts the passed view to it; a root of any
 * other type fails with ClassCastException, and only after every lookup has succeeded.
 */
public final class MainSettingsFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, since a cast does
   * not copy.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrowEnable;

  @NonNull
  public final ImageView arrowFeedback;

  @NonNull
  public final ImageView arrowRate;

  @NonNull
  public final ImageView arrowShare;

  @NonNull
  public final TextView bottomEnableTv;

  @NonNull
  public final TextView bottomRateTv;

  @NonNull
  public final TextView bottomTv;

  @NonNull
  public final ConstraintLayout enableDisableLayout;

  @NonNull
  public final ImageView enableIcon;

  @NonNull
  public final TextView feedbackBottomTv;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final ConstraintLayout feedbackLayout;

  @NonNull
  public final TextView feedbackTv;

  @NonNull
  public final ImageView frequencyIcon;

  @NonNull
  public final ConstraintLayout frequencyLayout;

  @NonNull
  public final TextView frequencyTv0;

  @NonNull
  public final TextView frequencyTv1;

  @NonNull
  public final TextView frequencyTv100;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final ConstraintLayout historyLayout;

  @NonNull
  public final FrameLayout keyboardPrefContainer;

  /**
   * Wraps the included ad card in its own binding, so its inner views are reached through that
   * object's fields rather than through fields declared here.
   */
  @NonNull
  public final LayoutNativeAdFrameSmallBinding nativeAdCard;

  @NonNull
  public final ImageView pitchIcon;

  @NonNull
  public final ConstraintLayout pitchLayout;

  @NonNull
  public final TextView pitchTv0;

  @NonNull
  public final TextView pitchTv100;

  @NonNull
  public final ImageView rateIcon;

  @NonNull
  public final ConstraintLayout rateUsLayout;

  @NonNull
  public final ConstraintLayout shareAppLayout;

  @NonNull
  public final TextView shareBottomTv;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareTv;

  /**
   * Both sliders are plain SeekBar references; this class sets no range, progress or listener, so
   * all of that is left to the code that uses the binding.
   */
  @NonNull
  public final SeekBar sliderFrequency;

  @NonNull
  public final SeekBar sliderPitch;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final TextView topTv;

  @NonNull
  public final TextView topTv1;

  @NonNull
  public final TextView topTvEnable;

  @NonNull
  public final TextView topTvRate1;

  /**
   * These fields are typed only as View, so any widget placed under these ids satisfies the lookup
   * in bind.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View viewRate;

  @NonNull
  public final View viewShare;

  /**
   * The constructor is private, so instances come only from bind, which passes a value it has
   * already checked for null for every parameter except the root.
   */
  private MainSettingsFragmentBinding(@NonNull ScrollView rootView, @NonNull ImageView arrowEnable,
      @NonNull ImageView arrowFeedback, @NonNull ImageView arrowRate, @NonNull ImageView arrowShare,
      @NonNull TextView bottomEnableTv, @NonNull TextView bottomRateTv, @NonNull TextView bottomTv,
      @NonNull ConstraintLayout enableDisableLayout, @NonNull ImageView enableIcon,
      @NonNull TextView feedbackBottomTv, @NonNull ImageView feedbackIcon,
      @NonNull ConstraintLayout feedbackLayout, @NonNull TextView feedbackTv,
      @NonNull ImageView frequencyIcon, @NonNull ConstraintLayout frequencyLayout,
      @NonNull TextView frequencyTv0, @NonNull TextView frequencyTv1,
      @NonNull TextView frequencyTv100, @NonNull ImageView historyIcon,
      @NonNull ConstraintLayout historyLayout, @NonNull FrameLayout keyboardPrefContainer,
      @NonNull LayoutNativeAdFrameSmallBinding nativeAdCard, @NonNull ImageView pitchIcon,
      @NonNull ConstraintLayout pitchLayout, @NonNull TextView pitchTv0,
      @NonNull TextView pitchTv100, @NonNull ImageView rateIcon,
      @NonNull ConstraintLayout rateUsLayout, @NonNull ConstraintLayout shareAppLayout,
      @NonNull TextView shareBottomTv, @NonNull ImageView shareIcon, @NonNull TextView shareTv,
      @NonNull SeekBar sliderFrequency, @NonNull SeekBar sliderPitch,
      @NonNull SwitchCompat swOnOff, @NonNull TextView topTv, @NonNull TextView topTv1,
      @NonNull TextView topTvEnable, @NonNull TextView topTvRate1, @NonNull View view,
      @NonNull View view1, @NonNull View viewRate, @NonNull View viewShare) {
    this.rootView = rootView;
    this.arrowEnable = arrowEnable;
    this.arrowFeedback = arrowFeedback;
    this.arrowRate = arrowRate;
    this.arrowShare = arrowShare;
    this.bottomEnableTv = bottomEnableTv;
    this.bottomRateTv = bottomRateTv;
    this.bottomTv = bottomTv;
    this.enableDisableLayout = enableDisableLayout;
    this.enableIcon = enableIcon;
    this.feedbackBottomTv = feedbackBottomTv;
    this.feedbackIcon = feedbackIcon;
    this.feedbackLayout = feedbackLayout;
    this.feedbackTv = feedbackTv;
    this.frequencyIcon = frequencyIcon;
    this.frequencyLayout = frequencyLayout;
    this.frequencyTv0 = frequencyTv0;
    this.frequencyTv1 = frequencyTv1;
    this.frequencyTv100 = frequencyTv100;
    this.historyIcon = historyIcon;
    this.historyLayout = historyLayout;
    this.keyboardPrefContainer = keyboardPrefContainer;
    this.nativeAdCard = nativeAdCard;
    this.pitchIcon = pitchIcon;
    this.pitchLayout = pitchLayout;
    this.pitchTv0 = pitchTv0;
    this.pitchTv100 = pitchTv100;
    this.rateIcon = rateIcon;
    this.rateUsLayout = rateUsLayout;
    this.shareAppLayout = shareAppLayout;
    this.shareBottomTv = shareBottomTv;
    this.shareIcon = shareIcon;
    this.shareTv = shareTv;
    this.sliderFrequency = sliderFrequency;
    this.sliderPitch = sliderPitch;
    this.swOnOff = swOnOff;
    this.topTv = topTv;
    this.topTv1 = topTv1;
    this.topTvEnable = topTvEnable;
    this.topTvRate1 = topTvRate1;
    this.view = view;
    this.view1 = view1;
    this.viewRate = viewRate;
    this.viewShare = viewShare;
  }

  /**
   * ViewBinding requires this method; its return type is narrowed to ScrollView so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached, so no parent layout params are applied and the
   * caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static MainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the addView branch never runs on this
    // path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. attachToRoot stays
    // false so that inflate returns the layout root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.main_settings_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a view inflated elsewhere. Each lookup searches the descendants of rootView, so
   * every id must appear below the root.
   */
  @NonNull
  public static MainSettingsFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in "id" for the error message.
    int id;
    // The labeled block acts as a forward jump. A failed lookup breaks to the throw after the
    // block, while full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in a fixed order, so when several views are absent only the first one in this
      // order is reported. For example, if both arrowRate and swOnOff are missing, the message
      // names arrowRate.
      id = R.id.arrowEnable;
      ImageView arrowEnable = ViewBindings.findChildViewById(rootView, id);
      if (arrowEnable == null) {
        break missingId;
      }

      id = R.id.arrowFeedback;
      ImageView arrowFeedback = ViewBindings.findChildViewById(rootView, id);
      if (arrowFeedback == null) {
        break missingId;
      }

      id = R.id.arrowRate;
      ImageView arrowRate = ViewBindings.findChildViewById(rootView, id);
      if (arrowRate == null) {
        break missingId;
      }

      id = R.id.arrowShare;
      ImageView arrowShare = ViewBindings.findChildViewById(rootView, id);
      if (arrowShare == null) {
        break missingId;
      }

      id = R.id.bottomEnableTv;
      TextView bottomEnableTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomEnableTv == null) {
        break missingId;
      }

      id = R.id.bottomRateTv;
      TextView bottomRateTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomRateTv == null) {
        break missingId;
      }

      id = R.id.bottomTv;
      TextView bottomTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomTv == null) {
        break missingId;
      }

      id = R.id.enableDisableLayout;
      ConstraintLayout enableDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableDisableLayout == null) {
        break missingId;
      }

      id = R.id.enableIcon;
      ImageView enableIcon = ViewBindings.findChildViewById(rootView, id);
      if (enableIcon == null) {
        break missingId;
      }

      id = R.id.feedbackBottomTv;
      TextView feedbackBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackBottomTv == null) {
        break missingId;
      }

      id = R.id.feedbackIcon;
      ImageView feedbackIcon = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      ConstraintLayout feedbackLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedbackLayout == null) {
        break missingId;
      }

      id = R.id.feedbackTv;
      TextView feedbackTv = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTv == null) {
        break missingId;
      }

      id = R.id.frequencyIcon;
      ImageView frequencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (frequencyIcon == null) {
        break missingId;
      }

      id = R.id.frequencyLayout;
      ConstraintLayout frequencyLayout = ViewBindings.findChildViewById(rootView, id);
      if (frequencyLayout == null) {
        break missingId;
      }

      id = R.id.frequencyTv0;
      TextView frequencyTv0 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTv0 == null) {
        break missingId;
      }

      id = R.id.frequencyTv1;
      TextView frequencyTv1 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTv1 == null) {
        break missingId;
      }

      id = R.id.frequencyTv100;
      TextView frequencyTv100 = ViewBindings.findChildViewById(rootView, id);
      if (frequencyTv100 == null) {
        break missingId;
      }

      id = R.id.historyIcon;
      ImageView historyIcon = ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.historyLayout;
      ConstraintLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.keyboardPrefContainer;
      FrameLayout keyboardPrefContainer = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPrefContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdCard;
      // The ad card is found as a plain View and then bound by
      // LayoutNativeAdFrameSmallBinding.bind; its inner views are resolved there, not by this
      // block's id checks.
      View nativeAdCard = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdCard == null) {
        break missingId;
      }
      LayoutNativeAdFrameSmallBinding binding_nativeAdCard = LayoutNativeAdFrameSmallBinding.bind(nativeAdCard);

      id = R.id.pitchIcon;
      ImageView pitchIcon = ViewBindings.findChildViewById(rootView, id);
      if (pitchIcon == null) {
        break missingId;
      }

      id = R.id.pitchLayout;
      ConstraintLayout pitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (pitchLayout == null) {
        break missingId;
      }

      id = R.id.pitchTv0;
      TextView pitchTv0 = ViewBindings.findChildViewById(rootView, id);
      if (pitchTv0 == null) {
        break missingId;
      }

      id = R.id.pitchTv100;
      TextView pitchTv100 = ViewBindings.findChildViewById(rootView, id);
      if (pitchTv100 == null) {
        break missingId;
      }

      id = R.id.rateIcon;
      ImageView rateIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateIcon == null) {
        break missingId;
      }

      id = R.id.rateUsLayout;
      ConstraintLayout rateUsLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateUsLayout == null) {
        break missingId;
      }

      id = R.id.shareAppLayout;
      ConstraintLayout shareAppLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareAppLayout == null) {
        break missingId;
      }

      id = R.id.shareBottomTv;
      TextView shareBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (shareBottomTv == null) {
        break missingId;
      }

      id = R.id.shareIcon;
      ImageView shareIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareIcon == null) {
        break missingId;
      }

      id = R.id.shareTv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.sliderFrequency;
      SeekBar sliderFrequency = ViewBindings.findChildViewById(rootView, id);
      if (sliderFrequency == null) {
        break missingId;
      }

      id = R.id.sliderPitch;
      SeekBar sliderPitch = ViewBindings.findChildViewById(rootView, id);
      if (sliderPitch == null) {
        break missingId;
      }

      id = R.id.swOnOff;
      // The lookup's generic return is assigned as SwitchCompat, so a view of another type under
      // this id fails with ClassCastException rather than with the missing-view error.
      SwitchCompat swOnOff = ViewBindings.findChildViewById(rootView, id);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.topTv;
      TextView topTv = ViewBindings.findChildViewById(rootView, id);
      if (topTv == null) {
        break missingId;
      }

      id = R.id.topTv1;
      TextView topTv1 = ViewBindings.findChildViewById(rootView, id);
      if (topTv1 == null) {
        break missingId;
      }

      id = R.id.topTvEnable;
      TextView topTvEnable = ViewBindings.findChildViewById(rootView, id);
      if (topTvEnable == null) {
        break missingId;
      }

      id = R.id.topTvRate1;
      TextView topTvRate1 = ViewBindings.findChildViewById(rootView, id);
      if (topTvRate1 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewRate;
      View viewRate = ViewBindings.findChildViewById(rootView, id);
      if (viewRate == null) {
        break missingId;
      }

      id = R.id.viewShare;
      View viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the ScrollView cast here is the single point
      // that checks the root's type.
      return new MainSettingsFragmentBinding((ScrollView) rootView, arrowEnable, arrowFeedback,
          arrowRate, arrowShare, bottomEnableTv, bottomRateTv, bottomTv, enableDisableLayout,
          enableIcon, feedbackBottomTv, feedbackIcon, feedbackLayout, feedbackTv, frequencyIcon,
          frequencyLayout, frequencyTv0, frequencyTv1, frequencyTv100, historyIcon, historyLayout,
          keyboardPrefContainer, binding_nativeAdCard, pitchIcon, pitchLayout, pitchTv0, pitchTv100,
          rateIcon, rateUsLayout, shareAppLayout, shareBottomTv, shareIcon, shareTv, sliderFrequency,
          sliderPitch, swOnOff, topTv, topTv1, topTvEnable, topTvRate1, view, view1, viewRate,
          viewShare);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException; neither bind nor inflate catches
    // it, so it reaches whoever called them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
