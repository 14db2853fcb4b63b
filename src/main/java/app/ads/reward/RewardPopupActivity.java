/*
 * Shows a reward popup driven by an AdInfo2 read from the launching Intent. onCreate reads that
 * config and builds an ad request (initData), finds the views and prepares a looping animator
 * (initViews2), then fills the texts and buttons and may load an ad (bindData). Clicks on the top
 * bar, the close controls and the extra button become reportEvent calls carrying configured data
 * strings. adShown, adClicked, isFinishing and adTag are shared between the ad callbacks, the
 * close-click branch, flyCoins and onResume, so a close handled after the ad showed is reported
 * again each time the activity resumes.
 */
package app.ads.reward;

import app.ads6.AdLoader;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;
import ads.popup.web.AdDescView;
import ad.model.AdInfo2;
import ads.AdRequest;
import app.splash.ui.AdSplashActivity;
import app.ads6.AdManager;
import codec.StringDecoder;
import span.CoinImageSpan;
import ad.select.JsonObjectReleaser;
import ad.select.AdSelector;
import ad.select.AdProviderFactory;
import ad.select.AppUtils;
import app.feed.ImageLoader;
import app.util4.ScreenUtils2;

public class RewardPopupActivity extends AdSplashActivity implements View.OnClickListener {


    private TextView rewardTv;
    private TextView topTv;
    private TextView multTv;
    private TextView titleTv;
    private AdDescView descView;
    private RelativeLayout topRl;
    private TextView extraTv;
    private LinearLayout mainLayout;
    private RelativeLayout adContainer4;

    private ObjectAnimator coinAnimator;

