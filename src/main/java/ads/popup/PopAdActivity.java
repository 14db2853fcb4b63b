/*
 * Shows a single ad in a popup screen, opaque or translucent depending on an intent extra.
 * onCreate reads the ad code, sizes the slot for the current orientation, builds an AdRequest,
 * picks an AdInfo through AdSelector, and then has AdProviderFactory create a loader that renders
 * into adContainer. The close control stays disabled behind a countdown that is restarted when the
 * ad shows. Original ads (adType 0) or clicked ads close on the first tap; otherwise the first tap
 * only sets countdownFinished and a second tap finishes. A missing ad code, selection or loader
 * leads to finish().
 */
package ads.popup;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.adsdk.library.AppResources;
import ads.AdInfo;
import ads.AdRequest;

import app.ads6.AdLoader;

import decoder.StringDecoder;

import ad.select.AdProviderFactory;
import ad.select.AdSelector;
import ad.select.AppUtils;
import app.util4.ScreenUtils2;

/**
 * 弹窗广告界面。
 */
public class PopAdActivity extends AppCompatActivity {
    /**
     * 广告总布局
     */
    private RelativeLayout rootLayout;
    /**
     * 广告位
     */
    private RelativeLayout adContainer;
    /**
     * 关闭按钮的父布局
     */
    private RelativeLayout closeLayout;
    /**
     * 关闭按钮，X
     */
    private ImageView closeImage;
    /**
     * 关闭倒计时文字
     */
    private TextView countTextView;

    /**
     * 广告ID
     */
    private String adCode;
    /**
     * 广告响应数据
     */
    private AdInfo adInfo;
    /**
     * 广告类型，0为原创
     */
    private int adType;

    /**
     * Created in bindAd from adInfo and adConfig; null means no provider could be made for the
     * selected ad.
     */
    private AdLoader adObject;
    /**
     * Built once in initAd and handed to the loader factory in bindAd.
     */
    private AdRequest adConfig;

    //广告宽高信息
    private int adWidth;
    /**
     * Defaults to vertical; updateAdSize overwrites it before the request is built.
     */
    private int orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;

    /**
     * Holds only the newest timer; restartCountdown cancels it before replacing it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set by onAdShow; decides whether the first close tap finishes immediately.
     */
    private boolean adLoaded = false; //广告加载成功
    private boolean adClicked = false;//广告被点击
    private boolean isTranslucent;//是否是透明背景界面

