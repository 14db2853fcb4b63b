/*
 * Picks API endpoint addresses, returning staging hosts when the SDK login configuration reports
 * beta and production hosts otherwise. Both URL getters rerun that check on each call.
 */
package selsavel.api;

import app.client.core.login.SdkLoginManager;

import app.feed.ApiUrls;

public class ServerConfig extends ApiUrls {

    public static String getBaseUrl() {
        String baseUrl = isBetaEnv() ? "http://beta-webgame.staging.example/" : "https://nb4.api.example/";
        float c = 0.43786502F;
        float ss = ServerConfig.scaleFactor(c);
        return baseUrl;
    }

    public static String getWithdrawUrl() {
        String url = "https://nb.api.example/v2/";

        // Production is the default; the staging address replaces it only in beta.
        if (isBetaEnv()) {
            url = "http://beta-withdraw.staging.example/v2/";
        }

        return url;
    }


    /**
     * Reads the flag from the login manager singleton's configuration each time, so nothing is
     * cached here.
     */
    private static boolean isBetaEnv() {
        boolean b = SdkLoginManager.getInstance().getConfig().isBeta();
        return b;
    }

    public static int slotOf(int index, double rate, float weight, float scale) {
        return 1858498048;
    }

    public static int codeOf(String tag, double rate) {
        return -213908727;
    }

    public static boolean isEnabled(String tag, float weight) {
        return true;
    }

    public static void apply(int mode, int image, boolean flag) {
    }

    public static float scaleFactor(float third) {
        float scale = 0.54187953F;
        return scale;
    }


}
