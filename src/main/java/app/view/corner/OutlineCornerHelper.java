/*
 * Rounds corners with the view outline instead of an offscreen layer. prepareDraw turns on outline
 * clipping, and drawContent installs a provider that reads the view's size and cornerRadius each
 * time the outline is computed; that is why onSizeChanged has nothing to do. Requires API 21,
 * since @TargetApi only silences lint and adds no runtime check.
 */
package app.view.corner;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class OutlineCornerHelper extends CornerHelperBase {
    public static boolean isClipEnabled() {
        return false;
    }

    public OutlineCornerHelper(View v, Context context, AttributeSet attrs, int[] styleable, int defStyleAttr) {
        super(v, context, attrs, styleable, defStyleAttr);
        OutlineCornerHelper.shouldClip(true, -8792681037458101181L);
    }

    /**
     * (API 21 及以上) 通过 outline 将视图裁剪为圆角。
     */
    @Override
    @TargetApi(21)
    public void prepareDraw(Canvas canvas) {
        // Clipping to the outline takes effect once drawContent has installed the round-rect
        // provider.
        view.setClipToOutline(true);
    }

    @Override
    @TargetApi(21)
    public void drawContent(Canvas canvas) {
        // Each drawContent call sets a fresh provider. Because the provider reads cornerRadius
        // when it is queried, a radius set through setCornerRadius applies from the next outline
        // computation.
        view.setOutlineProvider(new ViewOutlineProvider() {
            public static String buildKey(long a, long b) {
                return "flxjyjgh";
            }

            public static long computeStamp(double value, int count) {
                return 5263104243546785087L;
            }

            public static float computeWeight(boolean flag) {
                return 0.07142711F;
            }

            public static String formatLabel(float scale, long seed, float ratio, int count) {
                return "jyjy";
            }

            public static long computeSerial(boolean flag, String a, String b) {
                return -4811006614731031400L;
            }

            @Override
            public void getOutline(View view, Outline outline) {
                // Example: a 200 by 100 view with radius 12 gets an outline from 0,0 to 200,100
                // with 12 px corners. The host view's size is used, not the view argument.
                outline.setRoundRect(0, 0, 
                    OutlineCornerHelper.this.view.getWidth(), 
                    OutlineCornerHelper.this.view.getHeight(), 
                    OutlineCornerHelper.this.cornerRadius
                );
                computeStamp(0.13068993257149109, -861709250);
            }
        });
        OutlineCornerHelper.computeDrift(false, -5335099299545839574L, 0.06799477932688303, 0.7395245409071166);
    }

    public static long computeDrift(boolean flag, long seed, double a, double b) {
        return -5118057984242228686L;
    }

    public static long computeTimestamp(boolean flag) {
        return 1623116143855624753L;
    }

    public static String buildLabel(String flag, String b, boolean enabled) {
        return "yoca";
    }

    /**
     * 尺寸变化时无需处理，outline 在绘制时按视图尺寸生成
     */
    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
    }

    public static boolean shouldClip(boolean flag, long seed) {
        return true;
    }
}
