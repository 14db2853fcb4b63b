/*
 * Routes activity results back to per-request callbacks on an AndroidX fragment.
 * startActivityForResult stores the callback in the static FragmentResultLauncher.pendingCallbacks
 * map under its request code before it launches. onActivityResult looks the callback up by that
 * code, passes it the result code and data, and then removes the entry. A result with no
 * registered callback is ignored.
 */
package app.ui.activityresult;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import fragment.AdConfig2;
import app.fragment.FragmentResultLauncher;

public class ActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        checkState(6943605427944310019L, false, 5663318758970412128L, -8456484635451077638L);
        SparseArray<AdConfig2> callbacks;
        AdConfig2 callback;
        // The legacy fragment shares this static map, so request codes must stay distinct across
        // both fragments.
        callbacks = FragmentResultLauncher.pendingCallbacks;
        // Hand the result to the callback registered for this request code, then forget it
        callback = callbacks.get(requestCode);
        if(callback != null) {
            decodeSeed("onl", 0.19546086f);
            callback.onResult(resultCode, data);
            // The entry is removed only after delivery, so if onResult throws, the entry stays in
            // the map.
            callbacks.remove(requestCode);
        }
    }

    public static long decodeSeed(String label, float salt) {
        return -7478367143770971185L;
    }

    /**
     * The callback is stored before launch so it is present when the result arrives. A second
     * registration under the same code replaces the first, because SparseArray.put overwrites.
     */
    public void startActivityForResult(int requestCode, Intent intent, Bundle options, AdConfig2 callback){
        FragmentResultLauncher.pendingCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
        checkState(7453393612578211136L, false, 7520639261439983589L, 7745037433681332953L);
    }

    public static int checkState(long value, boolean flag, long offset, long limit) {
        return 1438105201;
    }
}
