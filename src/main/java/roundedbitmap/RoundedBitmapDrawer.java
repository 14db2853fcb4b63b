package roundedbitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * A {@link ShapeDrawer} that draws a {@link Bitmap} with rounded corners; a radius of zero draws it unchanged.
 *
 * @see Bitmap
 */
public class RoundedBitmapDrawer implements ShapeDrawer {

    private float radius;
    /**
     * Built lazily in draw and cleared whenever the radius or bounds change; it is rebuilt when
     * draw is given a different bitmap from the one it was built from.
     */
    private Shader shader;
    private Bitmap shaderBitmap;
    private final RectF bounds = new RectF();

    public RoundedBitmapDrawer(@FloatRange(from = 0.0) float r) {
        setRadiusInternal(r);
    }

    private void setRadiusInternal(@FloatRange(from = 0.0) float r) {
        // Negative radii clamp to 0, which draws the bitmap unrounded.
        r = Math.max(0, r);
        if (r != radius) {
            radius = r;
            shader = null;
        }
    }

    @Override
    public void draw(Canvas canvas, Paint paint, Bitmap bitmap) {
        if (radius == 0) {
            // Fall back to default behavior
            canvas.drawBitmap(bitmap, null, bounds, paint);
        } else {
            if (shader == null || shaderBitmap != bitmap) {
                shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
                shaderBitmap = bitmap;
                Matrix matrix = new Matrix();
                matrix.setTranslate(bounds.left, bounds.top);
                // The scale applies before the translate, mapping bitmap pixels onto bounds: a
                // 100x50 bitmap in (10,20)-(210,120) scales by 2 both ways, then shifts by
                // (10,20).
                matrix.preScale(bounds.width() / bitmap.getWidth(), bounds.height() / bitmap.getHeight());
                shader.setLocalMatrix(matrix);
            }
            // The shader stays set on the caller's paint after drawing.
            paint.setShader(shader);
            canvas.drawRoundRect(bounds, radius, radius, paint);
        }
    }

    @FloatRange(from = 0)
    public float getRadius() {
        return radius;
    }

    @NonNull
    public RectF getBounds() {
        return bounds;
    }

    public void setRadius(@FloatRange(from = 0) float radius) {
        setRadiusInternal(radius);
    }

    @Override
    public void setBounds(Rect rect) {
        bounds.set(rect);
        shader = null;
    }
}
