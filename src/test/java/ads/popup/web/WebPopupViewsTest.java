/*
 * Each test gets a fresh Activity from setUp. Touch tests feed MotionEvents by hand and drain the
 * main looper with idle so that posted layout, clicks and animations finish before the assertions.
 */
package ads.popup.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ads.popup.web.ui.widget.round.layouts.RoundFrameLayout;
import ads.popup.web.ui.widget.round.layouts.RoundLinearLayout;
import ads.popup.web.ui.widget.round.layouts.RoundRelativeLayout;
import status.AdCallbacks;

/** The web pop-ups' own views: the scroll view, the swipe menu, the round layouts, the pop-up ad and the loading view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WebPopupViewsTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void unlockedScrollViewLetsItsChildTakeATap() {
        LockableHorizontalScrollView scroll = new LockableHorizontalScrollView(activity);
        Button child = new Button(activity);
        boolean[] clicked = {false};
        child.setOnClickListener(v -> clicked[0] = true);
        scroll.addView(child, new ViewGroup.LayoutParams(200, 100));
        activity.setContentView(scroll);
        // Idling runs the pending layout so the child has its 200 x 100 bounds before the touch at
        // (10, 10).
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // DOWN and UP at the same point 50 ms apart form a tap with no drag, so an unlocked scroll
        // view must pass it to the Button, whose listener then sets clicked[0].
        scroll.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clicked[0]);
    }

    @Test
    public void scrollViewKeepsTheUsersScrollOverARelayout() {
        LockableHorizontalScrollView scroll = new LockableHorizontalScrollView(activity);
        View child = new View(activity);
        // A 2000-wide child makes the content far wider than the view, so scrolling to 300 is
        // within range.
        child.setMinimumWidth(2000);
        scroll.addView(child);
        activity.setContentView(scroll);
        shadowOf(Looper.getMainLooper()).idle();
        scroll.scrollTo(300, 0);
        child.setMinimumWidth(2500); // the child grows: a relayout of the same scroll view
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(300, scroll.getScrollX());
    }

    @Test
    public void swipeMenuFlungBackLeftCloses() {
        FrameLayout page = new FrameLayout(activity);
        SwipeMenuLayout menu = new SwipeMenuLayout(activity);
        page.addView(menu, new FrameLayout.LayoutParams(300, 100));
        activity.setContentView(page);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        // dragged right, then flung back left before the finger is lifted
        int[][] moves = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 200}, {MotionEvent.ACTION_MOVE, 190},
                {MotionEvent.ACTION_MOVE, 170}, {MotionEvent.ACTION_MOVE, 150}, {MotionEvent.ACTION_MOVE, 130},
                {MotionEvent.ACTION_MOVE, 110}, {MotionEvent.ACTION_UP, 110}};
        for (int i = 0; i < moves.length; i++) {
            // Events are 50 ms apart at y 50. x goes 100, 200, then down to 110 in one step of 10
            // and then steps of 20, so the last moves are a leftward fling before UP.
            MotionEvent e = MotionEvent.obtain(t, t + 50 * i, moves[i][0], moves[i][1], 50, 0);
            // Feeding each event to both handlers bypasses normal dispatch, so the menu's touch
            // handling runs whatever intercept returns.
            menu.onInterceptTouchEvent(e);
            menu.onTouchEvent(e);
        }
        // A second of looper time lets any settle animation run to its end.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Drawing the page calls computeScroll on its children, which is where a scroller-driven
        // position is applied.
        page.draw(new Canvas(Bitmap.createBitmap(300, 100, Bitmap.Config.ARGB_8888)));
        // The assertion is on the parent page's scrollX, which must be 0 after the fling back.
        assertEquals(0, page.getScrollX());
    }

    @Test
    public void roundLayoutsMadeInCodeLayOutAndDraw() {
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888));
        for (ViewGroup round : new ViewGroup[]{new RoundFrameLayout(activity), new RoundRelativeLayout(activity), new RoundLinearLayout(activity)}) {
            // Made in code with no attributes, each round layout is measured exactly at 100 x 50,
            // laid out and drawn onto a bitmap of that size; the test passes if nothing throws.
            round.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50, View.MeasureSpec.EXACTLY));
            round.layout(0, 0, 100, 50);
            round.draw(canvas);
        }
    }

    @Test
    public void popAdWithoutAnAdCodeIsStillMade() {
        // what the app's start has done by then (AdSdkManager)
        MMKV.initialize(activity);
        // A null second argument and an empty ad code are the case under test; the view must still
        // end up with exactly one child.
        PopAdView pop = new PopAdView(activity, null, "", false);
        assertEquals(1, pop.getChildCount());
    }

    @Test
    public void reusedLoadingViewShowsAgain() {
        // Minimal listener that gives the factory a context and a close action that finishes the
        // activity.
        AdCallbacks.AdCloseListener page = new AdCallbacks.AdCloseListener() {
            @Override
            public Context getContext() {
                return activity;
            }

            @Override
            public Runnable getCloseAction() {
                return activity::finish;
            }
        };
        LoadingViewFactory factory = new LoadingViewFactory();
        // The first call, with no view to reuse, gets a GONE view; handing that view back with 1
        // must yield a VISIBLE view.
        View loading = factory.createView(page, null, 2);
        assertEquals(View.GONE, loading.getVisibility());
        assertEquals(View.VISIBLE, factory.createView(page, loading, 1).getVisibility());
    }
}
