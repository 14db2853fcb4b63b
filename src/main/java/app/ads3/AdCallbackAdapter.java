/*
 * Passes ad-loader events on to the rest of the app. Show, click and error events go to static
 * notify methods on AbstractAdAdapter, with this adapter as the source, while a response flag goes
 * to the wrapped check-in activity's handleResponse.
 */
package app.ads3;

import app.module.checkin.ui.base.BaseCheckInActivity;

import app.adsdk.AbstractAdAdapter;
import ad.AdLoader2;

public final class AdCallbackAdapter implements AdLoader2.EventBusManager {

    public final BaseCheckInActivity delegate;

    public AdCallbackAdapter(BaseCheckInActivity delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onAdShow() {
        AbstractAdAdapter.notifyShown(this);
    }

    @Override
    public void onAdClicked() {
        AbstractAdAdapter.notifyClicked(this);
    }

    @Override
    public void onError(int code, String msg) {
        AbstractAdAdapter.notifyError(this, code, msg);
    }

    @Override
    public final void onResponse(boolean response) {
        delegate.handleResponse(response);
    }
}
