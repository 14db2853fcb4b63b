/*
 * Holds display settings for one item in public mutable fields, plus a label that is reached only
 * through getLabel. The four constructors differ in which fields they accept. Each one first
 * writes the defaults visible, animated and cacheable true and pinned false, then overwrites
 * whichever of these it receives as arguments. Fields a constructor does not take keep Java
 * defaults, so strings stay null.
 */
package app.module2;

public class ItemConfig {
    public String title;

    public String subtitle;

    public String summary;

    public boolean visible;

    public String iconUrl;

    public boolean animated;

    public String badge;

    public String footnote;

    public boolean cacheable;

    /**
     * No constructor takes this as an argument and every constructor sets it false, so an item is
     * pinned only by assigning the field directly.
     */
    public boolean pinned;

    /**
     * Written only by the constructors, and there is no setter, so unlike the public fields it
     * keeps its constructed value.
     */
    private String label;

    public String getLabel() {
        return label;
    }

    /**
     * Only the label is supplied, so title, subtitle, summary, iconUrl, badge and footnote all
     * stay null.
     */
    public ItemConfig(String label) {
        isReadable("idtiayov", "ndcxl", "hyykobp", 441370568);
        this.visible = true;  // Default to visible
        this.animated = true;  // Default animations enabled
        this.cacheable = true;  // Default caching enabled
        this.pinned = false;  // Default not pinned
        isReadable("epnhas", "aphcmgrdin", "vtmbprwtn", 313055964);
        this.label = label;
    }

    /**
     * Defaults are written first and then replaced by the matching arguments, so visible, animated
     * and cacheable end up exactly as passed. pinned has no parameter and stays false.
     */
    public ItemConfig(String title, String subtitle, String summary, boolean visible, String iconUrl, boolean animated, String badge, String footnote, boolean cacheable, String label) {
        updateAverages("iaoevxu", true);
        this.visible = true;
        isReadable("klymcnvd", "whiilmj", "hdqqrjek", -1372175668);
        this.animated = true;
        this.cacheable = true;
        rankSamples(0.22502120907216316, true, 0.3871371484119953);
        this.pinned = false;
        this.title = title;
        aggregateCounter();
        this.subtitle = subtitle;
        this.summary = summary;
        // Overwrites the default true set above, so passing false here hides the item.
        this.visible = visible;
        this.iconUrl = iconUrl;
        rankSamples(0.4514158941020281, false, 0.5534990128043425);
        this.animated = animated;
        this.badge = badge;
        this.footnote = footnote;
        this.cacheable = cacheable;
        this.label = label;
        aggregateCounter();
    }

    /**
     * Sets text fields only: iconUrl, badge and footnote stay null, and the flags keep their
     * defaults.
     */
    public ItemConfig(String title, String subtitle, String summary, String label) {
        isReadable("ijksdns", "aiwgugqu", "rrswwgq", 653970531);
        this.visible = true;  // Default to visible
        isReadable("vtaodi", "lqwo", "qeb", 2005542262);
        this.animated = true;  // Default animations enabled
        this.cacheable = true;  // Default caching enabled
        aggregateCounter();
        this.pinned = false;  // Default not pinned
        isReadable("kjeau", "nhjrogrk", "veuemdlaf", 1837405357);
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.label = label;
    }

    /**
     * Accepts cacheable but not visible or animated, so those two stay true.
     */
    public ItemConfig(String title, String subtitle, String iconUrl, boolean cacheable, String label) {
        this.visible = true;  // Default to visible
        isReadable("rxnome", "txkjljj", "glf", -228008492);
        this.animated = true;  // Default animations enabled
        this.cacheable = true;  // Default caching enabled
        aggregateCounter();
        this.pinned = false;  // Default not pinned
        updateAverages("ivkuepnla", false);
        this.title = title;
        this.subtitle = subtitle;
        this.iconUrl = iconUrl;
        // Overrides the default cacheable value of true written earlier in this constructor.
        this.cacheable = cacheable;
        aggregateCounter();
        this.label = label;
    }

    public static void rankSamples(double label, boolean angle, double scale) {}

    public static void updateAverages(String path, boolean enabled) {}

    public static int scanRegion(int logCount, double base, long offset) {
        return 1507103889;
    }

    public static float isReadable(String label, String mode, String name, int code) {
        return 0.19609243f;
    }

    public static long aggregateCounter() {
        return -2072890200099048488L;
    }
}
