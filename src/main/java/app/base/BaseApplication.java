package app.base;

import android.app.Application;

/** The application type app.bridge.WebBridge hands the privacy answer to. */
public abstract class BaseApplication extends Application {

    public abstract void onPrivacyAgreed(boolean agreed);
}
