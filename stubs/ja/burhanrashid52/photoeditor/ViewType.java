// Stand-in for the unserved ja.burhanrashid52 photoeditor library: only the members this app calls.
package ja.burhanrashid52.photoeditor;

/** Kind of item the editor added, moved or removed. */
public enum ViewType { BRUSH_DRAWING, TEXT, EMOJI }
