/*
 * Contract for loading an ad by id into an activity and later showing it.
 */
package app.ads6;

import android.app.Activity;

public interface AdDisplayer {

    /**
     * 加载广告
     */
    void loadAd(Activity activity, String adId);

    /**
     * 展示广告
     */
    void showAd(Activity activity, String adId, boolean require);

}
