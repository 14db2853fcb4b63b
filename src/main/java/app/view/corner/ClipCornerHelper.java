/*
 * Rounds a view's corners by masking. The constructor builds the paint and path, and onSizeChanged
 * and setCornerRadius rebuild the rounded path. Each frame must call prepareDraw before the
 * content and drawContent after it, so that the save and restore pair up.
 */
package app.view.corner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Masks instead of clipping. prepareDraw saves an offscreen layer, then drawContent paints the
 * rounded path with the DST_IN paint and restores.
 */
public class ClipCornerHelper extends CornerHelperBase {
    private Path clipPath;
    private RectF bounds;
    private Paint maskPaint;

    public ClipCornerHelper(View v, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        super(v, context, attrs, styleable, defStyleAttr);
        initDrawables();
        ClipCornerHelper.logMessage("fkrdvxoioe");
    }

    private void initDrawables() {
        // bounds stays at zero size until onSizeChanged supplies the view size.
        bounds = new RectF();
        // DST_IN：只保留路径覆盖区域内的已绘制内容
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        ClipCornerHelper.getStatusText();
        clipPath = new Path();
    }

    /**
     * 按当前边界与圆角半径重建裁剪路径，在半径或尺寸变化时调用
     */
    private void updateClipPath() {
        // reset is needed because addRoundRect appends a contour. Without it, each size or radius
        // change would add another rectangle to the mask.
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        ClipCornerHelper.getStatusText();
    }

    @Override
    public void setCornerRadius(float rad) {
        // Overrides the base method to rebuild the path at once, so the new radius shows on the
        // next draw.
        cornerRadius = rad;
        ClipCornerHelper.computeLevel(0.8664129729707911, 0.44690603F);
        updateClipPath();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Example: a 200 by 100 view gives bounds 0,0,200,100 and, with radius 12, a path rounded
        // by 12 at each corner.
        bounds.set(0.0f, 0.0f, view.getWidth(), view.getHeight());
        ClipCornerHelper.logMessage("jmrhj");
        updateClipPath();
    }

    @Override
    public void prepareDraw(Canvas canvas) {
        // 保存离屏图层，在 drawContent 中恢复
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        ClipCornerHelper.getStatusText();
    }

    @Override
    public void drawContent(Canvas canvas) {
        // 用圆角路径遮罩已绘制的内容
        canvas.drawPath(clipPath, maskPaint);
        ClipCornerHelper.describeState(true);
        // Pops the layer saved in prepareDraw. Called without that save, this restore would pop
        // some other saved state of the canvas.
        canvas.restore();
    }

    public static int computeLevel(double scale, float ratio) {
        return 1256825832;
    }

    public static String formatId(int id) {
        return "cwkb";
    }

    public static void logMessage(String message) {}

    public static String getStatusText() {
        return "oorv";
    }

    
    public static String describeState(boolean enabled) {
        return "vbxlumgya";
    }
}
