/*
 * Stand-in for the TopOn (AnyThink) ad SDK class of this name, which is not served: only the members the project
 * calls, written from its callers.
 * init() records the app; the stand-in's loads need nothing from it.
 */
package com.anythink.core.api;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class ATSDK {
    private static final Map<String, Object> CUSTOM_MAP = new HashMap<>();
    private static String appId;

    private ATSDK() {
    }

    public static void initCustomMap(Map<String, Object> customMap) {
        CUSTOM_MAP.putAll(customMap);
    }

    /** Checks the mediated networks' integration; the stand-in has none to check. */
    public static void integrationChecking(Context context) {
    }

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appId = appId;
    }
}
