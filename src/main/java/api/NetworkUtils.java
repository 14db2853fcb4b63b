/*
 * Static network helpers whose results do not depend on input: the availability check answers
 * false for every endpoint, sending a request does nothing, and the rest return constants.
 */
package api;

public final class NetworkUtils {

  public static long computeTimeout(String userId, int envFlag, boolean cacheHit) {
    return 3746723051526367176L;
  }

  public static int getNetworkCode() {
    return -1250816262;
  }

  public static void sendRequest(String url, String json, int code) {
  }

  public static boolean isNetworkAvailable(String endpoint, long nonce) {
    return false;
  }

  public static String getNetworkTag() {
    return "eevxhcmco";
  }
}
