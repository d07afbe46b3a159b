package hindi.chat.keyboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import hindi.chat.keyboard.R;

/**
 * R.layout.layout_native_ad_frame: a FrameLayout root holding smallAdParent, which holds the frame that a native ad
 * view is put into (nativeAdFrameSmall).
 */
public final class LayoutNativeAdFrameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout nativeAdFrameSmall;

  @NonNull
  public final FrameLayout smallAdParent;

  private LayoutNativeAdFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout nativeAdFrameSmall,
      @NonNull FrameLayout smallAdParent) {
    this.rootView = rootView;
    this.nativeAdFrameSmall = nativeAdFrameSmall;
    this.smallAdParent = smallAdParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_native_ad_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdFrameBinding bind(@NonNull View rootView) {
    int id = R.id.native_ad_frame_small;
    FrameLayout nativeAdFrameSmall = ViewBindings.findChildViewById(rootView, id);
    if (nativeAdFrameSmall != null) {
      id = R.id.small_ad_parent;
      FrameLayout smallAdParent = ViewBindings.findChildViewById(rootView, id);
      if (smallAdParent != null) {
        return new LayoutNativeAdFrameBinding((FrameLayout) rootView, nativeAdFrameSmall, smallAdParent);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
