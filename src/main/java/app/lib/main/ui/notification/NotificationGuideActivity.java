/*
 * Shows a short-lived guide strip along the bottom of the screen, which
 * NotificationPermissionActivity opens shortly after it sends the user to the system notification
 * settings. start launches it in its own task and keeps it out of the recents list. initContent
 * turns the window into a full-width strip that is only as tall as its content and lets touches
 * pass to the screen behind it. It then shows the app's launcher icon and schedules its own finish
 * five seconds later.
 */
package app.lib.main.ui.notification;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import app.client.core.base.activity.BaseActivity;
import app.lib.main.R;

import vch.qqf.common.utils.QfqResourceUtil;

/**
 * 通知引导弹窗
 *
 */
public class NotificationGuideActivity extends BaseActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NotificationGuideActivity.class);
        // A new task lets the strip open on top of the settings screen the caller has just opened.
        // Excluding it from recents means the transient strip never shows up as a separate task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    private void dismiss() {
        finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_activity_notification_guide;
    }

    @Override
    public void initContent(@Nullable Bundle savedInstanceState) {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Not-touch-modal passes touches outside the strip to the window behind it, and
        // not-focusable keeps key input there, so the settings screen stays usable while the strip
        // is shown.
        layoutParams.flags +=
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL |
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        ((ImageView) findViewById(R.id.notification_large_icon)).setImageResource(QfqResourceUtil.getMipmapId(this, "ic_launcher"));

        // Closes the strip 5000 ms after setup with no user action, so the guide disappears on its
        // own.
        handler.postDelayed(() -> dismiss(), 5000);
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }
}
