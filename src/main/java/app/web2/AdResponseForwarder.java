/*
 * Adapts ad loader events for a JsBridge. The load result goes to the bridge's notifyVideoAd,
 * while bar clicks, skips and show events are reported to AdManager with this forwarder given as
 * the source.
 */
package app.web2;

import adloader.AdManager;
import ad.AdLoader2;

public final class AdResponseForwarder implements AdLoader2.AdListener {

    public final JsBridge handler;

    public AdResponseForwarder(JsBridge jsBridge){
        this.handler =jsBridge;
    }


    @Override
    public final void onResponse(boolean z, String str) {

        handler.notifyVideoAd(z,str);

    }

    @Override
    public void onAdVideoBarClick() {
        AdManager.notifyVideoBarClick(this);

    }

    @Override
    public void onVideoSkip() {
        AdManager.notifyVideoSkip(this);
    }

    @Override
    public void onVideoShow(String result) {
        AdManager.notifyVideoShow(this, result);
    }



}
