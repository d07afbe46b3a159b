// Stand-in for the unserved ja.burhanrashid52 photoeditor library: only the members this app calls.
package ja.burhanrashid52.photoeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import java.util.Random;

/** Image filters; {@link #apply} makes the filtered copy of a bitmap (NONE returns it unchanged). */
public enum PhotoFilter {
    NONE, AUTO_FIX, BLACK_WHITE, BRIGHTNESS, CONTRAST, CROSS_PROCESS, DOCUMENTARY, DUE_TONE, FILL_LIGHT,
    FISH_EYE, FLIP_VERTICAL, FLIP_HORIZONTAL, GRAIN, GRAY_SCALE, LOMISH, NEGATIVE, POSTERIZE, ROTATE,
    SATURATE, SEPIA, SHARPEN, TEMPERATURE, TINT, VIGNETTE;

    Bitmap apply(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        switch (this) {
            case NONE:
                return src;
            case FLIP_VERTICAL, FLIP_HORIZONTAL, ROTATE: {
                Matrix m = new Matrix();
                if (this == ROTATE) m.postRotate(90);
                else if (this == FLIP_VERTICAL) m.preScale(1, -1);
                else m.preScale(-1, 1);
                return Bitmap.createBitmap(src, 0, 0, w, h, m, true);
            }
            case GRAIN, POSTERIZE, SHARPEN, VIGNETTE, FISH_EYE:
                return pixels(src, w, h);
            default: {
                Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                Paint p = new Paint(Paint.FILTER_BITMAP_FLAG);
                p.setColorFilter(new ColorMatrixColorFilter(colorMatrix()));
                new Canvas(out).drawBitmap(src, null, new android.graphics.Rect(0, 0, w, h), p);
                return out;
            }
        }
    }

    private ColorMatrix colorMatrix() {
        ColorMatrix m = new ColorMatrix();
        switch (this) {
            case GRAY_SCALE -> m.setSaturation(0);
            case SATURATE -> m.setSaturation(1.8f);
            case BLACK_WHITE -> m.set(lum(3, 3, 3, -255, -255, -255)); // grey pushed to black or white
            case SEPIA -> m.set(new float[]{.393f, .769f, .189f, 0, 0, .349f, .686f, .168f, 0, 0,
                    .272f, .534f, .131f, 0, 0, 0, 0, 0, 1, 0});
            case NEGATIVE -> m.set(scale(-1, -1, -1, 255, 255, 255));
            case BRIGHTNESS -> m.set(scale(1, 1, 1, 40, 40, 40));
            case CONTRAST -> m.set(contrast(1.5f));
            case TINT -> m.set(scale(1.05f, 1, 1.05f, 20, 0, 20)); // magenta cast
            case TEMPERATURE -> m.set(scale(1.1f, 1, 0.85f, 15, 0, 0)); // warmer
            case FILL_LIGHT -> m.set(scale(0.8f, 0.8f, 0.8f, 50, 50, 50)); // lifts shadows
            case CROSS_PROCESS -> m.set(scale(1.2f, 1.1f, 0.7f, -20, -10, 50));
            case DUE_TONE -> m.set(lum(235 / 255f, 170 / 255f, 30 / 255f, 20, 30, 90)); // navy to orange
            case DOCUMENTARY -> {
                m.setSaturation(0.4f);
                m.postConcat(new ColorMatrix(contrast(1.2f)));
            }
            case LOMISH -> {
                m.setSaturation(1.4f);
                m.postConcat(new ColorMatrix(contrast(1.3f)));
            }
            default -> { // AUTO_FIX
                m.setSaturation(1.15f);
                m.postConcat(new ColorMatrix(contrast(1.15f)));
                m.postConcat(new ColorMatrix(scale(1, 1, 1, 5, 5, 5)));
            }
        }
        return m;
    }

    private static float[] scale(float r, float g, float b, float dr, float dg, float db) {
        return new float[]{r, 0, 0, 0, dr, 0, g, 0, 0, dg, 0, 0, b, 0, db, 0, 0, 0, 1, 0};
    }

    private static float[] contrast(float c) {
        float d = 128 * (1 - c);
        return scale(c, c, c, d, d, d);
    }

    /** Each channel = luminance times its factor plus its offset. */
    private static float[] lum(float r, float g, float b, float dr, float dg, float db) {
        float[] f = {r, g, b}, d = {dr, dg, db}, m = new float[20];
        for (int i = 0; i < 3; i++) {
            m[i * 5] = 0.299f * f[i];
            m[i * 5 + 1] = 0.587f * f[i];
            m[i * 5 + 2] = 0.114f * f[i];
            m[i * 5 + 4] = d[i];
        }
        m[18] = 1;
        return m;
    }

    private Bitmap pixels(Bitmap src, int w, int h) {
        int[] in = new int[w * h], out = new int[w * h];
        src.getPixels(in, 0, w, 0, 0, w, h);
        Random random = new Random();
        float cx = w / 2f, cy = h / 2f, maxR = (float) Math.hypot(cx, cy);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int i = y * w + x, c = in[i];
                if (this == FISH_EYE) { // barrel: the centre is magnified, the rim stays put
                    float nx = (x - cx) / cx, ny = (y - cy) / cy, r = (float) Math.hypot(nx, ny);
                    if (r < 1) c = in[(int) (cy + ny * r * cy) * w + (int) (cx + nx * r * cx)];
                    out[i] = c;
                    continue;
                }
                int a = c & 0xFF000000, rgb = 0;
                int n = this == GRAIN ? random.nextInt(61) - 30 : 0;
                float f = 1;
                if (this == VIGNETTE) {
                    float d = (float) Math.hypot(x - cx, y - cy) / maxR;
                    f = 1 - 0.7f * d * d;
                }
                for (int s = 16; s >= 0; s -= 8) {
                    int v = c >> s & 255;
                    if (this == POSTERIZE) v = v / 64 * 85;
                    else if (this == SHARPEN && x > 0 && y > 0 && x < w - 1 && y < h - 1) {
                        v = 5 * v - (in[i - 1] >> s & 255) - (in[i + 1] >> s & 255)
                                - (in[i - w] >> s & 255) - (in[i + w] >> s & 255);
                    }
                    v = (int) (v * f) + n;
                    rgb |= Math.max(0, Math.min(255, v)) << s;
                }
                out[i] = a | rgb;
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888);
    }
}
