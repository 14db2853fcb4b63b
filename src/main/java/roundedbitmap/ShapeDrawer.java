package roundedbitmap;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Draws a bitmap into the area given by {@link #setBounds(Rect)}.
 *
 * @see RoundedBitmapDrawer
 */
public interface ShapeDrawer {
    /**
     * Sets the area the bitmap is drawn into.
     */
    void setBounds(Rect bounds);

    /**
     * @param canvas The canvas to draw into
     * @param paint  The paint used to draw the bitmap
     * @param bitmap The bitmap to draw
     */
    void draw(Canvas canvas, Paint paint, Bitmap bitmap);
}
