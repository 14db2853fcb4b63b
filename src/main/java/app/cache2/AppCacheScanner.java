/*
 * Finds app cache locations on external storage and measures them on a worker thread, reporting to
 * a ScanListener on the main thread. run calls scanInstalledApps first, which ensures the path
 * database exists, then gathers per-package CacheLocation lists into cachesByPackage and counts
 * them in foundCount. computeSizes then walks those lists, measuring each path with measureSize,
 * which publishes running per-package totals through publishResult. The volatile running flag is
 * read in every loop, so setRunning(false) from another thread stops the work at its next check.
 */
package app.cache2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import qlib.core.system.junk.database.PathDatabase;

import cachepath.CacheLocation;

import app.launcher.LauncherManager;

public class AppCacheScanner implements Runnable {

    private final Context appContext;
    private final ScanListener listener;
    private PackageManager packageManager;

    /**
     * Number of locations to measure and the denominator of progress percentages, so computeSizes
     * only posts progress while it is above zero.
     */
    private int foundCount;
    private final Map<String, List<CacheLocation>> cachesByPackage = new HashMap<>();
    /**
     * One AppCacheInfo per package, reused by every publishResult call for that package.
     */
    private final Map<String, AppCacheInfo> resultsByPackage = new HashMap<>();

    /**
     * Starts true and nothing here sets it back, so after setRunning(false) a later run returns at
     * once.
     */
    private volatile boolean running = true;

    public AppCacheScanner(Context context, ScanListener listener) {
        // Uses the application context; if it is null, packageManager stays null and publishResult
        // skips the label and icon lookup.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
        if (appContext != null)
            packageManager = appContext.getPackageManager();
    }

