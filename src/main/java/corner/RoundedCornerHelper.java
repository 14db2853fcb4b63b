package corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import vch.qfq.raise_chickens.R;

/**
 * Rounds a view's corners by clipping its canvas to a rounded rectangle of the view's size. The
 * radius comes from the view's corner_radius attribute and may be changed per corner.
 */
public class RoundedCornerHelper {
    private final View view;
    /** Radii in pixels, as x/y pairs: top left, top right, bottom right, bottom left. */
    private final float[] radii = new float[8];
    private final RectF bounds = new RectF();
    private final Path clipPath = new Path();

    public RoundedCornerHelper(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{R.attr.corner_radius});
        float radius = a.getDimension(0, 0f);
        a.recycle();
        setRadii(radius, radius, radius, radius);
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        setRadii(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        view.invalidate();
    }

    private void setRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = radii[1] = topLeft;
        radii[2] = radii[3] = topRight;
        radii[4] = radii[5] = bottomRight;
        radii[6] = radii[7] = bottomLeft;
        updatePath();
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom, int width, int height) {
        bounds.set(0, 0, width, height);
        updatePath();
    }

    private void updatePath() {
        clipPath.reset();
        clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
    }

    /** Clips the canvas before the view paints itself. */
    public void beforeDraw(Canvas canvas) {
        canvas.clipPath(clipPath);
    }

    /** Saves the canvas and clips it before the children are drawn. */
    public void beforeDispatchDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(clipPath);
    }

    /** Restores the canvas saved in beforeDispatchDraw. */
    public void afterDispatchDraw(Canvas canvas) {
        canvas.restore();
    }
}
