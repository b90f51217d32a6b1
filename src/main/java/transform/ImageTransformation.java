/*
 * The source is drawn through a clamped BitmapShader as a rounded rectangle into a new bitmap of
 * the same size in ARGB_8888, so the pixels cut off at the corners stay transparent. Because a new
 * bitmap is returned, the source is recycled, as Picasso requires of transformations.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Picasso transformation the list pictures go through: rounds the picture's corners.
 */
public final class ImageTransformation implements Transformation {
    private static final float RADIUS = 24f;

    @Override
    public Bitmap transform(Bitmap source) {
        Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(output).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), RADIUS, RADIUS, paint);
        if (output != source) {
            source.recycle();
        }
        return output;
    }

    @Override
    public String key() {
        // The key carries the radius, so Picasso's cache keeps results made with different radii
        // apart.
        return "rounded(" + RADIUS + ")";
    }
}
