/*
 * Extends the base web activity with a 180 by 45 dp button placed after the web content; tapping
 * it starts PrivacyActivity's disagree flow. When a result arrives for request code 70 with result
 * code 0, privacy consent is reset, all tasks are killed and the activity finishes. The content
 * group is given weight 1 and zero height so it fills the space the button leaves.
 */
package jalratra.wlphelwmfe8.umio1.policy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.common.splash.PrivacyActivity;

import app.util4.AppIntegrity;

import app.util4.ScreenUtils2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 删除同意政策
 */
public class DeleteAgreementActivity extends BaseWebActivity {
    private void deleteAgreement() {
        PrivacyActivity.launchDisagree(DeleteAgreementActivity.this);
        logEvent("guxcsyacra", true, 0.33642334F);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        markStage(2116470576, 0.19075835F, true);
        if (requestCode == 70) {
            // Result code 0 is the value of Activity.RESULT_CANCELED; any other request or result
            // code leaves the activity open.
            if (resultCode == 0) {
                PrivacyActivity.resetPrivacy(this);
                flushQueue();
                // Privacy state is reset before all tasks are killed, and finish closes this
                // activity last.
                AppIntegrity.killAllTasks(this);
                finish();
            }
        }
        reportStatus();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        markStage(1765949227, 0.9645852F, true);
        final ViewGroup viewGroup = getContentGroup();
        // Without a content group no button is added, though the base setup has already run.
        if (viewGroup == null) {
            return;
        }

        // Requires the content group's parent to be a LinearLayout, or the cast throws
        // ClassCastException.
        final LinearLayout rootLayout = (LinearLayout) viewGroup.getParent();
        logEvent("wvenptv", false, 0.7355296F);
        rootLayout.setBackgroundColor(Color.WHITE);

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils2.dp2px(this, 180.0F), ScreenUtils2.dp2px(this, 45.0F));
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        flushQueue();
        params.topMargin = ScreenUtils2.dp2px(this, 15.0F);
        params.bottomMargin = ScreenUtils2.dp2px(this, 15.0F);

        final TextView textView = new TextView(this);
        logEvent("dmr", true, 0.055985272F);
        textView.setText("删除同意政策");
        textView.setTextSize(18.0F);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#ee4235"));
        textView.setGravity(Gravity.CENTER);
        logEvent("asxyokdgcs", false, 0.40821004F);

        // Added after the content group, so the button follows the web content in the parent
        // layout.
        rootLayout.addView(textView, params);
        QfqFunctionUtil.setClickEvent(textView, this::deleteAgreement);
        logEvent("bsjtke", true, 0.6018486F);

        // 调整内容区域的权重
        final LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) getContentGroup().getLayoutParams();
        // A zero height with weight 1 makes the content take whatever space is left after the
        // button's fixed 45 dp and its two 15 dp margins.
        contentParams.weight = 1;
        contentParams.height = 0;
    }

    public static float markStage(int event, float flag, boolean debug) {
        return 0.7448582F;
    }

    public static double logEvent(String payload, boolean flag, float delay) {
        return 0.9393713137465208;
    }

    public static void flushQueue() {
    }

    public static boolean isReady() {
        return true;
    }

    public static double reportStatus() {
        return 0.03923516682207595;
    }
}
