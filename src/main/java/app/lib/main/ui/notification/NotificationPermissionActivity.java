/*
 * Decides whether to ask the user to turn on notifications, at most once per calendar day, and
 * shows a dialog that sends them to the system settings. requestNotificationPermission checks in
 * order: a null context or notifications already enabled, today's date stored in MMKV, then which
 * push initializers are registered in the startup provider's meta-data. It launches the dialog for
 * the first push path whose conditions hold. In the dialog, the go button opens the settings and,
 * 800 ms later, the guide strip; the back key is swallowed, so only the two buttons close the
 * dialog.
 */
package app.lib.main.ui.notification;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import androidx.annotation.Nullable;
import androidx.startup.InitializationProvider;

import com.tencent.mmkv.MMKV;

import app.client.core.base.activity.BaseActivity;
import app.lib.main.R;

import app.client.core.login.SdkLoginManager;

import app.util4.NotificationHelper;

import api.AdSdk;

import app.common.DateUtil;
import app.common.NumberUtil;
import app.common.ChannelUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 请求通知权限弹窗
 *
 */
public class NotificationPermissionActivity extends BaseActivity {

    /**
     * 检查并请求通知权限
     */
    public static void requestNotificationPermission(Context context) {

        if (context == null || NotificationHelper.areNotificationsEnabled2(context)) return;

        // The date is written before the push checks run, so a day counts as asked even when no
        // dialog is launched. For example, once "2024-05-01" is stored, every later call that day
        // returns at the equals check.
        final String ts = DateUtil.formatNow("yyyy-MM-dd");
        if (MMKV.defaultMMKV().decodeString("TIME_ASK_PERMISSION", "").equals(ts)) {
            return;
        }
        MMKV.defaultMMKV().encode("TIME_ASK_PERMISSION", ts);

        boolean hasUmeng = false;
        boolean hasGeTui = false;
        try {
            // The androidx startup provider lists initializer class names as meta-data keys, so
            // the presence of a key means that initializer is registered in the manifest.
            ComponentName cn = new ComponentName(context.getPackageName(), InitializationProvider.class.getName());
            Bundle bundle = context.getPackageManager().getProviderInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                hasUmeng = bundle.containsKey("qlib.core.lib_umeng.sdk.UmengPushInitializer");
                hasGeTui = bundle.containsKey("qlib.core.getui.sdk.GeTuiInitializer");
            }
        } catch (Exception exception) {
            // Any failure, such as the provider not being found, leaves both flags false, so no
            // dialog is launched.
            exception.printStackTrace();
        }

        // The first path returns as soon as it launches, so the second path is only consulted when
        // it does not apply.
        if (hasUmeng && !TextUtils.isEmpty(SdkLoginManager.getInstance().getConfig().getChannel())) {
            launch(context);
            return;
        }
        if (hasGeTui && !TextUtils.isEmpty(ChannelUtil.getManifestMeta(context, "GETUI_APPID"))) {
            int abTestCode = NumberUtil.getMetaInt(context, "ABTEST_4_OPEN_GETUI");
            // The launch waits for the remote config result in the callback. An empty value or
            // "geTuiTrue" shows the dialog, and any other value skips it for the day, because the
            // date is already stored.
            AdSdk.getConfigService().fetchConfigByType(abTestCode, (String value) -> {
                if (TextUtils.isEmpty(value) || "geTuiTrue".equals(value)) {
                    launch(context);
                }
            });
        }
    }

    private static void launch(Context context) {
        Intent intent = new Intent(context, NotificationPermissionActivity.class);
        // Starting an activity from a non-Activity context requires a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    private void onGoClick() {
        // If notifications were enabled in the meantime, the dialog just closes without opening
        // the settings or the guide.
        if (!NotificationHelper.areNotificationsEnabled2(this)) {
            NotificationHelper.openNotificationSettings(this);
            // 延迟显示引导弹窗
            handler.postDelayed(() -> showNotificationGuide(), 800);
        }
        finish();
    }

    private void onCloseClick() {
        finish();
    }

    /**
     * 显示通知引导弹窗
     */
    private void showNotificationGuide() {
        NotificationGuideActivity.start(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            // The back key is consumed here, and onBackPressed is also empty, so back never
            // dismisses the dialog.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.pub_main_dialog_notification_permission;
    }

    @Override
    public void initContent(@Nullable @annotation.NonNull2 Bundle savedInstanceState) {

        // 去开启按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_go), () -> onGoClick());

        // 关闭按钮
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), () -> onCloseClick());
    }

    @Override
    public boolean useNoTransition() {
        return true;
    }

    @Override
    public int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }
}
