/*
 * Shows a full-screen popup ad page. On creation it builds an ad request from the code passed in
 * the intent, picks an ad channel through AdSelector, and loads a feed ad into the image
 * container; it finishes at once when there is no channel or no loader. The close button starts
 * disabled. A four-second countdown, started when the ad shows or fails to load, enables it, so
 * the user always waits before closing. Back presses do nothing, so the page ends only through the
 * close button, the get button (which finishes after one second) or an early finish.
 */
package ads.popup;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.lib.AppResources;
import app.splash.ui.OrientationFixActivity;
import ads.AdInfo;
import ads.AdRequest;
import app.ads6.AdLoader;
import codec.StringDecoder;
import app.ads4.FeedAdLoader;
import ad.select.AdSelector;
import app.util4.ScreenUtils2;

public class PageAdActivity extends OrientationFixActivity implements View.OnClickListener {
    private RelativeLayout closeBtnLayout;
    private ImageView adGetIv;

    private RelativeLayout redpackLayout;

    private TextView adDownTv;
    private ImageView adImageView;
    private FrameLayout adImageLayout;
    private TextView adContentTv;
    private ImageView adDefaultIv;
    private ImageView countdownIv;
    private TextView countDownTv;
    /**
     * Built in initAd and read by loadAd, so initAd must run first.
     */
    public AdRequest adParams;
    /**
     * Stays null when AdSelector offers no ad; the activity then finishes.
     */
    public AdInfo adChannel;
    private Context context = this;


    /**
     * Runs for 4000 ms with 1000 ms ticks. Both ad callbacks start it, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(4000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // The cast applies before the division, so 2500 ms left gives 2500 / 1000 = 2, shown
            // as "2". A tick with under 1000 ms left gives 0 and takes the else branch.
            int second = (int) millisUntilFinished / 1000;
            if (second > 0) {
                countDownTv.setText(second + "");
                countdownIv.setVisibility(View.GONE);
            } else {
                countDownTv.setText("");
                countdownIv.setVisibility(View.VISIBLE);
                closeBtnLayout.setEnabled(true);
            }
        }

        @Override
        public void onFinish() {
            countDownTv.setText("");
            countdownIv.setVisibility(View.VISIBLE);
            closeBtnLayout.setEnabled(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);
        setContentView(AppResources.layout.qfq_activity_page_ad_layout);

        initViews();
        // The decoded extra key is read at runtime. adCode is null when the intent lacks that
        // extra.
        String adCode = getIntent().getStringExtra(StringDecoder.decode(new byte[]{},new byte[]{}));
        // initAd may already call finish, but loadAd still runs. With a null channel,
        // createAdLoader returns null and finish is called again.
        initAd(adCode);
        loadAd(adImageLayout);


    }

    @Override
    public void onBackPressed() {
        // Back is ignored while the ad page is shown.
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks from touching views after the activity is gone.
        countDownTimer.cancel();
    }

    private void loadAd(ViewGroup container) {
        AdLoader adLoader = createAdLoader(adParams);
        if (adLoader == null) {
            finish();
            return;
        }
        adLoader.loadAd(container, new AdLoader.AdEventCallback() {

            @Override
            public void onAdShow() {
                // Starting the countdown on show and on error means the close button becomes
                // usable whether or not the ad appears.
                countDownTimer.start();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onError(int code, String message) {
                countDownTimer.start();
            }
        });
    }

    private AdLoader createAdLoader(AdRequest adParams) {
        AdLoader adLoader = null;
        if (adChannel != null) {
            // Only a channel whose name matches the decoded string gets a FeedAdLoader. Any other
            // channel yields null, which ends the page.
            if (adChannel.getChannel().equals(StringDecoder.decode(new byte[]{},new byte[]{}))) {
                adLoader = new FeedAdLoader(adParams, adChannel, this);
            }
        }
        return adLoader;
    }

    private void closeWithAnimation() {
        // finish comes first so that the fade transition applies to the exit.
        finish();
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

    }

    private void initViews() {
        closeBtnLayout = findViewById(AppResources.id.closeBtnRl);
        closeBtnLayout.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero or finishes.
        closeBtnLayout.setEnabled(false);

        redpackLayout = findViewById(AppResources.id.redpackRl);
        adImageLayout = findViewById(AppResources.id.adIvLayout);

        adContentTv = findViewById(AppResources.id.adContent);
        adGetIv = findViewById(AppResources.id.adGet);
        adGetIv.setOnClickListener(this);
        adDownTv = findViewById(AppResources.id.adDownTv);
        adImageView = findViewById(AppResources.id.adIv);
        adDefaultIv = findViewById(AppResources.id.adDefaultIv);

        countdownIv = findViewById(AppResources.id.countdownIv);
        countDownTv = findViewById(AppResources.id.countDownTv);


        // Size the red pack and the ad image relative to the screen width.
        ViewGroup.LayoutParams layoutParams = redpackLayout.getLayoutParams();
        // Example for a 1080 px wide screen: the width is (int)(1080 * 0.8133) = 878 and the
        // height is (int)(878 * 1.2623) = 1108.
        layoutParams.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.813333333333333333333333);
        layoutParams.height = (int) (layoutParams.width * 1.26229508196721311475);
        redpackLayout.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParams1 = adImageView.getLayoutParams();
        layoutParams1.width = (int) (ScreenUtils2.getScreenWidth(this) * 0.71733333333333333);
        // The height is taken from the red pack width in layoutParams. For 1080 px this gives a
        // width of 774 and a height of (int)(878 * 0.5390) = 473.
        layoutParams1.height = (int) (layoutParams.width * 0.53903345724907063415);
        adImageView.setLayoutParams(layoutParams1);

        playGetAnim();
    }

    private void playGetAnim() {
        // The drawable is cast to AnimationDrawable and started at once, so the get button
        // animates as soon as the page opens.
        AnimationDrawable animationDrawable = (AnimationDrawable) getResources().getDrawable(AppResources.drawable.qfq_page_ad_get_anim);
        adGetIv.setImageDrawable(animationDrawable);
        animationDrawable.start();
    }

    private void initAd(String adCode) {

        // The accepted width is the screen width less ScreenUtils2.dp2px(context, 110f), and the
        // height is passed as 0.
        int adViewAcceptedSizeWidth = ScreenUtils2.getScreenWidth(context) - ScreenUtils2.dp2px(context, 110f);
        adParams = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(adViewAcceptedSizeWidth, 0).build();
        adChannel = AdSelector.getAd(adParams.getAdCode(), 0);

        if (adChannel == null) {
            finish();
        }

    }

    private void onAdGetClicked() {
        // Whichever way this block exits, finish is posted 1000 ms later. An Exception ends the
        // method quietly, and any other Throwable is rethrown after the post.
        try {
            int width = adImageLayout.getMeasuredWidth();
            int height = adImageLayout.getMeasuredHeight();
            int[] location = new int[2];
            adImageLayout.getLocationOnScreen(location);


        } catch (Exception e) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            return;
        } catch (Throwable throwable) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
            throw throwable;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }


    @Override
    public void onClick(View v) {
        // Only the close and get ids are handled; clicks from any other view are ignored.
        if (v.getId() == AppResources.id.closeBtnRl) {
            closeWithAnimation();
        } else if (v.getId() == AppResources.id.adGet) {
            onAdGetClicked();
        }
    }
}
