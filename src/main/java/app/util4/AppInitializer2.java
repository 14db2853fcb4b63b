/*
 * Starts the ad component for the application, and does nothing when no application is given.
 */
package app.util4;

import android.app.Application;

import app.ads6.AdManager;

public class AppInitializer2 {

    public static void initApplication(Application application) {
        if (null == application) return;
        dummyInt();
        AdManager.start(application);
    }

    public static int dummyInt() {
        return -659314052;
    }

    public static double dummyDouble(String dummyString, boolean flag, float dummyFloat) {
        return 0.4888004285959556;
    }
}
