/*
 * Checks three separate pieces without the app's start: the update dialog hosted on the settings
 * screen, the parsing of the update reply, and the tip popup. The must field of UpdateInfo decides
 * between forced and optional. With must set to 1, cancel is hidden and the update button starts
 * the download service with the APK address. A fresh UpdateInfo keeps cancel, which dismisses the
 * dialog.
 */
package app.update;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core.client.main.model.update.UpdateInfo;
import app.core.client.main.model.update.UpdateResponse;
import jalrozo.framework.app.activity.SettingsActivity;
import lib.common.res.download.DownloadService;

/**
 * The update prompt: a forced update has no cancel and downloads the APK; an optional one can be cancelled. The update
 * check's reply, and the tip bubble beside it.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogTest {

    @Test
    public void forcedUpdateOnlyDownloadsOptionalOneCancels() {
        Activity host = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        UpdateInfo forced = new UpdateInfo();
        forced.setMust(1);
        forced.setApk("http://127.0.0.1/app.apk");
        UpdateDialog dialog = new UpdateDialog(host, forced);
        dialog.show();
        // A forced update hides the negative button entirely, leaving update as the only choice.
        assertEquals(View.GONE, dialog.findViewById(id(host, "negativeButton")).getVisibility());
        Button update = dialog.findViewById(id(host, "positiveButton"));
        update.performClick();
        // The click starts a service rather than an activity, so the intent is read from the
        // application's started services.
        Intent download = shadowOf(host.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        assertEquals("http://127.0.0.1/app.apk", download.getStringExtra("appurl"));
        // After the click the button's label switches to the download text.
        assertEquals("正在下载更新...", update.getText().toString());

        // A new UpdateInfo leaves must unset, and the dialog treats that as an optional update.
        UpdateDialog optional = new UpdateDialog(host, new UpdateInfo());
        optional.show();
        optional.findViewById(id(host, "negativeButton")).performClick();
        assertFalse(optional.isShowing());
    }

    @Test
    public void errorReplyWithoutExtGivesNoUpdate() throws Exception {
        UpdateResponse reply = new UpdateResponse();
        // A reply with status 500 and no ext field yields a null model, so there is no update to
        // offer.
        reply.jsonObjToJavaBean(new JSONObject("{\"status\":500,\"msg\":\"error\"}"));
        assertNull(reply.getModel());
    }

    @Test
    public void tipShowsOverAnAnchorAtTheLeftEdge() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(host);
        View anchor = new View(host);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(100, 40);
        // The top margin of 300 places the anchor away from the top edge, and the zero left margin
        // keeps it at the left edge.
        params.topMargin = 300;
        root.addView(anchor, params);
        host.setContentView(root);
        // Idling runs the pending layout, so the anchor has its place before show2 uses it.
        shadowOf(Looper.getMainLooper()).idle();
        TipPopupWindow tip = new TipPopupWindow(host, true).setTipText("tip");
        tip.show2(anchor);
        assertTrue(tip.isShowing());
    }

    private static int id(Activity activity, String name) {
        // getIdentifier returns 0 when the package has no id of that name, and findViewById then
        // finds nothing.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
