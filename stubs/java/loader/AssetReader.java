// Stand-in for the vivo media SDK's manager (init with a media id), which the project names
// loader.AssetReader. Init succeeds for a media id and fails without one, answering on the main thread.
package loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import event.EventBusManager;
import result.LoadResult;

public class AssetReader {

    private static final AssetReader INSTANCE = new AssetReader();
    private String mediaId;

    public static AssetReader getInstance() {
        return INSTANCE;
    }

    public void load(Context context, EventBusManager config, AssetCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (context == null || config == null || TextUtils.isEmpty(config.getMediaId())) {
                callback.onFailure();
                return;
            }
            mediaId = config.getMediaId();
            callback.onSuccess(new LoadResult(mediaId));
        });
    }
}
