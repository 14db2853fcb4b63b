/*
 * Draws the span's drawable so that its vertical middle sits on the middle of the text's
 * ascent-to-descent band, not on the baseline. Only drawing changes; sizing stays with ImageSpan.
 */
package span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An inline coin icon, drawn centred on the line of text it stands in.
 */
public class CoinImageSpan extends ImageSpan {

    public CoinImageSpan(Context context, int drawableRes) {
        super(context, drawableRes);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative, so (descent + ascent) / 2 is the text's middle
        // relative to it. With y 100, ascent -30, descent 10 and bounds.bottom 40, the top lands
        // at 70.
        int transY = y + (fm.descent + fm.ascent) / 2 - drawable.getBounds().bottom / 2;
        // Saving and restoring keeps the translation from moving whatever is drawn after the span.
        canvas.save();
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
