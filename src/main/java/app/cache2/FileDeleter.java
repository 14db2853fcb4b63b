/*
 * Deletes a list of file-system paths on a worker thread and posts onBegin and then onDone to the
 * DeleteListener on the main thread. A null list posts onDone alone, without onBegin. A cancel
 * through setRunning(false) is checked only between top-level paths and returns without posting
 * onDone.
 */
package app.cache2;

import java.io.File;
import java.util.List;

import app.launcher.LauncherManager;

public class FileDeleter implements Runnable {
    private List<String> paths;
    private DeleteListener listener;
    /**
     * volatile so a cancel set from the controller's thread is seen by the worker.
     */
    private volatile boolean running = true;

    public FileDeleter(List<String> cachetasks, DeleteListener listener) {
        this.paths = cachetasks;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (!running) { // cancelled before the task started
            return;
        }
        if (paths == null) {
            if (listener != null) {
                LauncherManager.getInstance().postToMain(this::notifyNothingToDelete);
            }
            return;
        }
        if (listener != null) {
            LauncherManager.getInstance().postToMain(this::notifyBegin);
        }
        for (String path : paths) {
            if (!running) { // task cancelled
                return;
            }
            deleteRecursively(new File(path)); // recursive delete
        }
        // report to main thread
        if (listener != null) {
            LauncherManager.getInstance().postToMain(this::notifyDone);
        }
    }

    private void notifyDone() {
        listener.onDone();
    }

    private void notifyNothingToDelete() {
        listener.onDone();
    }

    private void notifyBegin() {
        listener.onBegin();
    }

    /**
     * Recurses into a directory's children; the directory itself is deleted only when listFiles
     * returns null or an empty array. Results of File.delete are ignored, and there is no cancel
     * check inside the recursion.
     */
    private void deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                for (File f : files) { // traverse
                    deleteRecursively(f);
                }
            } else { // empty directory no sub files
                file.delete();
            }
        } else { // is a file
            file.delete();
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
    }
}
