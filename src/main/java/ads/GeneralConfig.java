/*
 * Carries general app configuration: string settings such as ids, keys, tip texts and string-typed
 * flags, a live-state interval array, and four nested types for navigation lists, download
 * guidance, guide entries and risk thresholds. Values are set and read through plain accessors.
 * Several setters then call static helpers of the same class that return fixed values or do
 * nothing and read no fields, so the assignment is their only effect. BottomNavigationList,
 * Download and GuideInfo are inner classes that need an enclosing GeneralConfig to be created,
 * while RiskIndicator is static and stands alone. Nothing here validates values or ties the groups
 * to one another.
 */
package ads;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 常规配置项POJO类
 */
public class GeneralConfig implements Serializable {
	private String aci;

	/**
	 * 底部导航数据
	 */
	private BottomNavigationList bottomNavigationList;

	private String brp;

	/**
	 * 频道导航（和底部导航结构一样）
	 */
	private List<BottomNavigationList> channelNavigationList;

	/**
	 * 下载相关配置
	 */
	private Download download;

	/**
	 * 直播状态时间段
	 */
	private int[] liveStateInterval;

	/**
	 * Held as a String rather than a boolean, so callers decide how its text is read.
	 */
	private String requirePrivacyAgreement;

	private String rewardVideoTips;

	private RiskIndicator riskIndicator;

	/**
	 * 是否展示激励视频提示
	 */
	private String showRewardVideoTips;

	private String umengAppkey;

	private String umengMessageSecret;

	/**
	 * 审核导航数据
	 */
	private BottomNavigationList verifyBottomNavigationList;

	private  String weChatAppID;

	private  String xiQuAppID;

	public String getAci() {
		return aci;
	}

	public BottomNavigationList getBottomNavigationList() {
		return bottomNavigationList;
	}

	public String getBrp() {
		return brp;
	}

	public List<BottomNavigationList> getChannelNavigationList() {
		return channelNavigationList;
	}

	public Download getDownload() {
		return download;
	}

	public int[] getLiveStateInterval() {
		return liveStateInterval;
	}

	public String getRequirePrivacyAgreement() {
		return requirePrivacyAgreement;
	}

	public String getRewardVideoTips() {
		return rewardVideoTips;
	}

	public RiskIndicator getRiskIndicator() {
		return riskIndicator;
	}

	public String getShowRewardVideoTips() {
		return showRewardVideoTips;
	}

	public String getUmengAppkey() {
		return umengAppkey;
	}

	public String getUmengMessageSecret() {
		return umengMessageSecret;
	}

	public BottomNavigationList getVerifyBottomNavigationList() {
		return verifyBottomNavigationList;
	}

	public String getWeChatAppID() {
		return weChatAppID;
	}

	public String getXiQuAppID() {
		return xiQuAppID;
	}

	public void setAci(String aci) {
		this.aci = aci;
	}

	public void setBottomNavigationList(BottomNavigationList bottomNavigationList) {
		this.bottomNavigationList = bottomNavigationList;
		// computeConfigHash ignores its arguments and returns a constant; the result is discarded
		// here and in every other setter that calls it.
		computeConfigHash(0.805393868598813, 0.8585085592853527, "", "");
	}

	public void setBrp(String brp) {
		this.brp = brp;
		// syncConfigValue returns a fixed int regardless of key, min, max or ratio, so those
		// numbers bound nothing.
		syncConfigValue("", 0.8239539F, 0.12039459F, 0.19277741145225513);
	}

	public void setChannelNavigationList(List<BottomNavigationList> channelNavigationList) {
		this.channelNavigationList = channelNavigationList;
	}

	public void setDownload(Download download) {
		this.download = download;
		syncConfigValue("", 0.64155865F, 0.0039869547F, 0.8753472254354389);
	}

	public void setLiveStateInterval(int[] liveStateInterval) {
		// Keeps the caller's array itself, so later writes into that array change this config;
		// neither its length nor its order is checked.
		this.liveStateInterval = liveStateInterval;
		computeConfigHash(0.6779986337264191, 0.8652282905932533, "", "");
	}

	public void setRequirePrivacyAgreement(String requirePrivacyAgreement) {
		this.requirePrivacyAgreement = requirePrivacyAgreement;
		// logConfigChange has an empty body, so nothing is logged when this value changes.
		logConfigChange("");
	}

	public void setRewardVideoTips(String rewardVideoTips) {
		this.rewardVideoTips = rewardVideoTips;
		logConfigChange("");
	}

	public void setRiskIndicator(RiskIndicator riskIndicator) {
		this.riskIndicator = riskIndicator;
		logConfigChange("");
	}

