package app.util2;

/**
 * The login listener an app may keep in SdkLoginManager (setLoginListener / getLoginListener).
 */
public interface IntentHandler {
}
