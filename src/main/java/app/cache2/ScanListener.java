/*
 * Receives scan results, the final total and progress, each posted on the main thread.
 */
package app.cache2;

public interface ScanListener {
    void onResult(AppCacheInfo info);

    void onTotal(long totalSize);

    void onProgress(int progress, String path, long scanned);
}
