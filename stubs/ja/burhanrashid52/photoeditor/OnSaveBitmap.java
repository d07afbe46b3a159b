// Stand-in for the unserved ja.burhanrashid52 photoeditor library: only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;

/** Result of {@link PhotoEditor#saveAsBitmap}, called on the main thread. */
public interface OnSaveBitmap {
    void onBitmapReady(Bitmap saveBitmap);

    void onFailure(Exception e);
}
