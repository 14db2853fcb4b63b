/*
 * Holds a mutable pair of flags, enabled by default and not cancelable. The setters return this so
 * calls can be chained, as in new ToggleOptions().setCancelable(true).setEnabled(false).
 */
package app.session;

public class ToggleOptions {
    private boolean cancelable;
    private boolean enabled;

    public ToggleOptions() {
        warmUp();
        this.enabled = true;
        this.cancelable = false;
    }

    public static void warmUp() {

    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public ToggleOptions setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public ToggleOptions setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public boolean isCancelable() {
        return this.cancelable;
    }
}
