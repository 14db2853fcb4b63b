/*
 * Static file helpers for readable size strings, existence checks, recursive size totals and
 * recursive deletion. getFileSize and deleteRecursively walk directories depth first, treating a
 * null or missing file as nothing to measure or delete.
 */
package app.util9;

import android.text.TextUtils;

import java.io.File;
import java.util.Locale;

/**
 * 文件相关静态工具
 */
public class FileUtils {

    /**
     * Uses the largest 1024-based unit that fits, e.g. 1_572_864 bytes gives 1.5 MB, while 153_600
     * bytes gives 150 KB because values above 100 drop the decimal.
     */
    public static String formatSize(long size) {
        if (size >= 1_073_741_824L) {
            return String.format(Locale.getDefault(), "%.1f GB", (float) size / (1024 * 1024 * 1024));
        }
        if (size >= 1_048_576L) {
            float value = (float) size / (1024 * 1024);
            return String.format(value > 100 ? "%.0f MB" : "%.1f MB", value);
        }
        if (size >= 1_024L) {
            float value = (float) size / 1024;
            return String.format(value > 100 ? "%.0f KB" : "%.1f KB", value);
        }
        // Anything below 1024, including negative sizes, is printed as whole bytes, e.g. -5 B.
        return String.format(Locale.getDefault(), "%d B", size);
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static long getFileSize(File f) {
        if (f == null || !f.exists()) {
            return 0;
        }

        if (!f.isDirectory()) {
            return f.length();
        }

        File[] files = f.listFiles();
        // listFiles returns null on an I/O error, which counts as zero bytes here.
        if (files == null)
            return 0;
        long fileSize = 0;
        for (File file : files) {
            // Recurses once per directory level, adding each child's total.
            fileSize += getFileSize(file);
        }
        return fileSize;
    }

    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && isFileExists(new File(path));
    }

    public static void deleteRecursively(File f) {
        if (f == null || !f.exists()) {
            return;
        }
        File[] files = f.listFiles();
        // A plain file, for which listFiles gives null, or an empty directory is deleted at once.
        if (files == null || files.length == 0) {
            f.delete();
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                FileUtils.deleteRecursively(file);
            } else {
                if (file.exists()) {
                    file.delete();
                }
            }
        }
        // The directory is deleted last because it cannot be removed while it still has children.
        f.delete();
    }
}
