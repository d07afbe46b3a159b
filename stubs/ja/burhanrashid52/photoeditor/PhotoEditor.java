// Stand-in for the unserved ja.burhanrashid52 photoeditor library: only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/** Edits a {@link PhotoEditorView}: brush strokes, text and emoji items, filters, undo/redo, export. */
public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView view;
    private final boolean pinchTextScalable;
    private final List<Object> added = new ArrayList<>(), undone = new ArrayList<>();
    private OnPhotoEditorListener listener;
    private Bitmap original, shown;

    private PhotoEditor(Builder b) {
        context = b.context;
        view = b.view;
        pinchTextScalable = b.pinchTextScalable;
        view.drawing.editor = this;
        view.getSource().setOnTouchListener((v, e) -> {
            if (listener != null) listener.onTouchSourceImage(e);
            return false;
        });
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView view;
        private boolean pinchTextScalable;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.view = photoEditorView;
        }

        public Builder setPinchTextScalable(boolean scalable) {
            pinchTextScalable = scalable;
            return this;
        }

        public PhotoEditor build() { return new PhotoEditor(this); }
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) { this.listener = listener; }

    public void setBrushDrawingMode(boolean enabled) {
        view.drawing.active = enabled;
        view.drawing.eraser = false;
    }

    public void brushEraser() {
        view.drawing.active = true;
        view.drawing.eraser = true;
    }

    public void setBrushColor(int color) { view.drawing.color = color; }

    public void setBrushSize(int size) { view.drawing.size = size; }

    /** Opacity in percent, 0 to 100. */
    public void setOpacity(int opacity) {
        view.drawing.alpha = Math.max(0, Math.min(100, opacity)) * 255 / 100;
    }

    public void addText(String text, TextStyleBuilder style) {
        TextView t = newItem(text, 30, ViewType.TEXT);
        if (style != null) style.applyTo(t);
    }

    public void addEmoji(String emoji) { newItem(emoji, 48, ViewType.EMOJI); }

    public void editText(View rootView, String text, TextStyleBuilder style) {
        if (rootView instanceof TextView t && rootView.getParent() == view) {
            t.setText(text);
            if (style != null) style.applyTo(t);
        }
    }

    public void setFilterEffect(PhotoFilter filter) {
        Drawable d = view.getSource().getDrawable();
        if (d == null) return;
        if (!(d instanceof BitmapDrawable b && b.getBitmap() == shown)) original = software(d);
        shown = filter.apply(original);
        view.getSource().setImageBitmap(shown);
    }

    public boolean undo() {
        if (added.isEmpty()) return false;
        Object item = added.remove(added.size() - 1);
        undone.add(item);
        show(item, false);
        if (listener != null) listener.onRemoveViewListener(type(item), added.size());
        return true;
    }

    public boolean redo() {
        if (undone.isEmpty()) return false;
        Object item = undone.remove(undone.size() - 1);
        added.add(item);
        show(item, true);
        if (listener != null) listener.onAddViewListener(type(item), added.size());
        return true;
    }

    /** Renders image, strokes and text items (cropped to the shown image) on the main thread. */
    public void saveAsBitmap(OnSaveBitmap callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Drawable d = view.getSource().getDrawable();
                if (d != null) { // a hardware bitmap cannot be drawn on a bitmap canvas
                    Bitmap b = software(d);
                    if (!(d instanceof BitmapDrawable bd && bd.getBitmap() == b)) view.getSource().setImageBitmap(b);
                }
                Bitmap full = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                view.draw(new Canvas(full));
                Rect r = new Rect(0, 0, full.getWidth(), full.getHeight());
                d = view.getSource().getDrawable();
                if (d != null) {
                    RectF f = new RectF(d.getBounds());
                    view.getSource().getImageMatrix().mapRect(f);
                    f.offset(view.getSource().getLeft() + view.getSource().getPaddingLeft(),
                            view.getSource().getTop() + view.getSource().getPaddingTop());
                    Rect img = new Rect();
                    f.round(img);
                    if (img.intersect(r)) r = img;
                }
                callback.onBitmapReady(Bitmap.createBitmap(full, r.left, r.top, r.width(), r.height()));
            } catch (Exception e) {
                callback.onFailure(e);
            }
        });
    }

    void strokeStarted() {
        if (listener != null) listener.onStartViewChangeListener(ViewType.BRUSH_DRAWING);
    }

    void strokeDone(PhotoEditorView.Stroke stroke) {
        if (listener != null) listener.onStopViewChangeListener(ViewType.BRUSH_DRAWING);
        record(stroke, ViewType.BRUSH_DRAWING);
    }

    private void record(Object item, ViewType type) {
        added.add(item);
        undone.clear();
        if (listener != null) listener.onAddViewListener(type, added.size());
    }

    private static ViewType type(Object item) {
        return item instanceof View v ? (ViewType) v.getTag() : ViewType.BRUSH_DRAWING;
    }

    private void show(Object item, boolean visible) {
        if (item instanceof View v) {
            if (visible) view.addView(v);
            else view.removeView(v);
        } else {
            PhotoEditorView.Stroke s = (PhotoEditorView.Stroke) item;
            if (visible) view.drawing.strokes.add(s);
            else view.drawing.strokes.remove(s);
            view.drawing.invalidate();
        }
    }

    /** A software (readable, drawable on a bitmap canvas) bitmap of the drawable. */
    private Bitmap software(Drawable d) {
        if (d instanceof BitmapDrawable b && b.getBitmap() != null) {
            Bitmap bm = b.getBitmap();
            if (Build.VERSION.SDK_INT < 26 || bm.getConfig() != Bitmap.Config.HARDWARE) return bm;
            return bm.copy(Bitmap.Config.ARGB_8888, false);
        }
        int w = d.getIntrinsicWidth() > 0 ? d.getIntrinsicWidth() : Math.max(1, view.getWidth());
        int h = d.getIntrinsicHeight() > 0 ? d.getIntrinsicHeight() : Math.max(1, view.getHeight());
        Bitmap bm = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Rect old = d.copyBounds();
        d.setBounds(0, 0, w, h);
        d.draw(new Canvas(bm));
        d.setBounds(old);
        return bm;
    }

    private TextView newItem(String text, float sizeSp, ViewType type) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextSize(sizeSp);
        t.setTag(type);
        t.setOnTouchListener(new Mover(type));
        view.addView(t, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        record(t, type);
        return t;
    }

    /** Drags an item, scales its text with two fingers if enabled, and reports a tap on a text item. */
    private final class Mover implements View.OnTouchListener {
        private final ViewType type;
        private final int slop = ViewConfiguration.get(context).getScaledTouchSlop();
        private float lastX, lastY, spacing, size;
        private boolean moved;

        Mover(ViewType type) { this.type = type; }

        @Override
        public boolean onTouch(View v, MotionEvent e) {
            TextView t = (TextView) v;
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN -> {
                    lastX = e.getRawX();
                    lastY = e.getRawY();
                    moved = false;
                    spacing = 0;
                    if (listener != null) listener.onStartViewChangeListener(type);
                }
                case MotionEvent.ACTION_POINTER_DOWN -> {
                    spacing = spacing(e);
                    size = t.getTextSize();
                }
                case MotionEvent.ACTION_POINTER_UP -> spacing = -1; // resync the drag on the next move
                case MotionEvent.ACTION_MOVE -> {
                    if (e.getPointerCount() > 1 && spacing > 0) {
                        if (pinchTextScalable) t.setTextSize(TypedValue.COMPLEX_UNIT_PX, size * spacing(e) / spacing);
                        moved = true;
                        break;
                    }
                    float dx = e.getRawX() - lastX, dy = e.getRawY() - lastY;
                    if (spacing < 0 || moved || Math.abs(dx) + Math.abs(dy) > slop) {
                        if (spacing >= 0) {
                            v.setTranslationX(v.getTranslationX() + dx);
                            v.setTranslationY(v.getTranslationY() + dy);
                        }
                        spacing = 0;
                        moved = true;
                        lastX = e.getRawX();
                        lastY = e.getRawY();
                    }
                }
                case MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    if (listener == null) break;
                    listener.onStopViewChangeListener(type);
                    if (!moved && type == ViewType.TEXT && e.getActionMasked() == MotionEvent.ACTION_UP) {
                        listener.onEditTextChangeListener(v, t.getText().toString(), t.getCurrentTextColor());
                    }
                }
                default -> { }
            }
            return true;
        }

        private float spacing(MotionEvent e) {
            return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
        }
    }
}
