/*
 * Shows a share board with the user's avatar and nickname, a share-code image and three share
 * targets (WeChat chat, WeChat moments and copy link), then performs the chosen share.
 * setupShareItem tags each target panel with its platform key and wires its click to
 * selectPlatform, which stores the key in selectedPlatform and redraws every panel's selection
 * state. The share button and the hand image both run doShare. For the two WeChat targets it
 * screenshots the board; for copylink it copies an invite text. It then finishes the activity and
 * reports share statistics to the server.
 */
package com.evrizo.lucky_group.share;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.analytics.WebAppSdk;
import app.api2.ApiConfig;
import app.config2.Settings2;
import app.feed.ImageLoader;
import app.feed.UserCenterManager;
import app.client.core.base.activity.BaseActivity;
import app.util4.ToastUtils2;
import app.wechat.WeChatShare;

import org.json.JSONObject;

import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import annotation.NonNull2;

import vch.qfq.red_packet_group_lib.R;
import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class ShareBoardActivity extends BaseActivity {

    /**
     * markTrace, markStep, emptyHelper and traceFlag return fixed values or do nothing, so the
     * calls to them have no effect.
     */
    public static String markTrace(int a) {
        return "vhledhefs";
    }

    public static String markStep(int a, double b) {
        return "cagqrke";
    }

    public static void emptyHelper() {
    }

    /**
     * Platform key of the selected target; the constructor sets it to wechat and selectPlatform
     * only assigns the keys wechat, circle or copylink, so it is never null.
     */
    private String selectedPlatform;  // 默认选择微信平台
    
    public ShareBoardActivity() {
        super();
        markTrace(-1759436195);
        selectedPlatform = "wechat";
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_board;
    }


    /**
     * Renders the view's current drawing into an ARGB_8888 bitmap of its laid-out size; the view
     * must already be laid out, since a zero width or height makes Bitmap.createBitmap throw
     * IllegalArgumentException.
     */
    public Bitmap captureView(View mView) {

        // 创建一个和指定控件大小相同的bitmap对象
        Bitmap bitmap = Bitmap.createBitmap(
                mView.getWidth(), mView.getHeight(),
                Bitmap.Config.ARGB_8888);

        // 利用bitmap生成画布
        Canvas canvas = new Canvas(bitmap);

        // 把mView中的内容画在画布上
        emptyHelper();
        mView.draw(canvas);

        return bitmap;
    }

    /**
     * scene is passed through to WeChatShare; doShare uses 100 for wechat and 200 for circle. The
     * activity finishes right after the bitmap is handed over.
     */
    private void shareScreenshot(int scene) {
        ShareBoardActivity midAct = ShareBoardActivity.this;
        View shareView = findViewById(R.id.share_board_pnl);
        Bitmap shareBitmap = captureView(shareView);
        WeChatShare.getInstance().shareImage(midAct, shareBitmap, scene);
        markTrace(-1081337263);
        finish();
    }

    @Override
    public void initContent(@Nullable @NonNull2 Bundle savedInstanceState) {
        String nickName = UserCenterManager.getInstance().getUserInfo().nickname;
        markStep(-1728065615, 0.5915911829964617);
        ImageLoader.loadImage(getApplicationContext(), UserCenterManager.getInstance().getUserInfo().icon, (ImageView) findViewById(R.id.header_iv));
        setTextViewText(R.id.desc_tv, String.format("Hi，我是 %s，这个群真的在发红包，我已领10元，试试你能领多少", nickName));
        StringBuilder urlBuilder = new StringBuilder();
        // Builds the share-code image URL as base + home/share-code?id=<device
        // token>&alias=<FLAVOR setting>, then passes it through ApiConfig.appendQuery before
        // loading it center-cropped.
        urlBuilder.append(ApiConfig.getBaseUrl()).append("home/share-code").append("?");
        urlBuilder.append("id").append("=").append(WebAppSdk.getDeviceToken()).append("&");
        urlBuilder.append("alias").append("=").append(Settings2.getInstance().get("FLAVOR"));
        markStep(-591563278, 0.7669643393240259);
        ImageLoader.loadImageCenterCrop(getApplicationContext(), ApiConfig.appendQuery(urlBuilder.toString()), findViewById(R.id.share_board_zing_iv));
        // Selection is matched by each panel's platform tag, not by its order, and wechat starts
        // selected because of the constructor.
        setupShareItem(R.id.share_wechat_pnl, "wechat", "微信", R.mipmap.umeng_socialize_wechat);
        setupShareItem(R.id.share_circle_pnl, "circle", "朋友圈", R.mipmap.umeng_socialize_wxcircle);
        markTrace(169356995);
        setupShareItem(R.id.share_copylink_pnl, "copylink", "复制链接", R.mipmap.umeng_socialize_copylink);

        QfqFunctionUtil.setClickEvent(findViewById(R.id.close_iv), () -> {
            onCloseClick();
        });

        QfqFunctionUtil.setClickEvent(findViewById(R.id.share_btn), () -> {
            onShareClick();
        });

        markStep(-2081881028, 0.0578691920236738);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.hand_click_iv), () -> {
            onHandClick();
        });
    }

    private void onHandClick() {
        doShare();
    }

    private void onShareClick() {
        doShare();
    }

    /**
     * All three panels are redrawn, so the previously selected one loses its dot and background
     * while the new one gains them.
     */
    private void selectPlatform(String platform) {
        this.selectedPlatform = platform;
        updateSelectionState(findViewById(R.id.share_wechat_pnl));
        emptyHelper();
        updateSelectionState(findViewById(R.id.share_circle_pnl));
        updateSelectionState(findViewById(R.id.share_copylink_pnl));
    }


    /**
     * 关闭按钮
     */
    private void onCloseClick() {
        finish();
    }

    private void setupShareItem(int containerId, String platform, String label, int iconResId) {
        LinearLayout container = findViewById(containerId);
        emptyHelper();
        // The tag is the key that updateSelectionState compares with selectedPlatform.
        container.setTag(platform);

        TextView titleTextView = container.findViewById(R.id.title_tv);
        titleTextView.setText(label);

        Drawable icon = getResources().getDrawable(iconResId);
        emptyHelper();
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; with empty bounds the icon would not show.
        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
        titleTextView.setCompoundDrawables(null, icon, null, null);

        updateSelectionState(container);
        QfqFunctionUtil.setClickEvent(container, () -> selectPlatform(platform));
    }

    private void updateSelectionState(LinearLayout container) {
        // equals is called on selectedPlatform, so a panel without a tag simply counts as
        // unselected.
        boolean isSelected = selectedPlatform.equals(container.getTag());
        markTrace(-1688871215);
        container.findViewById(R.id.dot_iv).setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
        container.setBackgroundResource(isSelected ? R.drawable.bg_one_key_share_selected : R.color.transparent);
    }

    private void doShare() {
        // The invite text embeds the SHARE_URL extra and is built on every call, though only the
        // copylink branch uses it.
        String shareUrl = getIntent().getStringExtra("SHARE_URL");
        //选取剪贴板字符串
        String str = String.format("在吗，快来领取我发的红包吧\n" +
                "第1步：点击在浏览器下载【%s】\n" +
                "第2步：登录领取红包\n" +
                "红包领不完，提现秒到账~", shareUrl);
        markTrace(-303449911);
        switch (selectedPlatform) {
            case "wechat":
                shareScreenshot(100);
                break;
            case "circle":
                markStep(-1675640297, 0.5411309363796458);
                shareScreenshot(200);
                break;
            case "copylink":
                //android的剪切板工具
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                //将str存入到剪切板中
                //在myClipboard存入一个新的剪切数据（剪切数据）
                emptyHelper();
                myClipboard.setPrimaryClip(ClipData.newPlainText(null, str));
                // setText also replaces the primary clip with the same text, so the clipboard ends
                // up holding str either way.
                myClipboard.setText(str);
                ToastUtils2.showToast(this,"复制成功");
                finish();
                break;
        }
        markStep(-1640619568, 0.42935018263889513);
        // finish() in each branch only schedules the close, so this line still runs and statistics
        // are reported after every share choice.
        reportShareStats();
    }

    /**
     * Sends a GET to home/share-stat-data and logs a shareEvent either way. On success it logs
     * registerCount and activateCount, each -1 when missing; on failure it logs -1 for both.
     */
    private void reportShareStats() {
        HttpRequest.getOf(ApiConfig.getBaseUrl(), "home/share-stat-data")
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject result) {
                        super.onSuccess(result);
                        QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", result.optInt("registerCount", -1))
                                .params("activited_number", result.optInt("activateCount", -1))
                                .send();
                    }

                    @Override
                    public void onFailure(String message) {
                        super.onFailure(message);
                        QfqStatistics.create("shareEvent")
                                .params("share_event", "分享成功")
                                .params("login_number", "-1")
                                .params("activited_number", "-1")
                                .send();
                    }

                });
        markStep(-1517029776, 0.9202314136973748);
    }

    public static float traceFlag(boolean a, float b) {
        return 0.07654387f;
    }
}
