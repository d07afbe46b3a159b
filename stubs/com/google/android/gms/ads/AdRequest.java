// Stand-in for AdMob (com.google.android.gms.ads), which no registry serves: only the members this
// app calls. No ad is ever served: every load reports that no ad is available.
package com.google.android.gms.ads;

public final class AdRequest {
  public static final int ERROR_CODE_NO_FILL = 3;

  private AdRequest() {}

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
