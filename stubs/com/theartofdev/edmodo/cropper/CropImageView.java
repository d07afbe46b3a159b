// Stand-in for the unserved com.theartofdev.edmodo.cropper library: only the members this app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

/** Shows a bitmap with a crop rectangle (kept in bitmap pixels) that is moved or resized by its corners. */
public class CropImageView extends ImageView {
    public enum Guidelines { OFF, ON }

    Guidelines guidelines = Guidelines.OFF;
    private final RectF crop = new RectF();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private int mode = -1; // 0..3 corner (left-top, right-top, left-bottom, right-bottom), 4 move
    private float lastX, lastY;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
    }

    void setBitmap(Bitmap b) {
        bitmap = b;
        setImageBitmap(b);
        crop.set(0, 0, b.getWidth(), b.getHeight());
    }

    Rect getCropRect() {
        Rect r = new Rect();
        crop.round(r);
        r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        return r;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) return;
        RectF v = new RectF();
        getImageMatrix().mapRect(v, crop);
        v.offset(getPaddingLeft(), getPaddingTop());
        Path shade = new Path();
        shade.setFillType(Path.FillType.EVEN_ODD);
        shade.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        shade.addRect(v, Path.Direction.CW);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x99000000);
        canvas.drawPath(shade, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(0xFFFFFFFF);
        paint.setStrokeWidth(3);
        canvas.drawRect(v, paint);
        if (guidelines == Guidelines.ON) {
            paint.setStrokeWidth(1);
            for (int i = 1; i < 3; i++) {
                float x = v.left + v.width() * i / 3, y = v.top + v.height() * i / 3;
                canvas.drawLine(x, v.top, x, v.bottom, paint);
                canvas.drawLine(v.left, y, v.right, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (bitmap == null) return false;
        Matrix inv = new Matrix();
        getImageMatrix().invert(inv);
        float[] p = {e.getX() - getPaddingLeft(), e.getY() - getPaddingTop()};
        inv.mapPoints(p);
        float x = p[0], y = p[1], w = bitmap.getWidth(), h = bitmap.getHeight();
        float tol = inv.mapRadius(48 * getResources().getDisplayMetrics().density);
        float min = Math.min(tol, Math.min(w, h) / 4);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN -> {
                mode = -1;
                for (int i = 0; i < 4; i++) {
                    float cx = i % 2 == 0 ? crop.left : crop.right, cy = i < 2 ? crop.top : crop.bottom;
                    if (Math.abs(x - cx) < tol && Math.abs(y - cy) < tol) mode = i;
                }
                if (mode < 0 && crop.contains(x, y)) mode = 4;
            }
            case MotionEvent.ACTION_MOVE -> {
                if (mode == 4) {
                    crop.offset(clamp(x - lastX, -crop.left, w - crop.right), clamp(y - lastY, -crop.top, h - crop.bottom));
                } else if (mode >= 0) {
                    if (mode % 2 == 0) crop.left = clamp(x, 0, crop.right - min);
                    else crop.right = clamp(x, crop.left + min, w);
                    if (mode < 2) crop.top = clamp(y, 0, crop.bottom - min);
                    else crop.bottom = clamp(y, crop.top + min, h);
                }
                invalidate();
            }
            default -> mode = -1;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private static float clamp(float v, float lo, float hi) { return Math.max(lo, Math.min(hi, v)); }
}
