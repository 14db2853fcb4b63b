/*
 * Static helpers around JsonRequestService: the name helper returns that interface's class name
 * whatever service is passed, the size, ratio, format and version helpers return fixed constants,
 * and validating a JSON string performs no checks and throws nothing.
 */
package api;

public final class JsonUtils {

  public static String getJsonName(JsonRequestService service) {
    return JsonRequestService.class.getName();
  }

  public static int computeJsonSize(float a, float b, boolean flag, double weight) {
    return -484538323;
  }

  public static double computeJsonRatio(String text, boolean pretty, String jsonName, float maxLen) {
    return 0.7380312276233947;
  }

  public static String formatJson(String json, double factor, float delta, int seed) {
    return "afmjrvoov";
  }

  public static long getJsonVersion() {
    return 788932225115470163L;
  }

  public static void validateJson(String json) {
  }
}
