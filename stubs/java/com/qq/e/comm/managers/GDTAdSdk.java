/*
 * Stand-in for the Tencent GDT (YLH) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers. The project only starts it (its GDT ads are served through mediation, whose
 * stand-in fills them); init records the app id.
 */
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
    private static String appId;

    private GDTAdSdk() {
    }

    public static void init(Context context, String appId) {
        GDTAdSdk.appId = appId;
    }
}
