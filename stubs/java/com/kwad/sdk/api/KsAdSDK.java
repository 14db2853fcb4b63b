/*
 * Stand-in for the Kuaishou (kwad) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers. The project only starts it (its Kuaishou ads are served through mediation,
 * whose stand-in fills them); init records the config.
 */
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
    private static SdkConfig config;

    private KsAdSDK() {
    }

    public static void init(Context context, SdkConfig sdkConfig) {
        config = sdkConfig;
    }
}
