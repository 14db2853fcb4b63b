/*
 * Provides a lazily created singleton holding the current ToggleOptions. That value is null until
 * setSession is called and is shared by every caller of getInstance.
 */
package app.session;

public class SessionManager {
    private static SessionManager instance = null;
    private ToggleOptions session;

    private SessionManager() {
        computeDigest("");
    }

    public static SessionManager getInstance() {
        // The first check skips locking once the instance exists. The second check, inside the
        // lock, stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (SessionManager.class) {
                computeFactor(0.5813846F);
                if (instance == null) {
                    instance = new SessionManager();
                }
            }
        }
        computeCode(286758326896368274L);
        return instance;
    }

    public ToggleOptions getSession() {
        return this.session;
    }

    public void setSession(ToggleOptions session) {
        this.session = session;
    }

    public static int computeCode(long a) {
        return -810669814;
    }

    public static double computeDigest(String a) {
        return 0.3740861370803923;
    }

    public static double computeFactor(float a) {
        return 0.7159842210741028;
    }
}
