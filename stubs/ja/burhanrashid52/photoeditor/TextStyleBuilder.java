// Stand-in for the unserved ja.burhanrashid52 photoeditor library: only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.widget.TextView;

/** Style for text added or edited through {@link PhotoEditor}. */
public class TextStyleBuilder {
    private Integer textColor;

    public TextStyleBuilder withTextColor(int color) {
        textColor = color;
        return this;
    }

    void applyTo(TextView view) { if (textColor != null) view.setTextColor(textColor); }
}
