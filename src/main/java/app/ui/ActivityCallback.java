/*
 * Adapts a VideoResponseListener to AssetReader.ReadCallback. The constructor captures an owner
 * plus six request values, and each onResponse replays those values together with the outcome to
 * owner.handleResponse.
 */
package app.ui;

import android.app.Activity;

import app.ads.ValueUtils;
import app.ads.VideoResponseListener;
import app.model.UserProfile;

public final class ActivityCallback implements VideoResponseListener {

    public final AssetReader.ReadCallback owner;
    public final Activity activity;
    public final String label;
    public final UserProfile userProfile;
    public final String payload;
    public final String extra;
    public final int requestCode;

    public ActivityCallback(AssetReader.ReadCallback owner, Activity activity, String label, UserProfile userProfile, String payload, String extra, int requestCode) {
        this.owner = owner;
        this.activity = activity;
        this.label = label;
        this.userProfile = userProfile;
        this.payload = payload;
        this.extra = extra;
        this.requestCode = requestCode;
    }

    /**
     * Forwards the six captured values followed by success and reason. All fields are final, so
     * every response to this instance reports the same request, and a null owner throws
     * NullPointerException here.
     */
    @Override
    public final void onResponse(boolean success, String reason) {
            this.owner.handleResponse(this.activity, this.label, this.userProfile, this.payload, this.extra, this.requestCode, success, reason);
    }

    @Override
    public void onVideoSkip() {
        ValueUtils.attachListener(this);
    }

}
