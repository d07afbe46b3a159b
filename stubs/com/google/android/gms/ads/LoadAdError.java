// Stand-in for AdMob's LoadAdError (see AdRequest.java).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
  public LoadAdError(int code, String message) {
    super(code, message);
  }

  /** The answer of every load in this stand-in, posted to the main thread. */
  public static void postNoFill(java.util.function.Consumer<LoadAdError> callback) {
    new android.os.Handler(android.os.Looper.getMainLooper())
        .post(() -> callback.accept(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad available")));
  }
}
