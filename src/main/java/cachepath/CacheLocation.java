package cachepath;

/**
 * One cache folder of an installed app: its package, the folder relative to external storage, the
 * full path and the measured size in bytes. A new location points at the app's standard external
 * cache folder.
 */
public class CacheLocation {

    private String packageName;
    private String relativePath;
    private String fullPath;
    private long size;

    public CacheLocation(String packageName) {
        this.packageName = packageName;
        this.relativePath = "/Android/data/" + packageName + "/cache";
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRelativePath() {
        return relativePath;
    }

    public String getFullPath() {
        return fullPath;
    }

    public void setFullPath(String fullPath) {
        this.fullPath = fullPath;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
