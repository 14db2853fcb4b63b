/*
 * Moves the view in straight diagonal runs inside a rectangle, bouncing at the bottom and top and
 * reversing at the left and right edges. Setting it VISIBLE calls hide(false). That fills the
 * range from the parent when none is set, places the view and starts a linear animator over X.
 * Each frame derives Y from the horizontal distance and a random angle. When a run ends or is
 * cancelled at a vertical bound, the end listener starts the next run from the current spot; if
 * stop() set the stopped flag, it clears hidden instead so hide can start again.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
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

import java.util.Random;

/**
 * 自定义View，可沿着直线不停移动，触底或触顶后反弹
 */
public class QfqFloatLayout extends RelativeLayout {
    /**
     * 随机工具
     */
    private final Random random = new Random();
    /**
     * 下落移动角度
     */
    private int angle = 60;
    /**
     * 下落最大时长 单位ms
     */
    private long maxDuration = 5000;
    /**
     * 控制移动路径的取值范围
     */
    private final Rect movingRange = new Rect();

    /**
     * 上下移动到最底部/顶部的标志
     */
    private boolean atBottom;

    /**
     * 从右侧向左侧移动标志
     */
    private boolean atRightEdge;

    /**
     * 水平移动的起始点
     */
    private int startX;

    /**
     * 水平移动的终点
     */
    private int targetX;

    /**
     * 上下移动的起始点
     */
    private int startY;

    /**
     * 防止重复启动的标志
     */
    private boolean hidden;

    /**
     * 是否已经停止
     */
    private boolean stopped;
    /**
     * Drives one run from startX to targetX and is replaced at the start of each run, so pause,
     * resume and stop act on the current run only.
     */
    private ValueAnimator animator;
    private LifecycleObserver observer;

    public QfqFloatLayout(@NonNull Context context) {
        this(context, null);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QfqFloatLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // An elevation of 10 lets the view draw above siblings with a lower Z.
        setTranslationZ(10);
    }

    /**
     * 设置最大时长
     *
     * @param maxDuration 最大时长 单位ms
     */
    public void setMaxDuration(long maxDuration) {
        this.maxDuration = maxDuration;
    }

    /**
     * 设置移动范围，空范围会被忽略；未设置时使用父布局的{@link ViewGroup#getLocalVisibleRect(Rect)}
     *
     * @param movingRange 移动范围
     */
    public void setMovingRange(Rect movingRange) {
        // Null or empty rectangles are ignored, so once a range is set it cannot be cleared back
        // to the parent-derived default; the values are copied into the field's own Rect.
        if (movingRange != null && !movingRange.isEmpty()) {
            this.movingRange.set(movingRange);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Any non-VISIBLE state stops motion; VISIBLE clears the stop flag and starts movement
        // through hide(false), which returns at once if a run is already active.
        if (visibility != VISIBLE) {
            stop();
        } else {
            stopped = false;
            hide(false);
        }
    }

    /**
     * 立即停止已运行当动画
     */
    public void stop() {
        stopped = true;
        if (animator != null) {
            // Cancelling fires the end listener, which sees stopped set and resets hidden to false
            // instead of starting another run.
            animator.cancel();
        }
    }

    public void resume() {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        }
    }

    public void pause() {
        if (animator != null && !animator.isPaused()) {
            animator.pause();
        }
    }

    public void observeLifecycle(Lifecycle lifecycle) {
        if (lifecycle != null) {
            if (observer != null) {
                lifecycle.removeObserver(observer);
                observer = null;
            }
            // Pauses the current run on ON_PAUSE and resumes it on ON_RESUME; other events are
            // ignored.
            observer = (LifecycleEventObserver) (owner, event) -> {
                if (Lifecycle.Event.ON_RESUME == event) {
                    resume();
                } else if (Lifecycle.Event.ON_PAUSE == event) {
                    pause();
                }
            };
            lifecycle.addObserver(observer);
        }
    }

