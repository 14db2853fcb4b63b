/*
 * A LinearLayout that hands corner rounding to a RoundedCornerHelper, created in the four-argument
 * constructor that all the others chain into. Unlike the image view, it also wraps child drawing.
 * The helper sees the canvas before and after dispatchDraw, so its handling spans every child
 * drawn in between. Layout bounds and radius changes are forwarded to the helper as in the image
 * view.
 */
package app.common.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import corner.RoundedCornerHelper;
import corner.RoundedView;

public class RoundedLinearLayout extends LinearLayout implements RoundedView {
    private RoundedCornerHelper cornerHelper;

    public RoundedLinearLayout(Context context) {
        this(context, null);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        flagValue(false);
    }

    public RoundedLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RoundedLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        flagValue(true);
        // Created last, after the super chain, from the same attrs; a null set arrives from the
        // one-argument constructor.
        cornerHelper = new RoundedCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Prepares the canvas before the layout's own content. A ViewGroup without a background
        // often skips onDraw, so child drawing is covered separately in dispatchDraw.
        cornerHelper.beforeDraw(canvas);
        flagValue(false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        flagValue(false);
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The before and after calls must wrap super.dispatchDraw, which draws the children, so
        // that every child is drawn between them.
        cornerHelper.beforeDispatchDraw(canvas);
        super.dispatchDraw(canvas);
        flagValue(true);
        cornerHelper.afterDispatchDraw(canvas);
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        cornerHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        flagValue(false);
    }

    public static long flagValue(boolean param1) {
        return -1405636153765372117L;
    }
}
