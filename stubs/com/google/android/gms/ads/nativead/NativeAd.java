// Stand-in for AdMob's NativeAd (see ../AdRequest.java): no instance is ever loaded.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
  public abstract String getCallToAction();

  public abstract void destroy();

  public interface OnNativeAdLoadedListener {
    void onNativeAdLoaded(NativeAd ad);
  }
}
