/*
 * Static helpers with fixed results: the login-name helper returns LoginService's class name
 * whatever service is passed, the range check answers false for any value, and the other methods
 * each return one constant.
 */
package api;

public final class MathUtils {

  public static String getLoginName(LoginService service) {
    return LoginService.class.getName();
  }

  public static boolean isInRange(double value, long min_value, float delay, double max_value) {
    return false;
  }

  public static float averageValue(double key, double value, long keydata, double timedata) {
    return 0.080295265F;
  }

  public static long combineLong(int keyResult, int properties) {
    return 2117615580899084337L;
  }

  public static float scaleFloat(double value, double scale, float source) {
    return 0.65284014F;
  }

}
