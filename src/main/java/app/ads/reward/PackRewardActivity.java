/*
 * Fills a pack-reward popup on top of PackRewardBaseActivity. bindViews looks up the title, three
 * text lines, the open button and its label, the ad container and the close icon, and sends clicks
 * on the open button and the close icon to this activity. setupContent then styles the title and
 * copies adInfo's texts and top-button label into those views. It must run after bindViews,
 * because it writes through the fields bindViews assigns.
 */
package app.ads.reward;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.sdk.core.AppResources;

public class PackRewardActivity extends PackRewardBaseActivity {


    private TextView text1Tv;
    private TextView text2Tv;
    private TextView text3Tv;
    private FrameLayout openLayout;
    private TextView openTv;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void bindViews() {
        titleView = (TextView) findViewById(AppResources.id.packRewardTv);
        text1Tv = (TextView) findViewById(AppResources.id.packRewardText1Tv);
        text2Tv = (TextView) findViewById(AppResources.id.packRewardText2Tv);
        text3Tv = (TextView) findViewById(AppResources.id.packRewardText3Tv);
        openLayout = (FrameLayout) findViewById(AppResources.id.packRewardOpenFl);
        openTv = (TextView) findViewById(AppResources.id.packRewardOpenIv);
        adContainer = (RelativeLayout) findViewById(AppResources.id.packRewardAdContainer);
        closeView = (ImageView) findViewById(AppResources.id.packRewardCloseIv);
        // Both clicks go to the same listener, which has to tell them apart by view id.
        openLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public void setupContent() {
        applyTitleStyle(1.6f, 280);
        // When adInfo is null, only the title style is applied and the text views keep their
        // layout defaults.
        if (adInfo != null) {
            text1Tv.setText(adInfo.text1);
            text2Tv.setText(adInfo.text2);
            text3Tv.setText(adInfo.text3);
            openTv.setText(adInfo.topButtonInfo.text);
            // topButtonInfo is dereferenced without a check, so it must be set whenever adInfo is;
            // only the exact value 1 adds the video icon.
            if (adInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openTv);
            }

        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_pack_pop_2;
    }

}
