/*
 * Callbacks a host screen implements to report progress, errors, refresh, retry and close, and to
 * supply its Activity.
 */
package app.host;

import android.app.Activity;

public interface ActivityHost {

    void onProgress(int done, String fileName);

    void onError2(String msg);

    void onRefresh2();

    void onRetry();

    void onClose();

    void showMessage(String key, String message);

    Activity getActivity2();
}
