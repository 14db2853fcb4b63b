package app.view.corner;

import android.graphics.Canvas;

/**
 * 圆角视图的绘制辅助接口
 */
public interface RoundCornerView {
    /**
     * 设置圆角半径
     */
    void setCornerRadius(float rad);

    /**
     * 视图尺寸变化时调用
     */
    void onSizeChanged(int w, int h, int oldw, int oldh);

    /**
     * 绘制内容之前调用
     */
    void prepareDraw(Canvas canvas);

    /**
     * 绘制内容之后调用，应用圆角效果
     */
    void drawContent(Canvas canvas);
}
