package handlers;

import ad.AdLoader2;
import app.checkin.popup.RewardResultDialog;

/**
 * The full-screen ad a RewardResultDialog shows on closing: when it ends, the dialog closes with
 * the data of the button that was tapped.
 */
public final class AssetReader implements AdLoader2.AdListener {
    private final RewardResultDialog dialog;
    private final String data;

    public AssetReader(RewardResultDialog dialog, String data) {
        this.dialog = dialog;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String adCode) {
        dialog.dismissWith(data, success, data);
    }
}
