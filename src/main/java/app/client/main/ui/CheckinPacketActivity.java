/*
 * Shows a check-in red-packet screen whose headline states the highest reward. After a 1.5-second
 * delay, or a tap on the open button, it plays a rewarded video. Only a successful video leads to
 * a check-in POST, whose coin result is sent to statistics and shown in a reward popup, and the
 * activity then closes. The static isPacketOpening flag is set in onCreate and cleared by the
 * video response or onDestroy. One Handler holds the delayed auto-open and is emptied before the
 * video starts and on destroy.
 */
package app.client.main.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;

import java.util.List;

import sdk.platform.core.model.CheckinConfig;
import com.app.ad.manager.AdDisplayManager;
import jalrozo.framework.app.AppResources;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import app.ads.RewardPopupInfo;
import app.ads.VideoShowListener;
import app.ads.ValueUtils;
import app.ads.AdLoadRequest;

import app.util4.AdUtils;
import app.util4.StatusBarHelper;
import app.util4.ToastUtils2;

import app.feed.UserCenterManager;
import app.feed.ApiUrls;

import app.analytics.WebAppSdk;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

public  class CheckinPacketActivity extends AppCompatActivity {
    /**
     * True from onCreate until the video response or onDestroy resets it.
     */
    public static boolean isPacketOpening;
    private Handler handler = new Handler();

    
    /**
     * Posts a check-in with checkinType 1; the ad code, ad type 4 and scene code are added only
     * when codeId is non-empty.
     */
    private void requestCheckin(String codeId) {
        String msg =  "codeId:" + codeId;
        HttpRequest httpTaskBuild = HttpRequest.postOf( ApiUrls.getWebServiceUrl(), "Home/Checkin").addParam("checkinType",
                1);
        if (!TextUtils.isEmpty(codeId)){
            httpTaskBuild.addParam("adcode",codeId);
            httpTaskBuild.addParam("adtype", 4);
            httpTaskBuild.addParam("tadc", WebAppSdk.getSceneCode(4));
        }
        httpTaskBuild.execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onSuccess(JSONObject data) {
                // A successful response with null data is handled like a failure.
                if (data != null) {
                    int coin = data.optInt("coin");
                    reportCheckin(CheckinPacketActivity.this, coin,"签到成功");
                    // The coin description pairs the user's coin total with cash to two decimals,
                    // e.g. 1200 coins and 0.12 cash give "1200≈0.12元".
                    AdDisplayManager.loadPopWindowWithCallback(CheckinPacketActivity.this, "", new RewardPopupInfo().setTitle("获得奖励").setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed").setCoinDesc(String.format("%d≈%.2f元", UserCenterManager.getInstance().getCoin(), UserCenterManager.getInstance().getCash())).setVisible(true).setNoCache(true), null);
                } else {
                    ToastUtils2.showToast(getApplicationContext(), "签到失败，请稍后再试");
                }
            }

            @Override
            public void onFinished(boolean success) {
                // Runs on both success and failure, so the screen closes whatever the check-in
                // result.
                super.onFinished(success);
                finish();
            }

            @Override
            public void onFailure(String defaultMsg) {
                ToastUtils2.showToast(getApplicationContext(), TextUtils.isEmpty(defaultMsg) ? "签到失败，请稍后再试" : defaultMsg);
            }
        });
      
    }

    /**
     * A zero coin count or an empty status is left out of the "checkinWindows" event rather than
     * sent.
     */
    private void sendCheckinStatistics(int coin, String checkinStatus) {
        QfqStatistics params = QfqStatistics.create("checkinWindows");
        if (coin != 0) {
            params.params("checkin_goldearned_number", coin);
        }

        if (!QfqStringUtil.isStringEmpty(checkinStatus)) {
            params.params("checkin_event", checkinStatus);
        }
        params.send();
    }

    @Override
    public void finish() {
        super.finish();
        // Disables the exit animation for every close path.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        // The status bar colour is set before super.onCreate and the layout are applied.
        StatusBarHelper.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.activity_qfq_check_in_packet);
        isPacketOpening = true;
        // With no check-in config the screen closes at once, and isPacketOpening stays true until
        // onDestroy clears it.
        CheckinConfig checkinConfig = UserCenterManager.getInstance().getNavigationEvents().getValue();
        if (checkinConfig == null) {
            finish();
            return;
        }

        SpannableStringBuilder message = new SpannableStringBuilder();
        int keepDays = checkinConfig.getCheckinKeepDays();
        // End index of the enlarged text; the span starts at 2 to skip the two-character prefix,
        // so "最高5元" enlarges only "5" and "最高15元" (end 4) enlarges "15".
        int highLightEnd = 3;
        if (keepDays == 4) {
            message.append("最高5元");
        } else if (keepDays == 7) {
            message.append("最高15元");
            highLightEnd = 4;
        } else {
            List<Integer> coinList = checkinConfig.getCheckinCoinList();
            if (coinList != null && coinList.size() == 7) {
                try {
                    // keepDays indexes the seven-entry list, so a value outside 0–6 throws and
                    // falls back to the default text; a value of 888 gives "最高888金币" with
                    // highLightEnd 5 covering the three digits.
                    String highestCoinCount = coinList.get(keepDays).toString();
                    message.append("最高" + highestCoinCount + "金币");
                    highLightEnd = highestCoinCount.length() + 2;
                } catch (Exception ignored) {
                    message.append("最高1元");
                }
            } else {
                message.append("最高1元");
            }
        }
        message.setSpan(new RelativeSizeSpan(1.8F), 2, highLightEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ((TextView)findViewById(AppResources.id.tv_content)).setText(message);
        findViewById(AppResources.id.iv_open).setOnClickListener((v) -> {
            onOpenClick(v);
        });

        // Opens the packet automatically after 1500 ms if the user has not tapped.
        handler.postDelayed(()->{
            throttleOpenPacket();
        },1500);
        // Preloads the rewarded video so the later show is less likely to wait on loading.
        if(!AdUtils.isRewardedVideoCached(this,"checkin_RP_reward")){
            AdUtils.cacheRewardedVideo(this,"checkin_RP_reward");
        }
    }

    private void throttleOpenPacket() {
        // Timer and taps share one throttle on the open button with a 2000 ms window before
        // showRewardVideo runs.
        QfqFunctionUtil.throttle(findViewById(AppResources.id.iv_open), () -> {
            showRewardVideo();
        }, 2000);
    }

    private void onOpenClick( View v) {
        throttleOpenPacket();
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        isPacketOpening = false;
        super.onDestroy();
    }

    private void showRewardVideo() {
        // Drops any pending auto-open so the timer cannot trigger a second video after a tap.
        handler.removeCallbacksAndMessages(null);
        AdDisplayManager.loadRewardedVideo( this, new AdLoadRequest().setCode( "checkin_RP_reward").setNeedCache(false), new VideoShowListener() {
            @Override
            public void onResponse(boolean success,String shopId) {
                // On success the returned shopId becomes the check-in ad code; on failure the
                // screen closes without checking in.
                if(success){
                    CheckinPacketActivity.startCheckin(CheckinPacketActivity.this, shopId);
                }else {
                    CheckinPacketActivity.this.finish();
                }
                CheckinPacketActivity.isPacketOpening = false;
            }

            @Override
            public void onVideoSkip() {
                ValueUtils.attachListener(this);
            }

            @Override
            public void onVideoShow() {
                // Preloads the feed ad under the same code the reward popup in requestCheckin
                // uses.
                if(!AdUtils.isFeedAdCached(CheckinPacketActivity.this,"checkin_multiple_feed")){
                    AdUtils.cacheFeedAd(CheckinPacketActivity.this,"checkin_multiple_feed");
                }
            }
        });
    }

    /**
     * Static entry that forwards to the private statistics method of the given activity.
     */
    public static  void reportCheckin(CheckinPacketActivity checkinPacketActivity, int coin, String type) {
        checkinPacketActivity.sendCheckinStatistics(coin, type);
    }

    /**
     * Static entry that runs the check-in request on the given activity.
     */
    public static  void startCheckin(CheckinPacketActivity checkinPacketActivity, String codeId) {
        checkinPacketActivity.requestCheckin(codeId);
    }
}
