/*
 * Fetches the login method string from the config service and keeps it on a shared instance, where
 * getLoginWay returns it.
 */
package app.rewardconfig;

import org.json.JSONObject;

import api.ConfigService;
import api.AdSdk;

public class LoginWayConfig {
    private LoginWayConfig() {
    }

    public static LoginWayConfig getInstance() {
        return LoginWayConfig.LoginWayHolder.getInstance();
    }

    /**
     * 登录方式
     */
    private String loginWay;

    public String getLoginWay() {
        return loginWay;
    }

    public static class LoginWayHolder {
        private static LoginWayConfig instance = new LoginWayConfig();

        private LoginWayHolder() {
        }

        public static LoginWayConfig getInstance() {
            return instance;
        }
    }

    /**
     * The fetch runs asynchronously. getLoginWay returns null until a non-null response arrives,
     * and returns an empty string if that response lacks "loginWay".
     */
    public void loadLoginWay() {
        if (AdSdk.getConfigService() != null) {
            AdSdk.getConfigService().fetchConfig(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject object) {
                    if (object != null) {
                        loginWay = object.optString("loginWay");

                    }
                }
            });
        }
    }
}
