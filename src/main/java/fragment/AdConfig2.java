package fragment;

import android.content.Intent;

/**
 * Receives the result of an activity started through FragmentResultLauncher; the placeholder
 * fragments hand it the result code and data of the matching request code.
 */
public interface AdConfig2 {

    void onResult(int resultCode, Intent data);
}
