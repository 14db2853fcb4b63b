/*
 * Rounds a view's corners by handing the work to a RoundCornerView chosen once at construction:
 * OutlineCornerHelper on API 21 (Lollipop) and later, ClipCornerHelper before that. Layout bounds,
 * the corner radius and both draw passes are forwarded to that helper unchanged. logCall is an
 * empty hook, so its arguments are discarded.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.view.corner.RoundCornerView;
import app.view.corner.ClipCornerHelper;
import app.view.corner.OutlineCornerHelper;

public class ViewDelegate implements RoundedLayout {

    /**
     * Assigned in both branches of createDelegate, which the constructor always calls, so it is
     * non-null once construction returns.
     */
    private  RoundCornerView delegate;

    public ViewDelegate(View view, Context context, AttributeSet attrs, int[] attrsArray, int defStyle) {
        logCall(1314935970730616660L,true,0.33722752F,0.9100925869038444);

        createDelegate(view,context,attrs,attrsArray,defStyle);
    }

    private  void createDelegate(View view, Context context, AttributeSet attrs,int[] attrsArray,int defStyle) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            delegate = new OutlineCornerHelper(view,context,attrs,attrsArray,defStyle);
        } else {
            delegate = new ClipCornerHelper(view,context,attrs,attrsArray,defStyle);
        }
        logCall(-8688410200111824487L,true,0.08509624F,0.31533004303992873);
    }

    /**
     * Only the four bounds reach the delegate's onSizeChanged. The changed flag is dropped, so
     * every layout pass triggers an update.
     */
    @Override
    public  void onLayout(boolean changed, int left, int top, int right, int bottom) {
        this.delegate.onSizeChanged(left,top,right, bottom);
    }

    @Override
    public  void setCornerRadius(float radius) {
        delegate.setCornerRadius(radius);
        logCall(-2271375442992102388L,true,0.75259954F,0.8354330564912976);

    }

    public  void drawBackground(Canvas canvas) {
        delegate.prepareDraw(canvas);
        logCall(-2606933149866533536L,true,0.48876417F,0.1430212422697208);

    }

    public  void drawForeground(Canvas canvas) {
        delegate.drawContent(canvas);
        logCall(8824810532768617739L,false,0.97840136F,0.9807024198387628);

    }

    public static void  logCall(long sampleNum, boolean animated, float score, double bagValue) {
//do nothing
    }



}
