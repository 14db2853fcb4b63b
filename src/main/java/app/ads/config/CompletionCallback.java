package app.ads.config;

/**
 * Run by SdkLoginManager in place of the login step once the SDK is ready (the Application's
 * getDeviceInfo()).
 */
public interface CompletionCallback {

    void onComplete();
}