    // database
    private void copyDatabaseFromAssets(Context ctx) throws IOException {
        // The copy happens only once: an existing file at the database path is kept as is, and if
        // its directory cannot be created the copy is skipped silently.
        File dbFile = ctx.getDatabasePath("filepath.db");
        if (dbFile.exists())
            return;
        File parentDir = dbFile.getParentFile();
        if (!parentDir.exists()) {
            if (!parentDir.mkdirs()) {
                // not create not copy return
                return;
            }
        }
        // copy
        try (InputStream is = ctx.getAssets().open("filepath.db");
             BufferedInputStream bis = new BufferedInputStream(is);
             BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(dbFile))) {
            byte[] buffer = new byte[2048];
            int len;
            while ((len = bis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            bos.flush();
        } catch (IOException e) {
            // A half-written file would stop every later copy.
            dbFile.delete();
            throw e;
        }
    }

    private void scanInstalledApps() {
        try {
            // A failed copy is only logged; the scan continues and queries the database anyway.
            copyDatabaseFromAssets(appContext);
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        if (packageManager == null) {
            return;
        }
        // MATCH_UNINSTALLED_PACKAGES also lists packages removed with their data kept, so their
        // leftover caches are scanned too.
        for (ApplicationInfo appInfo : packageManager.getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES)) {
            if (!running) // task cancelled
                break;
            if (appContext.getPackageName().equals(appInfo.packageName)) {
                continue; // not use this app
            }
            // Known cache locations come from the path database; the returned list object is
            // stored as is, so addEntry below appends to that same list.
            List<CacheLocation> rules = PathDatabase.getInstance(appContext).pathDao().queryByPackage(appInfo.packageName);
            if (rules != null && !rules.isEmpty()) {
                // Rule lists are put directly and raise foundCount by their size here. Entries
                // added through addEntry are counted there.
                cachesByPackage.put(appInfo.packageName, rules);
                foundCount += rules.size();
            }
            // Each app also gets one location built from its package name; addEntry drops it when
            // a database rule already has the same relative path.
            CacheLocation cl = new CacheLocation(appInfo.packageName);
            // The full path is the external storage root plus the relative path; the existence
            // test and the size measurement use it.
            cl.setFullPath(Environment.getExternalStorageDirectory().getAbsolutePath() + cl.getRelativePath());
            if (pathExists(cl.getFullPath())) { // test and add
                addEntry(cachesByPackage, cl);
            }
        }
    }

    private void computeSizes() {
        long total = 0L;
        File cacheFile;
        int idx = 0;
        long size;
        long appCacheSize;
        for (Map.Entry<String, List<CacheLocation>> cacheMapping : cachesByPackage.entrySet()) {
            // A cancel seen mid-package breaks the inner loop and the partial size is still
            // published; this check then returns on the next package without posting onTotal.
            if (!running) {
                return;
            }
            String packageName = cacheMapping.getKey();
            List<CacheLocation> cacheLocations = cachesByPackage.get(packageName);
            if (cacheLocations != null && !cacheLocations.isEmpty()) {
                appCacheSize = 0;
                //Calculate the cache size of the package
                for (CacheLocation cl : cacheLocations) {
                    // Traverse other possible cache directories of this app
                    if (!running) { // task cancelled
                        break;
                    }
                    // idx counts locations across all packages, matching foundCount: with
                    // foundCount 8, the second location overall gives progress 2 * 100 / 8 = 25.
                    idx += 1;
                    cacheFile = new File(cl.getFullPath());
                    //Calculated the size information of subfile
                    size = measureSize(packageName, cacheFile, appCacheSize);
                    // set file cache size
                    cl.setSize(size);
                    appCacheSize += size;
                    // Calculate the total cache size of all apps
                    total += size;
                    //report progress to main thread
                    if (listener != null && foundCount > 0) {
                        // Each ProgressTask carries a snapshot of idx and total, since both keep
                        // changing on this thread after posting.
                        LauncherManager.getInstance().postToMain(new ProgressTask(this, idx, cacheFile, total));
                    }
                }
                // Final result for the package; the true flag ends up in AppCacheInfo.setSystem.
                publishResult(packageName, appCacheSize, true);
            }
        }
        // Posted after the loop; a cancel noticed at the start of a package iteration returns
        // before reaching here.
        if (listener != null) { // report to main thread
            final long finalTotal = total;
            LauncherManager.getInstance().postToMain(() -> reportTotal(finalTotal));
        }
    }

    private void reportTotal(long finalTotal) {
        listener.onTotal(finalTotal);
    }

    /**
     * Appends cl to its package's list unless a location with the same relative path is already
     * there; null cl is ignored, and only an actual append raises foundCount, so duplicates are
     * not counted.
     */
    private void addEntry(Map<String, List<CacheLocation>> container, CacheLocation cl) {
        if (cl == null) {
            return;
        }
        List<CacheLocation> caches = container.get(cl.getPackageName());
        if (caches == null) {
            caches = new ArrayList<>();
        }
        if (!caches.isEmpty()) {
            for (CacheLocation cache : caches) {
                if (cl.getRelativePath().equals(cache.getRelativePath())) {
                    // already exists
                    return;
                }
            }
        }
        caches.add(cl);
        container.put(cl.getPackageName(), caches);
        foundCount++;
    }

    /**
     * Zero sizes are never published, so packages whose caches are empty or missing never reach
     * onResult.
     */
    private void publishResult(String packageName, long appCacheSize, boolean report) {
        if (appCacheSize == 0) { // the app cache has no data
            return;
        }
        AppCacheInfo info = resultsByPackage.get(packageName);
        if (info == null) {
            info = new AppCacheInfo();
            // Only a new entry is set checked; later calls keep whatever checked state it already
            // has.
            info.setChecked(true);
            resultsByPackage.put(packageName, info);
        }
        if (packageManager != null) {
            // Label and icon are reloaded on every call; any lookup failure is swallowed and
            // leaves the earlier values, or null on a new entry.
            try {
                ApplicationInfo ai = packageManager.getApplicationInfo(packageName, 0);
                if (ai != null) {
                    info.setLabel(ai.loadLabel(packageManager).toString());
                    info.setIcon(ai.loadIcon(packageManager));
                }
            } catch (Exception ignored) {
            }
        }
        info.setPackageName(packageName);
        // report is stored as the system flag: true from computeSizes' final per-package call,
        // false from measureSize's intermediate totals.
        info.setSystem(report);
        info.setSize(appCacheSize);
        if (this.listener != null) { // report to main thread
            final AppCacheInfo result = info;
            // The same AppCacheInfo instance is posted each time, so a listener may receive one
            // object several times with growing sizes.
            LauncherManager.getInstance().postToMain(() -> reportResult(result));
        }
    }

    private void reportProgress(int finalIdx, File cache, long finalTotal) {
        // foundCount is above zero here because progress is only posted under that condition;
        // index 3 of 12 gives 3 * 100 / 12 = 25.
        listener.onProgress(finalIdx * 100 / foundCount, cache.getAbsolutePath(), finalTotal);
    }

    private void reportResult(AppCacheInfo info) {
        listener.onResult(info);
    }

    @Override
    public void run() {
        if (!running) { // cancelled before the task started
            return;
        }
        scanInstalledApps();
        computeSizes();
    }

    public boolean pathExists(String path) {
        // Null or empty paths count as missing.
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Returns the byte size of a file, or recursively of a directory tree; missing files and
     * directories whose listing fails count as 0.
     */
    public long measureSize(String packageName, File file, long appCacheSize) {
        long total = 0;
        if (file == null || !file.exists()) {
            return total;
        }
        if (!file.isDirectory()) {
            total = file.length();
            return total;
        } else {
            File[] files = file.listFiles();
            if (files == null) {
                return 0;
            }
            // scan the files
            for (File f : files) {
                // A cancel returns the partial sum gathered so far.
                if (!running) {
                    break;
                }
                // appCacheSize + total is the package's running total before this child, so nested
                // calls publish package-wide figures: with appCacheSize 100 and a first child file
                // of 20 bytes, the next line publishes 120.
                total += measureSize(packageName, f, appCacheSize + total);
                publishResult(packageName, appCacheSize + total, false);
            }
            return total;
        }
    }

    public boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * running is volatile, so a call from another thread is seen by the loops in
     * scanInstalledApps, computeSizes and measureSize.
     */
    public void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Called on the main thread by ProgressTask and forwarded to the listener as a percentage.
     */
    public void onProgress(int index, File file, long total) {
        reportProgress(index, file, total);
    }
}
