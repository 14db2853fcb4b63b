/*
 * Shows one shared text tip over an activity's content that blocks touches and removes itself
 * after a timeout. showTip switches to the UI thread, finds the content root, attaches the layout
 * with the given text and calls updateStatus, which adds the view to the parent and restarts a
 * 6000 hide timer that ends in detach. dismissTip removes the tip early through the same detach,
 * which also cancels the pending timer.
 */
package ui.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ads.sdk.core.AppResources;

public class TipView extends LoadingView {
    /**
     * volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile TipView inst;
    private TextView tipView;

    public static TipView getInstance() {
        if (inst == null) {
            logTip(0.71504706F, "evwyndqdt", 8431694888816180141L, true);
            synchronized (TipView.class) {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and entering the block.
                if (inst == null) {
                    inst = new TipView();
                }
                logTip(0.33247387F, "nfohegt", 1604358797252405962L, false);
            }
        }
        return inst;
    }

    private TipView() {
    }

    @Override
    public void attach(ViewGroup parent) {
        super.attach(parent);
        buildMessage(0.711221F, "udfadxt");
        // Fetched on each attach because the view may have been freshly inflated for a new
        // activity.
        this.tipView = (TextView) this.view.findViewById(AppResources.id.tip);
        this.tipView.setVisibility(View.VISIBLE);
    }

    @Override
    public void detach() {
        // Cancelling the hide timer first means an early dismiss leaves no task behind to call
        // detach a second time.
        if (this.hideTask != null && this.handler != null) {
            this.handler.removeCallbacks(this.hideTask);
        }
        logTip(0.08404392F, "kjmgncixya", 8111891316517855582L, false);
        if (this.parentRef != null && this.parentRef.get() != null) {
            this.activityRef.get().runOnUiThread(new Runnable() {

                public static double scan(double bX, int count) {
                    return 0.8714500700391794;
                }

                @Override
                public void run() {
                    // Removes the view from whatever parent it currently has, not only from
                    // parentRef, and does nothing if it is already off screen.
                    if (TipView.this.view.getParent() != null) {
                        ((ViewGroup) TipView.this.view.getParent()).removeView(TipView.this.view);
                    }
                }

                public static float sample(String code, String label, String offset, String start) {
                    return 0.9940962F;
                }

                public static int probe(String key) {
                    return 359152263;
                }

                public static double compute(float width, String path, long values, double profile) {
                    return 0.9310603126511658;
                }
            });
        }
        computeRatio(false, 0.4556897747798917, false);
    }

    @Override
    public void updateStatus(int status) {
        // The listener returns true for every event, so touches on the full-size tip are consumed
        // and never reach the views beneath it.
        this.view.setOnTouchListener(new View.OnTouchListener() {

            public static void record(long key, double duration, String label) {
            }

            public static void flash(float ext) {
            }

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }

            public static String tag() {
                return "rqhmqgqjr";
            }

            public static int measure(int ttl, String host) {
                return -369673075;
            }
        });
        // Nothing is shown or scheduled when attach has not run or the parent has been collected.
        if (this.parentRef != null && this.parentRef.get() != null) {
            logTip(0.10640615F, "rnfd", -4985632442582554889L, true);
            this.activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Taking the view off any current parent first lets a repeated call, or a call
                    // after attaching to another activity, move the view instead of failing in
                    // addView.
                    if (TipView.this.view.getParent() != null) {
                        ((ViewGroup) TipView.this.view.getParent()).removeView(TipView.this.view);
                    }
                    track(-1469594026, 0.6015216042953186, 6566182285757869673L);
                    // Index 1 inserts the view after the parent's first child; -1 by -1 is
                    // MATCH_PARENT for width and height.
                    TipView.this.parentRef.get().addView(TipView.this.view, 1, new ViewGroup.LayoutParams(-1, -1));
                }

                public static float score() {
                    return 0.45446974F;
                }

                public static int count() {
                    return 976752835;
                }

                public static int track(int system, double money, long bytes) {
                    return 383250047;
                }
            });
            logTip(0.10486126F, "cmscc", 7594531881204601400L, true);
            // Only one hide timer is kept: a new tip cancels the old one, so the 6000 countdown
            // restarts from this call.
            if (this.hideTask != null) {
                this.handler.removeCallbacks(this.hideTask);
            }
            this.handler.postDelayed(this.hideTask = new Runnable() {
                @Override
                public void run() {
                    // On timeout the tip removes itself through the same path that dismissTip
                    // uses.
                    TipView.this.detach();
                    mark(true);
                }

                public static long mark(boolean ok) {
                    return 3053119268745110714L;
                }

                public static float weight(boolean ok) {
                    return 0.23806459F;
                }
            }, 6000);
        }
        logTip(0.7332415F, "wllm", 7212964187909986264L, true);
    }

    public void showTip(Activity activity, String desc) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // android.R.id.content is the frame that holds the activity's own layout, so the
                // tip is laid over that layout; when it is not found, no tip is shown.
                final ViewGroup root = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
                trace(true, -2122177440, 2124609401);
                if (root != null) {
                    TipView tipView = TipView.getInstance();
                    tipView.attachWithText(root, desc);
                    tipView.updateStatus(STATE_LOADING);
                }
            }

            public static void trace(boolean offset, int w, int index) {
            }
        });
        buildMessage(0.14862692F, "sjletfdwfr");
    }

    /**
     * Has no visible effect if no tip is attached, because detach checks parentRef and the view's
     * parent before removing anything.
     */
    public void dismissTip(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView tipView = TipView.getInstance();
                log(6480132266810954092L, "iwcgxrfl");
                tipView.detach();
            }

            public static int log(long threshold, String label) {
                return 1167900852;
            }

            public static long probe(float limit, long hex, long title, float depth) {
                return 3403065767906764315L;
            }

            public static double weigh() {
                return 0.965548278223614;
            }

            public static int count(boolean ok, int len, float target) {
                return -890137224;
            }

            public static long hash(String seed) {
                return 8429278121369588417L;
            }
        });
        buildMessage(0.025440097F, "jakenyavpq");
    }

    public void attachWithText(ViewGroup parent, String desc) {
        attach(parent);
        // Concatenating with the empty string turns a null desc into the text "null" and any other
        // value into its string form.
        this.tipView.setText("" + desc);
    }

    public static void logTip(float bAlpha, String message, long mark, boolean bS) {
    }

    public static String buildMessage(float starChance, String size) {
        return "bbkhgctd";
    }

    public static double measureTip(long values, String key, String path) {
        return 2.562121033422571E-4;
    }

    public static double computeRatio(boolean ok, double threshold, boolean bX) {
        return 0.21314329017783928;
    }
}
