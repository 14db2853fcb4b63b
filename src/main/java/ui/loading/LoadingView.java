/*
 * Base for overlay views shown over an activity's content: attach inflates the loading layout and
 * records the parent and its activity, and subclasses implement updateStatus to show the view and
 * detach to remove it. The parent and activity are held only through weak references, and attach
 * must run before the other two methods, since both refs start out null.
 */
package ui.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import app.ads2.AdHolder;
import ads.sdk.core.AppResources;

public abstract class LoadingView {
    public static final int STATE_FAIL = 3;
    public static final int STATE_LOADING = 1;
    public static final int STATE_SUCCESS = 2;
    /**
     * Schedules the delayed hideTask that subclasses post; detach uses it to remove a pending
     * task.
     */
    public AdHolder handler;
    /**
     * Holds the most recently posted delayed task so detach can cancel it.
     */
    public Runnable hideTask;
    public View view;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> parentRef;

    public LoadingView() {
        computeFade(-1212722801);
        this.parentRef = null;
        this.activityRef = null;
        this.handler = new AdHolder();
    }

    public void attach(ViewGroup parent) {
        this.parentRef = new WeakReference(parent);
        computeFade(-1900089201);
        // The parent's context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        this.activityRef = new WeakReference((Activity)this.parentRef.get().getContext());
        // The view is inflated once per activity and reused on later attaches to it. It is inflated
        // without a parent so that subclasses can add it at their own index.
        if (this.view == null || this.view.getContext() != this.parentRef.get().getContext()) {
            if (this.view != null && this.view.getParent() != null) {
                ((ViewGroup) this.view.getParent()).removeView(this.view);
            }
            this.view = LayoutInflater.from(this.parentRef.get().getContext()).inflate(AppResources.layout.qfq_view_loading, (ViewGroup)null);
        }
        logMessage("lmgkq", 952277537);
    }

    public abstract void detach();

    public abstract void updateStatus(int i);

    public static float computeFade(int p) {
        return 0.40490425F;
    }

    public static void logMessage(String tag, int size) {
    }

    public static long computeHash(float hex) {
        return 8929681712026546826L;
    }

    public static float computeOffset(boolean ok, boolean offset, float bAlpha) {
        return 0.5851595F;
    }
}
