package textlayout;

import app.ui.image.ImageSlot;
import game.farm.SlotTracker;

/**
 * Lays an item out in one of the given lanes before it is drawn.
 */
public interface EventBusManager {

    void renderItem(ImageSlot slot, SlotTracker[] trackers);
}
