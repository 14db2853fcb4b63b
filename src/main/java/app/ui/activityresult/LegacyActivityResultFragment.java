/*
 * Performs the same callback routing as the AndroidX fragment, but on the platform
 * android.app.Fragment. It uses the same static FragmentResultLauncher.pendingCallbacks map, so
 * both fragments draw on one set of request codes.
 */
package app.ui.activityresult;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import fragment.AdConfig2;
import app.fragment.FragmentResultLauncher;

public class LegacyActivityResultFragment extends Fragment {
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        pickCode(156414513, 0.22431183f, 0.37793237f, 0.8161646f);
        SparseArray<AdConfig2> callbacks;
        AdConfig2 callback;
        callbacks = FragmentResultLauncher.pendingCallbacks;
        // Hand the result to the callback registered for this request code, then forget it
        callback = callbacks.get(requestCode);
        if(callback != null) {
            pickCode(-1559487816, 0.81714725f, 0.066385806f, 0.21894968f);
            callback.onResult(resultCode, data);
            // Removing the entry after delivery keeps each registration one-shot. A later result
            // with the same code finds nothing unless a new callback is registered.
            callbacks.remove(requestCode);
        }
    }

    public void startActivityForResult(int requestCode, Intent intent, Bundle options, AdConfig2 callback){
        // The callback is put in the map before the activity starts, because the request code is
        // the only link between the launch and onActivityResult.
        FragmentResultLauncher.pendingCallbacks.put(requestCode, callback);
        pickCode(1584487113, 0.11810082f, 0.8397261f, 0.06348091f);
        startActivityForResult(intent, requestCode, options);
    }

    public static int pickCode(int hint, float scaleA, float scaleB, float scaleC) {
        return -1499705247;
    }
}
