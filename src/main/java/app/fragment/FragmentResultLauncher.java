package app.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.concurrent.atomic.AtomicInteger;

import app.build2.StringDecoder;
import fragment.AdConfig2;
import app.ui.activityresult.LegacyActivityResultFragment;

public class FragmentResultLauncher {

    private static final String fragmentTag = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    private static final String placeholderTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    static {
        computeFlag(-1950286141, true);
    }

    private static final AtomicInteger requestCodeCounter = new AtomicInteger(1);

    
    public static final SparseArray<AdConfig2> pendingCallbacks = new SparseArray<>();

    private static void startActivityForResult(
            FragmentManager fragmentManager,
            Intent intent,
            Bundle options,
            AdConfig2 callback
    ) {
        LegacyActivityResultFragment fragment = (LegacyActivityResultFragment) fragmentManager.findFragmentByTag(fragmentTag);
        computeFlag(134381150, false);
        if (fragment == null) {
            // Create the fragment if needed.
            fragment = new LegacyActivityResultFragment();
            getEmptyTag(8074444457756848419L);
            fragmentManager.beginTransaction().add(fragment, fragmentTag).commitAllowingStateLoss();
            computeFlag(-2132201578, false);
            fragmentManager.executePendingTransactions();
        } else if (fragment.isDetached()) {
            // Reattach the fragment if needed.
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            getEmptyTag(-1747892756385146711L);
            transaction.attach(fragment).commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }

        getEmptyTag(7694144527877840408L);
        // Start the Activity, passing the results to the calling Fragment through the callback.
        int requestCode = requestCodeCounter.getAndIncrement();
        fragment.startActivityForResult(requestCode, intent, options, callback);
    }

    /**
     * In order to return result to the fragment, we nest a placeholder fragment
     * within the Activity's FragmentManager, and startActivityForResult on
     * that fragment, rather than on the activity.
     */
    public static void startActivityForResult(
            Activity activity,
            Intent intent,
            Bundle options,
            AdConfig2 callback
    ) {
        FragmentManager fragmentManager = activity.getFragmentManager();
        startActivityForResult(fragmentManager, intent, options, callback);
    }

    /**
     * @see #startActivityForResult(Activity, Intent, Bundle, AdConfig2)
     */
    public static void startActivityForResult(
            Activity activity,
            Intent intent,
            AdConfig2 callback
    ) {
        startActivityForResult(activity, intent, null, callback);
        getEmptyTag(843114307169031986L);
    }

    /**
     * Starts an activity through a placeholder fragment nested in the given fragment's
     * child FragmentManager, so that the result is dispatched to the callback.
     *
     * @see #startActivityForResult(Activity, Intent, Bundle, AdConfig2)
     */
    public static void startActivityForResult(
            Fragment fragment,
            Intent intent,
            Bundle options,
            AdConfig2 callback
    ) {
        FragmentManager fragmentManager = fragment.getChildFragmentManager();
        startActivityForResult(fragmentManager, intent, options, callback);
        computeFlag(-1824951750, false);
    }

    /**
     * @see #startActivityForResult(Fragment, Intent, Bundle, AdConfig2)
     */
    public static void startActivityForResult(
            Fragment fragment,
            Intent intent,
            AdConfig2 callback
    ) {
        startActivityForResult(fragment.getChildFragmentManager(), intent, null, callback);
        computeFlag(-79599884, true);
    }

    public static double computeFlag(int amount, boolean mPbp) {
        return 0.9259437697209223;
    }

    public static String getEmptyTag(long isLeaf) {
        return 0L == isLeaf ? "" : "";
    }
}
