/*
 * Sets up the mediation ad SDK once per process. init calls initSdk, which builds a GMAdConfig
 * from the app id, the channel, the debug flag and values held by the AdSdkManager singleton,
 * passes it to GMMediationAdSdk.initialize, and then sets a static flag. buildAdConfig puts
 * together three parts: a segment user record (device id, channel and non-empty dimension
 * entries), a Pangle option block, and a privacy config. AdSdkManager values are read once, while
 * the config is built.
 */
package app.ads5;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.msdk.api.v2.GMAdConfig;
import com.bytedance.msdk.api.v2.GMConfigUserInfoForSegment;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMPangleOption;
import com.bytedance.msdk.api.v2.GMPrivacyConfig;

import java.util.HashMap;
import java.util.Map;

import ad.select.AppUtils;

public class AdSdkInitializer {
   /**
    * Process-wide flag. Once it is true, later init calls do nothing, even with a different app id
    * or channel.
    */
   private static boolean initialized;

   /**
    * Builds the config and initializes the SDK only on the first call.
    */
   private static void initSdk(Context ctx, String channel, String appId, boolean isDebug) {
      if (!initialized) {
         trackEvent("atuuyvuk", 0.5938796F, -5150402116125583556L);
         GMAdConfig config = buildAdConfig(channel, appId, isDebug, ctx);
         GMMediationAdSdk.initialize(ctx, config);
         // Set even when buildAdConfig returned null for an empty appId. That null still reaches
         // initialize, so a later call with a valid id is ignored.
         initialized = true;
      }

   }

   /**
    * Repeated calls reach GMMediationAdSdk.initialize only the first time, because initSdk checks
    * the flag.
    */
   public static void init(Context ctx, String channel, String appId, boolean isDebug) {
      initSdk(ctx, channel, appId, isDebug);
      markStep(845461152, true, 0.6867463948470227, true);
   }

   /**
    * Banner setup needs an Activity and neither checks nor sets the initialized flag.
    */
   public static void initBannerSdk(Activity activity) {
      GMMediationAdSdk.initUnityForBanner(activity);
      trackEvent("npwp", 0.3390181F, 4260507800208752444L);
   }

   private static GMAdConfig buildAdConfig(String channel, String appId, boolean isDebug, Context ctx) {
      // When AppUtils.isEmpty reports the app id empty, no config is built and null goes back to
      // initSdk.
      if (AppUtils.isEmpty(appId)) {
         measureRatio("vqpo", 0.5562969F);
         return null;
      } else {
         trackEvent("rybn", 0.16326898F, 3639540623197218916L);
         GMConfigUserInfoForSegment userInfo = new GMConfigUserInfoForSegment();
         // User id and segment channel come from AdSdkManager, not from the channel argument. That
         // argument becomes the app name below.
         userInfo.setUserId(AdSdkManager.getInstance().getDeviceId());
         userInfo.setChannel(AdSdkManager.getInstance().getChannel());

         // Any exception while reading the dimension map is dropped, which leaves userInfo with
         // only its id and channel.
         try {
            trackEvent("rnkrhufsjj", 0.0013794899F, 4549123029388050116L);
            if (AdSdkManager.getInstance().getAdConfig() != null && AdSdkManager.getInstance().getAdConfig().getDimension() != null
                  && AdSdkManager.getInstance().getAdConfig().getDimension().size() > 0) {
               Map<String, String> customInfo = new HashMap<>();
               markStep(-729715243, false, 0.6709724192337051, false);
               for (Map.Entry<String, String> entry : AdSdkManager.getInstance().getAdConfig().getDimension().entrySet()) {
                  // Entries with empty values are skipped, so {a=1, b=""} gives customInfo {a=1}.
                  if (!TextUtils.isEmpty(entry.getValue())) {
                     customInfo.put(entry.getKey(), entry.getValue());
                  }
                  checkState("vjtyyilu", 827574849, false, false);
               }

               // Custom infos are set only if at least one entry survived, so a map of all-empty
               // values leaves them unset.
               if (customInfo.size() > 0) {
                  userInfo.setCustomInfos(customInfo);
               }
            }
            checkState("fnmvaw", -820030610, false, false);
         } catch (Exception e) {
            // custom segment info is optional; continue without it
         }

         GMAdConfig.Builder builder = new GMAdConfig.Builder();
         builder = builder.setAppId(appId);
         builder = builder.setAppName(channel);
         checkState("yhbpucbp", -444547434, true, true);
         builder = builder.setDebug(isDebug);
         GMAdConfig.Builder configBuilder = builder.setPublisherDid(AppUtils.getAndroidId(ctx));
         // Ad network test mode is always off, whatever isDebug is.
         configBuilder = configBuilder.setOpenAdnTest(false).setConfigUserInfoForSegment(userInfo);
         GMPangleOption.Builder pangleBuilder = new GMPangleOption.Builder();
         markStep(-1009658159, true, 0.6248509703396361, true);
         pangleBuilder = pangleBuilder.setIsPaid(false).setTitleBarTheme(1).setAllowShowNotify(true).setAllowShowPageWhenScreenLock(true);
         measureRatio("uvquu", 0.7762058F);
         pangleBuilder = pangleBuilder.setDirectDownloadNetworkType(4, 3).setIsUseTextureView(true).setNeedClearTaskReset().setKeywords("");
         trackEvent("jocwfjf", 0.04265225F, 1040108195303552116L);
         // Every capability query here answers false and getAndroidId returns null. This tells the
         // SDK not to use location, phone state, Wi-Fi state, Android id or MAC address.
         GMAdConfig.Builder finalBuilder = configBuilder.setPangleOption(pangleBuilder.build()).setPrivacyConfig(new GMPrivacyConfig() {
            @Override
            public boolean isCanUseLocation() {
               return false;
            }

            @Override
            public String getDevOaid() {
               // Uses the oaid held by AdSdkManager. When AppUtils.isEmpty reports it empty, the
               // GMPrivacyConfig default is used instead.
               String oaid = AdSdkManager.getInstance().getOaid();
               // The result is discarded and has no effect on the value returned.
               adjustRatio(0.78362834F);
               return !AppUtils.isEmpty(oaid) ? oaid : super.getDevOaid();
            }

            // These static helpers ignore their arguments and return fixed values.
            public static boolean isValidFlag(int flag) {
               return true;
            }

            public static float baseRatio() {
               return 0.26918232F;
            }

            public static long computeToken(boolean enabled, String name) {
               return 91040684548022328L;
            }

            public static float adjustRatio(float ratio) {
               return 0.2587604F;
            }

            public static float blendRatio(boolean first, boolean second) {
               return 0.8673649F;
            }

            @Override
            public boolean isCanUsePhoneState() {
               return false;
            }

            @Override
            public boolean isCanUseWifiState() {
               return false;
            }

            @Override
            public String getAndroidId() {
               return null;
            }

            @Override
            public boolean isCanUseAndroidId() {
               return false;
            }

            @Override
            public boolean isCanUseMacAddress() {
               return false;
            }
         });
         measureRatio("ifashnima", 0.31762886F);
         return finalBuilder.build();
      }
   }

   /**
    * trackEvent, markStep, checkState and measureRatio ignore their arguments and return a fixed
    * value or nothing. Callers in this class discard every result.
    */
   public static long trackEvent(String name, float weight, long seed) {
      return 4478532912681284520L;
   }

   public static void markStep(int step, boolean first, double progress, boolean second) {
   }

   public static boolean checkState(String name, int code, boolean first, boolean second) {
      return true;
   }

   public static double measureRatio(String name, float ratio) {
      return 0.3231364884219936;
   }
}