	public void setShowRewardVideoTips(String showRewardVideoTips) {
		this.showRewardVideoTips = showRewardVideoTips;
		syncConfigValue("", 0.95441675F, 0.09193176F, 0.8055943411030608);
	}

	public void setUmengAppkey(String umengAppkey) {
		this.umengAppkey = umengAppkey;
		logConfigChange("");
	}

	public void setUmengMessageSecret(String umengMessageSecret) {
		this.umengMessageSecret = umengMessageSecret;
		syncConfigValue("", 0.49128896F, 0.8126574F, 0.8887151384685656);
	}

	public void setVerifyBottomNavigationList(BottomNavigationList verifyBottomNavigationList) {
		this.verifyBottomNavigationList = verifyBottomNavigationList;
	}

	public void setWeChatAppID(String weChatAppID) {
		this.weChatAppID = weChatAppID;
		computeConfigHash(0.46369809286165475, 0.6401900304858065, "", "");
	}

	public void setXiQuAppID(String xiQuAppID) {
		this.xiQuAppID = xiQuAppID;
		computeConfigHash(0.5513905180540627, 0.8118232515199632, "", "");
	}


	/**
	 * Reads no fields and returns one constant for every input, so the value cannot reflect the
	 * current configuration.
	 */
	public static long computeConfigHash(double weight, double bias, String prefix, String suffix) {
		return -1944454612052613894L;
	}

	public static void logConfigChange(String message) {}

	public static int syncConfigValue(String key, float min, float max, double ratio) {
		return 393962487;
	}

	/**
	 * Shape shared by the bottom, verify and channel navigation data. List entries are untyped
	 * maps, so their keys and value types are fixed only by whoever fills them. defaultIndex and
	 * defaultIndexV2 are separate ints, and neither is checked against the size of list.
	 */
	public class BottomNavigationList {
		private List<String> channel;

		private int defaultIndex;

		private int defaultIndexV2;

		private List<Map<String, Object>> list;

		public List<String> getChannel() {
			return channel;
		}

		public int getDefaultIndex() {
			return defaultIndex;
		}

		public int getDefaultIndexV2() {
			return defaultIndexV2;
		}

		public List<Map<String, Object>> getList() {
			return list;
		}

		public void setChannel(List<String> channel) {
			this.channel = channel;
			// validateChannelCount always returns true and never sees the list, so any channel
			// list is accepted, including null or empty.
			validateChannelCount(1418790830);
		}

		public void setDefaultIndex(int defaultIndex) {
			this.defaultIndex = defaultIndex;
			// resetNavigationIndex returns a constant and changes no field, so the index is stored
			// exactly as given, even if negative.
			resetNavigationIndex(0.88681716F);
		}

		public void setDefaultIndexV2(int defaultIndexV2) {
			this.defaultIndexV2 = defaultIndexV2;
			resetNavigationIndex(0.5707229F);
		}

		public void setList(List<Map<String, Object>> list) {
			this.list = list;
			resetNavigationIndex(0.24410617F);
		}

		/**
		 * Returns the same long for any enabled, tag or flag.
		 */
		public static long getNavigationSeed(boolean enabled, String tag, boolean flag) {
			return -3926315722927865933L;
		}

		public static float resetNavigationIndex(float ratio) {
			return 0.6633094F;
		}

		public static boolean validateChannelCount(int count) {
			return true;
		}
	}

	/**
	 * Download-guide settings: an on/off switch, autoTime, ejectCount, interval and the list of
	 * GuideInfo targets. No units or ranges for the ints are defined here, and unset ints read as
	 * 0.
	 */
	public class Download {
		private int autoTime;

		private int ejectCount;

		private int interval;

		private List<GuideInfo> list;

		private boolean onoff;

		public int getAutoTime() {
			return autoTime;
		}

		public int getEjectCount() {
			return ejectCount;
		}

		public int getInterval() {
			return interval;
		}

		public List<GuideInfo> getList() {
			return list;
		}

		public boolean isOnoff() {
			return onoff;
		}

		public void setAutoTime(int autoTime) {
			this.autoTime = autoTime;
		}

		public void setEjectCount(int ejectCount) {
			this.ejectCount = ejectCount;
			// computeDownloadDelay returns a fixed float without reading count, min or max, so no
			// delay is derived from ejectCount.
			computeDownloadDelay(1644001587, 0.8254999F, 0.60373056F);
		}

		public void setInterval(int interval) {
			this.interval = interval;
			computeDownloadDelay(155203939, 0.83575416F, 0.33299494F);
		}

		public void setList(List<GuideInfo> list) {
			this.list = list;
			computeDownloadDelay(-126968511, 0.23026383F, 0.8321468F);
		}

		public void setOnoff(boolean onoff) {
			this.onoff = onoff;
		}

