package ad.select;

import com.tencent.mmkv.MMKV;

import ads.AdConfig2;

/**
 * Persistent ad settings: the switches of the last ad config received, and the counters the ad
 * selector keeps per position.
 */
public class AdConfigStore {

    static final String KEY_TURN = "ad_config_turn";
    static final String KEY_AD_TURN = "ad_config_ad_turn";
    static final String KEY_AD_POP_CONFIRM = "ad_config_ad_pop_confirm";

    public static int getInt(String key) {
        return MMKV.defaultMMKV().decodeInt(key, 0);
    }

    public static void saveInt(String key, int value) {
        MMKV.defaultMMKV().encode(key, value);
    }

    /**
     * Keeps the config's switches, so they hold from the next start on, before the config is
     * fetched again.
     */
    public static void applyConfig(AdConfig2.AdConfigModel model) {
        if (model == null) {
            return;
        }
        saveInt(KEY_TURN, model.getTurn());
        saveInt(KEY_AD_TURN, model.getAdTurn());
        saveInt(KEY_AD_POP_CONFIRM, model.getAdPopConfirm());
    }
}
