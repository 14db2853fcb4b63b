/*
 * Carries one game event as a type string plus an untyped payload; each ACTION_ constant is a type
 * string equal to its own name, so senders and receivers compare against the same values.
 */
package app.events;

public class GameEvent {
    public static final String ACTION_ADD_NEW_CHICKEN_SHACK = "ADD_NEW_CHICKEN_SHACK";
    public static final String ACTION_FEED_CHICKEN = "FEED_CHICKEN";
    public static final String ACTION_WITHDRAW_SUCCESS = "WITHDRAW_SUCCESS";
    public static final String ACTION_NEXT_GUIDE_STEP = "NEXT_GUIDE_STEP";
    public static final String ACTION_OPEN_WITH_DRAW_WEB = "OPEN_WITH_DRAW_WEB";
    public static final String ACTION_OPEN_TEENAGERS_MODE = "OPEN_TEENAGERS_MODE";
    public static final String ACTION_LAST_GUIDE_END = "LAST_GUIDE_END";
    public static final String ACTION_UPDATE_FACTORY_ALIVE_COUNT = "UPDATE_FACTORY_ALIVE_COUNT";
    public static final String ACTION_JUMP_RED_PACKET_GROUP = "JUMP_RED_PACKET_GROUP";
    public static final String ACTION_UPDATE_RECORD_ITEM = "UPDATE_RECORD_ITEM";

    public String type;
    /**
     * The payload is a plain Object, so a receiver must cast it to whatever type the sender used
     * for that action.
     */
    public Object payload;

    public GameEvent(String type, Object payload) {
        init();
        this.type = type;
        this.payload = payload;
    }

    public static void init() {
    }
}
