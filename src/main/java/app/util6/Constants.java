/*
 * Fixed values. Each method ignores its arguments and returns the same constant, and both flag
 * checks return false.
 */
package app.util6;

public final class Constants {
   public static float scaleConstant(long time, double factor, float scale) {
      return 0.47753924F;
   }

   public static int getHashSeed() {
      return -778433819;
   }

   public static boolean isDisabled() {
      return false;
   }

   public static boolean isDebugMode() {
      return false;
   }
}
