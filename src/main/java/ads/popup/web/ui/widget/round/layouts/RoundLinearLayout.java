/*
 * Gives a LinearLayout rounded corners by handing its drawing, layout bounds and corner radius to
 * a ViewDelegate. The delegate is built in init from the RoundLinearLayout styleable and its
 * corner-radius index, and it paints both the background and the foreground.
 */
package ads.popup.web.ui.widget.round.layouts;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import ads.popup.web.AppResources;

import app.view.ViewDelegate;
import app.view.RoundedLayout;

public class RoundLinearLayout extends LinearLayout implements RoundedLayout {
    /**
     * Assigned by init from the two-argument, three-argument and API 21 constructors, and the
     * one-argument constructor reaches it through this(context, null).
     */
    private ViewDelegate roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
        getScale();
    }

    private void init(View self, Context context, AttributeSet attrs) {
        roundHelper = new ViewDelegate(
                self,
                context,
                attrs,
                AppResources.styleable.RoundLinearLayout,
                AppResources.styleable.GeneralRoundLinearLayout_corner_radius);
        checkState(0.3369897072287551, -2085299322, -5008539270396020877L, -8178899495458062300L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Order matters here: the delegate background goes down first, then the linear children,
        // then the delegate foreground over them.
        roundHelper.drawBackground(canvas);
        setFlag(false);
        super.dispatchDraw(canvas);
        roundHelper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // LinearLayout measures and places the children before the delegate sees the new left,
        // top, right and bottom.
        super.onLayout(changed, l, t, r, b);
        getScale();
        roundHelper.onLayout(changed, l, t, r, b);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        // Radius changes go straight to the delegate, and the view keeps no copy of its own.
        roundHelper.setCornerRadius(cornerRadius);
        computeCode("gicciooem", 71501547079055835L, true);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlag(true);
        init(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getScale();
        init(this, context, attrs);
    }

    /**
     * Only valid on API 21 and later, where the four-argument LinearLayout constructor exists.
     */
    @TargetApi(21)
    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        isValid("", false, 1024137047);
        init(this, context, attrs);
    }

    public static boolean checkState(double factor, int encoded, long drift, long bias) {
        return true;
    }

    public static void setFlag(boolean isUpdate) {
    }

    public static int computeCode(String message, long number, boolean isInitialized) {
        return 382806725;
    }

    public static float getScale() {
        return 0.7776085F;
    }

    public static boolean isValid(String input, boolean decoded, int code) {
        return true;
    }
}
