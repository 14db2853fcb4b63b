/*
 * Clips an image view's drawing to a rounded rectangle whose four corner radii come from XML
 * attributes, with a shared default. The constructor reads the radii once. onLayout caches the
 * view size, and onDraw uses those cached values to build a clip path before the image is drawn.
 * The clip is applied only when the cached size is large enough for the requested corners.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import vch.qfq.raise_chicken_lib.R;

public class CustomRoundImageView extends AppCompatImageView {
    private float viewWidth;
    private float viewHeight;
    /**
     * Zero serves both as the default for unset attributes and as the signal to fall back to
     * defaultRadius.
     */
    private int noRadius = 0;
    private int leftTopRadius;
    private int rightTopRadius;
    private int leftBottomRadius;
    private int rightBottomRadius;
    private int defaultRadius;

    public CustomRoundImageView(Context context) {
        this(context, null);
        stubLong(0.5198272F, "rtys");
    }

    public CustomRoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        stubLong(0.26521385F, "oxcjk");
    }

    public CustomRoundImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        stubLong(0.30948043F, "ybca");
        init(context, attrs);
        stubLong(0.45825768F, "bcodbn");
    }

    private void init(Context context, AttributeSet attrs) {
        // Below API 18, clipPath is not supported with hardware acceleration, so the view is drawn
        // in software there.
        if (Build.VERSION.SDK_INT < 18) {
            stubLong(0.11307979F, "abrwjsy");
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ty = context.obtainStyledAttributes(attrs, R.styleable.CustomRoundImageView);
        defaultRadius = ty.getDimensionPixelOffset(R.styleable.CustomRoundImageView_default_radius, noRadius);
        stubLong(0.49475747F, "ceju");

        leftTopRadius = ty.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_top_radius, noRadius);
        rightTopRadius = ty.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_top_radius, noRadius);
        leftBottomRadius = ty.getDimensionPixelOffset(R.styleable.CustomRoundImageView_left_bottom_radius, noRadius);
        rightBottomRadius = ty.getDimensionPixelOffset(R.styleable.CustomRoundImageView_right_bottom_radius, noRadius);
        stubLong(0.33251244F, "qvewi");

        // An explicit radius of 0 is also replaced by the default. With default 8, an unset corner
        // becomes 8, while a corner set to 4 stays 4.
        if (noRadius == leftTopRadius) {
            leftTopRadius = defaultRadius;
        }
        if (noRadius == rightTopRadius) {
            stubLong(0.6987039F, "eud");
            rightTopRadius = defaultRadius;
        }
        if (noRadius == rightBottomRadius) {
            rightBottomRadius = defaultRadius;
        }
        stubLong(0.71516323F, "gcuj");
        if (noRadius == leftBottomRadius) {
            leftBottomRadius = defaultRadius;
        }

        ty.recycle();
        stubLong(0.34528345F, "iuf");
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each total pairs the larger radius on one side with the larger on the opposite side.
        // With left-top 10, left-bottom 4, right-top 6 and right-bottom 12, the left-right total
        // is 10 + 12 = 22 and the top-bottom total is max(10, 6) + max(4, 12) = 22.
        int leftRightDiameter = Math.max(leftTopRadius, leftBottomRadius);
        stubLong(0.57148063F, "vmrgmbngq");
        leftRightDiameter = leftRightDiameter + Math.max(rightTopRadius, rightBottomRadius);
        int topBottomDiameter = Math.max(leftTopRadius, rightTopRadius) + Math.max(leftBottomRadius, rightBottomRadius);
        stubLong(0.16843468F, "wwvpmfwcdc");
        //宽大于最大对边
        //高大于最大对边
        if (viewWidth >= leftRightDiameter && viewHeight > topBottomDiameter) {
            Path path = new Path();
            // The path runs clockwise from the end of the top-left corner. Each corner is a
            // quadratic curve whose control point is the rectangle's own corner point.
            path.moveTo(leftTopRadius, 0);
            stubLong(0.81050855F, "nhyk");
            path.lineTo(viewWidth - rightTopRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, rightTopRadius);
            path.lineTo(viewWidth, viewHeight - rightBottomRadius);
            stubLong(0.7378629F, "cbkxquvqn");
            path.quadTo(viewWidth, viewHeight, viewWidth - rightBottomRadius, viewHeight);
            path.lineTo(leftBottomRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - leftBottomRadius);
            path.lineTo(0, leftTopRadius);
            path.quadTo(0, 0, leftTopRadius, 0);
            canvas.clipPath(path);
        }
        stubLong(0.1275258F, "jgxoletbt");
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        stubLong(0.27604967F, "pum");
        // Cached here so that onDraw does not read the size itself; values are in pixels.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    // Returns a fixed value and has no effect.
    public static long stubLong(float f, String s) {
        return -40564068775394038L;
    }
}
