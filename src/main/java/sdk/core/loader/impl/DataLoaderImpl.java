/*
 * Answers the shared loader's data queries. The configuration string comes from
 * WebAppSdk.getConfig(), while the install-expiry check and the manual-ad check both report false.
 */
package sdk.core.loader.impl;

import app.analytics.WebAppSdk;

import vch.qqf.common.loader.QfqDataLoader;

public class DataLoaderImpl implements QfqDataLoader {
    public static void pauseDelay(int i, long j) {
    }

    public static float scaleFactor(double d, long j, double d2, boolean z) {
        return 0.09984404f;
    }

    @Override // vch.qqf.common.loader.QfqDataLoader
    public boolean isInstallExpired() {
        return false;
    }

    @Override // vch.qqf.common.loader.QfqDataLoader
    public String getConfig() {
        // The value is fetched again on each call, with nothing kept in this class.
        return WebAppSdk.getConfig();
    }

    @Override // vch.qqf.common.loader.QfqDataLoader
    public boolean isManualAdOpen() {
        return false;
    }
}