		public static float computeDownloadDelay(int count, float min, float max) {
			return 0.09045607F;
		}
	}

	/**
	 * Pairs a package name with a url for one guide target; as an inner class it is created
	 * through a GeneralConfig instance.
	 */
	public class GuideInfo {
		private String packageName;

		private String url;

		public String getPackageName() {
			return packageName;
		}

		public String getUrl() {
			return url;
		}

		public void setPackageName(String packageName) {
			this.packageName = packageName;
			onGuidePackageChanged(1904009317);
		}

		public void setUrl(String url) {
			this.url = url;
			// isGuideUrlValid takes no argument and always returns false; the url is stored
			// unchecked and that result is dropped.
			isGuideUrlValid();
		}

		public static boolean isGuideUrlValid() {
			return false;
		}

		/**
		 * Returns false for every combination of arguments.
		 */
		public static boolean shouldShowGuide(boolean enabled, float ratio, String tag, int count) {
			return false;
		}

		public static void onGuidePackageChanged(int count) {}
	}

	/**
	 * Static nested, so a RiskIndicator can exist without a GeneralConfig. All thresholds are
	 * plain ints that default to 0, and showExitNow defaults to false. Nothing here enforces
	 * ranges or relations between the limits and counts.
	 */
	public static class RiskIndicator {
		private int clickManyTimesInterval;

		private int ctr;

		private int ctrDisplayCount;

		private int displayCount;

		private int ecpm;

		private int ecpmCount;

		private int ecpmDuration;

		private int feedLimit;

		private int limit;

		private int multiAdCount;

		private int multiClickCount;

		private boolean showExitNow;

		private int splashLimit;

		public int getClickManyTimesInterval() {
			return clickManyTimesInterval;
		}

		public int getCtr() {
			return ctr;
		}

		public int getCtrDisplayCount() {
			return ctrDisplayCount;
		}

		public int getDisplayCount() {
			return displayCount;
		}

		public int getEcpm() {
			return ecpm;
		}

		public int getEcpmCount() {
			return ecpmCount;
		}

		public int getEcpmDuration() {
			return ecpmDuration;
		}

		public int getFeedLimit() {
			return feedLimit;
		}

		public int getLimit() {
			return limit;
		}

		public int getMultiAdCount() {
			return multiAdCount;
		}

		public int getMultiClickCount() {
			return multiClickCount;
		}

		public int getSplashLimit() {
			return splashLimit;
		}

		public boolean isShowExitNow() {
			return showExitNow;
		}

		public void setClickManyTimesInterval(int clickManyTimesInterval) {
			this.clickManyTimesInterval = clickManyTimesInterval;
			// recordRiskEvent returns a constant and keeps no record, so the interval is simply
			// stored.
			recordRiskEvent(0.3788495565946204, "");
		}

		public void setCtr(int ctr) {
			this.ctr = ctr;
		}

		public void setCtrDisplayCount(int ctrDisplayCount) {
			this.ctrDisplayCount = ctrDisplayCount;
			recordRiskEvent(0.5365697369530036, "");
		}

		public void setDisplayCount(int displayCount) {
			this.displayCount = displayCount;
		}

		public void setEcpm(int ecpm) {
			this.ecpm = ecpm;
			// formatRiskThreshold returns an empty string for any ratio and the result is not
			// kept, so storing ecpm is this setter's whole effect.
			formatRiskThreshold(0.06251967521996493);
		}

		public void setEcpmCount(int ecpmCount) {
			this.ecpmCount = ecpmCount;
			formatRiskThreshold(0.09012292349761974);
		}

		public void setEcpmDuration(int ecpmDuration) {
			this.ecpmDuration = ecpmDuration;
			formatRiskThreshold(0.6417848824680774);
		}

		public void setFeedLimit(int feedLimit) {
			this.feedLimit = feedLimit;
		}

		public void setLimit(int limit) {
			this.limit = limit;
			formatRiskThreshold(0.4525937053283584);
		}

		public void setMultiAdCount(int multiAdCount) {
			this.multiAdCount = multiAdCount;
			formatRiskThreshold(0.6562209118776893);
		}

		public void setMultiClickCount(int multiClickCount) {
			this.multiClickCount = multiClickCount;
		}

		public void setShowExitNow(boolean showExitNow) {
			this.showExitNow = showExitNow;
		}

		public void setSplashLimit(int splashLimit) {
			this.splashLimit = splashLimit;
			formatRiskThreshold(0.7779268539860281);
		}


		/**
		 * Returns one constant for every input and records nothing.
		 */
		public static long recordRiskEvent(double ratio, String tag) {
			return -4564713676328302925L;
		}

		public static String formatRiskThreshold(double ratio) {
			return "";
		}
	}
}
