/*
 * Popup variant of the reward-pack screen. It binds the pop layout's views, makes the open image
 * pulse with a breathing animation and sends open and close taps to the base onClick. setupContent
 * enlarges title digits 1.8 times, sizes the ad at 265 dp and fills the second text line.
 * onDestroy stops the animation.
 */
package app.ads.reward;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads.sdk.AppResources;

public class PackRewardPopActivity extends PackRewardBaseActivity {

    private ImageView openView;
    private TextView text1View;

    @Override
    public void bindViews() {
        titleView = (TextView)findViewById(AppResources.id.packRewardTv);
        text1View = (TextView)findViewById(AppResources.id.packRewardText1Tv);

        openView = (ImageView)findViewById(AppResources.id.packRewardOpenIv);
        adContainer = (RelativeLayout)findViewById(AppResources.id.packRewardAdContainer);
        closeView = (ImageView)findViewById(AppResources.id.packRewardCloseIv);

        Animation animation = AnimationUtils.loadAnimation(this, AppResources.anim.qfq_breathe_anim);
        openView.startAnimation(animation);

        // Both listeners are this activity, so the base onClick tells the views apart by id.
        openView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void setupContent() {
        // Digits grow to 1.8 times the title size, and the ad slot is 265 dp wide.
        applyTitleStyle(1.8f,265);

        if(adInfo != null) {
            // When text1 is null, the layout's own text stays.
            if(adInfo.text1 != null) {
                text1View.setText(adInfo.text1);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the breathing animation started in bindViews.
        if(openView != null) {
            openView.clearAnimation();
        }
    }

}
