/*
 * Horizontal scroll view that can be locked so it stops intercepting touches, and that returns to
 * a configured start offset whenever its bounds change. The offset is read from a styled dimension
 * only by the two-argument constructor; the other constructors keep 0.
 */
package ads.popup.web;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

import ads.popup.sdk.AppResources;

public class LockableHorizontalScrollView extends HorizontalScrollView {
    private int originX = 0;
    public boolean scrollLocked;

    public LockableHorizontalScrollView(Context context) {
        super(context);
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);

        originX = 0;

        TypedArray a = this.getContext().obtainStyledAttributes(attrs, AppResources.styleable.QfqHorizontalScrollView);
        // The dimension is already in pixels; the int cast truncates, e.g. 12.7 becomes 12.
        float aFloat = a.getDimension(AppResources.styleable.QfqHorizontalScrollView_origin_x, 0);
        originX = (int) aFloat;
        a.recycle();
    }

    public LockableHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        originX = 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While locked, super is never asked, so this view never takes a gesture away from its
        // children.
        if (scrollLocked) {
            return false;
        }
        // Asks ancestors not to intercept, so an enclosing scroller does not steal the horizontal
        // drag.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(event);

    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // back to the origin only when the bounds change, so a relayout keeps the user's scroll
        if (changed) scrollTo(originX, 0);
    }
}
