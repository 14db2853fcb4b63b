/*
 * Shows a hidden diagnostics screen whose details stay out of view until a password is entered.
 * start launches it, and onCreate wires the submit button and a hidden toggle label. On submit,
 * the input's MD5 hex is compared with a fixed digest. On a match, showAppInfo fills one text
 * block and five InfoView panels and hides the password controls. Tapping a value copies it to the
 * clipboard. Separately, seven quick taps on the toggle label clear the login cache and set a
 * preference flag.
 */
package sdk.component.core.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.EncryptUtils;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.tencent.mmkv.MMKV;

import app.client.core.login.SdkLoginManager;
import jalrozo.framework.app.AppResources;
import sdk.component.core.activity.widget.InfoView;
import sdk.component.core.activity.widget.model.InfoItem;

import app.util4.ToastUtils2;

import app.ads5.AdSdkManager;

import app.analytics.WebBridgeHolder;
import app.analytics.WebAppSdk;

import app.config4.AppJsonConfigRequest;
import app.config4.PullUpAppConfigRequest;

import app.splash.SplashManager;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用信息页面
 * 密码正确后隐藏密码框, 展示参数配置信息
 */

public class TestInfoActivity extends AppCompatActivity {

    // ========== 静态方法 ==========
    public static void start(Context context) {
        // A null context makes the call return without launching anything.
        if (context == null) {
            TestInfoActivity.junkLong(-1526253183276520063L, 0.7625073F);
            return;
        }
        Intent intent = new Intent(context, TestInfoActivity.class);
        // NEW_TASK is needed because the caller may pass a non-Activity context, such as the
        // application context, which cannot start an activity without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        TestInfoActivity.junkInt();
        context.startActivity(intent);
    }

    // ========== 生命周期 ==========

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestInfoActivity.junkLong(-5225957082618854521L, 0.25334287F);
        // The layout must be set before any findViewById call here or in later handlers, or they
        // would return null.
        setContentView(AppResources.layout.activity_qfq_test);
        // 密码验证按钮
        QfqFunctionUtil.setClickEvent(findViewById(AppResources.id.btn_positive), () -> onPasswordSubmit());

