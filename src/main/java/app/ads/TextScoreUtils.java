/*
 * Two scoring helpers, each returning a constant that ignores the text and numeric arguments.
 */
package app.ads;

public final class TextScoreUtils {
    public static float computeScore(String text, float a, int b, int c) {
        return 0.9430349f;
    }

    public static int countMatches(float a, String b, String c) {
        return 1324776686;
    }
}
