/*
 * Each test drives one ad form through the entry point screens call (mostly the
 * AdManager.getInterstitialAd() facade, or AdSelector, AdDisplayManager and the ads4 launchers)
 * and records each callback as a short name in the shared events list. The test then runs the main
 * looper with AdTests.idleUntil until the awaited name appears and asserts on the list. That
 * helper gives up after ten seconds without failing, so a callback that never comes shows up as a
 * failed assertion, not a hang. setUp installs AdTests.CONFIG, starts the ad SDK and provides a
 * resumed, visible activity whose whole content is one container.
 */
package app.ads6;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import ad.select.AdSelector;
import ads.AdInfo;
import ads.AdRequest;
import ads.CacheAdInfo;
import app.ads.AdLogger;
import app.ads5.AdSdkInitializer;

/** Each ad form through the factory facade the screens use, with the ad SDK stand-ins. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AdFormsTest {

    private Activity activity;
    private FrameLayout container;
    /**
     * JUnit 4 makes a new test instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Besides installing the config, useConfig clears the static preload cache, so
        // preloadCachesAnAd cannot pass on an ad cached by an earlier test.
        AdTests.useConfig(app, AdTests.CONFIG);
        // The "7" is the same value as the id of the single platform listed in CONFIG.
        AdSdkInitializer.init(app, "app", "7", true);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        activity = controller.get();
        container = new FrameLayout(activity);
        // The content view is set before start, resume and visible, so the container is attached
        // to a shown window before any ad adds views to it.
        activity.setContentView(container);
        controller.start().resume().visible();
    }

    /**
     * Each call adds a fresh 1080x600 slot to the container, so the banner and the feed in
     * interstitialInteractionBannerAndFeedShow get separate parents.
     */
    private FrameLayout child() {
        FrameLayout child = new FrameLayout(activity);
        container.addView(child, new FrameLayout.LayoutParams(1080, 600));
        return child;
    }

    private static AdRequest request(String code) {
        return new AdRequest.Builder().adCode(code).adViewAcceptedSize(1080, 1920).build();
    }

    /**
     * With CONFIG, type 4 at the reward position yields unit "4", the value CONFIG gives "reward",
     * and type 1 at the splash position yields "1", its "splash" value.
     */
    @Test
    public void positionPicksPlatformAndUnitPerAdType() {
        AdInfo reward = AdSelector.getAd("chicken_ext_reward", 4);
        AdInfo splash = AdSelector.getAd("splash", 1);
        assertEquals("4", reward.getAdId());
        assertEquals("1", splash.getAdId());
    }

    @Test
    public void positionWithoutAnyUnitGivesNoAd() throws Exception {
        // An empty platform list leaves no unit for any position, and both the selector and the
        // reward loader return null rather than throwing.
        AdTests.useConfig(RuntimeEnvironment.getApplication(), "{\"status\":0,\"model\":{\"turn\":1,\"platform\":[]}}");
        assertNull(AdSelector.getAd("unknown_position", 4));
        assertNull(AdManager.getInterstitialAd().rewardLoaderDefault(request("unknown_position"), activity));
    }

    @Test
    public void videoDialogOfAnUnknownTypeAnswersItsOwnCaller() {
        // The assertion runs straight after the call, with no looper idling, so the single
        // onDialogAction must arrive during showDialog itself, and onDialogClose must not be
        // called at all.
        new app.ads4.AdRequestHandler().showDialog(activity, 3, "{}", new DialogDisplayer.DialogCallback() {
            @Override
            public void onDialogAction(String msg) {
                events.add("action");
            }

            @Override
            public void onDialogClose() {
                events.add("close");
            }
        });
        assertEquals("[action]", events.toString());
    }

    @Test
    public void rewardVideoGivesTheRewardWhenPlayedToTheEnd() throws Exception {
        // onAdLoaded is recorded as "close" and is the callback the wait ends on, so the expected
        // order is show, then reward, then that final callback.
        AdLoadListener reward = AdManager.getInterstitialAd().rewardLoaderDefault(request("chicken_ext_reward"), activity);
        reward.onFailed(new AdLogger() {
            @Override
            public void onAdShow(String ecpm) {
                events.add("show");
            }

            @Override
            public void onRewardVerify() {
                events.add("reward");
            }

            @Override
            public void onAdLoaded(String code) {
                events.add("close");
            }
        });
        // The wait ends on the last expected event, so the assertion below checks the full order,
        // not just arrival.
        AdTests.idleUntil(() -> events.contains("close"));
        assertEquals(List.of("show", "reward", "close"), events);
    }

    @Test
    public void fullScreenVideoShowsAndCloses() throws Exception {
        // The listener is set on the adapter after rewardAdapterDefault returns. The test expects
        // exactly show then close, with nothing in between.
        AdManager.getInterstitialAd().rewardAdapterDefault(request("chicken_extclose_fullscreen"), activity)
                .setAdListener(new app.ads.RewardAdListener() {
                    @Override
                    public void onAdShow(String ecpm) {
                        events.add("show");
                    }

                    @Override
                    public void onAdClose(String codeId) {
                        events.add("close");
                    }
                });
        AdTests.idleUntil(() -> events.contains("close"));
        assertEquals(List.of("show", "close"), events);
    }

    @Test
    public void splashShowsInItsContainer() throws Exception {
        // onTimeout and onAdLoaded both record "end", and onAdError records "error". Only "show",
        // from onAdInfo, ends the wait, and the container must then hold at least one child view.
        AdBanner splash = AdManager.getInterstitialAd().loadSplashAd(request("splash"), activity);
        splash.showBanner(container, new AdBanner.BannerListener() {
            public void onAdError(int errorCode, String msg, String platformId) {
                events.add("error");
            }

            public void onTimeout() {
                events.add("end");
            }

            public void onAdLoaded() {
                events.add("end");
            }

            public void onAdInfo(String label, String ecpm) {
                events.add("show");
            }

            public void onAdClicked() {
            }
        }, true);
        AdTests.idleUntil(() -> events.contains("show"));
        assertTrue(events.contains("show"));
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void interstitialInteractionBannerAndFeedShow() throws Exception {
        // All four forms run at once and each adds its own name. The wait ends at four events, and
        // containsAll makes the order free.
        AdManager.getInterstitialAd().interstitialLoader(request("i"), activity).showInterstitial(container,
                new InterstitialLoader.InterstitialCallback() {
                    public void onAdClicked() {
                    }

                    public void onAdShow() {
                        events.add("interstitial");
                    }

                    public void onEvent(int errorCode, String msg, String body, String extra) {
                    }

                    public void onDismiss() {
                    }
                });
        AdManager.getInterstitialAd().splashLoaderDefault(request("p"), activity).showSplash(container,
                new SplashLoader.SplashCallback() {
                    public void onAdClicked() {
                    }

                    public void onAdShow() {
                        events.add("interaction");
                    }

                    public void onError(int errorCode, String msg) {
                    }

                    public void onDismiss() {
                    }
                });
        AdManager.getInterstitialAd().bannerLoader(request("b"), activity).showBanner(child(),
                new BannerLoader.BannerLoaderCallback() {
                    public void onAdClicked() {
                    }

                    public void onAdShow() {
                        events.add("banner");
                    }

                    public void onError(int errorCode, String msg) {
                    }

                    public void onClose() {
                    }
                });
        AdManager.getInterstitialAd().feedLoaderDefault(request("f"), activity).showFeedAd(child(),
                new AdLoader.AdEventCallback() {
                    public void onAdShow() {
                        events.add("feed");
                    }

                    public void onAdClicked() {
                    }

                    public void onError(int code, String msg) {
                    }
                }, false);
        AdTests.idleUntil(() -> events.size() == 4);
        assertTrue(events.containsAll(List.of("interstitial", "interaction", "banner", "feed")));
    }

    @Test
    public void popUpAdPageShowsAFeedAd() throws Exception {
        // Robolectric does not start activities by itself, so the intent that loadAd started is
        // read from the shadow and that activity is built with setup().
        new app.ads4.LandingPageLauncher().loadAd(activity, "pod");
        android.content.Intent started = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
        ads.popup.PopAdActivity page = Robolectric.buildActivity(ads.popup.PopAdActivity.class, started).setup().get();
        android.view.ViewGroup ad = page.findViewById(com.adsdk.library.AppResources.id.qfq_pop_ad_container);
        // The page passes only if it stays open and its pop-ad container gains a child view.
        AdTests.idleUntil(() -> ad.getChildCount() > 0);
        assertTrue(!page.isFinishing() && ad.getChildCount() > 0);
    }

    @Test
    public void baiduContentFeedShowsInItsContainer() throws Exception {
        // Exactly one "show" is expected. The container's first child must be the Baidu content
        // view, so an added wrapper or an error callback fails the test.
        com.app.ad.manager.AdDisplayManager.loadCpuAd(activity, container, "cpu",
                new vch.qqf.common.loader.QfqAdLoader.QfqCpuAdCallback() {
                    public void onAdShow() {
                        events.add("show");
                    }

                    public void onAdError(int code, String message) {
                        events.add("error");
                    }
                });
        AdTests.idleUntil(() -> !events.isEmpty());
        assertEquals(List.of("show"), events);
        assertTrue(container.getChildAt(0) instanceof com.baidu.mobads.sdk.api.CpuAdView);
    }

    @Test
    public void mixedVideoPlaysTheRewardVideo() throws Exception {
        // A one-element array lets the anonymous callback hand the closed ad back, since a
        // captured local must stay effectively final.
        CacheAdInfo[] shown = new CacheAdInfo[1];
        AdManager.getInterstitialAd().getMixAdLoader(activity, "r", "f").setCallback(new VideoAdLoader.VideoAdCallback() {
            public void onAdShow(String content) {
            }

            public void onAdClose(CacheAdInfo ad) {
                shown[0] = ad;
            }

            public void onError(int errorCode, String message) {
            }

            public void onClick() {
            }

            public void onSkippedVideo() {
            }
        }, false);
        AdTests.idleUntil(() -> shown[0] != null);
        // The closed ad must report show type 4 (the type that gave the reward unit in
        // positionPicksPlatformAndUnitPerAdType) and the first code passed, "r", as the one
        // actually shown.
        assertEquals(4, shown[0].getShowAdType());
        assertEquals("r", shown[0].getRealShowAdCodeId());
    }

    @Test
    public void preloadCachesAnAd() throws Exception {
        // The cache is empty here because of setUp. After the load succeeds, the handle must both
        // report a cached reward for the code and give an eCPM for type 4.
        ConfigHandle cache = AdManager.getInterstitialAd().createConfigAd(activity);
        boolean[] loaded = {false};
        cache.loadBanner("chicken_ext_reward", new ConfigHandle.LoadCallback() {
            public void onSuccess() {
                loaded[0] = true;
            }

            public void onError(int code, String message) {
            }
        });
        AdTests.idleUntil(() -> loaded[0]);
        assertTrue(loaded[0]);
        assertTrue(cache.hasCachedReward("chicken_ext_reward"));
        assertNotNull(cache.getEcpm(4, "chicken_ext_reward"));
    }
}
