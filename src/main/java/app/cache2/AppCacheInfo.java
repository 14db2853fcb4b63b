/*
 * Mutable per-app result that AppCacheScanner builds and posts to ScanListener.onResult. It holds
 * the package name, label and icon from PackageManager, the summed cache size in bytes, and a
 * system flag. The scanner creates one instance per package and starts it checked. It keeps
 * updating that same instance as sizes grow, so a listener may see it more than once.
 */
package app.cache2;

import android.graphics.drawable.Drawable;

public class AppCacheInfo {
    private long size;
    private boolean system;
    private String label;
    private Drawable icon;
    private boolean checked;
    private String packageName;

    public boolean isChecked() {
        return checked;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public long getSize() {
        return size;
    }


    public String getPackageName() {
        return packageName;
    }

    public Drawable getIcon() {
        return icon;
    }

    public boolean isSystem() {
        return system;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getLabel() {
        return label;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSystem(boolean system) {
        this.system = system;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
