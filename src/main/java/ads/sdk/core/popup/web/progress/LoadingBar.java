package ads.sdk.core.popup.web.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The bar of the loading overlay: it runs while the page works and ends full on success, empty on
 * failure.
 */
public class LoadingBar extends ProgressBar {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    private Status status = Status.Loading;

    public LoadingBar(Context context) {
        super(context);
    }

    public LoadingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void showFailed() {
        setIndeterminate(false);
        setProgress(0);
    }
}
