/*
 * Gives a FrameLayout rounded corners by handing its drawing, layout and corner radius to a
 * ViewDelegate created once per instance. Every constructor ends up in init, which builds the
 * delegate from the RoundFrameLayout styleable and its corner-radius attribute index, so the
 * delegate exists before the view is laid out or drawn. On each draw pass the delegate paints a
 * background, then the framework draws the children, then the delegate paints a foreground. Layout
 * bounds and radius changes are passed on so the delegate can keep its shape in step with the
 * view.
 */
package ads.popup.web.ui.widget.round.layouts;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import ads.popup.web.AppResources;

import app.view.ViewDelegate;
import app.view.RoundedLayout;

public class RoundFrameLayout extends FrameLayout implements RoundedLayout {
    /**
     * Set only in init, and every override dereferences it, so it must exist before the first
     * layout or draw pass.
     */
    private ViewDelegate roundHelper;

    public RoundFrameLayout(Context context) {
        // Delegates to the two-argument constructor with null attributes, so init still runs once
        // for this path.
        this(context, null);

        mixValues(0.059652818614737924, -624980107874908526L, -9123322123620405504L, true);
    }

    private void init(View self, Context context, AttributeSet attrs) {
        roundHelper = new ViewDelegate(self,
                context,
                attrs,
                AppResources.styleable.RoundFrameLayout,
                AppResources.styleable.GeneralRoundFrameLayout_corner_radius);
        hashLongs(-4286735026607784320L, -508451381607264461L);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Background comes first so the children render over it, and the foreground comes after
        // super so it lands on top of them.
        roundHelper.drawBackground(canvas);
        hashLongs(-6427066050449415202L, 6926693021973953157L);
        super.dispatchDraw(canvas);
        roundHelper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Super places the children first, so the delegate receives the final bounds.
        super.onLayout(changed, left, top, right, bottom);
        computeRatio("", "");
        roundHelper.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        mixValues(0.001696253410478188, 3613398053272680323L, 476289584707957158L, true);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeOffset(2214412127825198971L, 1447003273484321595L, 0.6363236425845399, 0.96662647F);
        init(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        computeOffset(-7063576971518829805L, 1965489223261282087L, 0.5055625185687954, 0.30782688F);
        init(this, context, attrs);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21, so callers must not use
     * this one on older devices.
     */
    @TargetApi(21)
    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        hashLongs(-5895295947748645157L, 3639208733247516654L);
        init(this, context, attrs);
    }

    public static long hashLongs(long leftOperand, long rightOperand) {
        return 618306833013276672L;
    }

    public static long mixValues(double value, long seed1, long seed2, boolean flag) {
        return 5903071529815457979L;
    }

    public static int computeCode() {
        return -1551675695;
    }

    public static double computeRatio(String keyword, String extra) {
        return 0.5794912058512419;
    }

    public static int computeOffset(long offset, long period, double phase, float radius) {
        return -620923286;
    }
}
