/*
 * Runs one interstitial ad request and closes around it. onCreate fills four request parameters,
 * from the launching Intent on a fresh start or from the saved Bundle after recreation, then
 * requestAd builds an AdRequest from them and asks the interstitial loader to show it. The
 * activity finishes itself when no loader comes back, and also on error, click or dismiss.
 * onSaveInstanceState writes the same four fields back under the keys read in onCreate.
 */
package app.reward.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.reward.sdk.AppResources;
import ads.AdRequest;

import app.ads6.AdManager;
import app.ads6.SplashLoader;

import codec.StringDecoder;

public class AdShowActivity extends Activity {

    /**
     * Interaction type handed to the ad request; it defaults to 1 when the launching Intent has no
     * such extra.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        super.onCreate(savedInstanceState);

        // A null Bundle means a fresh launch, so the values come from the Intent. Otherwise the
        // activity was recreated and the values stored by onSaveInstanceState are used.
        if(savedInstanceState == null){
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
            adCode = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            // Bundle.getInt returns 0 for a missing key, while the Intent path above falls back to
            // 1.
            interactionType = savedInstanceState.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        //加载广告
        requestAd();
    }

    private void requestAd() {
        // 请求插屏广告;
        AdRequest adRequest =
                new AdRequest.Builder().adCode(adCode).interactionType(interactionType).actionId(actionId).taskId(taskId).build();
        // load can return null, and that case is handled below by finishing at once.
        SplashLoader interstitialLoader = AdManager.getInterstitialAd().load(adRequest, this);
        if (null != interstitialLoader) {
            interstitialLoader.showSplash(null, new SplashLoader.SplashCallback() {

                @Override
                public void onError(int code, String event) {
                    finish();
                }

                // Showing the ad leaves the activity open; only error, click or dismiss finish it.
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClicked() {
                    finish();
                }

                @Override
                public void onDismiss() {
                    finish();
                }

            });
        } else {
            // 未获取到广告时直接结束
            finish();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in the restore branch of onCreate, or a recreated
        // activity gets null strings and an interaction type of 0.
        outState.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}),interactionType);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),adCode);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),actionId);
        outState.putString(StringDecoder.decode(new byte[]{}, new byte[]{}),taskId);
        super.onSaveInstanceState(outState);
    }
}
