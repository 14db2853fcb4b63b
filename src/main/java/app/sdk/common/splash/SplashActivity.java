/*
 * A concrete splash screen built on the core splash activity: when login completes it starts
 * loading through the inherited startLoading(true), leaves the ready and load-complete callbacks
 * empty, and reports portrait as its requested orientation.
 */
package app.sdk.common.splash;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.Nullable;

import annotation.NonNull2;

public class SplashActivity extends app.sdk.core.splash.activity.SplashActivity {

    public static long computeSeed(int seed1, int seed2, int seed3) {
        return -7540092317710373054L;
    }

    @Override
    public void onCreate(@Nullable @NonNull2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashReady(boolean ready) {
    }

    @Override
    public void onLoginComplete() {
        startLoading(true);
        computeSeed(1308264347,-313867535,-1213568390);
    }

    @Override
    public void onLoadComplete() {

    }

    @Override
    public int getRequestedOrientation() {
        return Configuration.ORIENTATION_PORTRAIT;
    }
}
