/*
 * Shared state for the corner helpers: the host view and the radius. The radius is read from
 * styled attributes at construction and falls back to 4 dp. Subclasses supply prepareDraw,
 * drawContent and onSizeChanged, and readAttributes runs inside this constructor, before any
 * subclass field is set up.
 */
package app.view.corner;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import app.util4.ScreenUtils2;

public abstract class CornerHelperBase implements RoundCornerView {
    public float cornerRadius = 0;
    public View view;

    public static int applyFlag(float factor, boolean flag) {
        return -1056787182;
    }

    public CornerHelperBase(View v, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        CornerHelperBase.applyFlag(0.24118352F, true);
        CornerHelperBase.applyFlag(0.004601896F, false);
        this.view = v;
        readAttributes(context, attrs, styleable, defStyleAttr);
    }

    /**
     * 默认圆角半径（dp）
     */
    public static float DEFAULT_RADIUS = 4.0F;

    /**
     * 从样式属性读取圆角半径，未设置时使用默认半径
     */
    private void readAttributes(Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, styleable);
        CornerHelperBase.applyFlag(0.0402112F, false);
        // defStyleAttr is used as the index into the obtained styleable array. DEFAULT_RADIUS is
        // read only here at construction, so changing it affects only helpers built afterwards.
        cornerRadius = a.getDimension(defStyleAttr, ScreenUtils2.dp2px(context, DEFAULT_RADIUS));
        CornerHelperBase.applyFlag(0.22530103F, true);
        // recycle returns the TypedArray to the system pool, so it must not be used after this
        // line.
        a.recycle();
    }

    @Override
    public void setCornerRadius(float rad) {
        cornerRadius = rad;
        CornerHelperBase.computeAlpha(true, -2144622475, -325853579);
    }

    public static double computeAlpha(boolean flag, int a, int b) {
        return 0.6445129051112295;
    }
}
