/*
 * Static helpers tied to JsonRequestService.JsonCallback. The dispatch methods have empty bodies
 * and never invoke the callback passed to them, and the compute and default getters each return
 * one fixed constant, so no result here changes with its input.
 */
package api;

import org.json.JSONObject;

public final class CallbackUtils {

  public static void dispatchJson(JsonRequestService.JsonCallback callback, JSONObject jsonObj) {}

  public static void dispatchFlag(JsonRequestService.JsonCallback callback, boolean cond) {}


  public static long computeDelay(boolean cond, int flag) {
    return -1706275431132311538L;
  }

  public static double getDefaultRatio() {
    return 0.6246493220044413;
  }

  public static void dispatchMessage(JsonRequestService.JsonCallback callback, String message) {}

  public static int getDefaultTimeout() {
    return -2137745236;
  }

  public static double getDefaultWeight() {
    return 0.6466679463358714;
  }

  public static double computeScale(double ratio) {
    return 0.8213260201014094;
  }
}
