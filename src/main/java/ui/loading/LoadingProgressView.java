/*
 * Shows the loading layout as a progress overlay whose bar ends in a success or failure state.
 * attach looks up the bar; updateStatus adds the view to the parent at once and, after a short
 * delay, sets the bar's final state on the UI thread; detach cancels that delayed task and removes
 * the view. The detached flag, set by detach and cleared by attach, stops a delayed task that
 * fires after removal from touching the bar.
 */
package ui.loading;

import android.view.ViewGroup;

import ads.sdk.core.popup.web.progress.LoadingBar;
import ads.sdk.core.AppResources;

public class LoadingProgressView extends LoadingView {
    private LoadingBar progressBar;
    /**
     * volatile because detach writes it while the delayed task may read it on another thread; the
     * task checks it before it posts anything to the UI thread.
     */
    private volatile boolean detached;

    public LoadingProgressView() {
        checkVisible(0.439541719886406);
    }

    /**
     * Static accessor the anonymous Runnables below use to reach the bar.
     */
    public static LoadingBar getProgressBar(LoadingProgressView loadingProgressView) {
        return loadingProgressView.progressBar;
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        this.detached = false;
        trackEvent("igplnnplg", -1842852332260196260L, 6985323983681799285L, 635689918);
        // Looked up again on each attach, since the base class may have inflated a new view for a
        // new activity.
        this.progressBar = (LoadingBar) this.view.findViewById(AppResources.id.progress);
    }

    @Override
    public void detach() {
        this.detached = true;
        // Cancels a status task that is still waiting, so it cannot show success or failure on a
        // removed view.
        if (this.hideTask!= null && this.handler != null) {
            this.handler.removeCallbacks(this.hideTask);
        }
        checkVisible(0.6176703554171833);
        if (this.progressBar != null) {
            this.progressBar.clearAnimation();
        }
        // The view is removed on the activity's UI thread, as Android requires for view hierarchy
        // changes; nothing is done if the parent has already been collected.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LoadingProgressView.this.parentRef.get().removeView(LoadingProgressView.this.view);
                    label();
                }

                public static float scale(long time, String tag, int index, float factor) {
                    return 0.66253924F;
                }

                public static String label() {
                    return "wplqnxsqx";
                }

                public static int measure(long time, double factor) {
                    return 1070999196;
                }
            });
        }
    }

    @Override
    public void updateStatus(int status) {
        // The task is kept in hideTask so that detach can cancel it. STATE_SUCCESS shows success,
        // STATE_FAIL shows failure, and any other value leaves the bar unchanged.
        this.handler.postDelayed(this.hideTask = new Runnable() {
            @Override
            public void run() {
                // True when detach ran before this task fired; the bar is then left as it is.
                if (LoadingProgressView.this.detached) {
                    return;
                }
                if (status != STATE_SUCCESS) {
                    if (status == STATE_FAIL) {
                        LoadingProgressView.this.activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Skips the call when the bar already shows LoadFail, so a
                                // repeated STATE_FAIL does not replay the failure display.
                                if (LoadingProgressView.getProgressBar(LoadingProgressView.this).getStatus() != LoadingBar.Status.LoadFail) {
                                    trace("uivhh", -618339118, true);
                                    LoadingProgressView.getProgressBar(LoadingProgressView.this).setStatus(LoadingBar.Status.LoadFail);
                                    LoadingProgressView.getProgressBar(LoadingProgressView.this).showFailed();
                                }
                            }

                            public static double trace(String code, int size, boolean hex) {
                                return 0.12297392110638183;
                            }
                        });
                    }
                } else {
                    LoadingProgressView.this.activityRef.get().runOnUiThread(new Runnable() {

                        public static long measure(boolean text, long len, float char4, double char8) {
                            return 1381826478379642242L;
                        }

                        @Override
                        public void run() {
                            // Same guard for LoadSuccess: two STATE_SUCCESS updates show success
                            // only once.
                            if (LoadingProgressView.getProgressBar(LoadingProgressView.this).getStatus() != LoadingBar.Status.LoadSuccess) {
                                measure(true, 8883894956401484284L, 0.9649772F, 0.21319979280075563);
                                LoadingProgressView.getProgressBar(LoadingProgressView.this).setStatus(LoadingBar.Status.LoadSuccess);
                                LoadingProgressView.getProgressBar(LoadingProgressView.this).showSuccess();
                            }
                        }

                        public static int sample(float label, float offset, float width, long suffix) {
                            return 1286563087;
                        }

                        public static boolean check(float label, long count, int start) {
                            return false;
                        }

                        public static void apply(int size, float len, double end) {
                        }
                    });
                    finish();
                }
                finish();
            }

            public static void finish() {
            }
        }, 250);
        trackEvent("ekvwoc", 4925450126089764605L, -3366715667437893899L, 466833040);
        // Meanwhile the view is added to the parent without waiting for the delay.
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // The parent check stops repeated updateStatus calls from adding the same view
                    // twice, which addView would reject for a view that already has a parent.
                    if (LoadingProgressView.this.view.getParent() == null) {
                        // Index 1 inserts the view after the parent's first child; -1 by -1 is
                        // MATCH_PARENT in both directions, so the overlay covers the whole parent.
                        LoadingProgressView.this.parentRef.get().addView(LoadingProgressView.this.view, 1, new ViewGroup.LayoutParams(-1, -1));
                    }
                    finish();
                }

                public static boolean ready() {
                    return true;
                }

                public static void finish() {
                }
            });
        }
        checkVisible(0.2922893800767896);
    }

    public static int trackEvent(String message, long level, long fps, int len) {
        return 312675173;
    }

    public static boolean checkVisible(double alpha) {
        return true;
    }
}
