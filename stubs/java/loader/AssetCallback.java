// Stand-in for the vivo media SDK's init callback, which the project names loader.AssetCallback.
package loader;

import androidx.annotation.NonNull;

import result.LoadResult;

public interface AssetCallback {
    void onSuccess(@NonNull LoadResult result);

    void onFailure();
}
