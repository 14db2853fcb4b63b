/*
 * Draws a short rounded bar in the gap between neighbouring RecyclerView items. getItemOffsets
 * reserves dividerWidth pixels to the right of each item but the last adapter item, and onDraw
 * paints a bar of that same width into each gap, level with the item's iv_bg image when there is
 * one. The paint and its color are set up once in the constructor.
 */
package cn.evrizo.raise_chicken_lib.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import vch.qfq.raise_chicken_lib.R;

public class SignDecoration extends RecyclerView.ItemDecoration {
    //分割线宽度单位为px
    private int dividerWidth;
    //设置分割线画笔和颜色
    private Paint dividerPaint;
    private Context context;

    public SignDecoration(Context context, int dividerWidth) {
        this.dividerWidth = dividerWidth;
        this.context = context;
        initPaint();
    }

    /*
     * 画笔初始化
     * */
    private void initPaint() {
        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setColor(context.getResources().getColor(R.color.ff299516));
    }

    /*
     *  设置向右偏移dividerWidth
     * */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Compares with the adapter's last position, so the final item gets no trailing gap; the
        // adapter must be set or getAdapter() returns null here.
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.right = dividerWidth;
        }
    }

    /*
     *  绘制分割线图标
     * */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        //获取RevyclerView中的View的数量
        int childCount = parent.getChildCount();
        // Stops before the last attached child, so no bar is drawn after the last one on screen;
        // with 0 or 1 children nothing is drawn.
        for (int i = 0; i < childCount - 1; i++) {
            //View的实例
            View child = parent.getChildAt(i);
            // Each child is cast to ViewGroup, so every item layout needs a ViewGroup root.
            ImageView iv = ((ViewGroup) parent.getChildAt(i)).findViewById(R.id.iv_bg);
            int left = child.getRight();
            int top = 0;
            if (iv != null) {
                // With iv_bg the bar sits 23.5dp below that image's top, without it 39dp below the
                // child's top, and it is 3dp tall.
                top = iv.getTop() + SizeUtils.dp2px(23.5f);
            } else {
                top = child.getTop() + SizeUtils.dp2px(39);
            }
            int bottom = top + SizeUtils.dp2px(3);
            //right right + 分割线宽度
            int right = left + dividerWidth;
            //圆角px
            int rx = SizeUtils.dp2px(3);
            int ry = SizeUtils.dp2px(3);

            c.drawRoundRect(left, top, right, bottom, rx, ry, dividerPaint);

        }
    }
}
