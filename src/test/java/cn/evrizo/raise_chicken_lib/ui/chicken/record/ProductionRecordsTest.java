/*
 * Covers the farm records feature through its real screens. Shacks and their daily records are
 * created, edited and hidden, then read back from ChickenRecordRepository after the database is
 * opened a second time. One test starts the whole app with the server in review mode and expects
 * the records tab and the help tab. Another checks that a shack form with a name but no chick
 * count is not saved. await polls the main looper with short real sleeps until a condition holds,
 * then gives the screen two more seconds.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenBreedRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.ChickenFactoryRecord;
import cn.evrizo.raise_chicken_lib.bean.chicken.record.RecordItemBean;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.activity.CreateChickenShackRecordActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.ProductionRecordsIndexFragment;
import vch.qfq.raise_chicken_lib.R;
import vch.qfq.raise_chickens.Device;
import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqPreferencesUtil;
import zalsaro.db.ChickenRecordRepository;

@RunWith(RobolectricTestRunner.class)
public class ProductionRecordsTest {

    /**
     * Runs at most 500 rounds, which is up to 25 s of looper time and about 5 s of real sleep. A
     * condition still false afterwards fails the assert. For example, a condition true after 3
     * rounds stops there, then idles 2 s more.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
        // Lets the screen finish its animations, as a person would before the next tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Opens the database the way the tab's set-up does. */
    private static void openDatabase() {
        // MMKV is set up before the module's init. The repository's session is cleared, so the
        // second call in the first test reads back through a new set-up.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ChickenRecordRepository.getInstance().setSession(null);
        new ProductionRecordsModule().init(RuntimeEnvironment.getApplication(), new QfqModuleConfig());
    }

    /**
     * commitNow attaches the fragment at once, so its views can be searched as soon as this
     * returns.
     */
    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /**
     * Takes the next started intent without waiting or skipping, and requires the given class.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void fill(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns null when no laid-out card's name contains the text, so callers can await its
     * appearance.
     */
    private static View card(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_shack_name);
            if (title.getText().toString().contains(name)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /**
     * Waits for the shack's card, clicks its record action, then waits for the record form to
     * start.
     */
    private CreateChickenShackRecordActivity openTodayRecord(FragmentActivity host, RecyclerView list) throws Exception {
        await(() -> card(list, "一号鸡舍") != null);
        card(list, "一号鸡舍").findViewById(R.id.tv_record).performClick();
        await(() -> shadowOf(host).peekNextStartedActivity() != null);
        return follow(host, CreateChickenShackRecordActivity.class);
    }

    /**
     * Saving finishes the form, so waiting for isFinishing confirms the input was accepted.
     */
    private void commit(Activity a) throws Exception {
        a.findViewById(R.id.tv_commit).performClick();
        await(a::isFinishing);
    }

    @Test
    public void recordsAreAddedListedEditedDeletedAndKeptAfterReopening() throws Exception {
        openDatabase();
        FragmentActivity host = host(ProductionRecordsIndexFragment.newInstance());
        RecyclerView list = host.findViewById(R.id.rv_content);
        // A template card appears before any shack exists, which shows the list has loaded.
        await(() -> card(list, "参考模板1") != null);

        host.findViewById(R.id.tv_add_chickens).performClick();
        CreateChickenShackActivity create = follow(host, CreateChickenShackActivity.class);
        fill(create, R.id.et_shack_name, "一号鸡舍");
        fill(create, R.id.et_chick_count, "30");
        commit(create);

        // a second flock under the same name is refused with its message
        host.findViewById(R.id.tv_add_chickens).performClick();
        CreateChickenShackActivity again = follow(host, CreateChickenShackActivity.class);
        fill(again, R.id.et_shack_name, "一号鸡舍");
        fill(again, R.id.et_chick_count, "5");
        // Clicked without commit because a refused form does not finish, so the toast is read
        // instead.
        again.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals("鸡舍名称已存在", toast.getText().toString());

        CreateChickenShackRecordActivity add = openTodayRecord(host, list);
        fill(add, R.id.et_alive_count, "29");
        // Entered with three decimals; it is shown as 3.46 and stored as 3.46, two decimals after
        // rounding.
        fill(add, R.id.et_loss, "3.456");
        fill(add, R.id.et_egg, "20");
        fill(add, R.id.et_died, "1");
        commit(add);
        await(() -> ((TextView) host.findViewById(R.id.tv_egg)).getText().toString().equals("20只"));
        assertEquals("3.46千克", ((TextView) host.findViewById(R.id.tv_consumption)).getText().toString());

        CreateChickenShackRecordActivity edit = openTodayRecord(host, list);
        // Opening the same shack again that day loads today's record, so the change below edits it
        // rather than adding one.
        assertEquals("20", ((EditText) edit.findViewById(R.id.et_egg)).getText().toString());
        fill(edit, R.id.et_egg, "25");
        commit(edit);

        CreateChickenShackRecordActivity delete = openTodayRecord(host, list);
        ((CheckBox) delete.findViewById(R.id.cb_hide_shack)).setChecked(true);
        commit(delete);

        // Opened again, so the checks below read through a new session.
        openDatabase();
        ChickenRecordRepository repo = ChickenRecordRepository.getInstance();
        List<RecordItemBean> items = repo.buildRecordItems(1, 10);
        RecordItemBean farm = null;
        // Keeps the last item with the name, if several match.
        for (RecordItemBean item : items) {
            if ("一号鸡舍".equals(item.getName())) {
                farm = item;
            }
        }
        assertNotNull(farm);
        // With the record hidden, the item lists none and counts zero survivors.
        assertTrue(farm.getRecordList().isEmpty());
        assertEquals(0L, (long) farm.getSurvivalCount());
        // Formats now as yyyy/MM/dd and parses it back, which drops the time of day. For example,
        // 14:30 becomes 00:00 of the same day in the default time zone, and that value is the day
        // key passed below.
        long today = TimeUtils.string2Millis(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy/MM/dd"), "yyyy/MM/dd");
        ChickenBreedRecord stored = repo.findBreedRecordForDay(farm.getFactoryId(), today);
        assertEquals(25L, (long) stored.getEggCount());
        assertEquals(1, stored.getHide());
        // A zero delta requires the stored amount to be exactly the rounded 3.46.
        assertEquals(3.46, stored.getFeedAmount(), 0.0);
    }

    /** While the app is in store review, the start shows the farm records tab, where a shack is added, and the help tab. */
    @Test
    public void reviewStartOpensTheRecordsTab() throws Exception {
        // The review flag is set before the server starts, so the server is already in review mode
        // when the app launches.
        System.setProperty("app.server.review", "true");
        Device.startServer();
        Device device = new Device();
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        device.launch();
        // Polls for up to 40 settles of one second until the add button appears.
        for (int s = 0; s < 40 && device.find("tv_add_chickens") == null; s++) {
            device.settle(1000);
        }
        device.settle(3000); // the list's first refresh ends before the next tap, as a person waits
        device.tap("tv_add_chickens");
        // After the tap, the top screen is the shack form.
        fill(device.top(), R.id.et_shack_name, "三号鸡舍");
        fill(device.top(), R.id.et_chick_count, "10");
        device.tap("tv_commit");
        device.settle(2000);
        assertNotNull(card(device.top().findViewById(R.id.rv_content), "三号鸡舍"));

        // the help tab lists the local help pages from their asset
        com.sdk.core.widget.TabBar tabs = device.top().findViewById(device.top().getResources().getIdentifier("bottom_tab_view", "id", device.top().getPackageName()));
        // The second tab is the help tab.
        tabs.getChildAt(1).performClick();
        device.settle(1000);
        assertNotNull(device.find("如何创建鸡舍"));
    }

    @Test
    public void emptyShackFormIsRefused() throws Exception {
        openDatabase();
        CreateChickenShackActivity create = Robolectric.buildActivity(CreateChickenShackActivity.class).setup().get();
        fill(create, R.id.et_shack_name, "二号鸡舍");
        create.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A refused form stays open.
        assertFalse(create.isFinishing());
        // No stored shack carries the name that was entered.
        for (ChickenFactoryRecord record : ChickenRecordRepository.getInstance().queryAllFactories()) {
            assertFalse("二号鸡舍".equals(record.getName()));
        }
    }
}
