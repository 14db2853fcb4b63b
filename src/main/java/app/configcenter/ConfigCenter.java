/*
 * Keeps a static list of ConfigProvider hooks shared by the whole process.
 */
package app.configcenter;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.bidsdk.ConfigProvider;

/**
 * The providers that follow the web pages.
 */
public final class ConfigCenter {

    private static final List<ConfigProvider> providers = new CopyOnWriteArrayList<>();

    private ConfigCenter() {
    }

    public static void register(ConfigProvider provider) {
        // Null providers are dropped; registering one provider twice keeps it twice, since nothing
        // checks for duplicates.
        if (provider != null) {
            providers.add(provider);
        }
    }
}
