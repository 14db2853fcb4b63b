/*
 * Picks between a rewarded and a fullscreen variant for getting feed, based on the type string the
 * config service returns for a requested config type. loadConfig sends the type id, and the
 * listener maps the reply to the public rewardEnabled flag and to a page tag that callers read
 * later from the shared instance.
 */
package app.rewardconfig;

import com.blankj.utilcode.util.StringUtils;

import api.ConfigService;
import api.AdSdk;

public class FeedConfigManager {
    private FeedConfigManager() {
    }

    public static FeedConfigManager getInstance() {
        return FeedConfigHolder.getInstance();
    }

    /**
     * 是否激励
     */
    public boolean rewardEnabled; //false 激励
    private String pageTag;

    public String getPageTag() {
        return pageTag;
    }

    public static class FeedConfigHolder {
        private static FeedConfigManager instance = new FeedConfigManager();

        private FeedConfigHolder() {
        }

        public static FeedConfigManager getInstance() {
            return instance;
        }
    }

    public void loadConfig(int ConfigType) {
        // A type of -1 makes no request and leaves both fields unchanged.
        if (ConfigType == -1) {
            return;
        }
        if (AdSdk.getConfigService() != null) {

            AdSdk.getConfigService().fetchConfigByType(ConfigType, new ConfigService.IConfigResponseListener() {
                @Override
                public void onResponse(String type) {
                    // A null or empty reply keeps the previous flag and page tag.
                    if (StringUtils.isEmpty(type)) {
                        return;
                    }
                    // Any reply other than these two strings falls through the switch, so both
                    // fields keep their earlier values.
                    switch (type) {
                        case "feednpreward":
                            // The reward variant sets the flag to false, following the field's own
                            // comment, and the fullscreen variant sets it to true.
                            rewardEnabled = false;
                            pageTag = "chicken_npgetfoddernow_reward";
                            break;
                        case "feednpfullscreen":
                            rewardEnabled = true;
                            pageTag = "chicken_npgetfoddernow_fullscreen";
                            break;
                    }

                }
            });

        }

    }
}