    /**
     * 开始移动，移动范围为空时等布局完成后再开始
     *
     * @param goneOrGone true 先设为INVISIBLE，并在随机位置重新显示
     */
    public void hide(boolean goneOrGone) {
        // hidden stays true until a cancelled run ends with stopped set, which turns repeated
        // calls into no-ops, including the one re-entered from setVisibility(VISIBLE) inside
        // reveal.
        if (hidden) {
            return;
        }
        hidden = true;
        stopped = false;
        if (goneOrGone) {
            setVisibility(INVISIBLE);
        }
        // With no range yet, the start waits for the next global layout, when the parent has a
        // size; the listener removes itself so it fires once.
        if (movingRange.isEmpty()) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    revealWith(QfqFloatLayout.this, goneOrGone);
                }
            });
        } else {
            reveal(goneOrGone);
        }
    }

    /**
     * 是否在移动
     */
    public boolean isMoving() {
        // A paused animator still reports running, so the isPaused check is what makes a paused
        // view count as not moving.
        return animator != null && animator.isRunning() && !animator.isPaused();
    }

    /**
     * 显示
     *
     * @param randomPosition 是否随机位置
     */
    private void reveal(boolean randomPosition) {
        ensureMovingRange();
        if (randomPosition) {
            setRandomPosition();
        } else {
            // keepInRange puts the view on the right edge, so updateHorizontalBounds sees an exact
            // edge match and the first run heads left.
            keepInRange();
        }
        setVisibility(VISIBLE);
        startAnimation();
    }

    private void startAnimation() {
        //移动范围必须有宽高时
        if (movingRange.width() > 0 && movingRange.height() > 0) {
            // The old animator's listeners are removed before it is cancelled, so cancelling it
            // cannot re-enter the end listener and start yet another run.
            if (animator != null) {
                animator.removeAllListeners();
                if (animator.isRunning()) {
                    animator.cancel();
                }
                animator = null;
            }
            this.startY = (int) getY();
            //随机下落角度
            angle = random.nextInt(40) + 30;
            //确定水平方向的起点和终点
            updateHorizontalBounds();
            animator = ObjectAnimator.ofInt(startX, targetX);
            final int distance = Math.abs(startX - targetX);
            // Duration is six milliseconds per pixel: a 500 px run takes 3000 ms, and a zero
            // distance gives a zero duration.
            long duration = (long) (distance / 0.05 * 0.3);
            animator.setDuration(duration);
            animator.setInterpolator(new LinearInterpolator());
            //属性动画时间差值更新位置
            animator.addUpdateListener(animation -> onAnimationUpdate(distance, animation));
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    if (isStopped(QfqFloatLayout.this)) {
                        setHidden(QfqFloatLayout.this, false);
                    } else {
                        restartAnimation(QfqFloatLayout.this);
                    }
                }
            });
            //开始动画
            animator.start();
        }
    }

    /**
     * These static helpers let the anonymous listeners reach the outer instance's private state
     * and methods.
     */
    public static void revealWith(QfqFloatLayout qfqFloatPacketView, boolean randomPosition) {
        qfqFloatPacketView.reveal(randomPosition);
    }

    public static boolean isStopped(QfqFloatLayout qfqFloatPacketView) {
        return qfqFloatPacketView.stopped;
    }

    public static boolean setHidden(QfqFloatLayout qfqFloatPacketView, boolean hidden) {
        return qfqFloatPacketView.hidden = hidden;
    }

    public static void restartAnimation(QfqFloatLayout qfqFloatPacketView) {
        qfqFloatPacketView.startAnimation();
    }

    /**
     * Y follows from horizontal travel as dy = dx / tan(angle). With startY 200, angle 45 and 100
     * px moved, curY is 300 going down or 100 going up; angle 60 gives about 57 px of vertical
     * travel per 100 px.
     */
    private void onAnimationUpdate(int distance, ValueAnimator animation) {
        int curX = (int) animation.getAnimatedValue();
        setX(curX);
        int distanceX;
        if (atRightEdge) {
            distanceX = startX - curX;
        } else {
            distanceX = curX - startX;
        }
        //移动中，会触底或触顶
        int curY;
        if (atBottom) {
            curY = (int) (startY - distanceX / Math.tan(Math.toRadians(angle)));
        } else {
            //顶部下落
            curY = (int) (startY + distanceX / Math.tan(Math.toRadians(angle)));
        }
        setY(curY);
        //触底
        if (!atBottom && curY >= movingRange.bottom - getHeight()) {
            atBottom = true;
            animator.cancel();
        }
        //触顶
        if (atBottom && curY <= movingRange.top) {
            atBottom = false;
            animator.cancel();
        }
    }

    /**
     * 保持在移动范围内
     */
    private void keepInRange() {
        int width = getWidth();
        int height = getHeight();
        int fromX = movingRange.right - width;
        int fromY = movingRange.bottom - height;
        // Putting x at right minus width matches the right-edge test in updateHorizontalBounds
        // exactly; a view wider than the range keeps its current X.
        if (fromX > 0) {
            //放到右侧边缘
            setX(fromX);
        }
        if (fromY > 0) {
            setY(0);
        }
    }

    private void ensureMovingRange() {
        if (movingRange.isEmpty()) {
            ((ViewGroup) getParent()).getLocalVisibleRect(movingRange);
        }
    }

    /**
     * 随机位置
     */
    private void setRandomPosition() {
        // A random spot is rarely exactly on an edge, so the first run keeps the previous
        // horizontal direction, which is rightward before any run has flipped it.
        int width = getWidth();
        int height = getHeight();
        int rangeX = movingRange.right;
        int rangeY = movingRange.bottom - height;
        // With range (0,0,1080,1920) and a 100 x 100 view, x falls in 0..979 and y in 0..1819;
        // nextInt needs a positive bound, hence the guards.
        if (rangeX - width > 0) {
            int randomX = movingRange.left + random.nextInt(rangeX - width);
            setX(randomX);
        }
        if (rangeY > 0) {
            int randomY = movingRange.top + random.nextInt(movingRange.bottom - height);
            setY(randomY);
        }
    }

    /**
     * 边界更新
     */
    private void updateHorizontalBounds() {
        int width = getWidth();
        float x = getX();
        // Direction changes only when X is exactly at the left edge or exactly at the right edge.
        // Any other X keeps the previous direction.
        if (x == movingRange.left) {
            atRightEdge = false;
        }
        if (x == movingRange.right - width) {
            atRightEdge = true;
        }
        // With range left 0, right 1080 and width 100: x 980 sets atRightEdge and targets 0, x 0
        // clears it and targets 980, and x 500 keeps the old direction.
        startX = (int) x;
        if (atRightEdge) {
            targetX = movingRange.left;
        } else {
            //从左向右
            targetX = movingRange.right - width;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If a run was active, detaching stops motion and, through the cancel, resets hidden so
        // the view can start again later.
        stop();
    }
}
