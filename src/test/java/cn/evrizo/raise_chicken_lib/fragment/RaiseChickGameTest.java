/*
 * Exercises the chicken tab fragment inside a plain FragmentActivity. Before adding the fragment,
 * each test starts its own game server, points app.server at it, fixes the Android ID, records
 * privacy consent and starts the SDK. Choreographer frames are paused, so time moves only through
 * settle, which sleeps real time for the replies and moves the main looper by the same amount.
 * follow and row pick started screens and list rows out of the shadows. The feed count is read
 * back from the shared IndexMissionManager singleton, and closeHome tears down the host and the
 * server after each test.
 */
package cn.evrizo.raise_chicken_lib.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import app.client.core.login.SdkLoginManager;
import app.events.GameEvent;
import bus.EventBus;
import app.mission.IndexMissionManager;
import app.util.WeakCache;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import stubs.server.GameServer;
import vch.qfq.raise_chicken_lib.R;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** The chicken tab as a signed-in user meets it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RaiseChickGameTest {

    /**
     * Started anew for each test in openHome and stopped in closeHome.
     */
    private GameServer server;
    /**
     * The controller is kept so closeHome can drive the host through pause, stop and destroy.
     */
    private ActivityController<FragmentActivity> hostController;
    private FragmentActivity host;
    /**
     * The fragment's root view, which the tests search for every tab element.
     */
    private View home;

    @BeforeClass
    public static void startServer() throws Exception {
        // Sets the property once for the class; openHome then points it at each test's own server.
        System.setProperty("app.server", GameServer.start().url());
    }

    /** Consent given and the SDK started, as the splash leaves it; then the chicken tab of a new player. */
    @Before
    public void openHome() throws Exception {
        server = GameServer.start();
        System.setProperty("app.server", server.url());
        // With frames paused, animations advance only as the looper clock is moved.
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // A fixed Android ID gives the SDK the same device identity on every run.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        QfqPreferencesUtil.putBoolean(app, "HAS_SHOW_PRIVACY", true);
        SdkLoginManager.getInstance().initSdk(app);
        // Lets the SDK's start-up requests answer before the host is built.
        settle(2000);
        hostController = Robolectric.buildActivity(FragmentActivity.class).setup();
        host = hostController.get();
        RaiseChickFragment fragment = RaiseChickFragment.newInstance();
        // commitNow attaches the fragment at once, so its view exists before the settle that lets
        // the home data load.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle(4000);
        home = fragment.getView();
    }

    /** The home goes away with its screen, so its observers of the shared game state end with the test. */
    @After
    public void closeHome() {
        // The steps follow the activity lifecycle order, and the server is stopped only after the
        // screen is gone.
        hostController.pause().stop().destroy();
        server.stop();
    }

    /**
     * Each round sleeps 50 ms of real time, so background threads can answer, then moves the
     * looper 50 ms. For example, settle(2000) runs 40 rounds. A value that is not a multiple of 50
     * rounds up: settle(120) runs 3 rounds, which is 150 ms.
     */
    private static void settle(long ms) throws Exception {
        for (long left = ms; left > 0; left -= 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /**
     * Unlike a waiting lookup, this takes only what has already started. It consumes intents until
     * it finds the wanted class, so the screens it skips are lost. It throws when none matches.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent;
        while ((intent = shadowOf(from).getNextStartedActivity()) != null) {
            if (type.getName().equals(intent.getComponent().getClassName())) {
                return Robolectric.buildActivity(type, intent).setup().get();
            }
        }
        throw new AssertionError(type.getSimpleName() + " not started");
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Matches on a substring of the title. Only the rows the RecyclerView has laid out are
     * searched, and the first match wins.
     */
    private static View row(RecyclerView list, int titleId, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), titleId).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title);
    }

    @Test
    public void homeShowsWeightMoneyFeedAndMissionRows() {
        assertEquals("10.00元", text(home, R.id.tv_money));
        assertEquals("100g/1000g", text(home, R.id.tv_current_weight));
        // The feed count differs from run to run, so only a positive value is required.
        assertTrue(Integer.parseInt(text(home, R.id.tv_feed_mark)) > 0);
        RecyclerView rows = home.findViewById(R.id.rv_content);
        assertEquals("去提现", text(row(rows, R.id.tv_content, "提现"), R.id.tv_status));
        assertEquals("去领钱", text(row(rows, R.id.tv_content, "答题"), R.id.tv_status));
    }

    /** Opens the get-feed sheet from the chicken. */
    private GetFeedActivityDialog openGetFeedSheet() throws Exception {
        home.findViewById(R.id.cl_chicken).performClick();
        settle(2000);
        // The sheet is built from the intent the chicken's click started, then given three seconds
        // to load its missions and check-in days.
        GetFeedActivityDialog sheet = follow(host, GetFeedActivityDialog.class);
        settle(3000);
        return sheet;
    }

    /** Opens the get-feed sheet, claims the free mission and the day's check-in. */
    private GetFeedActivityDialog claimFreeFeedAndCheckIn() throws Exception {
        GetFeedActivityDialog sheet = openGetFeedSheet();
        // The free mission is claimed before the first check-in day; each claim gets two seconds
        // for its reply.
        row(sheet.findViewById(R.id.rv_task), R.id.tv_title, "免广告领取").findViewById(R.id.ll_btn).performClick();
        settle(2000);
        RecyclerView signRow = sheet.findViewById(R.id.rv_sign);
        signRow.getChildAt(0).findViewById(R.id.tv_get_feed).performClick();
        settle(2000);
        return sheet;
    }

    @Test
    public void getFeedSheetClaimsFreeFeedAndTheDayCheckIn() throws Exception {
        // Read first because the feed count lives in a shared singleton, so the check is made
        // relative to it.
        int feed = IndexMissionManager.getInstance().getFeed();
        GetFeedActivityDialog sheet = claimFreeFeedAndCheckIn();
        // Each claim shows the feed tip dialog, which is found by its fragment tag.
        assertNotNull(sheet.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment"));
        // the free mission gives 1, day 1 of the check-in 2
        assertEquals(feed + 3, IndexMissionManager.getInstance().getFeed());
    }

    @Test
    public void guideStepSevenPointsAtTheVideoMission() throws Exception {
        GetFeedActivityDialog sheet = openGetFeedSheet();
        // the step the feed tip posts in the newbie guide
        EventBus.getInstance().post(new GameEvent("NEXT_GUIDE_STEP", 7));
        settle(500);
        ViewGroup content = sheet.findViewById(android.R.id.content);
        // The guide is added as the last child of the content frame, on top of the sheet.
        View guide = content.getChildAt(content.getChildCount() - 1);
        assertTrue(guide instanceof GuideView);
        assertEquals("点击看视频领1份", ((TextView) ((ViewGroup) guide).getChildAt(0)).getText().toString());
    }

    @Test
    public void withTheSheetClaimedTheChickenPlaysTheGetFeedNowVideo() throws Exception {
        // The sheet is closed after its claims, so the chicken's next click finds nothing left but
        // the video.
        claimFreeFeedAndCheckIn().finish();
        int feed = IndexMissionManager.getInstance().getFeed();
        home.findViewById(R.id.cl_chicken).performClick();
        settle(1000);
        assertNotNull(host.getSupportFragmentManager().findFragmentByTag("getFeedTipsDialogFragment"));
        // The video adds one feed and shows the same tip dialog, this time on the host.
        assertEquals(feed + 1, IndexMissionManager.getInstance().getFeed());
    }

    @Test
    public void extraRedPacketWithItsDoubleRaisesTheWithdrawProgressAndComesBackAfterFiveMinutes() throws Exception {
        RecyclerView rows = home.findViewById(R.id.rv_content);
        row(rows, R.id.tv_content, "提现").findViewById(R.id.tv_status).performClick();
        settle(500);
        ExtraRedPacketActivityDialog packet = follow(host, ExtraRedPacketActivityDialog.class);
        packet.findViewById(R.id.iv_open).performClick();
        settle(1500);
        ExtraRPAccountActivityDialog account = follow(packet, ExtraRPAccountActivityDialog.class);
        // The decor view is kept and read again after the double, so both checks see the same
        // card.
        View card = account.getWindow().getDecorView();
        assertEquals("1.0", text(card, R.id.tv_money));
        settle(3500);
        account.findViewById(R.id.iv_click_double).performClick();
        settle(1500);
        assertEquals("2.0", text(card, R.id.tv_money));
        settle(3500);
        account.findViewById(R.id.iv_accept).performClick();
        follow(account, RedPacketRewardActivityDialog.class);
        // two awards of 500 coins: a third of the 3000 coins to withdraw
        assertEquals("33%", text(row(rows, R.id.tv_content, "提现"), R.id.tv_percent));
        // Moves only the looper clock by five minutes, with no real sleep, so the timed re-offer
        // is due. The settle after it lets that offer start its screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        settle(500);
        follow(host, ExtraRedPacketActivityDialog.class);
    }

    @Test
    public void floatingRedPacketListsTheRedPacketMissions() throws Exception {
        home.findViewById(R.id.iv_float_view).performClick();
        settle(500);
        RedPacketFeedActivityDialog list = follow(host, RedPacketFeedActivityDialog.class);
        settle(3000);
        RecyclerView rows = list.findViewById(R.id.rv_content);
        // The list holds exactly two red packet missions.
        assertEquals(2, rows.getChildCount());
        row(rows, R.id.tv_title, "每日领1次红包").findViewById(R.id.ll_btn).performClick();
        settle(2000);
        // reopened, the used-up packet reads as used up
        list.finish();
        home.findViewById(R.id.iv_float_view).performClick();
        settle(500);
        rows = follow(host, RedPacketFeedActivityDialog.class).findViewById(R.id.rv_content);
        settle(3000);
        assertEquals("今日已领完", text(row(rows, R.id.tv_title, "每日领1次红包"), R.id.tv_btn_content));
    }

    @Test
    public void quizStartsWithTheBundledQuestionsAndAWrongPickShowsTheRightOne() throws Exception {
        RecyclerView rows = home.findViewById(R.id.rv_content);
        row(rows, R.id.tv_content, "答题").findViewById(R.id.tv_status).performClick();
        settle(500);
        AnswerAwardActivityDialog award = follow(host, AnswerAwardActivityDialog.class);
        // the offer: what a right answer's award adds (0.5元)
        assertEquals("0.50元", text(award.getWindow().getDecorView(), R.id.tv_money) + text(award.getWindow().getDecorView(), R.id.tv_unit));
        award.findViewById(R.id.iv_challenge).performClick();
        // the question is handed over in a weak cache: the next screen opens at once, as on a device.
        // Held here while the host builds that screen, which allocates far more than a device does
        // in between and would let a collection empty the cache.
        Object handedOver = WeakCache.getInstance().get("answer_data");
        AnswerActivityDialog quiz = follow(award, AnswerActivityDialog.class);
        assertNotNull(handedOver);
        assertEquals("小鸡是从什么里孵出来的？", text(quiz.getWindow().getDecorView(), R.id.tv_question));
        // The second answer is the wrong pick. The finger hint must appear and the quiz must stay
        // open.
        quiz.findViewById(R.id.cl_answer_two).performClick();
        settle(300);
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.lottie_finger).getVisibility());
        assertTrue(!quiz.isFinishing());
    }
}
