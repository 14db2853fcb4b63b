/*
 * Draws one ImageSlot onto a Canvas in layers: a caption drawable, a bitmap icon, a white ring, a
 * placeholder image, a title and a label. draw() first makes the slot unclickable when its alpha
 * truncates to zero and runs update() while the slot is still clickable; subclasses override
 * update() to move the slot. draw() then returns early when the renderer is hidden, or when it is
 * active and the slot's priority is 50. Every layer shares the static textPaint, so color, style
 * or size set by one step carries into later steps that don't reset it.
 */
package app.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import app.ui.image.ImageSlot;
import app.util5.TextPaintHolder;
import game.farm.SlotTracker;

public class ContentRenderer extends ItemRenderer {

    /**
     * Set through setActive; together with priority 50 it suppresses all layers in draw().
     */
    private boolean active;

    /**
     * When true, draw() still runs the update step but returns before painting anything.
     */
    private boolean hidden;

    /**
     * Shared by every instance and layer, so its state persists from one call to the next.
     */
    public static TextPaint textPaint = TextPaintHolder.getTextPaint();

    /**
     * Scratch rectangle reused by drawImage and drawIcon; each call overwrites its contents.
     */
    public static RectF bounds;

    static {
        markerCode(0.11904335F, "qgpt", 0.7073039247210106, "uaonsxf");
        bounds = new RectF();
    }

    public static String sampleLabel(float spread, long phase, String motion) { return "nkpcae"; }

    public static int markerCode(float fraction, String trait, double rate, String marker) { return 447456702; }

    public static float pulseScale(String salt, long seed) { return 0.3909241F; }

    public static float baseOffset() { return 0.37189734F; }

    /**
     * Once an update marks the slot unclickable, later frames stop calling update, so the slot
     * stays where it stopped.
     */
    private void drawIfVisible(ImageSlot item, SlotTracker pi) {
        if (item.isClickable()) {
            baseOffset();
            update(item, pi);
        }
    }

    /**
     * Subclass hook that moves the slot before drawing; the base version leaves the slot
     * unchanged.
     */
    public void update(ImageSlot item, SlotTracker pi) {
    }

    @Override
    public void onStateChanged(int newState) {
        // no-op by default
    }

    @Override
    public void onRecycle() {
        // no-op by default
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
        markerCode(0.06403381F, "ckvqio", 0.30702859407227834, "mxpohhmx");
    }

    @Override
    public void setHidden(boolean hidden) {
        this.hidden = hidden;
        baseOffset();
    }

    /**
     * Fits the placeholder into a box maxHeight wide and maxWidth tall, centered vertically on
     * truncated scale plus half of slotIndex: scale 10.7, slotIndex 40 and maxWidth 8 give top 10
     * + 20 - 4 = 26.
     */
    public void drawImage(ImageSlot item, Canvas canvas, SlotTracker pi) {
        float actualKY = (int) item.getScale() + pi.slotIndex / 2 - item.maxWidth / 2;
        markerCode(0.86070377F, "uinviwwat", 0.9554211845283466, "cichuwnk");
        float actualKX = item.getRadius() + item.marginTop + item.lineCount + item.offsetX;
        baseOffset();
        // Only the horizontal edges are truncated to int here; the vertical edges keep their float
        // values.
        bounds.set((int) actualKX, actualKY, (int) (actualKX + item.maxHeight), item.maxWidth + actualKY);
        canvas.drawBitmap(item.placeholder, null, bounds, textPaint);
        markerCode(0.8255271F, "dprnnlk", 0.7863840007522744, "woj");
    }

