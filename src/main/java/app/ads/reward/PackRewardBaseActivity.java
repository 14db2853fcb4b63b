/*
 * Base screen for a reward-pack popup that shows a title, an ad slot and a close button held back
 * by a countdown. onCreate locks portrait, inflates the subclass layout and reads the AdInfo extra
 * from the intent. It then calls the bindViews and setupContent hooks that subclasses implement.
 * applyTitleStyle enlarges digits in the title, builds the ad request and shows the ad in
 * adContainer. loadAd starts the close-button countdown, and onClick turns taps on the open and
 * close views into reportEvent calls based on the ad's configured button data.
 */
package app.ads.reward;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.ads.sdk.AppResources;
import ad.model.AdInfo;
import ads.AdRequest;
import app.splash.ui.AdSplashActivity;

import strings.StringDecoder;

import ad.select.JsonObjectReleaser;
import ad.select.AdSelector;
import ad.select.AppUtils;
import app.util4.ScreenUtils2;

public abstract class PackRewardBaseActivity extends AdSplashActivity implements View.OnClickListener {

    /**
     * The four views are assigned by the subclass in bindViews; adInfo is filled by readIntent.
     */
    public TextView titleView;
    public RelativeLayout adContainer;
    public ImageView closeView;
    public AdInfo adInfo;

    /**
     * Runs for (time + 1) seconds when time is positive, otherwise 4 seconds, ticking each second;
     * for example time 5 gives 6000 ms. The timer is stored in the inherited countDownTimer field
     * and returned unstarted. The close view stays disabled until onFinish.
     */
    private CountDownTimer createCountdownTimer(int time){
        closeView.setEnabled(false);
        long millisInFuture = time > 0 ? (time + 1) * 1000L : 4 * 1000;
        countDownTimer = new CountDownTimer(millisInFuture, 1000) {
            public void onTick(long millisUntilFinished) {
                // When the close button is flagged visible (visible == 1) it is shown during the
                // countdown, but it stays disabled.
                if(adInfo.closeButton != null && adInfo.closeButton.visible == 1){
                    closeView.setVisibility(View.VISIBLE);
                }else{
                    // The cast applies before the division, so 2500 ms left gives 2. The view is
                    // only hidden while at least one whole second remains.
                    int time = (int)millisUntilFinished/1000;
                    if(time > 0){
                        closeView.setVisibility(View.INVISIBLE);
                    }
                }
            }
            public void onFinish() {
                closeView.setEnabled(true);
                closeView.setVisibility(View.VISIBLE);
            }
        };
        return countDownTimer;
    }

    /**
     * Reads the ad info from the launching intent.
     */
    private void readIntent(){
        Intent intent = getIntent();
        adInfo = (AdInfo)intent.getSerializableExtra(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // finish() only schedules closing, so onCreate still runs bindViews and setupContent.
        // applyTitleStyle checks for a null adInfo for this reason.
        if(adInfo == null){
            finish();
            return;
        }
        // pageId is only replaced when fromUrl is non-empty.
        if(!AppUtils.isEmpty(adInfo.fromUrl)) {
            pageId = JsonObjectReleaser.release(adInfo.fromUrl);
        }
    }

    @Override
    public void initViews() {

    }

    @Override
    public void loadAd() {
        // With no closeButton config, the default of 3 seconds gives a 4-second timer.
        closeView.setVisibility(View.INVISIBLE);
        if(adInfo.closeButton != null){
            createCountdownTimer(adInfo.closeButton.time).start();
        }else{
            createCountdownTimer(3).start();
        }
    }

    @Override
    public void startCountdown() {
    }

    @Override
    public void onAdFailed() {
        // When AppUtils.startCountdown() returns false, the close button is usable at once instead
        // of waiting for the timer.
        if(!AppUtils.startCountdown()) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setEnabled(true);
        }
    }

