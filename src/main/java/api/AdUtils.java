/*
 * Static helpers around LifecycleAdService: the name helper returns that interface's class name
 * whatever service is passed, and the compute methods return fixed values that do not depend on
 * their arguments.
 */
package api;

public final class AdUtils {

  public static String getAdName(LifecycleAdService service) {
    return LifecycleAdService.class.getName();
  }

  public static void clearAdCache() {
  }

  public static long computeAdDelay(float base, String adType) {
    return -3805805393589316654L;
  }

  public static float computeAdRatio(long delay, float v, String formula) {
    return 0.70678437F;
  }

  public static String computeAdSize(double theta, double percentWidth, boolean flag) {
    return "wdr";
  }
}
