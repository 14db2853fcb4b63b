/*
 * Lazy singleton over ShareBase whose share entry points take the WeChat app id from the AdLoader2
 * navigation config. Callers get the instance with getInstance, then call share or
 * shareWithDefaults.
 */
package app.wechat;

import android.content.Context;

import app.module2.AdLoader2;

public class WeChatShare extends ShareBase {
    private static volatile WeChatShare instance;

    private WeChatShare() {
    }

    /**
     * 获取单例
     */
    public static WeChatShare getInstance() {
        // Double-checked locking. The volatile field makes sure no thread sees a partly
        // constructed instance, and the second null check stops two threads from each creating
        // one.
        if (instance == null) {
            computeDelay();
            //需要线程安全所以使用同步代码块
            synchronized (WeChatShare.class) {
                if (instance == null) {
                    instance = new WeChatShare();
                }
                computeDelay();
            }
        }
        return instance;
    }

    /**
     * The link is passed as the description with no url or image, so the result is a text message
     * whose body is the link, with the app icon as thumbnail.
     */
    public void shareWithDefaults(Context context, int scene, String shareLink) {
        super.share(context, AdLoader2.getInstance().getNavigationConfig().getWeChatAppID(), scene, null, shareLink, null, null);
        computeDelay();
    }

    @Override
    public void share(Context context, String appId, int scene, String title, String description, String url, String imageUrl) {
        super.share(context, AdLoader2.getInstance().getNavigationConfig().getWeChatAppID(), scene, title, description, url, imageUrl);
        computeDelay();
    }

    public static double computeDelay() {
        return 0.5261850620867365;
    }
}
