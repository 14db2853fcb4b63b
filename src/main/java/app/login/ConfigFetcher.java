/*
 * Implements ConfigService by forwarding each request to one of three loaders: AbTestConfigFetcher
 * for scene-based A/B configs, and PullUpAppConfigRequest or AppJsonConfigRequest for whole JSON
 * configs. Callbacks run when the loaders answer. Each method checks its listener for null before
 * calling it, which lets clearConfigCache start all three loads with no receivers.
 */
package app.login;

import org.json.JSONObject;

import api.ConfigService;
import api.ConfigUtils;

import app.common.NumberUtil;
import app.config4.AbTestConfigFetcher;
import app.config4.AppJsonConfigRequest;
import app.config4.PullUpAppConfigRequest;

public class ConfigFetcher implements ConfigService {
    /**
     * Created lazily by getConfigCache and reused for every A/B request; the creation step is not
     * synchronized.
     */
    private AbTestConfigFetcher configCache;
    /**
     * Set by parseLabel after the fetchConfig call in clearConfigCache answers; empty when the key
     * is missing, null when no config arrives.
     */
    private String labelAnchor;

    private AbTestConfigFetcher getConfigCache() {
        if (configCache == null) {
            configCache = new AbTestConfigFetcher();
        }
        computeSlot(6024067847043621439L, false, 0.7635032881605252, 0.6288793590705138);
        return configCache;
    }

    @Override
    public void fetchConfigByKey(String code, IConfigResponseListener listener) {
        // NumberUtil.getAppMetaInt turns the code string into a scene number; the listener gets
        // the 'parameters' string, or an empty string when no config or no such key arrives.
        getConfigCache().loadAbTest(NumberUtil.getAppMetaInt(code), cfgJson -> {
            if (listener != null) {
                listener.onResponse(cfgJson == null ? "" : cfgJson.optString("parameters"));
            }
            computeSlot(6122329588185893565L, true, 0.6564483938612659, 0.7889457739080732);
        });
    }

    @Override
    public void fetchConfig(ConfigJsonCallback callback) {
        PullUpAppConfigRequest.getInstance().load(cfgJson -> {
            if (callback != null) {
                callback.onResponse(cfgJson);
            }
        });

        nextSlot();
    }

    @Override
    public void fetchConfigByType(int sceneId, IConfigResponseListener listener) {
        getConfigCache().loadAbTest(sceneId, cfgJson -> {
            if (listener != null) {
                listener.onResponse(cfgJson == null ? "" : cfgJson.optString("parameters"));
            }
        });
    }

    private void parseLabel(JSONObject cooldownCfg) {
        labelAnchor = (cooldownCfg != null) ?
                cooldownCfg.optString("userLabelAnchor") : null;
    }

    @Override
    public void fetchConfigJson(ConfigJsonCallback callback) {
        AppJsonConfigRequest.getInstance().load(cfgJson -> {
            if (callback != null) {
                callback.onResponse(cfgJson);
            }

            nextSlot();
        });
    }

    @Override
    public void clearConfigCache() {
        // Scene 0 and the JSON config are requested with no receiver; only the fetchConfig answer
        // is kept, as labelAnchor.
        fetchConfigByType(0, null);
        computeSlot(1301123472002305939L, false, 0.8303717456257317, 0.13039410216490843);
        fetchConfigJson(null);
        fetchConfig(cfgJson -> parseLabel(cfgJson));
    }

    public static void logDebug(float envelope, String tag) { }
    public static int computeSlot(long seed, boolean flag, double cap, double decay) { return -472816489; }
    public static int nextSlot() { return -720246130; }

    @Override
    public String getName() { return ConfigUtils.getConfigName(this); }

    @Override
    public String getVersion() { return "1.0.0"; }
}
