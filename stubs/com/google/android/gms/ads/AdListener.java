// Stand-in for AdMob's AdListener (see AdRequest.java).
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdFailedToLoad(LoadAdError error) {}
}
