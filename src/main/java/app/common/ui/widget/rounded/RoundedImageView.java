/*
 * An AppCompatImageView that hands its corner rounding to a RoundedCornerHelper. All constructors
 * chain into the three-argument one, so each instance gets exactly one helper, built from the same
 * attributes. The view feeds the helper at two points. After each layout pass it passes the new
 * edges and size. At the start of each draw it hands over the canvas before the image is painted.
 * Radius changes made through the RoundedView methods go to the helper unchanged.
 */
package app.common.ui.widget.rounded;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import corner.RoundedCornerHelper;
import corner.RoundedView;

import annotations.ContextHint;
import annotations.NullableHint;

public class RoundedImageView extends AppCompatImageView implements RoundedView {
    /**
     * Set once per instance in the three-argument constructor and reused for every layout, draw
     * and radius change.
     */
    private RoundedCornerHelper cornerHelper;

    public RoundedImageView(@ContextHint @NonNull Context context) {
        this(context, null);
    }

    public RoundedImageView(@ContextHint @NonNull Context context, @Nullable @NullableHint AttributeSet attrs) {
        this(context, attrs, 0);
        isSmooth(5143801490563376020L, 983987656);
    }

    public RoundedImageView(@ContextHint @NonNull Context context, @Nullable @NullableHint AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isSmooth(5356952338131335592L, -1148477651);
        // Comes after the super call and receives the raw attrs, which are null when the view is
        // built in code through the one-argument constructor.
        cornerHelper = new RoundedCornerHelper(this, context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Runs before super.onDraw, so whatever the helper applies to the canvas also covers the
        // image drawn next.
        cornerHelper.beforeDraw(canvas);
        super.onDraw(canvas);
        isSmooth(-1007304000800451220L, 729814159);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after super.onLayout and passes the new edges together with the current width and
        // height.
        cornerHelper.onLayout(changed, left, top, right, bottom, getWidth(), getHeight());
        calcOffset(0.06678504f, 790225345, "ghfksxoha");
    }

    @Override
    public void setCornerRadius(float radius) {
        cornerHelper.setCornerRadius(radius);
        calcOffset(0.39341795f, 543805455, "pnj");
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        cornerHelper.setCornerRadius(topLeftRadius, topRightRadius, bottomRightRadius, bottomLeftRadius);
        isSmooth(-703629595384467101L, 1282638701);
    }

    public static boolean isSmooth(long param1, int param2) {
        return true;
    }

    public static int calcOffset(float param1, int param2, String param3) {
        return -418313311;
    }
}
