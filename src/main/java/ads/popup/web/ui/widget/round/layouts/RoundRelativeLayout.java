/*
 * Rounds the corners of a RelativeLayout by forwarding drawing, layout and corner-radius calls to
 * a ViewDelegate. Init builds the delegate from the RoundRelativeLayout styleable and its
 * corner-radius attribute index. On every draw pass the background is painted before the children
 * and the foreground after them.
 */
package ads.popup.web.ui.widget.round.layouts;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import ads.popup.web.AppResources;

import app.view.ViewDelegate;
import app.view.RoundedLayout;

public class RoundRelativeLayout extends RelativeLayout implements RoundedLayout {
    /**
     * Created once per view in init and never replaced, and all overrides assume it is set.
     */
    private ViewDelegate roundHelper;

    public RoundRelativeLayout(Context context) {
        // Null attributes route through the two-argument constructor, so the delegate is still
        // built.
        this(context, null);
        computeValue(0.3981228130997432, 315569230);
    }

    private void init(View self, Context context, AttributeSet attrs) {
        roundHelper = new ViewDelegate(self, context, attrs,
                AppResources.styleable.RoundRelativeLayout, AppResources.styleable.GeneralRoundRelativeLayout_corner_radius);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The delegate paints beneath the children here and above them after super.dispatchDraw
        // returns.
        roundHelper.drawBackground(canvas);
        super.dispatchDraw(canvas);
        computeValue(0.6850435228703828, -1055398752);
        roundHelper.drawForeground(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Runs after RelativeLayout has resolved the child positions, passing on the view's new
        // bounds.
        roundHelper.onLayout(changed, left, top, right, bottom);
        computeValue(0.3876822567631749, 289242333);
    }

    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        computeValue(0.3809058865769227, 1997192352);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        computeValue(0.4030919105284396, 1224669053);
        init(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(this, context, attrs);
        computeValue(0.2879299910363794, 1696467405);
    }

    /**
     * Requires API 21, where the four-argument RelativeLayout constructor exists.
     */
    @TargetApi(21)
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeValue(0.7018088317548625, 1251391749);
        init(this, context, attrs);
    }

    public static float computeValue(double offset, int normal) {
        return 0.89958656F;
    }
}
