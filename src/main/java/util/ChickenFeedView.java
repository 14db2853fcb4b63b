package util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a full-screen web page usable while the soft keyboard is up: the page's root view is
 * resized to the part of the window the keyboard leaves visible, so the focused input stays in
 * sight. create() attaches it to the activity, release() detaches it.
 */
public class ChickenFeedView implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View child;
    private final int originalHeight;
    private int lastVisibleHeight;

    private ChickenFeedView(View child) {
        this.child = child;
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        this.originalHeight = lp != null ? lp.height : ViewGroup.LayoutParams.MATCH_PARENT;
        child.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * Null when the activity has no content view yet.
     */
    public static ChickenFeedView create(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        if (content == null || content.getChildCount() == 0) {
            return null;
        }
        return new ChickenFeedView(content.getChildAt(0));
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        child.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom;
        if (visibleHeight == lastVisibleHeight) {
            return;
        }
        lastVisibleHeight = visibleHeight;
        int fullHeight = child.getRootView().getHeight();
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        // A keyboard takes more than a quarter of the screen; smaller changes are system bars.
        if (fullHeight - visibleHeight > fullHeight / 4) {
            lp.height = visibleHeight;
        } else {
            lp.height = originalHeight;
        }
        child.requestLayout();
    }

    public void release() {
        child.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp != null) {
            lp.height = originalHeight;
        }
    }
}
