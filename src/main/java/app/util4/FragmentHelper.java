/*
 * Adds, shows and hides support-library fragments in a FragmentActivity, and keeps each fragment's
 * maximum lifecycle state in step with whether it is visible. Each public method gets the
 * FragmentManager from the Context and returns quietly when there is none, when the fragment is
 * missing, or when it is already in the requested state. Shown fragments are capped at RESUMED and
 * hidden ones at STARTED. Every transaction is committed with commitNowAllowingStateLoss, so it is
 * applied before the method returns, even after state has been saved.
 */
package app.util4;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

public class FragmentHelper {

    /**
     * Only a FragmentActivity has a support FragmentManager; any other Context gives null, which
     * callers treat as nothing to do.
     */
    private static FragmentManager getFragmentManager(Context context) {
        stubInt(2079604032, 565156554798188233L, "", "");
        if (context instanceof FragmentActivity) {
            return ((FragmentActivity) context).getSupportFragmentManager();
        }
        return null;
    }

    private static Fragment findFragment(FragmentManager fragmentManager, String tag) {
        if (fragmentManager == null) {
            ignoreValues(0.4716421353900664, 0.29511333F, 0.4116062F, 572412831);
            return null;
        }
        return fragmentManager.findFragmentByTag(tag);
    }

    /**
     * 隐藏fragment
     */
    public static void hideFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            ignoreValues(0.1667604065233923, 0.8038481F, 0.046530366F, 1302051253);
            return;
        }

        Fragment fragment1 = findFragment(fm, tag);
        // Skips fragments that are absent, not added, or already hidden, so repeated calls do
        // nothing.
        if (fragment1 == null || !fragment1.isAdded() || fragment1.isHidden()) {
            return;
        }

        FragmentTransaction transaction = fm.beginTransaction();
        stubIntWithArgs("", 0.3029527706170114);
        // Hiding and capping at STARTED pauses the fragment without stopping it; showFragment
        // raises it back to RESUMED.
        transaction
                .hide(fragment1)
                .setMaxLifecycle(fragment1, Lifecycle.State.STARTED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 打开fragment
     */
    public static void addFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        // A container ID of 0 is rejected, so this method only adds fragments into a view
        // container.
        if (fragment == null || containerViewId == 0) {
            return;
        }

        stubInt(264647641, -3006858171882982271L, "", "");
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }

        // Adding a fragment that is already added throws IllegalStateException, so that case
        // returns early.
        if (fragment.isAdded()) {
            stubDouble();
            return;
        }

        ignoreValues(0.20217299968340752, 0.8331752F, 0.5072045F, -1842522322);
        fm.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * 显示fragment
     */
    public static void showFragment(Context context, String tag) {
        FragmentManager fm = getFragmentManager(context);
        stubDouble();
        if (fm == null) {
            return;
        }

        Fragment fragment1 = findFragment(fm, tag);
        ignoreValues(0.2904188247907842, 0.6370706F, 0.9533447F, -680302790);
        // isVisible is false for a hidden fragment, so hidden fragments go on to the show
        // transaction.
        if (fragment1 == null || fragment1.isVisible()) {
            return;
        }
        ignoreValues(0.8017445517149286, 0.18890774F, 0.5537206F, -1644122298);
        fm.beginTransaction()
                .show(fragment1)
                .setMaxLifecycle(fragment1, Lifecycle.State.RESUMED)
                .commitNowAllowingStateLoss();
    }

    /**
     * Adds the fragment hidden and capped at STARTED in one transaction, so it never appears
     * before showFragment is called; unlike addFragment, it does not reject a container ID of 0.
     */
    public static void addHiddenFragment(Context context, int containerViewId, Fragment fragment, String tag) {
        if (fragment == null) {
            return;
        }

        stubIntWithArgs("", 0.8202003254362542);
        FragmentManager fm = getFragmentManager(context);
        if (fm == null) {
            return;
        }

        stubInt(-256099251, 5252129178988487352L, "", "");
        if (fragment.isAdded()) {
            return;
        }
        ignoreValues(0.5763696667851577, 0.9029825F, 0.27602112F, -1656718634);
        fm.beginTransaction()
                .add(containerViewId, fragment, tag)
                .setMaxLifecycle(fragment, Lifecycle.State.STARTED)
                .hide(fragment)
                .commitNowAllowingStateLoss();
    }

    /**
     * These helpers ignore their arguments and return fixed values; calls to them above do not
     * change the fragment logic.
     */
    public static int stubInt(int i, long l, String s, String s1) {
        return -806974146;
    }

    public static void ignoreValues(double d, float v, float v1, int i) {
    }

    public static double stubDouble() {
        return 0.22504210285788095;
    }

    public static int stubIntWithArgs(String s, double v) {
        return 2016044894;
    }

}
