/*
 * Main-thread helpers for the ad adapters. ExecutorHelper runs a task at once when the caller is
 * already on the main looper, and otherwise posts it there. FloatingWidgetCallbacks listens to the
 * application's activity lifecycle from startWidget until clearWidget. The first other activity to
 * resume becomes the video page. The tip view is added to a page only after showOnResume has set
 * the showing flag.
 */
package app.ads4;

import android.app.Activity;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.AdConfig2;
import ads.AdTemplate;
import app.ads5.AdSdkManager;

/**
 * Holder of ad helpers used by the adapters.
 */
public final class AdUtils {

    private AdUtils() {
    }

    public static final class ExecutorHelper {

        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private ExecutorHelper() {
        }

        public static void runOnMainThread(Runnable task) {
            // Running inline on the main thread means this task runs before any task already
            // posted to MAIN.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                MAIN.post(task);
            }
        }
    }

    /**
     * The reward-video tip: a text from the ad config's template laid over the reward video's page
     * while the video plays (the video page is the next activity the SDK opens).
     */
    public static class FloatingWidgetCallbacks implements Application.ActivityLifecycleCallbacks {

        private Activity host;
        private Activity videoPage;
        private TextView tip;
        private boolean showing;

        public void startWidget(Activity activity) {
            if (activity == null) {
                return;
            }
            host = activity;
            activity.getApplication().registerActivityLifecycleCallbacks(this);
        }

        /** The video shows: lay the tip over it. */
        public void showOnResume() {
            showing = true;
            attach();
        }

        public void hideOnDestroy() {
            clearWidget();
        }

        public void hideOnExit() {
            clearWidget();
        }

        public void clearWidget() {
            showing = false;
            if (tip != null && tip.getParent() instanceof ViewGroup) {
                ((ViewGroup) tip.getParent()).removeView(tip);
            }
            tip = null;
            videoPage = null;
            if (host != null) {
                host.getApplication().unregisterActivityLifecycleCallbacks(this);
            }
        }

        private void attach() {
            // Before any other activity has resumed, the tip goes on the host itself. Only one tip
            // exists at a time: while tip is set, further calls return at once, and nothing is
            // added until showOnResume has set showing.
            Activity page = videoPage != null ? videoPage : host;
            if (!showing || page == null || tip != null) {
                return;
            }
            AdConfig2.AdConfigModel config = AdSdkManager.getInstance().getAdConfig();
            AdTemplate template = config != null ? config.getTemplate() : null;
            tip = new TextView(page);
            tip.setText(template != null ? template.getRewardVideoTips() : null);
            tip.setTextColor(Color.WHITE);
            // As an ARGB value this is black with alpha 0x99, so the video stays partly visible
            // behind the white text; the padding is in pixels.
            tip.setBackgroundColor(0x99000000);
            tip.setPadding(24, 12, 24, 12);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            ((ViewGroup) page.getWindow().getDecorView()).addView(tip, params);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Only the first activity other than the host to resume is taken as the video page.
            // Later resumes, and the host's own, change nothing until that page is destroyed.
            if (activity != host && videoPage == null) {
                videoPage = activity;
                attach();
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // The tip's view goes with the destroyed page, so only the references are dropped. A
            // later resumed activity can then become the page and get a new tip while showing is
            // still set.
            if (activity == videoPage) {
                videoPage = null;
                tip = null;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