    /**
     * Becomes true on the first close tap for a third-party ad that was not clicked; the next tap
     * then finishes.
     */
    private boolean countdownFinished;//是否已点击过一次关闭


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        // the theme takes effect only when set before the window and its views are made
        isTranslucent = getIntent().getBooleanExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (isTranslucent) {
            setTheme(AppResources.style.QFQFullTranslucentTheme);
        }
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_pop_ad);

        //判断横竖屏
        isPortrait();

        //初始化广告参数
        initAd();
        //初始化界面
        initViews();
        //请求广告、填充广告
        initAdView();
    }


    /**
     * 广告参数设置
     */
    private void initAd() {
        // The ad code is read under a decoded extra key; an empty value ends the screen.
        adCode = getIntent().getExtras().getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (AppUtils.isEmpty(adCode)) {
            finish();
            return;
        }

        //更新尺寸信息
        updateAdSize();
        // updateAdSize runs before the builder because it also sets the orientation passed on the
        // next line.
        AdRequest.Builder adbuilder = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adWidth, 0);
        // 按横竖屏设置广告方向
        adConfig = adbuilder.orientation(orientation).build();

        //获取广告
        adInfo = AdSelector.getAd(adConfig.getAdCode(), 0);
        // An AdInfo without an id counts as no fill; when the channel is empty, adType stays 0 and
        // the close button acts as for an original ad.
        if (adInfo != null && !AppUtils.isEmpty(adInfo.getAdId())) {
            if (!AppUtils.isEmpty(adInfo.getChannel())) {
                //判断原创/三方广告
                adType = AdSelector.getOriginalityStyle(adCode, adInfo.getChannel());
            }
        } else {
            finish();
        }
    }

    /**
     * 初始化界面
     */
    private void initViews() {
        rootLayout = findViewById(AppResources.id.qfq_pop_ad_root_rl);
        adContainer = findViewById(AppResources.id.qfq_pop_ad_container);
        closeLayout = findViewById(AppResources.id.qfq_pop_ad_close_rl);
        // Disabled until a countdown tick reaches zero; createCountdown disables it again on every
        // restart.
        closeLayout.setEnabled(false);
        closeImage = findViewById(AppResources.id.qfq_pop_ad_close_iv);
        countTextView = findViewById(AppResources.id.qfq_pop_ad_count_tv);

        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: original ad, then clicked ad, then the two-tap path.
                if (adType == 0) {
                    //原创直接关闭
                    finish();
                    return;
                }
                //广告点击了直接关闭
                if (adClicked) {
                    finish();
                    return;
                }

                if (!countdownFinished) {
                    countdownFinished = true;
                    animateAdRemoval();
                } else {
                    //结束界面
                    finish();
                    // Applies the fade animation to the exit as well as the entry.
                    overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
                }
            }
        });

        //处理主题
        applyTheme(isTranslucent);
    }


    /**
     * 首次点击关闭：广告未加载则直接关闭，否则获取广告位坐标
     */
    private void animateAdRemoval() {
        // If the ad never showed, the first tap closes at once; otherwise only the container's
        // screen position is read and the screen stays open.
        if (!adLoaded) {
            //没有加载完成直接关闭
            finish();
        } else {
            //获取adContainer在屏幕上的起始坐标
            try {
                int[] array = new int[2];
                adContainer.getLocationOnScreen(array);
            } catch (Exception e) {
                return;
            }
        }
    }

    /**
     * 绑定广告到指定好的广告位
     *
     * @param adRootView 广告位
     */
    public void bindAd(RelativeLayout adRootView) {
        // The factory picks a loader based on the selected ad and the request; if it returns null,
        // finish() is called before anything is loaded.
        adObject = AdProviderFactory.createAdLoader(adInfo, adConfig, this);
        if (adObject == null) {
            finish();
            return;
        }

        // 填充广告
        adObject.loadAd(adRootView, new AdLoader.AdEventCallback() {
            @Override
            public void onAdShow() {
                // The countdown restarts here, so the close wait is measured from the moment the
                // ad appears rather than from the load request.
                adLoaded = true;
                restartCountdown();
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                //错误时显示关闭按钮
                closeLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked() {
                adClicked = true;
            }
        });
        //开始倒计时
        startCountdown();
    }

    /**
     * 开始倒计时
     */
    private void startCountdown() {
        // Hidden while the first countdown runs; it reappears in onFinish, or earlier if onAdShow
        // calls restartCountdown.
        closeLayout.setVisibility(View.INVISIBLE);
        createCountdown(3).start();
    }

    /**
     * 初始化广告
     */
    private void initAdView() {
        //开始请求填充广告
        bindAd(adContainer);
        // The loader already got this width through adConfig; this also sizes the container view
        // to match.
        updateAdLayoutWidth();
    }

    /**
     * 更新adContainer宽度
     */
    private void updateAdLayoutWidth() {
        ViewGroup.LayoutParams params = adContainer.getLayoutParams();
        // 竖屏传入屏幕宽度,横屏传入屏幕一半宽度
        params.width = adWidth;
        adContainer.setLayoutParams(params);
    }


    /**
     * 更新广告大小参数
     */
    private void updateAdSize() {
        if (isPortrait()) {
            // For example, on a 1080 px wide screen at density 3, 76 dp is 228 px, giving 852 px;
            // in landscape on a 2340 px screen, 1170 − 141 = 1029 px.
            adWidth = ScreenUtils2.getScreenWidth(this) - ScreenUtils2.dp2px(this, 76.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_VERTICAL;
        } else {
            adWidth = (ScreenUtils2.getScreenWidth(this) / 2) - ScreenUtils2.dp2px(this, 47.0F);
            orientation = AdRequest.VIDEO_ORIENTATION_HORIZONTAL;
        }
    }

    /**
     * 处理是否透明界面
     *
     * @param isTranslucent 是否透明背景
     */
    private void applyTheme(boolean isTranslucent) {
        if (isTranslucent) {
            // Only translucent mode changes the root background and the close drawable; opaque
            // mode keeps the layout defaults.
            rootLayout.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
            closeLayout.setBackground(getDrawable(AppResources.mipmap.qfq_reward_countdown_black_close));
        }
    }


    /**
     * 是否竖屏
     */
    private boolean isPortrait() {
        // Returns false for landscape and for an undefined orientation, so both fall into the
        // landscape sizing branch.
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Cancels the running timer, shows the close area, and starts a fresh three-second countdown.
     */
    public void restartCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        closeLayout.setVisibility(View.VISIBLE);
        createCountdown(3).start();
    }

    /**
     * 创建倒计时
     * seconds,最大显示时间
     */
    private CountDownTimer createCountdown(int seconds) {
        closeLayout.setEnabled(false);
        // 倒计时
        long countdownTime = 4000;
        // With seconds = 3, the timer runs (3 + 1) × 1000 = 4000 ms; zero or negative values fall
        // back to 4000. The extra second lets the ticks show 3, 2 and 1 before the close control
        // is enabled.
        if (seconds > 0) {
            countdownTime = (seconds + 1) * 1000L;
        }

        countDownTimer = new CountDownTimer(countdownTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The cast applies before the division. Ticks near 3999, 2999 and 1999 ms show 3,
                // 2 and 1; the tick near 999 ms gives 0 and enables closing.
                int seconds = (int) millisUntilFinished / 1000;//倒计时秒
                if (seconds > 0) {
                    countTextView.setText(String.valueOf(seconds));
                    closeImage.setVisibility(View.GONE);
                } else {
                    countTextView.setText("");
                    closeImage.setVisibility(View.VISIBLE);
                    //倒计时结束，允许点击关闭
                    closeLayout.setEnabled(true);
                }
            }

            @Override
            public void onFinish() {
                // onFinish also restores visibility, which covers the INVISIBLE state set by
                // startCountdown.
                countTextView.setText("");
                closeImage.setVisibility(View.VISIBLE);
                closeLayout.setEnabled(true);
                closeLayout.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }
}