    public void onClick(View v) {
        int id = v.getId();
        // Taps on the open image or open frame both report the top button's data.
        if(id == AppResources.id.packRewardOpenIv || id == AppResources.id.packRewardOpenFl) {
            reportEvent(adInfo.topButtonInfo.data);
        }else if(id == AppResources.id.packRewardCloseIv){
            String clickEvent = null;
            if(adInfo.closeButton != null && !AppUtils.isEmpty(adInfo.closeButton.data)){
                clickEvent = adInfo.closeButton.data;
            }
            // A close tap with null or empty close-button data does nothing.
            if(!AppUtils.isEmpty(clickEvent)) {
                // This one data value takes the branches below; any other value is reported as is.
                // Only the first tap, made while not clicked, with a nonzero delay and not
                // finishing, goes to handleCloseClick; later taps report directly because
                // isFinishing is now true.
                if(clickEvent.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    if(adClicked){
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    if(delaySeconds == 0){
                        reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }else{
                        if(isFinishing){
                            reportEvent(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }else {
                            isFinishing = true;
                            final String tag = clickEvent;
                            handleCloseClick(v, tag);
                        }
                    }
                }else{
                    reportEvent(clickEvent);
                }
            }
        }

    }

    private void handleCloseClick(final View itemView, final String tag){
        // If the ad has not been shown, the tag is reported 500 ms later on a Handler bound to the
        // calling thread's looper. Otherwise the tag is kept in adTag and the view's half size and
        // screen position are read; any exception ends the method.
        if(!adShown){
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    reportEvent(tag);
                }
            }, 500);
        }else{
            adTag = tag;
            try{
                int x = itemView.getMeasuredWidth();
                int y = itemView.getMeasuredHeight();
                x = x / 2;
                y = y / 2;
                int[] location = new int[2];
                itemView.getLocationOnScreen(location);
            }catch (Exception e){
                return;
            }
        }
    }

    /**
     * The back key is ignored, so the screen only closes through the click and report paths.
     */
    @Override
    public void onBackPressed() {
    }

    public abstract int getLayoutId();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);

        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(getLayoutId());

        // readIntent must run first, because setupContent relies on adInfo and on the views that
        // bindViews assigns.
        readIntent();
        bindViews();

        fetchConfig();
        setupContent();
    }

    /**
     * Digits 0–9 (48–57) and '.' (46) each get a span of the current text size times scale; for
     * example 40 px × 1.8 gives 72 px. adInfo.title must be non-null.
     */
    public void applyTitleStyle(float scale, int width){
        if(adInfo == null) {
            return;
        }
        SpannableStringBuilder span = new SpannableStringBuilder(adInfo.title);
        AbsoluteSizeSpan sizeSpan;
        for(int i = 0;i < adInfo.title.length();i++){
            char c = adInfo.title.charAt(i);
            if((c >= 48 && c <= 57) || c == 46){
                float size = titleView.getTextSize();
                sizeSpan = new AbsoluteSizeSpan((int)(size * scale));
                span.setSpan(sizeSpan, i, i + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        titleView.setText(span);

        // width is given in dp; the ad request asks for that many pixels wide with height 0.
        int adViewWidth = ScreenUtils2.dp2px(this, width);

        adSlot = new AdRequest.Builder()
                .adCode(adInfo.adCode)
                .adViewAcceptedSize(adViewWidth, 0).build();

        adParams = AdSelector.getAd(adSlot.getAdCode(), 0);
        // Missing ad parameters or an empty ad id stop here, so no delay is set and no ad is
        // shown.
        if (adParams == null || AppUtils.isEmpty(adParams.getAdId())) {
            return;
        }

        if(!AppUtils.isEmpty(adParams.getChannel())) {
            // delaySeconds only changes when a channel is present; otherwise onClick sees its
            // earlier value.
            delaySeconds = AdSelector.getOriginalityStyle(adInfo.adCode, adParams.getChannel());
        }

        RelativeLayout.LayoutParams adContainerParams = (RelativeLayout.LayoutParams)adContainer.getLayoutParams();
        adContainerParams.width = ScreenUtils2.dp2px(this, width);
        showAd(adContainer);
    }

    /**
     * Puts the video icon at the left of tv, with bounds from (0, 1dp) to (18dp, 18dp) and an 8 dp
     * gap to the text.
     */
    public void setVideoIcon(TextView tv){
        Drawable videoIcon = getResources().getDrawable(AppResources.drawable.qfq_pack_video_icon);
        videoIcon.setBounds(0, ScreenUtils2.dp2px(getBaseContext(), 1), ScreenUtils2.dp2px(getBaseContext(), 18), ScreenUtils2.dp2px(getBaseContext(), 18));
        tv.setCompoundDrawables(videoIcon, null, null, null);
        tv.setCompoundDrawablePadding(ScreenUtils2.dp2px(getBaseContext(), 8));
    }

    public abstract void bindViews();

    public abstract void setupContent();

}
