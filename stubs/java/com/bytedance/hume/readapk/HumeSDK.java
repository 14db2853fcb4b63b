/*
 * Stand-in for ByteDance's Hume channel reader (com.bytedance.hume.readapk.HumeSDK), which is not served: only the
 * members the project calls, written from its callers. The real one reads the channel stamped into the installed
 * APK; the app here runs from classes, not from a stamped APK, so there is no channel to read.
 */
package com.bytedance.hume.readapk;

import android.content.Context;

public final class HumeSDK {
    private HumeSDK() {
    }

    public static String getChannel(Context context) {
        return null;
    }
}
