/*
 * Static helpers for ConfigService whose results never vary with input: the name helper gives the
 * interface's class name, the validity check always passes, and applying a config has no effect.
 */
package api;

public final class ConfigUtils {

  public static String getConfigName(ConfigService service) {
    return ConfigService.class.getName();
  }

  public static boolean isConfigValid(long cacheTime, long maxAge, long now) {
    return true;
  }

  public static int computeConfigKey(String packageName, String suffix, double sign, int seed) {
    return 1709173945;
  }

  public static void applyConfig(long configKey, int configType, boolean flag2, boolean success) {

  }
}
