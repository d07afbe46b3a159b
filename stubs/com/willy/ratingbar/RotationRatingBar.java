// Stand-in for the unserved com.willy.ratingbar library: only the members this app calls.
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** Five whole stars drawn in code; a tap or drag sets the rating. */
public class RotationRatingBar extends View {
    public interface OnRatingChangeListener {
        void onRatingChange(RotationRatingBar ratingBar, float rating, boolean fromUser);
    }

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;
    private OnRatingChangeListener listener;

    public RotationRatingBar(Context context) { this(context, null); }

    public RotationRatingBar(Context context, AttributeSet attrs) { super(context, attrs); }

    public float getRating() { return rating; }

    public void setRating(float rating) { setRating(rating, false); }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) { this.listener = listener; }

    private void setRating(float value, boolean fromUser) {
        value = Math.max(0, Math.min(STARS, value));
        if (value == rating) return;
        rating = value;
        invalidate();
        if (listener != null) listener.onRatingChange(this, value, fromUser);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int cell = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(cell * STARS, widthSpec), resolveSize(cell, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS, cy = getHeight() / 2f;
        float outer = Math.min(cell, getHeight()) * 0.45f;
        for (int i = 0; i < STARS; i++) {
            float cx = cell * (i + 0.5f);
            star.reset();
            for (int k = 0; k < 10; k++) {
                double a = Math.PI * k / 5 - Math.PI / 2;
                float r = k % 2 == 0 ? outer : outer * 0.4f;
                float x = cx + (float) (r * Math.cos(a)), y = cy + (float) (r * Math.sin(a));
                if (k == 0) star.moveTo(x, y); else star.lineTo(x, y);
            }
            star.close();
            paint.setColor(i < rating ? 0xFFFFC107 : 0xFFD0D0D0);
            canvas.drawPath(star, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            setRating((float) Math.ceil(event.getX() / (getWidth() / (float) STARS)), true);
        } else if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
