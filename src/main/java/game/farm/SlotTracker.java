package game.farm;

/**
 * One lane the renderers place slots in: timestamp is the start position a slot enters from,
 * counter the lane's top and slotIndex the lane's height.
 */
public class SlotTracker {
    public int timestamp;
    public int counter;
    public int slotIndex;
}
