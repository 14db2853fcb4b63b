/*
 * Groups preference key strings by use: session counters and times, pull-up names, a token key,
 * and a web font scale key.
 */
package app.prefs;

public interface PrefKeys {
    /**
     * Interface fields are implicitly public static final, so these keys are compile-time
     * constants inlined into callers.
     */
    interface SessionKeys {
        String APP_PULL_UP_COUNT_KEY = "APP_PULL_UP_COUNT";
        String LAST_BACKGROUND_TIME_KEY = "LAST_BACKGROUND_TIME";
        String SHOW_SPEED_UP_EXPIRED_TIME_KEY = "SHOW_SPEED_UP_EXPIRED_TIME";
    }

    interface PullUpKeys {
        String PULL_UP_KEY = "app_pullup";
        String PULL_UP_NAME_KEY = "appPullup";
    }

    interface TokenKeys {
        String UMENG_TOKEN_KEY = "UMENG_TOKEN";
    }

    String WEB_FONT_SCALE_KEY = "KEEP_WEB_FONT_SCALE";
}
