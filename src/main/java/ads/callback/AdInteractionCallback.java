/*
 * Adapts the ad loader's interaction listener to NewcomerRewardDialog, passing each finished flag
 * straight to the dialog's onInteractionFinished.
 */
package ads.callback;

import app.module.checkin.ui.NewcomerRewardDialog;

import ad.AdLoader2;

/**
 * 广告交互回调
 * 把响应结果转交给弹窗的退出请求
 */
public final class AdInteractionCallback implements AdLoader2.AdInteractionListener {
    public final NewcomerRewardDialog listener;

    public AdInteractionCallback(NewcomerRewardDialog listener) {
        this.listener = listener;
    }

    @Override
    public final void onResponse(boolean finished) {
        // The dialog given to the constructor must be non-null, because it is called without a
        // check.
        listener.onInteractionFinished(finished);
    }
}
