package registry;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the handlers the ad layer registers once its remote config has arrived.
 */
public final class ModuleRegistry {

    private static final List<Object> MODULES = new ArrayList<>();

    private ModuleRegistry() {
    }

    public static synchronized void register(Object module) {
        if (!MODULES.contains(module)) {
            MODULES.add(module);
        }
    }

    public static synchronized List<Object> getModules() {
        return new ArrayList<>(MODULES);
    }
}
