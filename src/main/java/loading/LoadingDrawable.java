/*
 * Spins a wrapped drawable by rotating the canvas about the bounds' centre. A ValueAnimator drives
 * the rotation: it runs from 0 to 360 degrees each second, forever and at constant speed. Each
 * animation frame stores the angle and invalidates the drawable, and draw() then applies that
 * angle. Size, alpha and colour filter are passed straight to the wrapped image.
 */
package loading;

import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;

/**
 * A loading indicator: the given drawable, turning round its centre once a second between start()
 * and stop().
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private final Drawable image;
    /**
     * Gives the current rotation in degrees; a 1000 ms cycle at linear speed means 90 degrees
     * after 250 ms.
     */
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);
    private float angle;

    public LoadingDrawable(Resources resources, int drawableRes) {
        image = ResourcesCompat.getDrawable(resources, drawableRes, null);
        animator.setDuration(1000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // invalidateSelf asks the host view to redraw, and the redraw uses the new angle.
            angle = (float) a.getAnimatedValue();
            invalidateSelf();
        });
    }

    @Override
    public void draw(Canvas canvas) {
        if (image == null) {
            return;
        }
        Rect b = getBounds();
        canvas.save();
        // Rotating about the exact centre keeps the image in place while it turns. Restore undoes
        // the rotation, so nothing drawn after this is turned.
        canvas.rotate(angle, b.exactCenterX(), b.exactCenterY());
        image.draw(canvas);
        canvas.restore();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (image != null) {
            // The wrapped image fills the same bounds, which is why the centre of rotation is also
            // its centre.
            image.setBounds(bounds);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size when the resource could not be loaded.
        return image == null ? -1 : image.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return image == null ? -1 : image.getIntrinsicHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        if (image != null) {
            image.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        if (image != null) {
            image.setColorFilter(colorFilter);
        }
    }

    @Override
    public int getOpacity() {
        // Translucent is reported whatever the image is, since the rotated corners leave
        // transparent areas.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void start() {
        // The check keeps a running animation from restarting at 0 degrees.
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    @Override
    public void stop() {
        // Cancel leaves the image at the last angle it was drawn at.
        animator.cancel();
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }
}
