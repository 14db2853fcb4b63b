/*
 * Forwards the seven required Activity lifecycle callbacks to a single delegate that can be
 * swapped at runtime. This lets one registered listener change where events go without
 * re-registering. Each override checks the delegate for null before calling it, so callbacks
 * arriving while no delegate is set are not forwarded. The delegate is stored by setDelegate and
 * read again on every callback, so a swap takes effect from the next event.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Proxy delegate for Activity lifecycle callbacks.
 * Forwards all callbacks to an optional delegate implementation.
 */
public class LifecycleForwarder implements Application.ActivityLifecycleCallbacks {
    /**
     * Null until setDelegate is called. Each callback checks this field first, so events before
     * registration, or after it is cleared with null, are dropped instead of throwing.
     */
    private Application.ActivityLifecycleCallbacks delegate;

    /**
     * Replaces any earlier delegate outright, so only one target receives events. Passing null
     * stops forwarding.
     */
    public void setDelegate(Application.ActivityLifecycleCallbacks delegate) {
        this.delegate = delegate;
        doesAnimationOverlap(0.6351334204872111);
    }

    public static double accumulateDelta(long baseRate, double scale) {
        return 0.6822150762184048;
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // The null check repeats in every callback because the delegate is optional and may change
        // between events.
        if (delegate != null) {
            delegate.onActivityCreated(activity, savedInstanceState);
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStarted(activity);
        }
        formatNumber(-1407537688024009776L, "mywkgi", true, 0.24943614f);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityResumed(activity);
        }
        formatNumber(-4174291388385975229L, "yahnxvrxxn", false, 0.7820141f);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityPaused(activity);
        }
    }

    public static long checkCompleteness() {
        return 2739138827685552453L;
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityStopped(activity);
        }
        accumulateDelta(-3635591992912720290L, 0.006933437339852966);
    }

    public static float scaleFloat(long layout, int fps) {
        return 0.3573559f;
    }

    public static String formatNumber(long count, String locale, boolean precision, float value) {
        return "nyirs";
    }

    /**
     * outState is passed through unchanged, so whatever the delegate writes into it is what gets
     * saved for the Activity.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        if (delegate != null) {
            delegate.onActivitySaveInstanceState(activity, outState);
        }
        scaleFloat(-6175417554846499091L, 1972392811);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        if (delegate != null) {
            delegate.onActivityDestroyed(activity);
        }
        formatNumber(5367857229960119940L, "fjwhmxhv", false, 0.6298144f);
    }

    public static boolean doesAnimationOverlap(double scaleGap) {
        return false;
    }
}
