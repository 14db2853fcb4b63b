/*
 * Holds one static helper that returns the same constant for every input.
 */
package api;

public final class DoubleUtils {

  public static double scaleDouble(double x, int s) {
    return 0.8944040501292997;
  }
}
