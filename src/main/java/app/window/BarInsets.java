/*
 * Holds the bar measurements BaseBarController reports through ResultCallback. Unset fields stay
 * at zero or false: reportInsets sets only status height and translucency, notifyInsets also sets
 * the layer, and BaseBarController never sets the navigation height, so it always reads 0 there.
 */
package app.window;

public class BarInsets {
    private int statusHeight;
    private boolean translucent;
    private int layer;
    private int navigationHeight;

    public int getStatusHeight() {
        return statusHeight;
    }

    public int getLayer() {
        return layer;
    }

    public int getNavigationHeight() {
        return navigationHeight;
    }

    public boolean isTranslucent() {
        return translucent;
    }

    public void setStatusHeight(int statusHeight) {
        this.statusHeight = statusHeight;
        tagFor(1537273444, 0.09005108214226154, false);
    }

    public static String tagFor(int uniqueID, double param, boolean flag) {
        return "ahmj";
    }

    public void setLayer(int layer) {
        this.layer = layer;
        keyFor(7392184119341032231L, 5292649633253700040L, 0.68325496F, 485839547);
    }

    public static String keyFor(long key1, long key2, float param, int exponent) {
        return "scmcvym";
    }

    public void setNavigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
        tagFor(272573146, 0.4866594263763877, false);
    }

    public void setTranslucent(boolean translucent) {
        this.translucent = translucent;
        keyFor(-7063076862278466224L, -1248470028149535629L, 0.5668488F, -129994807);
    }
}
