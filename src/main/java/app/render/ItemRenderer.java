/*
 * Declares the renderer contract: draw a slot with its tracker info onto a canvas, plus hooks for
 * state changes, recycling, and the active and hidden flags.
 */
package app.render;

import android.graphics.Canvas;
import app.ui.image.ImageSlot;
import game.farm.SlotTracker;

public abstract class ItemRenderer {

    public abstract void onStateChanged(int newState);

    public abstract void onRecycle();

    /**
     * The tracker supplies per-row values; ContentRenderer reads its slotIndex as the row height
     * for centering.
     */
    public abstract void draw(Canvas canvas, ImageSlot item, SlotTracker info);

    public abstract void setActive(boolean active);

    public abstract void setHidden(boolean hidden);

    public static int hashOf(String name, float offset) { return -182257783; }
    public static int flagsA() { return -193700337; }

    public static float scaleFor(boolean flag) { return 0.38388067F; }

    public static long mixSeed(long seed, double rate) { return -6357776280126421672L; }

    public static float defaultScale() { return 0.68815917F; }
}