    /**
     * bindData disables extraTv before calling this, so every outcome here (no loader, shown,
     * error) re-enables it.
     */
    @Override
    public void showAd(RelativeLayout container) {
        adLoader = AdProviderFactory.createAdLoader(adParams, adSlot, this);
        if (adLoader == null) {
            extraTv.setEnabled(true);
            return;
        }
        adLoader.show(container, new AdLoader.AdEventCallback() {
            @Override
            public void onAdShow() {
                adShown = true;
                extraTv.setEnabled(true);
                RewardPopupActivity.this.onAdFailed();
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }

            @Override
            public void onError(int code, String message) {
                extraTv.setEnabled(true);
            }
        });
        // startCountdown only starts the animator, and loadAd is overridden to do nothing.
        startCountdown();
        loadAd();
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra finishes the activity, and onCreate then checks splashConfig so it stops
        // before touching any view.
        splashConfig = (AdInfo2) intent.getSerializableExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (splashConfig == null) {
            finish();
            return;
        }
        String fromUrl = splashConfig.fromUrl;
        if (fromUrl != null && !"".equals(fromUrl)) {
            pageId = JsonObjectReleaser.extractPageId(splashConfig.fromUrl);
        }
        // The accepted ad width is the screen width minus 76dp. For example, if 76dp converts to
        // 228px on a 1080px screen, the ad gets 852px; the height is passed as 0.
        int screenWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 76);
        AdRequest.Builder request = new AdRequest.Builder()
                .adCode(splashConfig.adCode)
                .adViewAcceptedSize(screenWidth, 0)
                .actionId(splashConfig.actionId)
                .taskId(splashConfig.taskId);
        adSlot = request.build();
        adParams = AdSelector.getAd(adSlot.getAdCode(), 0);
        // With no params or an empty ad id, an event is reported instead. Otherwise delaySeconds
        // comes from the channel and stays at its prior value when the channel is empty; onClick
        // reads it.
        if (adParams == null || AppUtils.isEmpty(adParams.getAdId())) {
            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            if (!AppUtils.isEmpty(adParams.getChannel())) {
                delaySeconds = AdSelector.getOriginalityStyle(splashConfig.adCode, adParams.getChannel());
            }
        }
    }

    /**
     * Set to this in onCreate and used for a dp conversion in bindData.
     */
    private Context context;

    private void initViews2() {
        mainLayout = (LinearLayout) findViewById(AppResources.id.mainLL);
        titleTv = (TextView) findViewById(AppResources.id.qfq_popwindow_title_tv);
        descView = (AdDescView) findViewById(AppResources.id.qfq_popwindow_desc_tv);
        rewardTv = (TextView) findViewById(AppResources.id.qfq_popwindow_reward_tv);
        adContainer4 = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_ad_container);
        // This adContainer is the close row and starts hidden; the ad itself goes into
        // adContainer4.
        adContainer = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_close_rl);
        adContainer.setVisibility(View.GONE);
        logoImage = (ImageView) findViewById(AppResources.id.qfq_popwindow_top_close_iv);
        adImage = (ImageView) findViewById(AppResources.id.qfq_popwindow_close_iv);
        countdownText = (TextView) findViewById(AppResources.id.qfq_popwindow_count_tv);
        bgImage = (ImageView) findViewById(AppResources.id.qfq_popwindow_light_iv);
        skipView = (ImageView) findViewById(AppResources.id.qfq_popwindow_top_icon_iv);
        topRl = (RelativeLayout) findViewById(AppResources.id.qfq_popwindow_top_rl);
        topTv = (TextView) findViewById(AppResources.id.qfq_popwindow_top_tv);
        multTv = (TextView) findViewById(AppResources.id.qfq_popwindow_mult_tv);
        extraTv = (TextView) findViewById(AppResources.id.qfq_popwindow_extra_tv);
        topRl.setOnClickListener(this);
        // Animates a float property of bgImage from 0 to 359. A repeat count of -1 is
        // ObjectAnimator's infinite setting, with linear timing over 5 seconds. startCountdown
        // starts it and initViews cancels it.
        coinAnimator = ObjectAnimator.ofFloat(bgImage, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, 359);
        coinAnimator.setRepeatCount(-1);
        coinAnimator.setInterpolator(new LinearInterpolator());
        coinAnimator.setDuration(5000);
    }

    /**
     * Depends on initViews2 having run, because every view field used here is assigned there.
     */
    private void bindData() {
        loadIcon();
        if (AdManager.getRewardManager() != null && AdManager.getRewardManager().getCoinInfo() != null) {
            CoinImageSpan imageSpan = new CoinImageSpan(this, AppResources.mipmap.qfq_pop_scoin);
            SpannableString spannableString = new SpannableString(StringDecoder.decode(new byte[]{}, new byte[]{}) + AdManager.getRewardManager().getCoinInfo().getCoin());
            // The span covers index 4 to 5 of the prefix plus the coin count, so that combined
            // text must be at least five characters long or setSpan throws.
            spannableString.setSpan(imageSpan, 4, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardTv.setText(spannableString);
        } else {
            rewardTv.setVisibility(View.GONE);
        }
        // The extra button takes priority and hides rewardTv even when the coin text was just set.
        if (splashConfig.extraButton != null && !AppUtils.isEmpty(splashConfig.extraButton.text)) {
            rewardTv.setVisibility(View.GONE);
            extraTv.setVisibility(View.VISIBLE);
            extraTv.setText(splashConfig.extraButton.text);
            extraTv.setOnClickListener(this);
        } else {
            extraTv.setVisibility(View.GONE);
        }
        titleTv.setText(splashConfig.title);
        //replace space from reward
        if (splashConfig.hasReward == 1) {
            descView.setDuration(1000);
            // rewardCount must be non-null when hasReward is 1, since replaceAll is called on it
            // directly.
            splashConfig.rewardCount = splashConfig.rewardCount.replaceAll(" ", "");
            if (!AppUtils.isEmpty(splashConfig.rewardCount)) {
                String reward = splashConfig.rewardCount + " " + splashConfig.rewardUnit;
                if (reward.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    descView.setPrefixString(reward.subSequence(0, 1).toString());
                }
                // The postfix is the space plus the unit, taken from the end. For example, count
                // "100" and unit "coins" give "100 coins", a tagLength of 6 and the postfix "
                // coins".
                int tagLength = (" " + splashConfig.rewardUnit).length();
                descView.setPostfixString(reward.subSequence(reward.length() - tagLength, reward.length()).toString());
                String rewardCount = splashConfig.rewardCount;
                // Drops the first character, the same one already set as the prefix, so it is not
                // shown twice.
                if (rewardCount.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    rewardCount = rewardCount.substring(1, rewardCount.length());
                }
                descView.setNumberString(rewardCount);
            }
        } else {
            descView.setTextSize(30);
            descView.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            descView.setText(splashConfig.desc);
        }
        // 多金币逻辑
        if (splashConfig.topButtonInfo != null) {
            topRl.setVisibility(View.VISIBLE);
            topTv.setText(splashConfig.topButtonInfo.text);
            // A positive multiple count always adds the video icon; otherwise only an isVideo
            // value of 1 does.
            if (splashConfig.topButtonInfo.multipleCount > 0) {
                multTv.setVisibility(View.VISIBLE);
                multTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}) + splashConfig.topButtonInfo.multipleCount
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                setVideoIcon(topTv);
            } else {
                multTv.setVisibility(View.GONE);
                if (splashConfig.topButtonInfo.isVideo == 1) {
                    setVideoIcon(topTv);
                }
            }
            // The top bar is forced to a fixed 38dp height.
            int height = ScreenUtils2.dp2px(this, 38);
            ViewGroup.LayoutParams params = topRl.getLayoutParams();
            params.height = height;
            topRl.setLayoutParams(params);
        } else {
            // Without a top button, descView gets a 15dp top margin instead. Its params must be
            // RelativeLayout params for this cast.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
            layoutParams.setMargins(0, ScreenUtils2.dp2px(context, 15), 0, 0);
            descView.setLayoutParams(layoutParams);
            topRl.setVisibility(View.GONE);
        }

        // When noCode is 0, the extra button stays disabled until showAd reports an outcome, and
        // the delay reaches the loader through the container's tag. startCountdown runs either
        // way; without bounceAdInfo the animator is never started.
        if (splashConfig.bounceAdInfo != null) {
            if (splashConfig.bounceAdInfo.noCode == 0) {
                extraTv.setEnabled(false);
                DelayConfig config = new DelayConfig();
                config.delay = splashConfig.bounceAdInfo.delay;
                adContainer4.setTag(config);
                showAd(adContainer4);
            } else {
                extraTv.setEnabled(true);
            }
            startCountdown();
        }
    }

    private void setVideoIcon(TextView textView){
        Drawable videoDrawable = getResources().getDrawable(AppResources
                .drawable.qfq_pack_video_white_icon);
        // setCompoundDrawables uses the drawable's existing bounds, so they are set here: 16dp
        // wide, from 1dp to 16dp vertically.
        videoDrawable.setBounds(0, ScreenUtils2.dp2px(getBaseContext(), 1), ScreenUtils2.dp2px(getBaseContext(), 16), ScreenUtils2.dp2px(getBaseContext(), 16));
        textView.setCompoundDrawables(videoDrawable, null, null, null);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setCompoundDrawablePadding(ScreenUtils2.dp2px(getBaseContext(), 8));
    }

    // 加载icon
    private void loadIcon() {
        // Image-loading exceptions are only printed. An empty URL falls back to the bundled coin
        // image.
        if (!AppUtils.isEmpty(splashConfig.iconUrl)) {
            try {
                ImageLoader.loadImage(this, splashConfig.iconUrl, skipView);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            skipView.setImageDrawable(getDrawable(AppResources.mipmap.qfq_pop_bcoin));
        }
    }

    // Until the ad has shown, the link is reported after a short delay; afterwards it is kept for onResume.
    private void flyCoins(final String link) {
        if (!adShown) {
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    reportEvent(link);
                }
            }, 500);
        } else {
            // onResume reports adTag while isFinishing is set.
            adTag = link;
            try {
                int width = adContainer4.getMeasuredWidth();
                int height = adContainer4.getMeasuredHeight();
                // 获取横纵坐标
                int minX = width / 2;
                Math.random();
                int minY = height / 2;
                Math.random();
                int[] location = new int[2];
                adContainer4.getLocationOnScreen(location);
            } catch (Exception e) {
                return;
            }

        }
    }

    @Override
    public void onBackPressed() {
        // super is never called, so back is ignored unless noIntercept is 1.
        if (splashConfig.noIntercept == 1) {
            jumpToMain();
        }
    }

    @Override
    public void onClick(View view) {
        final int id = view.getId();
        if (id == AppResources.id.qfq_popwindow_top_rl) {
            // topRl is visible only when topButtonInfo is set, which keeps this dereference
            // reachable only in that case.
            reportEvent(splashConfig.topButtonInfo.data);
        } else if (id == AppResources.id.qfq_popwindow_close_rl
                || id == AppResources.id.qfq_popwindow_top_close_iv) {
            // 关闭按钮
            String data = null;
            // The top close button's data wins over the close button's; when both are empty,
            // nothing is reported.
            if (splashConfig.topCloseButton != null && !AppUtils.isEmpty(splashConfig.topCloseButton.data)) {
                data = splashConfig.topCloseButton.data;
            } else if (splashConfig.closeButton != null && !AppUtils.isEmpty(splashConfig.closeButton.data)) {
                data = splashConfig.closeButton.data;
            }
            if (!AppUtils.isEmpty(data)) {
                // For this special value, a clicked ad or a zero delay reports at once. Otherwise
                // the first click sets isFinishing and goes through flyCoins, and later clicks
                // report directly.
                if (data.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if (adClicked) {
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else {
                        if (delaySeconds == 0) {
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        } else {
                            if (!isFinishing) {
                                isFinishing = true;
                                flyCoins(data);
                            } else {
                                reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                } else {
                    reportEvent(data);
                }

            }
        }  else if (id == AppResources.id.qfq_popwindow_extra_tv) {
            // extraTv gets this listener only when extraButton has non-empty text, so extraButton
            // is non-null here.
            reportEvent(splashConfig.extraButton.data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fade transition is set before super.onCreate runs.
        overridePendingTransition(AppResources.anim.qfq_alpha_in,
                AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        context = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(AppResources.layout.qfq_activity_pop);
        initData();
        // initData has already called finish, so views are never bound for a missing config.
        if (splashConfig == null) {
            return;
        }
        initViews2();
        fetchConfig();
        bindData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a deferred close, each resume reports the stored adTag again.
        if (isFinishing) {
            reportEvent(adTag);
        }

    }

    @Override
    public void loadAd() {

    }

    @Override
    public void initViews() {
        // Releases the animator. startCountdown must not run after this, because it dereferences
        // coinAnimator without a check.
        if (coinAnimator != null) {
            coinAnimator.cancel();
            coinAnimator = null;
        }
    }

    @Override
    public void startCountdown() {
        coinAnimator.start();
    }

    @Override
    public void onAdFailed() {
        // Pushes the main layout down with 90dp of top padding.
        mainLayout.setPadding(0, ScreenUtils2.dp2px(this, 90), 0, 0);
    }
}
