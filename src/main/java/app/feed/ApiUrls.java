/*
 * Picks the base address for six backend services, choosing a beta or a production host from the
 * beta flag of the SdkLoginManager singleton's config. The flag is read again on every call and
 * nothing is cached, so a config change takes effect on the next call. Every returned base ends in
 * a slash, so callers such as CheckinFeedController append a relative path like
 * "Home/GetCheckinSetting" straight after it.
 */
package app.feed;

import app.client.core.login.SdkLoginManager;

public class ApiUrls {
    /**
     * Static site base; unlike most of the beta hosts here, the beta one is still served over
     * https.
     */
    public static String getStaticSiteUrl(){
        String url;
        if (SdkLoginManager.getInstance().getConfig().isBetaEnv()) {
            url = "https://static-beta.web3.example/";
        }else {
            url = "https://web3.example/";
        }
        return url;
    }

    public static String getApiUrl(){
        String url;
        if (SdkLoginManager.getInstance().getConfig().isBetaEnv()) {
            url = "http://beta.webapp.example/api/";
        }else {
            url = "https://api4.example/api/";
        }
        return url;
    }
    public static String getWebServiceUrl(){
        String url;
        if (SdkLoginManager.getInstance().getConfig().isBetaEnv()) {
            url = "http://beta.webservice.example/v2/";
        }else {
            url = "https://service.example/v2/";
        }
        return url;
    }

    public static String getNbUrl(){
        String url;
        if (SdkLoginManager.getInstance().getConfig().isBetaEnv()) {
            url = "http://test.service.example/";
        }else {
            url = "https://service.example/";
        }
        return url;
    }

    public static String getWebUrl(){
        String url;
        if (SdkLoginManager.getInstance().getConfig().isBetaEnv()) {
            url = "https://test.web.example/";
        }else {
            url = "https://web.example/";
        }

        return url;
    }

    public static String getHongbaoUrl() {
        String url;
        if (SdkLoginManager.getInstance().getConfig().isBetaEnv()) {
            url = "http://beta.redpacket.example/api/";
        } else {
            url = "https://api2.example/api/";
        }

        return url;
    }
}
