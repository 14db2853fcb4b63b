/*
 * Holds advertising switches and a weight gain proportion read from the remote config service,
 * shared through one instance. loadConfig asks the config service for a JSON document, and its
 * callback copies fields into this object. Each "onoff" flag comes from the object of the same
 * name under "ad_config", and the proportion comes from "feedChikenConfig". Until that callback
 * runs, the getters return the field defaults (false or null). Keys absent from a response leave
 * their fields as a previous load set them, so callers should call loadConfig before relying on
 * the getters.
 */
package app.rewardconfig;

import org.json.JSONObject;

import api.ConfigService;
import api.AdSdk;

/*提现之后是否关闭页面        true/false
提现试试否结算              true/false
*/
public class AdConfigManager {

    private AdConfigManager() {
    }

    public static AdConfigManager getInstance() {
        return AdConfigHolder.getInstance();
    }

    private boolean afterExtraRewardWindowClosed;
    private boolean withdrawNow;
    private boolean afterWithdrawWindowClosed;
    private String weightGainProportion;
    private boolean afterChickAnswerWindowClosed;

    public boolean isAfterChickAnswerWindowClosed() {
        return afterChickAnswerWindowClosed;
    }

    public boolean isAfterExtraRewardWindowClosed() {
        return afterExtraRewardWindowClosed;
    }

    public boolean isWithdrawNow() {
        return withdrawNow;
    }

    public boolean isAfterWithdrawWindowClosed() {
        return afterWithdrawWindowClosed;
    }

    public String getWeightGainProportion() {
        return weightGainProportion;
    }

    /**
     * The instance is created when this holder class is initialized, which happens on the first
     * getInstance call; the JVM makes that initialization happen once.
     */
    public static class AdConfigHolder {
        private static AdConfigManager instance = new AdConfigManager();

        private AdConfigHolder() {
        }

        public static AdConfigManager getInstance() {
            return instance;
        }
    }

    public void loadConfig() {
        // Without a config service no request is made and every field keeps its current value.
        if (AdSdk.getConfigService() != null) {
            AdSdk.getConfigService().fetchConfigJson(new ConfigService.ConfigJsonCallback() {
                @Override
                public void onResponse(JSONObject object) {
                    if (object != null) {
                        JSONObject object2;
                        // Each switch below is read only when both "ad_config" and its own
                        // sub-object exist, so a partial response updates only the switches it
                        // contains.
                        JSONObject obj = object.optJSONObject("ad_config");
                        if (obj != null) {
                            object2 = obj.optJSONObject("afterChickAnswerWindowClosed");
                            if (object2 != null) {
                                // optBoolean yields false when "onoff" is missing or not a
                                // boolean, so an object present without "onoff" turns the switch
                                // off.
                                afterChickAnswerWindowClosed = object2.optBoolean("onoff");
                            }
                            object2 = obj.optJSONObject("afterExtraRewardWindowClosed");
                            if (object2 != null) {
                                afterExtraRewardWindowClosed = object2.optBoolean("onoff");
                            }
                            object2 = obj.optJSONObject("afterWithdrawWindowClosed");
                            if (object2 != null) {
                                afterWithdrawWindowClosed = object2.optBoolean("onoff");

                            }
                            object2 = obj.optJSONObject("withdrawNow");
                            if (object2 != null) {
                                withdrawNow = object2.optBoolean("onoff");
                            }

                        }
                        // Read apart from "ad_config", so the proportion still loads when
                        // "ad_config" is absent.
                        JSONObject feedZalsaRo = object.optJSONObject("feedChikenConfig");
                        if (feedZalsaRo != null) {
                            // optString gives an empty string, not null, when the key is missing
                            // inside an existing "feedChikenConfig".
                            weightGainProportion = feedZalsaRo.optString("weightGainProportion");
                        }
                    }
                }
            });
        }
    }
}
