/*
 * Keeps at most one scan and one deletion task, each a Runnable handed to the caller's
 * ExecutorService. Starting either first cancels the previous task through its running flag and
 * drops the reference; the old task stops at its next check. It also holds the user's selected
 * cache locations, copied into its own list.
 */
package app.cache2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import cachepath.CacheLocation;

public class CleanController {

    // selected cache items.
    private final List<CacheLocation> selectedItems = new ArrayList<>();

    private FileDeleter deleter;

    private AppCacheScanner scanner;

    public void setSelectedItems(List<CacheLocation> cacheTasks) {
        selectedItems.clear();
        if (cacheTasks == null || cacheTasks.isEmpty()) {
            return;
        }
        selectedItems.addAll(cacheTasks);
    }

    public void stopScan() {
        if (scanner != null) {
            scanner.setRunning(false);
            scanner = null;
        }
    }

    public List<CacheLocation> getSelectedItems() {
        // Returns the internal list itself, so callers see later changes.
        return selectedItems;
    }

    public void startDelete(List<String> cachetasks, ExecutorService e, DeleteListener listener) {
        stopDelete();
        deleter = new FileDeleter(cachetasks, listener);
        e.execute(deleter);
    }


    public void startScan(Context context, ExecutorService e, ScanListener listener) {
        stopScan();
        // A new scan always starts with an empty selection.
        selectedItems.clear();
        scanner = new AppCacheScanner(context, listener);
        e.execute(scanner);
    }

    public void stopDelete() {
        if (deleter != null) {
            deleter.setRunning(false);
            deleter = null;
        }
    }
}