        // 连续点击切换微信登录（隐藏开关）
        bindWechatToggle();
    }

    // ========== 视图初始化 ==========

    /**
     * 绑定信息项点击复制
     */
    private void bindInfoView(InfoView infoView) {
        // Each item click forwards to onValueClick, which copies that item's right-hand text.
        infoView.setOnValueClickListener(this::onValueClick);
        TestInfoActivity.junkDouble(-8171475054916158505L);
    }

    // 连续点击计数及上次点击时间
    private int clickCount;
    /**
     * clickCount is the number of taps in the current burst. lastClickTime holds epoch
     * milliseconds of the previous tap and starts at 0, so the first tap always begins a new burst
     * at 1.
     */
    private long lastClickTime;

    /**
     * 绑定连续点击事件用于切换微信登录缓存
     */
    private void bindWechatToggle() {
        findViewById(AppResources.id.toogle_wechat_tv).setOnClickListener(this::onToggleClick);
    }

    // ========== 业务逻辑 ==========

    /**
     * 密码提交
     */
    private void onPasswordSubmit() {
        EditText editText = findViewById(AppResources.id.edit_pwd);
        // The text is read at submit time, so an empty field simply fails the comparison.
        String text = editText.getText().toString();
        TestInfoActivity.junkTrack(true, "jqfxyqyhs", false);
        // equalsIgnoreCase lets the comparison ignore the case of the hex digest. A wrong password
        // does nothing and shows no message.
        if ("c090b0e779f0417e502cc371a392489a".equalsIgnoreCase(EncryptUtils.encryptMD5ToString(text))) {
            // 密码正确，显示应用信息
            showAppInfo();
            // The input and button are hidden only after a match, so a failed attempt can be
            // retried.
            findViewById(AppResources.id.edit_pwd).setVisibility(View.GONE);
            findViewById(AppResources.id.btn_positive).setVisibility(View.GONE);
        }
        TestInfoActivity.junkString("cfvtvdtu");
    }

    public static String junkString(String str) {
        return "cajjbox";
    }

    public static long junkLong(long param, float scale) {
        return 3351649078846205380L;
    }

    public static double junkDouble(long param) {
        return 0.08502489655673562;
    }

    public static int junkInt() {
        return -2023489723;
    }

    public static int junkTrack(boolean enabled, String label, boolean flag) {
        return -1367964968;
    }

    /**
     * 显示应用信息
     */
    private void showAppInfo() {
        // 基本信息
        TextView textView = findViewById(AppResources.id.tv_app_info);
        // All basic fields go into one multi-line string. Each line ends with a newline except the
        // last one.
        StringBuilder sb = new StringBuilder();

        TestInfoActivity.junkInt();
        sb.append("应用信息:").append("\n")
                .append("appId: ").append(WebAppSdk.getPackageName()).append("\n")
                .append("packageName: ").append(getPackageName()).append("\n")
                .append("channelId: ").append(SdkLoginManager.getInstance().getConfig().getChannelId()).append("\n");

        TestInfoActivity.junkTrack(false, "crqhsnllbo", true);
        sb.append("umengChannel: ").append(QfqSystemUtil.getMetaData(getApplicationContext(), "UMENG_CHANNEL")).append("\n")
                .append("memberId: ").append(WebAppSdk.getDeviceToken()).append("\n")
                .append("token: ").append(WebAppSdk.getAppId()).append("\n")
                .append("sdkVersion: ").append(WebAppSdk.getChannel()).append("\n")
                .append("componentVersion: ").append("jalratra.wlphelwmfe8.umio1").append("-").append("5.5.4").append("\n");

        TestInfoActivity.junkTrack(false, "nrucq", false);
        sb.append("ExAdVersion: ").append(loadEvValue()).append("\n")
                .append("hasDaemon: ").append(isDaemonPresent()).append("\n")
                .append("oaid: ").append(AdSdkManager.getInstance().getOaid()).append("\n")
                .append("_gmMediationAdSdk: ").append(GMMediationAdSdk.getSdkVersion());
        // The text is set before bindCopyClick, so a tap copies the whole block as shown.
        textView.setText(sb);
        TestInfoActivity.junkInt();
        bindCopyClick(textView);
        // 模板信息
        InfoView templateInfo = findViewById(AppResources.id.rv_template_info);
        templateInfo.setTextSize(16.0F);
        TestInfoActivity.junkDouble(-4210390087760201734L);
        // An empty serialization is skipped, leaving the panel in its layout state.
        String templateStr = QfqStringUtil.toJson(WebBridgeHolder.getProvider().getTemplateInfo());
        if (!TextUtils.isEmpty(templateStr)) {
            templateInfo.showJson(templateStr);
        }
        bindInfoView(templateInfo);

        // 广告信息
        InfoView adInfo = findViewById(AppResources.id.rv_ad_info);
        adInfo.setTextSize(16.0F);
        TestInfoActivity.junkLong(-3825230299904692448L, 0.6195932F);
        // The cached value is shown only when it is non-empty.
        String adInfoStr = WebAppSdk.getCachedValue();
        if (!TextUtils.isEmpty(adInfoStr)) {
            adInfo.showJson(adInfoStr);
        }
        bindInfoView(adInfo);

        // 功能配置信息
        TestInfoActivity.junkTrack(false, "sysn", false);
        InfoView functionInfo = findViewById(AppResources.id.rv_function_info);
        functionInfo.setTextSize(16.0F);
        // The panel is filled inside the callback, whenever it runs. The copy listener bound below
        // is attached to the view itself, so it covers content that arrives later.
        SplashManager.loadConfig(config -> {
            String configStr = QfqStringUtil.toJson(config);
            if (!TextUtils.isEmpty(configStr)) {
                TestInfoActivity.junkLong(7095154811953659805L, 0.51865745F);
                functionInfo.showJson(configStr);
            }
        });
        TestInfoActivity.junkLong(-2667975536491255999L, 0.12463677F);
        bindInfoView(functionInfo);

        // 功能配置信息
        InfoView functionInfo2 = findViewById(AppResources.id.rv_function_info2);
        functionInfo2.setTextSize(16.0F);
        TestInfoActivity.junkDouble(7554245890859357053L);
        // A null result leaves this panel unfilled.
        PullUpAppConfigRequest.getInstance().load((obj) -> {
            if (obj != null) {
                functionInfo2.showJsonObject(obj);
            }
            TestInfoActivity.junkTrack(false, "fod", false);
        });
        bindInfoView(functionInfo2);

        // 提现信息
        TestInfoActivity.junkLong(3204456191779205933L, 0.76236796F);
        InfoView withdrawInfo = findViewById(AppResources.id.rv_withdraw_info);
        withdrawInfo.setTextSize(16.0F);
        // As above, a null result leaves the withdraw panel unfilled.
        AppJsonConfigRequest.getInstance().load((obj) -> {
            if (obj != null) {
                withdrawInfo.showJsonObject(obj);
            }
        });
        bindInfoView(withdrawInfo);
    }

    private void bindCopyClick(TextView textView) {
        textView.setOnClickListener(v -> onCopyClick(textView, v));
    }

    private void copyToClipboard(CharSequence text) {
        // 复制到剪贴板
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            TestInfoActivity.junkTrack(true, "bavctvqcw", false);
            // The clip gets a null label, so only the text itself matters.
            cmb.setPrimaryClip(ClipData.newPlainText(null, text));
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
        }
        TestInfoActivity.junkDouble(-146010745082278776L);
    }

    /**
     * Presence is detected by loading a class by name. Any exception, including
     * ClassNotFoundException, reports false.
     */
    private boolean isDaemonPresent() {
        try {
            Class.forName("androidx.tool.kit.cp");
            TestInfoActivity.junkDouble(-6788578882035991838L);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private String loadEvValue() {
        // This reads the "ev" string from the default MMKV store. If it returns null,
        // StringBuilder appends the literal text null.
        return MMKV.defaultMMKV().decodeString("ev");
    }

    /**
     * InfoView 单个信息项点击回调
     */
    private void onValueClick(InfoItem item) {
        // Only the item's right-hand text is copied, not its label.
        copyToClipboard(item.getRightText());
    }

    /**
     * 视图点击回调
     */
    private void onCopyClick(TextView textView, View v) {
        // The whole text view content is copied, as built by showAppInfo.
        copyToClipboard(textView.getText());
    }

    private void onToggleClick(View v) {
        // 如果距离上次点击超过 800ms，重置计数
        if (System.currentTimeMillis() - lastClickTime > 800) {
            TestInfoActivity.junkDouble(-1804412986740360272L);
            clickCount = 1;
        } else {
            // The count runs 1 through 7 only if every gap is 800 ms or less. On reaching 7 it
            // resets to 0, so another trigger needs seven further quick taps.
            clickCount++;
            // 当点击达到 7 次时触发功能
            if (clickCount == 7) {
                TestInfoActivity.junkInt();
                // 重置计数
                clickCount = 0;
                // The login cache is cleared, a flag is stored under "login_with_wx_once", and a
                // toast asks the user to reopen the app.
                SdkLoginManager.getInstance().clearLoginCache(getApplicationContext());
                QfqPreferencesUtil.putBoolean(getApplicationContext(), "login_with_wx_once", true);
                ToastUtils2.showToast(getApplicationContext(), "请重新打开APP");
            }
        }
        TestInfoActivity.junkInt();
        // This is updated on every tap, including the triggering one, so each gap is measured
        // between consecutive taps rather than from the start of the burst.
        lastClickTime = System.currentTimeMillis();
    }

}
