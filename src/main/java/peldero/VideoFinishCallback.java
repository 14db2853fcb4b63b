/*
 * Adapts a QfqAdLoader video callback to VideoResponseListener. Each response passes its reward
 * flag and message to AdLoaderImpl.notifyVideoFinish with the wrapped callback, and a skip hands
 * this listener to ValueUtils.attachListener.
 */
package peldero;

import sdk.core.loader.impl.AdLoaderImpl;

import app.ads.ValueUtils;
import app.ads.VideoResponseListener;

import vch.qqf.common.loader.QfqAdLoader;

public final class VideoFinishCallback implements VideoResponseListener {
    public final QfqAdLoader.QfqVideoCallback callback;

    public VideoFinishCallback(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean isReward, String msg) {
        AdLoaderImpl.notifyVideoFinish(callback, isReward, msg);
    }

    @Override
    public void onVideoSkip() {
        ValueUtils.attachListener(this);
    }
}
