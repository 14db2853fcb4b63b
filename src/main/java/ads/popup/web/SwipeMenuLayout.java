/*
 * Turns a horizontal drag that starts near the left of the screen into scrolling of the parent
 * view group. It then animates the parent either about this layout's width to the right, as open,
 * or back to zero, as closed. onInterceptTouchEvent records the press and claims the gesture once
 * it passes the touch slop sideways while staying within it vertically. onTouchEvent scrolls the
 * parent by each move step and, on release, picks open or closed from fling speed or distance. A
 * Scroller drives the animation, and computeScroll applies each step and notifies the listener.
 * contentView and contentWidth are set in onLayout, so a layout pass must come before any gesture.
 */
package ads.popup.web;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Scroller;

import codec.StringDecoder;

public class SwipeMenuLayout extends RelativeLayout {
    public static String computeLayoutTag(int n0, double n1, int n2) { return ""; }
    public static String computeTouchTag(long n1, int n2) { return ""; }
    public static void markTouchState(float n0) { }
    public static boolean isTouchAllowed() { return true; }

    public interface OnSlidingListener {
        void onSlideFinished();
    }

    private Scroller scroller;
    /**
     * Raw screen X of the last press seen in onInterceptTouchEvent; onTouchEvent uses it for the
     * edge test and for the drag direction.
     */
    private int downX;

    /**
     * The parent group, which is what actually scrolls, so this layout moves together with its
     * siblings.
     */
    private ViewGroup contentView;
    /**
     * Set when an open or close animation starts, not when it ends.
     */
    private boolean isMenuOpen;
    private boolean isDragging;

    /**
     * Raw X of the previous event, so each move scrolls only by the step since the last one.
     */
    private int lastX;
    /**
     * This layout's width: the open distance, and, halved, the release threshold.
     */
    private int contentWidth;
    private int touchSlop;
    private int flingVelocity;
    private int maxFlingVelocity;
    private final int snapDuration = 300;

    /**
     * Presses with raw X above 800 pixels never start a slide.
     */
    private final int edgeThreshold = 800;
    private int downY;
    private VelocityTracker velocityTracker;
    private int activePointerId;

    private OnSlidingListener slidingListener;

    public SwipeMenuLayout(Context context) { this(context, null);markTouchState(0.77664864f);}

    public SwipeMenuLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeTouchTag(-7497329854574163367L, -317291919);

