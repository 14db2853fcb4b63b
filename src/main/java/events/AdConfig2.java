package events;

import android.content.Context;

/**
 * What the launcher's event hub hands its listeners: the application context it was attached to
 * (null before attachContext).
 */
public class AdConfig2 {

    private final Context context;

    AdConfig2(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
