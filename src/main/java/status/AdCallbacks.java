package status;

import android.content.Context;
import android.view.View;

/**
 * The loading/status view of a page: a factory that builds (or updates) the view for a status, and
 * the page's side that gives it a context and the action that closes the page.
 */
public final class AdCallbacks {

    private AdCallbacks() {
    }

    public interface ViewFactory {
        View createView(AdCloseListener listener, View contentView, int status);
    }

    public interface AdCloseListener {
        Context getContext();

        Runnable getCloseAction();
    }
}
