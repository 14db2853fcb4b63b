/*
 * Fills in the red pack reward page for PackRewardBaseActivity. It supplies the layout id, binds
 * the views, including the inherited titleView, adContainer and closeView fields, and styles the
 * open button from adInfo. Click handling for the open and close views goes to this activity's own
 * onClick.
 */
package app.ads.reward;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.adsdk.lib.AppResources;
import codec.StringDecoder;

public class RedPackRewardDialog extends PackRewardBaseActivity {

    private TextView tip2Tv;
    private TextView tip3Tv;
    private FrameLayout openBtnLayout;
    private TextView openBtnTv;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindViews() {
        // titleView, adContainer and closeView are inherited fields assigned here. The others
        // belong to this dialog.
        titleView = findViewById(AppResources.id.packRewardTv);
        tip2Tv = findViewById(AppResources.id.packTip2Btn);
        tip3Tv = findViewById(AppResources.id.packTip3Tv);
        openBtnLayout = findViewById(AppResources.id.packRewardOpenFl);
        openBtnTv = findViewById(AppResources.id.packRewardOpenIv);
        adContainer = findViewById(AppResources.id.packRewardAdContainer);
        closeView = findViewById(AppResources.id.packRewardCloseIv);

        openBtnLayout.setOnClickListener(this);
        closeView.setOnClickListener(this);

    }

    @Override
    public void setupContent() {
        super.applyTitleStyle(1.8f, 245);

        // When adInfo is null, the tips and button keep their layout defaults.
        if (adInfo != null) {
            tip2Tv.setText(adInfo.text1);
            tip3Tv.setText(adInfo.text2);

            // An able value of 0 gives the unclickable background with white text, and 1 gives the
            // clickable one. Any other value leaves the background unchanged but still sets the
            // text below.
            if (adInfo.topButtonInfo.able == 0) {
                openBtnLayout.setBackground(getResources().getDrawable( AppResources.drawable.qfq_red_pack_unclick_bg));
                openBtnTv.setTextColor(getResources().getColor(AppResources.color.qfq_pop_txt_white));

            } else if (adInfo.topButtonInfo.able == 1) {
                openBtnLayout.setBackground(getResources().getDrawable( AppResources.drawable.qfq_red_pack_click_bg));
                openBtnTv.setTextColor(Color.parseColor(StringDecoder.decode(new byte[]{},new byte[]{})));
            }
            openBtnTv.setText(adInfo.topButtonInfo.text);

            // Only isVideo == 1 adds the video icon to the button text.
            if (adInfo.topButtonInfo.isVideo == 1) {
                setVideoIcon(openBtnTv);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.qfq_activity_take_pop;
    }
}
