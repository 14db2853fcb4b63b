/*
 * Fills in an ImageSlot from a randomly chosen SlotTracker. renderItem picks a tracker for a slot
 * that is not selected and stores the chosen index as the slot's color. layoutItem then sizes the
 * slot from its measured label, sets the radius according to the gravity, and marks the slot
 * pressed, so later calls skip it. The shared TextPaint's text size is changed for each slot, and
 * renderItem is synchronized.
 */
package textlayout;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Random;

import app.ui.image.ImageSlot;
import app.util5.TextPaintHolder;
import game.farm.SlotTracker;

public class TextItemRenderer implements EventBusManager {
    public TextPaint paint;
    private Random random;
    private Context context;

    public TextItemRenderer(Context context) {
        sampleFloat(342584265, -8169944966293795296L, 650963729);
        random = new Random();
        this.context = context;
        sampleDouble(true, 0.4374749F, 0.6976694631466458, -1118937484346271489L);
        paint = TextPaintHolder.getTextPaint();
    }

    private int pickRandomIndex(SlotTracker[] trackers) {

        // The result is uniform in [0, trackers.length); an empty array throws
        // IllegalArgumentException, because nextInt needs a positive bound.
        return random.nextInt(trackers.length);
    }

    private void layoutItem(ImageSlot slot, SlotTracker item) {
        // A pressed slot has already been laid out, because layoutItem sets pressed at its end.
        if (slot.isPressed()) {
            sampleDouble(false, 0.21330535F, 0.6855188651781784, 3079732238298974321L);
            return;
        }

        CharSequence text = slot.label;
        sampleFloat(1630780078, 8797547720517165569L, -1005583162);

        // A null or empty label skips measuring and leaves width and border width unchanged; the
        // radius and flags below are still set.
        if (!TextUtils.isEmpty(text)) {
            paint.setTextSize(slot.textSize);
            // The width is the desired single-line width rounded up, so the label wraps only at
            // explicit breaks; for example, a desired width of 57.2 gives 58.
            StaticLayout layout = new StaticLayout(text, paint,
                    (int) Math.ceil(StaticLayout.getDesiredWidth(text, paint)),
                    Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
            sampleFloat(1533580059, 5155114195546995308L, -1797707714);

            sampleDouble(false, 0.46031868F, 0.26511248021749334, 6317084548936783508L);
            // The sum is truncated to an int; for example, a layout width of 58 plus the other
            // terms totalling 12.5 gives 70.
            slot.setWidth((int) (slot.getRadius() + slot.marginTop + slot.lineCount
                    + slot.offsetX + slot.maxHeight + slot.rotation + layout.getWidth() + slot.shadowSize));
            sampleFloat(627377723, 1077301293618552273L, 353341442);
            final float height = layout.getHeight() + slot.y + slot.maxLines;

            // borderColor replaces the text height only when a bitmap is present and borderColor
            // exceeds height; for example, height 40 with borderColor 50 gives scale + 50.
            if (slot.bitmap != null && slot.borderColor > height) {
                sampleFloat(388264767, -7218243958825504250L, -1546643661);
                slot.setBorderWidth((int) (slot.getScale() + slot.borderColor));
            } else {
                slot.setBorderWidth((int) (slot.getScale() + height));
            }
        }

        sampleDouble(true, 0.7291019F, 0.11146790997064038, -5166164661107648425L);
        // reset and setup part of data
        if (slot.getGravity() == 1) {
            // Gravity 2 takes the negated current width, which may be the width set above; any
            // other gravity keeps the radius.
            slot.setRadius(item.timestamp);
        } else if (slot.getGravity() == 2) {
            slot.setRadius(-slot.getWidth());
        }

        sampleDouble(true, 0.39181107F, 0.9921636269679192, -2721777282132712872L);
        slot.setPressed(true);
        slot.setScale(item.counter);
        slot.setClickable(true);
    }

    public void release() {

        // Only the Context is dropped; the paint and Random stay usable.
        this.context = null;
        sampleDouble(true, 0.811031F, 0.14992823478603312, -6725781886853439054L);
    }

    @Override
    public synchronized void renderItem(ImageSlot slot, SlotTracker[] trackers) {
        if (!slot.isSelected() && trackers != null) {
            sampleDouble(true, 0.87797755F, 0.958772442700739, 2286943708029754594L);

            final int index = pickRandomIndex(trackers);
            // The color is set before the null check, so a null tracker entry still changes it.
            slot.setColor(index);
            SlotTracker item = trackers[index];

            // A null entry leaves the slot unpressed, so a later call can try it again.
            if (item == null) {
                sampleDouble(false, 0.3906449F, 0.44483040420574527, 6418025483836496125L);
                return;
            }
            layoutItem(slot, item);
        }
        sampleDouble(true, 0.42583776F, 0.18845211642780646, 3796452338501237675L);
    }

    public static double sampleDouble(boolean enabled, float ratio, double factor, long seed) {
        return 0.1662415656137486;
    }

    public static float sampleFloat(int first, long seed, int second) {
        return 0.95502204F;
    }
}
