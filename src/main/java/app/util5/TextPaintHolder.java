/*
 * Lazily builds one anti-aliased TextPaint and returns that same instance to every caller, so
 * changes made by one caller are seen by all.
 */
package app.util5;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintHolder {
    private static TextPaint paint;
    public static TextPaint getTextPaint() {
        if(paint==null){
            paint=new TextPaint();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setStrokeWidth(3.5f);
        }
        return paint;
    }
}
