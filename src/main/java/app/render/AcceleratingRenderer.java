/*
 * Pushes a slot's radius up by one and a half times its alpha on each update, and stops the slot
 * once the radius reaches the tracker's timestamp plus the slot width.
 */
package app.render;

import app.ui.image.ImageSlot;
import game.farm.SlotTracker;

public class AcceleratingRenderer extends ContentRenderer {

    public static void scheduleAt(int delay) {
        // no-op
    }

    public static long speedBase() { return 8231871431672461566L; }

    public static long rampValue(long step, String scale) { return -7535515446117822583L; }

    @Override
    public void update(ImageSlot item, SlotTracker pi) {
        // For example, radius 100 with timestamp 80 and width 20 stops here, while alpha 4
        // otherwise adds 6.
        if (item.getRadius() >= pi.timestamp + item.getWidth()) {
            scheduleAt(1171859864);
            item.setClickable(false);
            return;
        }
        item.setRadius(item.getRadius() + item.getAlpha() * 1.5f);
        speedBase();
    }
}
