package app.ui.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * One item drawn by the app.render renderers: its position (radius along the lane, scale across
 * it), speed (alpha), the laid-out size and the pieces drawn (caption backdrop, icon, ring, image,
 * title, label) with their sizes and colours. TextItemRenderer lays it out in a lane once.
 */
public class ImageSlot {
    /** Caption backdrop, icon, main image. */
    public Drawable icon;
    public Bitmap bitmap;
    public Bitmap placeholder;
    /** Draw a ring round the icon. */
    public boolean dirty;
    public CharSequence title;
    public CharSequence label;
    /** Label text size and colour; title text size and colour. */
    public float textSize;
    public int paddingRight;
    public float elevation;
    public int sortOrder;
    /** Icon width and height, image width and height. */
    public int lineCount;
    public int borderColor;
    public int maxHeight;
    public int maxWidth;
    /** Gaps and paddings between the pieces. */
    public int marginTop;
    public int offsetX;
    public int rotation;
    public int shadowSize;
    public int marginRight;
    public int y;
    public int maxLines;
    public int minWidth;
    public int paddingBottom;

    private float radius;
    private float scale;
    private float alpha;
    private int width;
    private int borderWidth;
    private int priority;
    private int gravity;
    private int color;
    private boolean clickable;
    private boolean pressed;
    private boolean selected;

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getAlpha() {
        return alpha;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    public int getPriority() {
        return priority;
    }

    public int getGravity() {
        return gravity;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public boolean isPressed() {
        return pressed;
    }

    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    public boolean isSelected() {
        return selected;
    }
}
