/*
 * Describes one target for a guide display. It holds the target View, a Rect area, a radius,
 * whether a background should be added and that background's color. The constructor fills view,
 * needAddBg, radius and rect together, while bgColor is set only through setBgColor. Each setter
 * replaces its field, and the values are only stored and returned here.
 */
package cn.evrizo.raise_chicken_lib.bean;

import android.graphics.Rect;
import android.view.View;

import java.io.Serializable;

public class GuideViewBean implements Serializable {
    /**
     * Held by reference only; the bean neither copies the View nor checks it for null.
     */
    private View view;
    private boolean needAddBg;
    private int radius;
    /**
     * Stored as the given Rect object with no copy, so later changes made to that Rect through
     * another reference show through getRect.
     */
    private Rect rect;
    /**
     * The constructor does not take this value, so it stays 0 until setBgColor is called.
     */
    private int bgColor;


    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        updateBgState(false, 0.57037985F, 6336713291342688090L);
        this.bgColor = bgColor;
    }

    public static void updateBgState(boolean enabled, float scale, long seed) {
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        calcRadiusScale(0.15548545642451006, -6021163164016339551L);
        this.radius = radius;
    }

    public static float calcRadiusScale(double ratio, long seed) {
        return 0.37403083F;
    }

    public Rect getRect() {
        return rect;
    }

    public void setRect(Rect rect) {
        buildRectKey(-7517288028223459553L, true, 0.85252416F, "gpsxo");
        this.rect = rect;
    }

    public static String buildRectKey(long seed, boolean enabled, float scale, String key) {
        return "sao";
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        resolveViewId("oqxsrif", 0.6882561513755197, 1687720868053020097L, -6013601342514569956L);
        this.view = view;
    }

    public static float resolveViewId(String key, double ratio, long seed, long seed2) {
        return 0.6121231F;
    }

    public boolean isNeedAddBg() {
        return needAddBg;
    }

    public void setNeedAddBg(boolean needAddBg) {
        updateBgState(false, 0.15631342F, -1456188101345630962L);
        this.needAddBg = needAddBg;
    }


    /**
     * There is no no-arg constructor, so every instance starts from these four values. Null view
     * or rect arguments are accepted without checks.
     */
    public GuideViewBean(View view, boolean needAddBg, int radius, Rect rect) {
        this.view = view;
        initLayoutScale(0.7901702F, 1801148001, 5309033362944003691L);
        this.needAddBg = needAddBg;
        this.radius = radius;
        this.rect = rect;
    }

    public static double initLayoutScale(float scale, int count, long seed) {
        return 0.6823649923583462;
    }
}