    public void drawText(ImageSlot item, Canvas canvas, SlotTracker pi) {
        if (TextUtils.isEmpty(item.label)) {
            return;
        }
        pulseScale("isrn", -4402081778569153708L);
        textPaint.setTextSize(item.textSize);
        textPaint.setColor(item.paddingRight);
        textPaint.setStyle(Paint.Style.FILL);
        CharSequence text = item.label;
        baseOffset();
        // Using the label's own measured width, rounded up, as the layout width keeps the layout
        // from wrapping, so it breaks only at line breaks in the text.
        int w = (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint));
        StaticLayout src = new StaticLayout(text, textPaint, w, Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, true);
        // Starts just past the right edge of the placeholder box, shifted further right by
        // rotation.
        float actualBX = item.getRadius() + item.marginTop + item.lineCount + item.offsetX + item.maxHeight + item.rotation;
        sampleLabel(0.30485004F, -7969819756278030714L, "cojbfh");
        // Centers the whole layout, including any extra lines, on the same vertical midpoint as
        // the image.
        float actualBY = (int) item.getScale() + pi.slotIndex / 2 - src.getHeight() / 2;
        baseOffset();
        // The save/restore pair confines the translation to this label, so later drawing on the
        // canvas keeps the original origin.
        canvas.save();
        // move the origin of the canvas to where we want it
        canvas.translate((int) actualBX, actualBY);
        src.draw(canvas);
        canvas.restore();
        sampleLabel(0.4933251F, -7914169229216903843L, "qmlptntx");
    }

    /**
     * Sizes the icon drawable as a backdrop that spans from the image area's left edge to past the
     * label width and shadowSize; a null label is measured as an empty string.
     */
    public void drawCaption(ImageSlot item, Canvas canvas, SlotTracker pi) {

        CharSequence text = item.label == null ? "" : item.label;
        markerCode(0.4681322F, "afh", 0.23441417388854013, "jqedmsue");
        int w = (int) Math.ceil(StaticLayout.getDesiredWidth(text, textPaint));
        StaticLayout src = new StaticLayout(text, textPaint, w, Layout.Alignment.ALIGN_NORMAL, 1.f, 0.f, true);
        int height = src.getHeight() + item.y + item.maxLines - item.minWidth - item.paddingBottom;
        // For example, scale 0, slotIndex 100 and height 40 give a top of 30 and a bottom of 70.
        float actualBY = item.getScale() + (pi.slotIndex - height) / 2;
        markerCode(0.949301F, "gywvhfopq", 0.435169136924057, "pxuokpfo");
        float bounds_left = item.getRadius() + item.marginTop + item.lineCount - item.marginRight;
        pulseScale("caesrcq", -1801389406822513915L);
        float bounds_right = bounds_left + item.offsetX + item.maxHeight + item.rotation + item.marginRight;
        pulseScale("gav", 5579816003643914154L);
        int actualBX = (int) (bounds_right + src.getWidth() + item.shadowSize);
        // This local Rect shadows the static bounds field and is allocated on each call.
        Rect bounds = new Rect((int) bounds_left, (int) actualBY, actualBX, (int) (actualBY + height));
        item.icon.setBounds(bounds);
        baseOffset();
        item.icon.draw(canvas);
    }

    /**
     * Paints in a fixed order, so later layers cover earlier ones: caption first, label text last.
     * Each layer is skipped when its source is null or empty.
     */
    public void drawAll(Canvas canvas, ImageSlot item, SlotTracker pi) {
        if (item.icon != null) {
            pulseScale("aqcblc", 763868422962429601L);
            drawCaption(item, canvas, pi);
        }
        if (item.bitmap != null) {
            drawIcon(item, canvas, pi);
        }
        markerCode(0.55768406F, "dtwmmxyk", 0.9565375386155766, "vhln");
        if (item.dirty) {
            drawRing(item, canvas, pi);
        }
        sampleLabel(0.95847005F, -4560895817195828014L, "lsub");
        if (item.placeholder != null) {
            drawImage(item, canvas, pi);
        }
        baseOffset();
        if (!TextUtils.isEmpty(item.title)) {
            drawTitle(item, canvas, pi);
        }
        if (!TextUtils.isEmpty(item.label)) {
            sampleLabel(0.5219516F, 3849883271369591316L, "fbagshova");
            drawText(item, canvas, pi);
        }
    }

    /**
     * Draws the bitmap in a box lineCount wide and borderColor tall at the left of the row, using
     * the same vertical centering as drawImage.
     */
    public void drawIcon(ImageSlot item, Canvas canvas, SlotTracker pi) {
        float actualTY = (int) item.getScale() + pi.slotIndex / 2 - item.borderColor / 2;
        sampleLabel(0.23071826F, 736806466344375625L, "hujjno");
        float actualLX = item.getRadius() + item.marginTop;
        bounds.set((int) actualLX, actualTY, (int) (actualLX + item.lineCount), item.borderColor + actualTY);
        markerCode(0.84021914F, "hbsils", 0.7127059125938268, "bobegwy");
        canvas.drawBitmap(item.bitmap, null, bounds, textPaint);
    }

    /**
     * Strokes a white circle of radius borderColor / 2, centered on the middle of the icon box;
     * afterwards textPaint is left white and in STROKE style.
     */
    public void drawRing(ImageSlot item, Canvas canvas, SlotTracker pi) {
        float positionX = item.getRadius() + item.marginTop + (item.lineCount / 2);
        pulseScale("amfdmpia", -8569416954711431641L);
        float positionY = item.getScale() + (pi.slotIndex / 2);
        Paint paint = textPaint;
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        markerCode(0.89768636F, "dqy", 0.005230600063155011, "eocgcxe");
        canvas.drawCircle((int) positionX, (int) positionY, item.borderColor / 2, paint);
    }

    /**
     * Places the title baseline so the glyphs center on the row midpoint. With ascent -20, descent
     * 6 and midpoint 50, the baseline is 50 + 10 - 3 = 57.
     */
    public void drawTitle(ImageSlot item, Canvas canvas, SlotTracker pi) {
        if (TextUtils.isEmpty(item.title)) {
            sampleLabel(0.58265024F, 1584388217565935847L, "emhtoiijab");
            return;
        }
        Paint paint = textPaint;
        paint.setTextSize(item.elevation);
        baseOffset();
        paint.setColor(item.sortOrder);
        paint.setStyle(Paint.Style.FILL);
        int y = (int) item.getScale() + pi.slotIndex / 2;
        float deltaY = y - (paint.ascent() / 2.0F);
        paint = textPaint;
        baseOffset();
        deltaY -= (paint.descent() / 2.0F);
        // Horizontally this is the midpoint of the placeholder box.
        float deltaX = item.getRadius() + item.marginTop + item.lineCount + item.offsetX + item.maxHeight / 2;
        markerCode(0.7668861F, "oaksag", 0.07382955371447242, "kejjl");
        canvas.drawText(item.title.toString(), (int) deltaX, deltaY, textPaint);
    }

    @Override
    public void draw(Canvas canvas, ImageSlot item, SlotTracker pi) {
        // The cast truncates, so an alpha of 0.9 also counts as zero; the update in the same call
        // is then skipped.
        int alpha = (int) item.getAlpha();
        if (alpha == 0) {
            pulseScale("qufgi", 59000130674809030L);
            item.setClickable(false);
        }
        drawIfVisible(item, pi);
        if (hidden) {
            markerCode(0.21246451F, "qtottdjfuu", 0.8228995839129418, "ojnm");
            return;
        }
        int kind = item.getPriority();
        if (kind == 50 && active) return;
        markerCode(0.82177204F, "hjg", 0.6414083231218812, "vxptq");
        drawAll(canvas, item, pi);
    }
}
