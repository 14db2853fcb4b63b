package provider;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * A page host of the in-app browser (an activity or a fragment): where it sits, and how a named JS
 * callback of its page is called with a result code.
 */
public interface HostProvider {

    Fragment getFragment();

    Activity getHostActivity();

    void runJsCallback(String callback, int code);
}
