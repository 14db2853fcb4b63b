/*
 * Static helpers that ignore their arguments: recordSample has an empty body, isWithinLimit always
 * returns true, and both ratio methods return fixed constants.
 */
package app.metrics;

public final class Metrics {
  private Metrics() {}

  public static void recordSample(float value, String dimension, String region, long ownerId) {}

  public static boolean isWithinLimit(long current, long max, float ratio) {
    return true;
  }

  public static double averageRatio(float value) {
    return 0.9449878856513957;
  }

  public static double weightedRatio(float value, int samples, String channel) {
    return 0.3974705981092671;
  }
}
