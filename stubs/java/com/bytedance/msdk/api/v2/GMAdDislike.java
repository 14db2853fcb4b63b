/*
 * Stand-in for the GroMore (ByteDance mediation) ad SDK class of this name, which is not served: only the members
 * the project calls, written from its callers.
 * The dislike dialog of a native ad: showing it stands for the user picking the first reason ("不感兴趣"), so
 * onShow and onSelected follow.
 */
package com.bytedance.msdk.api.v2;

import stubs.ads.AdStandIn;

public class GMAdDislike {
    private GMDislikeCallback callback;

    public void setDislikeCallback(GMDislikeCallback callback) {
        this.callback = callback;
    }

    public void showDislikeDialog() {
        AdStandIn.post(() -> {
            if (callback != null) callback.onShow();
        }, () -> {
            if (callback != null) callback.onSelected(0, "不感兴趣");
        });
    }
}
