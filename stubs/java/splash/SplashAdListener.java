// Stand-in for the vivo ad SDK's splash listener, which the project names splash.SplashAdListener.
package splash;

import android.view.View;

import androidx.annotation.NonNull;

import params.VivoRewardResult;

public interface SplashAdListener {
    void onAdClick();

    void onAdShow();

    void onAdSkip();

    void onAdTimeOver();

    void onAdView(@NonNull View view);

    void onReward(@NonNull VivoRewardResult result);
}
