// Stand-in for the unserved ja.burhanrashid52 photoeditor library: only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.view.MotionEvent;
import android.view.View;

/** Events from {@link PhotoEditor}. */
public interface OnPhotoEditorListener {
    /** A text item was tapped. */
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    void onStartViewChangeListener(ViewType viewType);

    void onStopViewChangeListener(ViewType viewType);

    void onTouchSourceImage(MotionEvent event);
}
