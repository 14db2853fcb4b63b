package ads;

import java.io.Serializable;
import java.util.List;

/**
 * The "template" part of the remote ad config: texts and switches for the ad pages, the promoted
 * app download guide and the risk limits.
 */
public class AdTemplate implements Serializable {
    private String showRewardVideoTips;
    private String rewardVideoTips;
    private String brp;
    private Download download;
    private RiskIndicator riskIndicator;

    public String getShowRewardVideoTips() {
        return showRewardVideoTips;
    }

    public String getRewardVideoTips() {
        return rewardVideoTips;
    }

    public String getBrp() {
        return brp;
    }

    public Download getDownload() {
        return download;
    }

    public RiskIndicator getRiskIndicator() {
        return riskIndicator;
    }

    /** The promoted apps to download and how often the guide may pop up. */
    public static class Download implements Serializable {
        private boolean onoff;
        private int interval;
        private int ejectCount;
        private List<GuideInfo> list;

        public boolean isOnoff() {
            return onoff;
        }

        public int getInterval() {
            return interval;
        }

        public int getEjectCount() {
            return ejectCount;
        }

        public List<GuideInfo> getList() {
            return list;
        }
    }

    public static class GuideInfo implements Serializable {
        private String packageName;
        private String url;

        public String getPackageName() {
            return packageName;
        }

        public String getUrl() {
            return url;
        }
    }

    /** Daily limits of the risk checks. */
    public static class RiskIndicator implements Serializable {
        private int limit;
        private boolean showExitNow;
        private int feedLimit;
        private int splashLimit;

        public int getLimit() {
            return limit;
        }

        public boolean isShowExitNow() {
            return showExitNow;
        }

        public int getFeedLimit() {
            return feedLimit;
        }

        public int getSplashLimit() {
            return splashLimit;
        }
    }
}
