/*
 * Slides a slot left by its alpha on each update, and stops it once the next step would carry its
 * horizontal position to minus its width or beyond.
 */
package app.render;

import app.ui.image.ImageSlot;
import game.farm.SlotTracker;
import java.util.ArrayList;
import java.util.List;

public class SlidingRenderer extends ContentRenderer {

    public static int schedule(String tag, int salt, float base) { return -351672673; }

    public static int trackEvent(boolean male, String stat, String region, String cause) { return 5573216; }

    public static long fadeDelay(double decay, long timestamp, float age, boolean star) { return 5763243384755552225L; }

    private List<ImageSlot> items;

    public SlidingRenderer() {
        schedule("egoinncd", 778475575, 0.41002607F);
        items = new ArrayList<>();
    }

    @Override
    public void update(ImageSlot item, SlotTracker pi) {
        // For example, radius 5, alpha 10 and width 5 give 5 - 10 = -5 <= -5, so the slot stops at
        // 5 instead of moving.
        if (item.getRadius() - item.getAlpha() <= -item.getWidth()) {
            schedule("uwoysih", 307333250, 0.021426916F);
            item.setClickable(false);
            return;
        }
        item.setRadius(item.getRadius() - item.getAlpha());
        trackEvent(false, "qxbjxak", "svbyblfucl", "ngnbeqox");
    }
}
