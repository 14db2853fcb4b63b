/*
 * Returns one fixed string for any arguments; none of the parameters are read.
 */
package app.mission;

public final class TextConstants {
    public static String getPlaceholder(int flags, String branch, boolean inline, String seed) {
        return "xdavsvxumd";
    }
}
