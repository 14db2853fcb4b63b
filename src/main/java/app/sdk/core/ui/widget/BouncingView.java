/*
 * Moves the view in a zigzag inside movingRange, which defaults to the parent's visible area. Each
 * pass runs a linear ValueAnimator on x toward one horizontal edge, and derives y from the
 * horizontal distance and a random angle, going down until the bottom and then up until the top.
 * When a pass ends or is cancelled at a vertical limit, the end listener starts a new pass from
 * the current position, until stopAnimation or a non-visible visibility. hide or
 * setVisibility(VISIBLE) starts the motion, waiting for layout while the range is empty, and a
 * bound Lifecycle pauses and resumes it.
 */
package app.sdk.core.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.Random;

public class BouncingView extends RelativeLayout {

    private ValueAnimator animator;
    /**
     * True while the view is climbing; updatePosition flips it at the bottom and top limits.
     */
    private boolean atBottom;
    private int baseY;
    private int originX;
    private boolean movingLeft;
    private int targetX;
    private final Random random = new Random();

    /**
     * Flips movingLeft when the view sits at the left edge (movingRange.left) or the right edge,
     * then aims at the opposite edge of movingRange.
     */
    private void computeTargetX() {
        int width = getWidth();
        float x = getX();
        if (x == movingRange.left) {
            movingLeft = false;
        }
        if (x == movingRange.right - width) {
            movingLeft = true;
        }
        // Direction is kept unless the view sits exactly on an edge, so a pass cut short at a
        // vertical limit continues toward the same side; it starts false, so the first pass heads
        // right.
        originX = (int) x;
        if (movingLeft) {
            targetX = movingRange.left;
        } else {
            targetX = movingRange.right - width;
        }
    }

    private int angleDegrees = 60;
    /**
     * Set once a start is under way so repeated hide or setVisibility(VISIBLE) calls do not start
     * a second chain; stopAnimation clears it.
     */
    private boolean hideRequested;


    private void onLifecycleEvent(LifecycleOwner owner, Lifecycle.Event event) {
        if (Lifecycle.Event.ON_RESUME == event) {
            resume();
        } else if (Lifecycle.Event.ON_PAUSE == event) {
            pause();
        }
    }





    private long maxDuration = 5000;

    private void placeRandomly() {
        int width = getWidth();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        if (maxX > movingRange.left) {
            // nextInt needs a positive bound, hence the guard; x falls in [left, maxX).
            int x = movingRange.left + random.nextInt(maxX - movingRange.left);
            setX(x);
        }
        if (maxY > movingRange.top) {

            int y = movingRange.top + random.nextInt(maxY - movingRange.top);

            setY(y);
        }
    }

    private void startAnimation() {
        // If the view does not fit strictly inside the range in both directions, nothing moves.
        if (movingRange.width() > getWidth() && movingRange.height() > getHeight()) {
            if (animator != null) {
                // Listeners are removed before cancel so the old pass's end callback cannot start
                // a second chain.
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                animator = null;
            }
            baseY = (int) getY();
            // Angle is 30 to 69 degrees; vertical travel is horizontal travel divided by its
            // tangent, so 45 gives 1:1 and 60 gives about 58 px down per 100 px across.
            angleDegrees = 30 + random.nextInt(40);
            computeTargetX();
            animator = ValueAnimator.ofInt(originX, targetX);
            int totalMove = Math.abs(originX- targetX);

            // About 6 ms per pixel, so 500 px of travel takes 3000 ms.
            animator.setDuration((long) (totalMove / 0.05 * 0.3));

            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(value -> updatePosition(totalMove, value));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Runs on a natural end at a horizontal edge and also after a cancel at a
                    // vertical limit; stopAnimation sets isDetached, which ends the chain.
                    if (isDetached) {
                        hideRequested = false;
                    } else {
                        startAnimation();
                    }
                }
            });
            animator.start();
        }
    }

    private void updatePosition(int totalMove, ValueAnimator value) {
        int x = (int) value.getAnimatedValue();

        setX(x);
        int move;
        int realY;
        if (movingLeft) {
            move = originX - x;
        } else {
            move = x - originX;
        }
        // y moves away from the baseY recorded at the start of the pass as move grows: upward when
        // atBottom, downward otherwise.
        if (atBottom) {
            realY = (int) (baseY - move / Math.tan(Math.toRadians(angleDegrees)));
        } else {
            realY = (int) (baseY + move / Math.tan(Math.toRadians(angleDegrees)));
        }
        setY(realY);
        // At the bottom or top, atBottom flips and the pass is cancelled, so the end listener
        // restarts with the new vertical direction.
        if (!atBottom && realY >= movingRange.bottom - getHeight()) {
            atBottom = true;
            animator.cancel();
        }
        if (atBottom && realY <= movingRange.top) {
            atBottom = false;
            animator.cancel();
        }
    }

    private void show(boolean hide) {

        ensureMovingRange();
        // true puts the view at a random spot, false at the top-right of the range.
        if (hide) {
            placeRandomly();
        } else {
            moveToTopRight();
        }
        // This re-enters hide through the override, which returns at once because hideRequested is
        // already true.
        setVisibility(VISIBLE);
        startAnimation();
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            // Needs a ViewGroup parent; the parent's visible rect in its own coordinates becomes
            // the range.
            ViewGroup parent = (ViewGroup) getParent();
            parent.getLocalVisibleRect(movingRange);
        }
    }

    private void moveToTopRight() {
        int width = getWidth();
        int height = getHeight();
        int maxX = movingRange.right - width;
        int maxY = movingRange.bottom - height;
        // When there is room, this puts the view at the right edge and at y 0.
        if (maxX > 0) {
            int x = maxX;
            setX(x);
        }
        if (maxY > 0) {
            setY(0);
        }
    }

    private final Rect movingRange = new Rect();

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    /**
     * 设置最大时长
     *
     * @param maxDuration
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    public void setMovingRange(Rect range) {
        if (range != null && !range.isEmpty()) {
            movingRange.set(range);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-VISIBLE value stops the motion; VISIBLE clears the stop flag and starts motion
        // unless a start is already requested.
        if (visibility != VISIBLE) {
            stopAnimation();
        } else {
            isDetached = false;
            hide(false);
        }
    }

    private LifecycleObserver lifecycleObserver;
    private Lifecycle boundLifecycle;

    public void bindLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            // The observer is removed from the previously bound lifecycle before it is added to
            // the new one; a null lifecycle is ignored.
            if (lifecycleObserver != null) {
                boundLifecycle.removeObserver(lifecycleObserver);
                lifecycleObserver = null;
            }
            lifecycleObserver = (LifecycleEventObserver) this::onLifecycleEvent;
            lifecycle.addObserver(lifecycleObserver);
            boundLifecycle = lifecycle;
        }
    }

    public void hide(boolean hide) {
        if (hideRequested) {
            return;
        }
        isDetached = false;
        if (hide) {
            // INVISIBLE goes through setVisibility, which stops any pass and clears hideRequested
            // before it is set again below.
            setVisibility(INVISIBLE);
        }
        hideRequested = true;

        if (movingRange.isEmpty()) {
            // While the range is unknown, the start waits for the next layout, when the parent has
            // a size; the listener removes itself so it runs once.
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    show(hide);
                }
            });
        } else {
            show(hide);
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void stopAnimation() {
        isDetached = true;
        hideRequested = false;
        if (animator != null) {
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    private boolean isDetached;

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public BouncingView(@NonNull Context context) {
        this(context, null);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BouncingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTranslationZ(10);
    }
}
