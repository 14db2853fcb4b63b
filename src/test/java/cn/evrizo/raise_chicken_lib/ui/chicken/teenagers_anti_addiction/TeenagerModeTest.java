/*
 * Checks the real-name and teenager-mode screens, reading each result from MMKV's default store.
 * At the splash, a 14-digit ID number is not stored and an 18-digit one is, after which the
 * teenager entry dialog is present. A password is stored only when it is entered twice alike, and
 * the status screen clears it only when the same password is given. tap gives one second of looper
 * time after each click, and id resolves views by name in the app package.
 */
package cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersOpenStatusActivity;
import cn.evrizo.raise_chicken_lib.ui.chicken.teenagers_anti_addiction.activity.TeenagersSetPassWordActivity;
import router.ARouter;
import stubs.server.GameServer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/** Real-name check and teenager-mode entry at the splash, password set, status screen open/close. */
@RunWith(RobolectricTestRunner.class)
public class TeenagerModeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // One server serves the whole class through the property.
        System.setProperty("app.server", GameServer.start().url());
    }

    /** Storage and the app handle are set up once per process; each test's app gets its own. */
    @Before
    public void freshStorage() {
        // Run before each test so storage and the app handle belong to that test's application.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        Utils.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void idCheckRefusesBadInputThenStoresAndOffersTeenagerMode() {
        QfqPreferencesUtil.putBoolean(RuntimeEnvironment.getApplication(), "HAS_SHOW_PRIVACY", true);
        // A fixed Android ID keeps the splash's device identity the same on every run.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5f1c2a7e9b3d4c60");
        CustomSplashActivity splash = Robolectric.buildActivity(CustomSplashActivity.class).setup().get();
        // Called directly to bring the splash to its real-name dialog without waiting for its
        // timer.
        splash.showMainSplash();
        idle();
        // Found by its fragment tag, so a missing dialog gives null and fails at the first field.
        DialogFragment dialog = dialog(splash, "anti-addiction");
        type(dialog.getDialog().findViewById(id("et_name")), "张三");
        type(dialog.getDialog().findViewById(id("et_id_card")), "11010120120101");
        tap(dialog.getDialog().findViewById(id("tv_confirm")));
        idle();
        // A number of 14 characters is refused and nothing is stored.
        assertNull(MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        type(dialog.getDialog().findViewById(id("et_id_card")), "110101201201011234");
        tap(dialog.getDialog().findViewById(id("tv_confirm")));
        idle();
        assertEquals("110101201201011234", MMKV.defaultMMKV().decodeString("ID_CARD_NUMBER"));
        assertNotNull(dialog(splash, "teenager_entry"));
    }

    @Test
    public void passwordSetThenStatusScreenClosesOnlyWithIt() {
        // The type extra of 1 opens the screen for the first entry.
        TeenagersSetPassWordActivity first = Robolectric.buildActivity(TeenagersSetPassWordActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        type(first.findViewById(id("code_edit_text")), "1234");
        tap(first.findViewById(id("tv_next")));
        // The confirm screen is built from the intent the first screen started.
        Intent next = shadowOf(first).getNextStartedActivity();
        TeenagersSetPassWordActivity confirm = Robolectric.buildActivity(TeenagersSetPassWordActivity.class, next).setup().get();
        type(confirm.findViewById(id("code_edit_text")), "1235");
        tap(confirm.findViewById(id("tv_next")));
        // A second entry that differs stores nothing.
        assertNull(MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        type(confirm.findViewById(id("code_edit_text")), "1234");
        tap(confirm.findViewById(id("tv_next")));
        idle();
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        // Once the password is stored, both entry screens finish.
        assertTrue(first.isFinishing() && confirm.isFinishing());

        // ARouter is called without a context, so the started intent is read from the
        // application's shadow.
        ARouter.getInstance().build("/z_common/teenagers_mode_open_status/activity").withInt("status", 1).navigation();
        Intent route = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeenagersOpenStatusActivity.class.getName(), route.getComponent().getClassName());
        Activity status = Robolectric.buildActivity(TeenagersOpenStatusActivity.class, route).setup().get();
        type(status.findViewById(id("code_edit_text")), "0000");
        tap(status.findViewById(id("tv_next")));
        // A wrong password leaves the stored one as it was.
        assertEquals("1234", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        type(status.findViewById(id("code_edit_text")), "1234");
        tap(status.findViewById(id("tv_next")));
        // The right password empties the value to an empty string rather than removing it.
        assertEquals("", MMKV.defaultMMKV().decodeString("TEENAGERS_PASSWORD"));
        assertTrue(status.isFinishing());
    }

    /** A tap, then time for the screens' tap throttle to pass. */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static DialogFragment dialog(FragmentActivity activity, String tag) {
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
    }

    /**
     * Returns 0 for an unknown name, and then findViewById finds nothing.
     */
    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    private static void idle() {
        // Runs only the tasks already due, without moving the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
