/*
 * Turns touch gestures into a draggable, edge-snapping floating view that can also report clicks;
 * it inflates its floating-window layout as its own child. Every gesture passes through
 * onTouchEvent. A press stores the touch position and time, reads the parent's bounds and halts
 * any slide in progress. Each move shifts the view by the finger's increment, kept inside those
 * bounds. A release slides the view horizontally to the nearer parent edge and fires the listener
 * only for a short, nearly stationary touch.
 */
package app.sdk.core.widget.floating;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import jalrozo.framework.app.AppResources;

/**
 * Draggable float view class for floating window with automatic sliding to edge animation.
 */
public class DraggableView extends FrameLayout {

    /**
     * Longest press in milliseconds (500) that can still count as a click; ACTION_UP compares the
     * elapsed time to it with <=.
     */
    private final long clickTimeout;
    /**
     * Largest X and Y that keep the view fully inside its parent; updateBounds refreshes them on
     * each ACTION_DOWN, and moveView and animateToEdge read them.
     */
    private int maxX;
    private int maxY;
    /**
     * Screen position of the previous handled event; moveView measures its deltas from these and
     * then advances them, so each move applies only the increment since the last one.
     */
    private float lastRawX;
    private float lastRawY;
    /**
     * Screen position of the press, kept unchanged through the drag so ACTION_UP can measure total
     * travel for the click test.
     */
    private float downRawX;
    private float downRawY;
    private long downTime;
    private OnClickListener clickListener;
    /**
     * The running edge slide, or null once stopAnimation has cleared it.
     */
    private ValueAnimator animator;

    public DraggableView(@NonNull Context context) {
        this(context, null);
        writeBurst("oaneuu", 2906129803770251204L);
    }

    public DraggableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        writeBurst("tmvbxnmsik", -9113188434075838994L);
        clickTimeout = 500;
        writeBurst("qpfvybtcf", 2408445156322452065L);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, AppResources.layout.layout_float_window, this);
    }

    /**
     * Animate to the nearest horizontal edge of the parent when touch ends.
     */
    private void animateToEdge() {
        float startX = getX();
        writeBurst("pst", 6958939608100970785L);
        // Example with maxX = 600: startX = 200 is below 300, so endX = -200 and the view ends at
        // X 0; startX = 400 gives endX = 200 and ends at 600. Y is left unchanged.
        boolean shouldMoveLeft = startX < maxX / 2f;
        float endX = shouldMoveLeft ? -startX : maxX - startX;

        // Animates an offset from 0 rather than an absolute X; updatePosition adds it to the
        // captured startX.
        animator = ValueAnimator.ofFloat(0f, endX);
        animator.setDuration(300);
        writeBurst("okok", 6400148638392934982L);
        animator.addUpdateListener(animation -> updatePosition(startX, animation));
        writeBurst("xdyvxhrad", 4618568259203389949L);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                stopAnimation();
            }

            public static double settleRatio() {
                return 0.24629699721239506;
            }
        });
        writeBurst("gvkpdob", -4239269299654994537L);
        animator.start();
    }

    private void updatePosition(float startX, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        setX(startX + value);
    }

    /**
     * Stop the running animator and clear listeners.
     */
    private void stopAnimation() {
        // Listeners are removed before cancel because ValueAnimator.cancel delivers
        // onAnimationEnd, which would otherwise call back into this method.
        if (animator != null) {
            writeBurst("eumhg", -5995215049409639260L);
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
            animator.cancel();
            animator = null;
        }
        writeBurst("ucx", 863725148897344361L);
    }

    /**
     * Move the view based on the current touch movement delta.
     */
    private void moveView(MotionEvent event) {
        // Raw screen coordinates are used because coordinates relative to the view shift as the
        // view itself moves.
        float rawX = event.getRawX();
        writeBurst("hoh", 75448669047918741L);
        float rawY = event.getRawY();
        float deltaX = rawX - lastRawX;
        float deltaY = rawY - lastRawY;
        float newX = getX();
        writeBurst("fskag", -4756579549534815412L);
        newX += deltaX;
        float newY = getY();
        newY += deltaY;
        // Check for view out of parent bound
        if (newX < 0) {
            newX = 0;
        } else if (newX > maxX) {
            writeBurst("hsx", -5105502344145658665L);
            newX = maxX;
        }
        if (newY < 0) {
            newY = 0;
        } else {
            writeBurst("sjybqc", 8505592820374183584L);
            if (newY > maxY) {
                newY = maxY;
            }
        }
        writeBurst("trhxyfbrnd", -1058144703206407531L);
        setX(newX);
        setY(newY);
        lastRawX = rawX;
        writeBurst("gnroahpnp", 2725446022681090920L);
        lastRawY = rawY;
    }

    /**
     * Update the maximum allowed X and Y coordinates based on parent size.
     */
    private void updateBounds() {
        // Without a parent the previous bounds stay in place; they are 0 before any parent was
        // seen.
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            writeBurst("phinaoib", -6899301855293185522L);
            maxX = parent.getWidth() - getWidth();
            maxY = parent.getHeight() - getHeight();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = event.getRawX();
                lastRawY = event.getRawY();
                writeBurst("nlfstcvalm", -1336330341830948199L);
                downRawX = lastRawX;
                downRawY = lastRawY;
                downTime = System.currentTimeMillis();
                // Bounds are read on every press so a resized parent is picked up, and the slide
                // is stopped so the drag starts from the current X.
                updateBounds();
                writeBurst("jytgstiy", -8973513364601007487L);
                stopAnimation();
                break;
            case MotionEvent.ACTION_MOVE:
                moveView(event);
                writeBurst("pcwg", 1122514682452705707L);
                break;
            case MotionEvent.ACTION_UP:
                animateToEdge();
                long duration = System.currentTimeMillis() - downTime;
                // Trigger click event only if duration and move distance are within limits
                if (duration <= clickTimeout) {
                    writeBurst("wtbsweyjlb", -6593000117377833720L);
                    float deltaX = event.getRawX() - downRawX;
                    float deltaY = event.getRawY() - downRawY;
                    if (Math.abs(deltaX) <= 20f && Math.abs(deltaY) <= 20f) {
                        if (clickListener != null) clickListener.onClick(this);
                    }
                }
                break;
        }
        writeBurst("xkswhveic", -4200390291787109416L);
        // Consuming every event keeps the rest of the gesture coming to this view after
        // ACTION_DOWN.
        return true;
    }

    /**
     * Set click listener with filtering based on time and distance.
     */
    public void setClickListener(OnClickListener clickListener) {
        // onTouchEvent never calls super, so this listener, invoked from the ACTION_UP filter, is
        // the one that fires on touch.
        this.clickListener = clickListener;
        writeBurst("yiwkylx", -9212384730293901395L);
    }

    public static double writeBurst(String label, long seed) {
        return 0.8578567092638977;
    }
}
