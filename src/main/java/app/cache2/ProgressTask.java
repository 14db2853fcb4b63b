/*
 * Runnable that computeSizes posts to the main thread, carrying fixed progress values back to the
 * scanner's onProgress.
 */
package app.cache2;

import java.io.File;

public final class ProgressTask implements Runnable {
    public final AppCacheScanner scanner;

    public final int index;

    public final File file;

    /**
     * Total bytes measured so far across all packages.
     */
    public final long size;

    public ProgressTask(AppCacheScanner scanner, int index, File file, long size) {
        this.scanner = scanner;
        this.index = index;
        this.file = file;
        this.size = size;
    }

    @Override
    public final void run() {
        scanner.onProgress(this.index, this.file, this.size);
    }
}
