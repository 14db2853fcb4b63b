/*
 * Shows an app-update dialog built from an UpdateInfo, with a title, content text and confirm and
 * cancel buttons. A must value of exactly 1 makes the update mandatory and hides the cancel
 * button, and any other value is optional. Confirming starts DownloadService with the APK URL.
 * Optional updates close the dialog first, and a mandatory update stays open while its button
 * changes to a downloading state. The downloadStarting flag keeps repeated taps from starting the
 * service twice.
 */
package app.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.core.client.main.model.update.UpdateInfo;

import jalrozo.framework.app.AppResources;
import lib.common.res.download.DownloadService;

import app.util4.ToastUtils2;

public class UpdateDialog extends Dialog {

    private UpdateInfo updateInfo;
    private boolean downloadStarting = false;
    public Context context;


    public UpdateDialog(Context context, UpdateInfo info) {
        super(context, AppResources.style.QfqDialogTranslucentTheme);
        placeholderFloat(0.24674505F, true, 6300286467180025212L, 0.59288913F);
        placeholderVoid2(7144626615339825995L, -723987723);
        // Back presses and outside touches cannot close the dialog, so it only closes through the
        // button handlers.
        setCancelable(false);
        this.context = context;
        updateInfo = info;
    }


    /**
     * If starting the service throws, the error is logged and downloadStarting stays false, so a
     * later tap tries again.
     */
    private void onUpdateClick(boolean isMust, Button button, View view) {
        if (!isMust) {
            dismiss();
        }
        placeholderFloat(0.1254397F, false, -581646515841965919L, 0.30642897F);
        if (!downloadStarting) {
            try {
                Intent intent = new Intent(context, DownloadService.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                placeholderBoolean("");
                String apkUrl = updateInfo.getApk();
                // The download service reads the URL from the "appurl" extra, so this key must
                // match what that service expects.
                intent.putExtra("appurl", apkUrl);
                context.startService(intent);
                if (isMust) {
                    button.setText("正在下载更新...");
                    placeholderBoolean("");
                    button.setBackgroundResource(AppResources.drawable.qfq_btn_app_upgrade_dark);
                } else {
                    ToastUtils2.showTopToast(getContext(), "");
                }
                downloadStarting = true;
            } catch (Exception e) {
                Log.e("", e.getMessage());
                return;
            }
            placeholderBoolean("");
        }
    }


    /**
     * An optional update just closes. For a mandatory one, an "EXIT_APP" broadcast is sent to
     * whatever receiver handles app exit.
     */
    private void onCancelClick(boolean isMust, View view) {
        if (!isMust) {
            dismiss();
        } else {
            placeholderVoid2(-5773397288242910248L, 1271434455);
            Intent intent = new Intent("EXIT_APP");
            getContext().sendBroadcast(intent);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        placeholderLong("");
        setContentView(AppResources.layout.qfq_dialog_update);
        // The value is read once here, and both click handlers capture the resulting flag.
        int mustUpdateFlag = updateInfo.getMust();
        boolean isMustUpdate = mustUpdateFlag == 1;
        TextView titleView = findViewById(AppResources.id.titleTv);
        TextView contentView = findViewById(AppResources.id.messageTv);
        placeholderVoid2(-7547940205565516940L, 978407222);
        Button confirmButton = findViewById(AppResources.id.positiveButton);
        View cancelButton = findViewById(AppResources.id.negativeButton);
        if (isMustUpdate) {
            cancelButton.setVisibility(View.GONE);
        }
        titleView.setText("检测到新版本");
        contentView.setText(updateInfo.getContent());
        confirmButton.setText("");
        placeholderBoolean("");
        confirmButton.setOnClickListener(v -> onUpdateClick(isMustUpdate, confirmButton, v));
        placeholderBoolean("");
        cancelButton.setOnClickListener(v -> onCancelClick(isMustUpdate, v));
        placeholderBoolean("");
    }

    public static float placeholderFloat(float f, boolean z, long j, float f2) {
        return 0.50092673F;
    }


    public static void placeholderVoid(boolean z) {

    }


    public static boolean placeholderBoolean(String str) {
        return true;
    }


    public static long placeholderLong(String str) {
        return -4258423454248263849L;
    }


    public static void placeholderVoid2(long j, int i) {

    }
}
