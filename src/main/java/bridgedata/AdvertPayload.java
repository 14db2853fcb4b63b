package bridgedata;

/**
 * What the red-packet page asks for an ad: its kind ("feed" or "banner"), where it goes (the three
 * numbers of the page's "x|y|width", in dp) and its ad code; or, hidden, that the ad of that kind
 * goes away.
 */
public class AdvertPayload {

    public final String type;
    public final boolean hidden;
    public final int x;
    public final int y;
    public final int width;
    public final String adCode;

    /** Removes the ad of the given kind. */
    public AdvertPayload(boolean hidden, String type) {
        this(0, 0, 0, null, type, hidden);
    }

    public AdvertPayload(int x, int y, int width, String adCode, String type) {
        this(x, y, width, adCode, type, false);
    }

    private AdvertPayload(int x, int y, int width, String adCode, String type, boolean hidden) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.adCode = adCode;
        this.type = type;
        this.hidden = hidden;
    }
}
