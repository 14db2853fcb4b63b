/*
 * Opens the settings screens with Robolectric and follows each tap to the activity it starts: a
 * list row leads to the permission list and then to the system's app-details settings, seven logo
 * taps lead to the info page, and the about screen's version text is read. Rows are found by
 * searching the window's view tree for the first RecyclerView that has items, laying it out at
 * 1080×1920 and matching a descendant TextView's text. View ids are resolved by resource name at
 * run time.
 */
package cn.evrizo.raise_chickens.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalrozo.framework.app.activity.PermissionActivity;
import jalrozo.framework.app.activity.SettingsActivity;
import sdk.component.core.activity.TestInfoActivity;
import sdk.platform.core.model.PermissionItem;

/** The settings page, the permission list, the about screen and the hidden info page. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Test
    public void permissionItemOpensPermissionListThenSystemSettings() {
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        row(settings, "隐私权限管理").performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), next.getComponent().getClassName());
        // the list the main screen hands over once it is shown
        PermissionActivity.setItems(Collections.singletonList(new PermissionItem("日历权限", "")));
        Activity permissions = Robolectric.buildActivity(PermissionActivity.class, next).setup().get();
        row(permissions, "日历权限").performClick();
        // Clicking a permission row must start an intent whose action is the app-details settings
        // action.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(permissions).getNextStartedActivity().getAction());
    }

    @Test
    public void logoTappedSevenTimesOpensInfoPageThatRefusesWrongPassword() {
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class).setup().get();
        View logo = settings.findViewById(id("iv_logo"));
        // Each of the seven taps is followed by 300 ms of main-looper time, so anything the
        // activity times between taps sees that spacing.
        for (int i = 0; i < 7; i++) {
            logo.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        }
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(TestInfoActivity.class.getName(), next.getComponent().getClassName());
        Activity info = Robolectric.buildActivity(TestInfoActivity.class, next).setup().get();
        ((EditText) info.findViewById(id("edit_pwd"))).setText("123456");
        info.findViewById(id("btn_positive")).performClick();
        // After a wrong password, the password field stays visible and the info text stays empty.
        assertEquals(View.VISIBLE, info.findViewById(id("edit_pwd")).getVisibility());
        assertEquals("", ((TextView) info.findViewById(id("tv_app_info"))).getText().toString());
    }

    @Test
    public void aboutScreenShowsVersion() {
        Activity about = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("v1.0.0", ((TextView) about.findViewById(id("tv_version"))).getText().toString());
    }

    /** The list row showing the text. */
    private static View row(Activity activity, String text) {
        // The search starts from the decor view, so lists inside fragments or nested layouts are
        // found too.
        RecyclerView list = findList(activity.getWindow().getDecorView());
        assertNotNull(list);
        // The list is measured and laid out by hand because a RecyclerView creates no child views
        // until layout. Only rows that fit in the 1080×1920 area become children and can be
        // matched.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (hasText(child, text)) {
                return child;
            }
        }
        // When no laid-out child holds the text, the test fails with the text in the message.
        throw new AssertionError("no row " + text);
    }

    private static RecyclerView findList(View view) {
        // Depth-first in child order: a RecyclerView with no adapter or an empty one is passed
        // over and its children are searched, so the first non-empty list wins. Null is returned
        // when there is none.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True when the view or any descendant is a TextView whose whole text equals the string; a
     * partial match does not count.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (hasText(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static int id(String name) {
        // getIdentifier returns 0 for an unknown name, so a misspelt id makes findViewById return
        // null.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }
}
