package runtime;

/**
 * App-wide runtime settings made once at start.
 */
public class AppRuntime {

    private static volatile int tagId;

    /**
     * Sets the view-tag id under which image loads keep their request on the target view, so the
     * view's own plain tag stays free for the app.
     */
    public static void applyTag(int id) {
        tagId = id;
    }

    /**
     * The id set by applyTag, 0 when none was set.
     */
    public static int getTagId() {
        return tagId;
    }
}
