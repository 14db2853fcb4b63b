/*
 * The caller sets the anchor, tip text, highlight view and offsets, then calls show, which records
 * the cut-out rectangles relative to the parent, places the tip, and adds this view over the whole
 * parent. onDraw paints the dim layer and erases the recorded rectangles. onTouchEvent swallows
 * every touch and decides on release whether to dismiss and forward the click. Rectangles are
 * measured once, in show, so views that move afterwards are not followed.
 */
package cn.evrizo.raise_chicken_lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.evrizo.raise_chicken_lib.bean.GuideViewBean;

/**
 * A finger guide over the screen: the screen is dimmed except the views it is shown with, and a tip
 * text sits beside the anchor. A tap on the highlighted view passes the click on and closes the
 * guide; a tap elsewhere closes it only when outside touches are allowed.
 */
public class GuideView extends FrameLayout {

    /**
     * Which side of the anchor the tip is placed on. BOTTOM is the default and also the switch's
     * fallback.
     */
    public enum ContentLocation {
        LEFT, TOP, RIGHT, BOTTOM
    }

    /**
     * Black at alpha 0xCC, which is 204 of 255, or about 80% opaque.
     */
    private final Paint dimPaint = new Paint();
    /**
     * CLEAR erases the pixels it covers, punching transparent holes in the dim layer.
     */
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextView contentView;
    private View anchor;
    private View highlightView;
    private boolean outsideTouchable = true;
    private int offsetX;
    private int offsetY;
    private int padding;
    private ContentLocation contentLocation = ContentLocation.BOTTOM;
    private final List<GuideViewBean> paintViews = new ArrayList<>();

    public GuideView(Context context) {
        super(context);
        // FrameLayout skips onDraw unless this is cleared, and then nothing would be dimmed.
        setWillNotDraw(false);
        // Drawing into its own software layer makes CLEAR erase only this view's pixels, so what
        // lies beneath shows through the holes.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        dimPaint.setColor(Color.argb(0xCC, 0, 0, 0));
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        contentView = new TextView(context);
        contentView.setTextColor(Color.WHITE);
        addView(contentView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAnchor(View anchor) {
        this.anchor = anchor;
    }

    public void setContent(String content) {
        contentView.setText(content);
    }

    public void setHighlightView(View highlightView) {
        this.highlightView = highlightView;
    }

    public void setOutsideTouchable(boolean outsideTouchable) {
        this.outsideTouchable = outsideTouchable;
    }

    public GuideView setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public GuideView setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public GuideView setContentLocation(ContentLocation contentLocation) {
        this.contentLocation = contentLocation;
        return this;
    }

    public GuideView setPadding(int padding) {
        this.padding = padding;
        return this;
    }

    /**
     * Lays the guide over parent, cutting out each listed view (its rect, grown by padding, with
     * its corner radius).
     */
    public void show(ViewGroup parent, List<GuideViewBean> views) {
        // Emptied first so a repeated show does not keep the previous holes.
        paintViews.clear();
        if (views != null) {
            for (GuideViewBean bean : views) {
                // Entries without a view are dropped. The rest get their rectangle computed now,
                // relative to the parent.
                if (bean.getView() != null) {
                    bean.setRect(rectIn(parent, bean.getView()));
                    paintViews.add(bean);
                }
            }
        }
        // Without an anchor the tip keeps whatever translation it already had.
        if (anchor != null) {
            Rect a = rectIn(parent, anchor);
            int x;
            int y;
            // the tip's own size, so that on the left or top it ends where the anchor begins
            contentView.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            // Example: the anchor is (100,200,300,260) and the tip is 80 wide and 40 high. LEFT
            // gives (20,200), TOP gives (100,160), RIGHT gives (300,200) and BOTTOM gives
            // (100,260), before the offsets are added.
            switch (contentLocation) {
                case LEFT:
                    x = a.left - contentView.getMeasuredWidth();
                    y = a.top;
                    break;
                case TOP:
                    x = a.left;
                    y = a.top - contentView.getMeasuredHeight();
                    break;
                case RIGHT:
                    x = a.right;
                    y = a.top;
                    break;
                default:
                    x = a.left;
                    y = a.bottom;
                    break;
            }
            contentView.setTranslationX(x + offsetX);
            contentView.setTranslationY(y + offsetY);
        }
        // Calling show again before dismiss makes addView throw, because this view already has a
        // parent.
        parent.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Does nothing when the guide is not attached.
     */
    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    /**
     * Subtracts the two window positions. Example: the parent is at (0,80) and a 100×50 view is at
     * (40,300), giving (40,220,140,270).
     */
    private static Rect rectIn(ViewGroup parent, View view) {
        int[] p = new int[2];
        int[] v = new int[2];
        parent.getLocationInWindow(p);
        view.getLocationInWindow(v);
        int left = v[0] - p[0];
        int top = v[1] - p[1];
        return new Rect(left, top, left + view.getWidth(), top + view.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), dimPaint);
        for (GuideViewBean bean : paintViews) {
            Rect r = bean.getRect();
            // The padding widens every side. For example, padding 10 turns (40,220,140,270) into
            // (30,210,150,280).
            RectF f = new RectF(r.left - padding, r.top - padding, r.right + padding, r.bottom + padding);
            canvas.drawRoundRect(f, bean.getRadius(), bean.getRadius(), clearPaint);
        }
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for every action blocks touches from reaching the views underneath; only
        // the release acts.
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        // Touch coordinates are compared with a parent-relative rectangle because the guide is
        // laid over the whole parent.
        if (highlightView != null && getParent() instanceof ViewGroup
                && rectIn((ViewGroup) getParent(), highlightView).contains((int) event.getX(), (int) event.getY())) {
            // Dismissed before the click so the click handler runs with the guide already removed.
            dismiss();
            highlightView.performClick();
        } else if (outsideTouchable) {
            // When outside touches are off, a tap elsewhere is swallowed and the guide stays.
            dismiss();
        }
        return true;
    }
}
