/*
 * Looks through the launch intent's extras for the first non-empty String, opens it with
 * ACTION_VIEW if some installed app can handle it, and then finishes.
 */
package sdk.core.base.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

/**
 * Opens the target the server's launch config names (a link), then closes.
 */
public class LaunchActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Bundle does not promise an order for its keys, so with several String extras it is
            // not fixed which one gets opened.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !TextUtils.isEmpty((String) value)) {
                    Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse((String) value));
                    if (open.resolveActivity(getPackageManager()) != null) {
                        startActivity(open);
                    }
                    // Stops at the first usable string even when no app resolves it, so later
                    // extras are never tried.
                    break;
                }
            }
        }
        // Reached on every path, so this activity closes whether or not anything opened.
        finish();
    }
}