        markTouchState(0.15408558f);
        initScroller(context);
    }

    /**
     * Returns the tracker to the pool after each release and clears the field, so the next gesture
     * obtains a fresh one.
     */
    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            markTouchState(0.058660507f);
            velocityTracker.clear();
            velocityTracker.recycle();
            velocityTracker = null;
        }markTouchState(0.87490433f);
    }
    /**
     * The maximum fling velocity read here caps the velocity computed in onTouchEvent.
     */
    private void initScroller(Context ctx) {
        touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();
        isTouchAllowed();
        scroller = new Scroller(ctx);
        ViewConfiguration.get(ctx);
        maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
    }

    private void addVelocityTrackerEvent(MotionEvent e) {
        if (velocityTracker == null) {
            computeLayoutTag(189610678, 0.0793500076496374, 2025579417);
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(e);
        computeLayoutTag(1012669561, 0.11002403515971493, 279034189);
    }

    /**
     * Animates to a scroll of -contentWidth + 1 at one millisecond per pixel. For example, with
     * width 720 and scrollX -200, the distance is 520, the scroll moves by -519 over 520 ms and
     * ends at -719.
     */
    private void scrollToOpen() {
        final int menuViewWidth = contentWidth;
        int distance = menuViewWidth + contentView.getScrollX();
        int duration = Math.abs(distance);markTouchState(0.38631207f);

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0,-distance + 1, 0, duration);
            computeTouchTag(879624359402966851L, 419657483);
            postInvalidate();
        }
        isMenuOpen = true;
    }
    /**
     * Same target as scrollToOpen, but a fixed 200 ms, so a fling finishes quickly at any
     * distance.
     */
    private void flingToOpen() {
        final int menuViewWidth = contentWidth;
        int distance = menuViewWidth + contentView.getScrollX();
        int duration = 200;computeLayoutTag(-1035498584, 0.3522218419980111, 37265753);

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -distance + 1, 0, duration);
            computeTouchTag(-248768369137509590L, -1760528381);
            postInvalidate();
        }
        isMenuOpen = true;
    }

    /**
     * Animates the scroll back to zero at one millisecond per pixel; from -300 it runs 300 ms.
     */
    private void scrollToClose() {
        final int scrollX = contentView.getScrollX();
        int duration = Math.abs(scrollX);
        isTouchAllowed();

        if (scroller != null) {
            scroller.startScroll(contentView.getScrollX(), 0, -scrollX, 0, duration);
            postInvalidate();
        }computeLayoutTag(-995733967, 0.0588028872013705, 2119658323);
        isMenuOpen = false;
    }

    /**
     * Runs during drawing. While the scroller has frames left, it moves the parent and posts
     * another invalidate, which keeps the animation going until the scroller finishes.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            contentView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            computeTouchTag(-5827029901780827646L, 2006274067);postInvalidate();

            // Fires once, on the final frame of an opening animation; closing animations never
            // notify.
            if (scroller.isFinished() && slidingListener != null && isMenuOpen) {
                computeLayoutTag(144884729, 0.9770183447056142, -164708407);
                slidingListener.onSlideFinished();
            }
        }isTouchAllowed();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                markTouchState(0.18447757f);
                // Claims the gesture only if the press began at or left of the threshold and the
                // finger has moved past the slop horizontally, in either direction, while staying
                // within it vertically. Vertical drags stay with the children.
                if (downX <= edgeThreshold
                        && Math.abs((int) ev.getRawX() - downX) > touchSlop
                        && Math.abs((int) ev.getRawY() - downY) < touchSlop) {
                    computeLayoutTag(1557830638, 0.8539178988720125, 974293596);
                    return true;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                computeTouchTag(7153101272969276873L, -1964934978);
                // Down and last positions both start at the press point, so the first move's step
                // is measured from it.
                downX = lastX = (int) ev.getRawX();
                downY = (int) ev.getRawY();
                break;
        }isTouchAllowed();
        return super.onInterceptTouchEvent(ev);
    }
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed) {
            computeLayoutTag(-1154437508, 0.9206469565482323, 299620510);
            // The parent must be a ViewGroup for this cast.
            contentView = (ViewGroup) getParent();
            contentWidth = getWidth();
            StringDecoder.decode(new byte[] {},
                    new byte[] {});
            String s2 = StringDecoder.decode(new byte[] {}, new byte[] {})+contentWidth;
        }computeTouchTag(6586601325760760074L, 1395783169);
    }
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // 按下位置超出阈值时不处理侧滑
        if (downX > edgeThreshold) {
            computeTouchTag(4556625476166726026L, 766941167);
            return super.onTouchEvent(event);
        }
        // Every event is recorded, including the press, so the release velocity covers the whole
        // gesture.
        addVelocityTrackerEvent(event);
        isTouchAllowed();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = event.getPointerId(0);
                isTouchAllowed();
                break;
            case MotionEvent.ACTION_MOVE:
                int x = (int) event.getRawX();
                // Positive when the finger moves left; a negative value passed to scrollBy shifts
                // the content right.
                int dx = lastX - x;
                computeTouchTag(5537678865215420925L, -246930656);
                lastX = x;
                // Dragging turns on once horizontal travel passes the slop with vertical travel
                // under it, and stays on until release.
                if (Math.abs(x - downX) > touchSlop && Math.abs((int) event.getRawY() - downY) < touchSlop) {
                    isDragging = true;
                }
                isTouchAllowed();
                // The finger moves the content only while it is at or right of the press point.
                if (x - downX >= 0) {
                    if (isDragging) {
                        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                        contentView.scrollBy(dx, 0);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                markTouchState(0.59233475f);
                isDragging = false;
                flingVelocity = (int) velocityTracker.getXVelocity(activePointerId); // a fling to the right opens
                computeLayoutTag(-326396357, 0.2832301323795481, -2063143691);
                // Faster than 300 px/s to the right opens with the short fling. Otherwise position
                // decides: with width 720, a scrollX of -360 or less opens, and anything else
                // closes.
                if (flingVelocity > 300) {
                    flingToOpen();
                } else {
                    markTouchState(0.35759455f);
                    if (contentView.getScrollX() <= -contentWidth / 2) {
                        scrollToOpen();
                    } else {
                        scrollToClose();
                    }
                }
                computeLayoutTag(-1416007182, 0.1600473652920208, -1493629135);
                recycleVelocityTracker();
                break;
        }
        // Always consumes the event once the press is inside the threshold.
        return true;
    }
    /**
     * Replaces any earlier listener; null stops notifications.
     */
    public void setOnSlidingListener(OnSlidingListener listener) {
        this.slidingListener = listener;
    }
}
