// Stand-in for the unserved ja.burhanrashid52 photoeditor library: only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import java.util.ArrayList;
import java.util.List;

/** The source image with a brush layer on top; text items are added above both. */
public class PhotoEditorView extends FrameLayout {
    private final ImageView source;
    final DrawingView drawing;

    public PhotoEditorView(Context context) { this(context, null); }

    public PhotoEditorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        source = new ImageView(context);
        addView(source, new LayoutParams(-1, -1));
        drawing = new DrawingView(context);
        addView(drawing, new LayoutParams(-1, -1));
    }

    public ImageView getSource() { return source; }

    static final class Stroke {
        final Path path = new Path();
        final Paint paint;

        Stroke(Paint paint) { this.paint = paint; }
    }

    /** Records strokes from touch while enabled; eraser strokes clear this layer only. */
    static final class DrawingView extends View {
        final List<Stroke> strokes = new ArrayList<>();
        PhotoEditor editor;
        boolean active, eraser;
        int color = 0xFF000000, alpha = 255;
        float size = 25;
        private Stroke current;

        DrawingView(Context context) { super(context); }

        @Override
        protected void onDraw(Canvas canvas) {
            int save = canvas.saveLayer(null, null);
            for (Stroke s : strokes) canvas.drawPath(s.path, s.paint);
            canvas.restoreToCount(save);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            if (!active || editor == null) return false;
            float x = e.getX(), y = e.getY();
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                    p.setStyle(Paint.Style.STROKE);
                    p.setStrokeCap(Paint.Cap.ROUND);
                    p.setStrokeJoin(Paint.Join.ROUND);
                    p.setStrokeWidth(size);
                    if (eraser) {
                        p.setXfermode(new android.graphics.PorterDuffXfermode(android.graphics.PorterDuff.Mode.CLEAR));
                    } else {
                        p.setColor(color);
                        p.setAlpha(alpha * (color >>> 24) / 255);
                    }
                    current = new Stroke(p);
                    current.path.moveTo(x, y);
                    current.path.lineTo(x, y);
                    strokes.add(current);
                    editor.strokeStarted();
                }
                case MotionEvent.ACTION_MOVE -> {
                    if (current != null) current.path.lineTo(x, y);
                }
                case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (current != null) editor.strokeDone(current);
                    current = null;
                }
                default -> { }
            }
            invalidate();
            return true;
        }
    }
}
