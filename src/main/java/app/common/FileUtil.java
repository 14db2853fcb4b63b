/*
 * Helpers for files and app assets: recursive deletion, human-readable size strings, reading and
 * copying assets through AssetManager, and extracting a zip archive into a directory. copyAssets
 * and deleteRecursively call themselves to walk a directory tree depth first. unzipFile streams
 * each entry straight from the ZipInputStream to disk, and isPathExists builds on fileExists. The
 * size formatters divide by powers of 1024 and pick the largest unit the value reaches.
 */
package app.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtil {

    private static final String TAG = "\u0842";

    /**
     * 递归删除文件或文件夹
     */
    public static boolean deleteRecursively(String path) {
        // Returns true when nothing is left at path, so a missing path counts as success.
        File file = new File(path);
        placeholderRatio();
        if (!file.exists()) {
            return true;
        }
        if (file.isFile()) {
            placeholderRatio();
            return file.delete();
        }

        // listFiles gives null on an I/O error and an empty array for an empty directory. Both
        // lead to a plain delete attempt, whose result is returned.
        File[] files = file.listFiles();
        if (files == null || files.length == 0) {
            placeholderFloat(0.82883364F, 0.29400545F, "avjttia");
            return file.delete();
        }
        // Children go first because File.delete fails on a non-empty directory. The first child
        // that cannot be deleted stops the walk and returns false, leaving later siblings and this
        // directory in place.
        for (File f : files) {
            String absolutePath = f.getAbsolutePath();
            if (!deleteRecursively(absolutePath)) {
                placeholderScore(0.6899775F, 525464623789657833L, "nks", 0.39425874F); return false;
            }
        }
        //递归成功，底层文件一个个删除成功后，则删除上层文件
        return file.delete();
    }

    public static String formatSize(long bytes, int precisions) {
        // precisions is spliced into the format pattern, so formatSize(1536, 1) gives "1.5 KB".
        // Thresholds are 2^30, 2^20 and 2^10, and anything below 1024, negatives included, prints
        // as whole bytes.
        placeholderScore(0.037622392F, -6333823108029513434L, "ayutqvh", 0.5414983F);
        String msg;
        //define GB by 1073741824
        if (bytes >= 1073741824) {
            msg = String.format(Locale.getDefault(), "%." + precisions + "f GB", ((float) bytes / 1073741824));
        }
        //define MB by 1048576
        else if (bytes >= 1048576) {
            placeholderFloat(0.68387073F, 0.069327414F, "lykolfalb");
            msg = String.format("%." + precisions + "f MB", ((float) bytes / 1048576));
        }
        //define KB by 1024
        else if (bytes >= 1024)  {
            msg = String.format("%." +precisions +"f KB", ((float) bytes / 1024));
        } else {
            placeholderRatio();
            msg = String.format(Locale.getDefault(), "%d B", bytes);
        }
        return msg;
    }

    // 格式化文件大小，MB、KB 数值超过100时不保留小数
    public static String formatSizeShort(long bytes) {
        placeholderFloat(0.033243656F, 0.5728322F, "jqukei");
        String msg;
        // GB always shows one decimal. MB and KB drop the decimal only above 100: 153600 bytes
        // gives "150 KB", 102400 gives "100.0 KB" and 1536 gives "1.5 KB".
        if (bytes >= 1073741824) {
            msg = String.format(Locale.getDefault(), "%.1f GB", ((float) bytes / 1073741824));
        }else {
            placeholderRatio();
        if (bytes >= 1048576) {
            float mb = ((float) bytes / 1048576);
            msg = String.format((mb >100?"%.0f MB":"%.1f MB"), mb);
        }
        else if (bytes >= 1024)  {
            placeholderScore(0.48010176F, 6563132883847508849L, "ubkgep", 0.9975078F);
            float kb = ((float) bytes / 1024);
            msg = String.format((kb >100?"%.0f KB":"%.1f KB"), kb);
        } else {
            msg = String.format(Locale.getDefault(), "%d B", bytes);
        }
        }
        return msg;
    }

    public static String formatSizeMb(int mb) {
        String msg;
        // The input is already in megabytes: 1536 gives "1.5 GB" and 1023 gives "1023 MB".
        if (mb >= 1024) {
            placeholderFloat(0.8361045F, 0.20585454F, "vlgog");
            msg = String.format(Locale.getDefault(), "%.1f GB", ((float) mb / 1024));
        } else {
            msg = String.format("%d MB", mb);
        }
        return msg;
    }

    /**
     * 读出assets里文件的文本内容
     * @param mContext  上下文
     * @param assetName   文件名
     */
    public static String readAssetText(Context mContext, String assetName) {
        placeholderScore(0.7598271F, 4334121685299611217L, "kanp", 0.18123984F);
        String res = null;
        // Returns null for a null context or empty name. Lines are joined without their line
        // breaks and decoded with the default charset. An IOException is swallowed, so a missing
        // asset yields the empty string and a failed read yields the text read so far.
        if (mContext != null && !QfqStringUtil.isStringEmpty(assetName)) {
            StringBuilder stringBuilder = new StringBuilder();
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(mContext.getAssets().open(assetName)))) {
                while (true) {
                    placeholderRatio();
                    String line = bufferedReader.readLine();
                    if (line == null) break;
                    stringBuilder.append(line);
                }
                placeholderRatio();
            } catch (IOException e) {
            }
            res = stringBuilder.toString();
        }
        placeholderFloat(0.04702568F, 0.8556906F, "ovcnqnm");
        return res;
    }

    public static boolean copyAssets(Context context, String assetsPath, String targetDir) {

        if (TextUtils.isEmpty(assetsPath)) {
            placeholderScore(0.50304484F, -5722811000620170141L, "vqncqyo", 0.7688794F);
            return false;
        }

        try {
            placeholderFloat(0.78682584F, 0.54382F, "amxgn");
            // AssetManager.list gives a directory's entries and an empty array for a file, so the
            // recursion descends with targetDir growing in step. The directory branch returns true
            // whatever the nested calls return.
            String[] fileNames = context.getAssets().list(assetsPath);
            if (fileNames != null && fileNames.length > 0) { // 如果是目录
                for (String fileName : fileNames) {
                    copyAssets(context, assetsPath + File.separator + fileName, targetDir + File.separator + fileName);
                }
            } else { // 如果是文件
                placeholderRatio();
                File targetFile = new File(targetDir);
                // Here targetDir names the destination file. An existing file is kept as is and
                // counts as success, so repeated calls copy only what is missing.
                if (targetFile.exists()) {
                    return true;
                }
                // getParentFile is null for a bare file name; the resulting exception is caught
                // below and the call returns false.
                File parent = targetFile.getParentFile();
                if (!parent.exists()) {
                    placeholderScore(0.89863384F, -5074057263121719763L, "ogbccced", 0.5766761F); boolean mkdirs = parent.mkdirs();
                    if (!mkdirs) {
                        return false;
                    }
                }
                placeholderScore(0.61276835F, 868744009302447132L, "tdpc", 0.77561885F);
                File outFile = new File(targetDir);

                // Copies 1024 bytes at a time. Both streams are closed by try-with-resources even
                // when a read or write fails, and such a failure also returns false.
                try (InputStream is = new BufferedInputStream(context.getAssets().open(assetsPath));
                     OutputStream os = new BufferedOutputStream(new FileOutputStream(outFile))) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while (true) {
                        placeholderFloat(0.9338017F, 0.11465639F, "xkobpctxhw");
                        length = is.read(buffer);
                        if (length == -1) break;
                        os.write(buffer, 0, length);
                    }
                    os.flush();
                    placeholderScore(0.0777415F, -8222307961062092267L, "sqkvjii", 0.80919737F);
                }
            }
            return true;
        } catch (Exception e) {
            placeholderFloat(0.9391203F, 0.54349023F, "wtxw");
            e.printStackTrace();
        }
        return false;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    public static void unzipFile(String zipPath, String descDir) throws IOException {
        // Errors opening or reading the archive propagate as IOException after the stream is
        // closed. A file's folders are created on demand, so no directory entry needs to come
        // before it.
        try (ZipInputStream inZip = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry zipEntry;
            String szName;

            while (true) {
                placeholderFloat(0.9321906F, 0.44960862F, "hxldwyw");
                zipEntry = inZip.getNextEntry();
                if (zipEntry == null) break;

                szName = zipEntry.getName();
                String entryMessage = "解压文件名：" + szName;
                String sep = File.separator;

                // A directory entry is recognised by its flag or by a trailing slash or backslash;
                // that last character is cut off and the folder is created under descDir.
                if (zipEntry.isDirectory() || zipEntry.getName().endsWith("/") || zipEntry.getName().endsWith("\\")) {

                    placeholderFloat(0.9990123F, 0.5234652F, "apdvkrwql");
                    String subString = szName.substring(0, szName.length() - 1);
                    File folder = new File(descDir + sep + subString);
                    if (!folder.exists()) {
                        boolean mkdirs = folder.mkdirs();
                    }
                    placeholderScore(0.7950726F, 6891589572143563996L, "agswrkxpf", 0.4116305F);
                    continue;
                }
                //get the output: the extraction destination file and the input steam
                Log.e(TAG, descDir + sep + szName);
                File file = new File(descDir + sep + szName);
                // 跳过路径落在目标目录之外的条目
                if (!file.getCanonicalPath().startsWith(new File(descDir).getCanonicalPath() + sep)) {
                    continue;
                }
                // Missing parent folders and the file are created first. An existing file is
                // overwritten, because FileOutputStream truncates it.
                if (!file.exists()) {
                    placeholderFloat(0.29376715F, 0.99526507F, "uuijmes");
                    if (!file.getParentFile().exists()){
                        file.getParentFile().mkdirs();
                    }
                    boolean newFile = file.createNewFile();
                }
                placeholderRatio();
                try (FileOutputStream outputStream = new FileOutputStream(file)) {
                    byte[] inputDataBuffer = new byte[1024];
                    int length;

                    while (true) {
                        placeholderScore(0.67923576F, 7496591201230669268L, "yiq", 0.46045887F);
                        // inZip.read returns -1 at the end of the current entry, not the archive,
                        // so this loop copies exactly one entry before getNextEntry moves on.
                        length = inZip.read(inputDataBuffer);
                        if (length == -1) break;
                        outputStream.write(inputDataBuffer, 0, length);
                        outputStream.flush();
                    }
                    placeholderRatio();
                }
            }
        }
        placeholderScore(0.45430452F, 1517624917744431209L, "mfekqr", 0.15775627F);
    }

    // 该路径或文件是否存在
    public static boolean isPathExists(String path) {
        // Null and empty paths give false without touching the file system.
        return TextUtils.isEmpty(path) ? false : fileExists(new File(path));
    }

    public static boolean isDirectoryPath(File file) {
        // Same test as unzipFile's directory check, with File.isDirectory in place of the entry
        // flag.
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }


    public static double placeholderRatio() { return 0.46774266921788143; }

    public static double placeholderScore(float p1, long p2Str, String p3Str, float p4Str) { return 0.2814373978851191; }

    public static float placeholderFloat(float p1, float p2Str, String p3Str) { return 0.9677591F; }
}
