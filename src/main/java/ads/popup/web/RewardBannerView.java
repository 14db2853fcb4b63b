/*
 * Fixed-size banner, always 246x67dp, drawn entirely in onDraw. The constructor loads ten images
 * and builds four image rows, and onDraw then paints, in order: a rounded background, the image
 * rows in three horizontal bands, an optional prohibit icon on the left, and a wrapped tip text.
 * The tip text comes from the ad template's reward video tips, with a decoded fallback when that
 * is empty. Rows 0 and 1 are independent shuffles of the images repeated four times. Row 2 holds
 * the images named by the digits of the bridge key, and row 3 is a shuffled copy of row 2.
 */
package ads.popup.web;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.popup.sdk.AppResources;
import ads.AdConfig2;

import app.ads5.AdSdkManager;

import codec.StringDecoder;

import ad.select.BridgeActions;
import app.util4.ScreenUtils2;

public class RewardBannerView extends View {
    /**
     * Four rows, drawn in index order. The row index decides the vertical band and start x in
     * onDraw.
     */
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect dstRect = new Rect();
    private final Rect textBounds = new Rect();
    private final int cornerRadius;
    private final TextPaint textPaint = new TextPaint();
    private int bitmapMaxWidth;//获取所有bitmap中的最大宽度
    private int bitmapMaxHeight;//获取所有bitmap中的最大高度
    private Bitmap prohibitIcon;

    public RewardBannerView(Context context) {
        this(context, null);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // 50dp radius, which is larger than half of the 67dp height fixed in onMeasure.
        cornerRadius = ScreenUtils2.dp2px(context, 50.0F);
        // 17sp converted to pixels with the display's scaled density, then truncated to int.
        int defaultFontSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());

        Drawable drawable = ContextCompat.getDrawable(context, AppResources.mipmap.ic_prohibit);
        // Only a BitmapDrawable yields an icon. Otherwise prohibitIcon stays null and onDraw lays
        // the text out across the full width.
        if (drawable instanceof BitmapDrawable) {
            prohibitIcon = ((BitmapDrawable) drawable).getBitmap();
        }

        paint.setStyle(Paint.Style.FILL);

        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, AppResources.mipmap.inject_view_9),
        };
        List<Bitmap> bitmaps = new ArrayList<>();
        // Drawables that are not BitmapDrawable are skipped, so a row can hold fewer than ten
        // distinct images. The maximum height found here sets the band spacing in onDraw.
        for (Drawable item : drawables) {
            if (item instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) item).getBitmap();
                bitmapMaxWidth = Math.max(bitmapMaxWidth, bitmap.getWidth());
                bitmapMaxHeight = Math.max(bitmapMaxHeight, bitmap.getHeight());
                bitmaps.add(bitmap);
            }
        }
        // Each addAll of the list onto itself doubles it: 10 images become 20, then 40.
        bitmaps.addAll(bitmaps);
        bitmaps.addAll(bitmaps);
        Collections.shuffle(bitmaps);
        bitmapRows.add(bitmaps);

        // A separate copy is shuffled, so row 1 has its own order and row 0 is not reordered.
        List<Bitmap> bitmaps1 = new ArrayList<>(bitmaps);
        Collections.shuffle(bitmaps1);
        bitmapRows.add(bitmaps1);

        String tips = BridgeActions.getBridgeKey();
        if(!TextUtils.isEmpty(tips)) {
            bitmaps1 = new ArrayList<>();
            // Each character is read as one digit and used as an index into the ten drawables. Any
            // character that is not a digit makes parseInt throw, and that character is skipped.
            // For example, the key "30a7" yields images 3, 0 and 7.
            for (int i = 0; i < tips.length(); i++) {
                char a = tips.charAt(i);
                try {
                    int i2 = Integer.parseInt(String.valueOf(a));
                    Drawable item = drawables[i2];
                    if (item instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) item).getBitmap();
                        bitmaps1.add(bitmap);
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // When the key is empty, bitmaps1 still refers to row 1's list, so row 2 shows exactly the
        // same images as row 1.
        bitmapRows.add(bitmaps1);

        // The copy keeps row 2's order intact while row 3 gets its own shuffle.
        bitmaps1 = new ArrayList<>(bitmaps1);
        Collections.shuffle(bitmaps1);
        bitmapRows.add(bitmaps1);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(defaultFontSize);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 定义背景矩形的颜色
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // 绘制背景矩形
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Left inset for rows 0, 2 and 3. Row 1 instead starts at 10px.
        int offset = ScreenUtils2.dp2px(getContext(), 25.0F);

        int padding = 0; // 同一行内已绘制的宽度

        int y = 0;
        for (int j = 0; j < bitmapRows.size(); j++) {
            List<Bitmap> bitmaps = bitmapRows.get(j);
            int start = offset;
            // Rows 1 and 2 move down one band each. Row 3 does not, so it shares row 2's band. For
            // example, with height 200 and max image height 50, space is (200 - 150) / 2 = 25, and
            // the bands start at y 0, 75 and 150.
            if (j == 1 || j == 2) {
                int space = (getHeight() - 3 * bitmapMaxHeight) / 2;
                y += bitmapMaxHeight + space;
                if (j == 1) {
                    start = 10;
                }
                // Reset so the row starts at its own left inset. Row 3 skips this and keeps row
                // 2's end x.
                padding = 0;
            }
            // For row 3, x is the inset plus row 2's end x, so it continues to the right of row 2
            // after a gap equal to the inset. If row 2 already reached the limit, row 3 draws
            // nothing.
            int x = start + padding;

            for (Bitmap bitmap : bitmaps) {
                // Stops before starting an image whose left edge lies past width minus twice the
                // inset. The last image drawn may still extend beyond that limit. For example,
                // with width 600 and an inset of 75, drawing stops once x exceeds 450.
                if (x > getWidth() - start * 2) {
                    break;
                }

                // 计算图片的destRect
                dstRect.set(x, y, x + bitmap.getWidth(), y + bitmap.getHeight());
                // 绘制图片
                canvas.drawBitmap(bitmap, null, dstRect, null);

                x += bitmap.getWidth();
            }

            padding += x; // 添加整体复制行后的宽度到padding中，以便计算下一行的位置
        }

        // 设置文字的位置

        // 设置默认的绘制起始位置
        int startX = (getWidth() - textBounds.width()) / 2;

        // 设置默认的最大绘制长度为视图宽度
        int maxWidth = getWidth();

        // The icon is drawn at x 30 and vertically centered. The text then starts 50px from the
        // left and loses icon width plus 100 of wrap width. For example, with width 600 and a 40px
        // icon, startX is 90 and maxWidth is 460.
        if (prohibitIcon != null) {
            canvas.drawBitmap(prohibitIcon, 30, (getHeight() - prohibitIcon.getHeight()) / 2f, null);
            startX = prohibitIcon.getWidth() + 50;
            maxWidth -= prohibitIcon.getWidth() + 100;
        }

        // Saving before translate lets restore undo the text offset.
        canvas.save();

        // 绘制文本
        String text = "";
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            text = adConfig.getTemplate().getRewardVideoTips();
        }
        // An empty template tip, or a missing config, falls back to the decoded default text.
        if (TextUtils.isEmpty(text)) {
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        // The text wraps at maxWidth, and its total wrapped height is used on the next line to
        // center the block vertically.
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, (int) maxWidth).build();
        canvas.translate(startX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);

        // 恢复Canvas
        canvas.restore();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Whatever the parent's measure specs allow, the size is forced to 246x67dp after super
        // has run.
        setMeasuredDimension(ScreenUtils2.dp2px(getContext(), 246.0F), ScreenUtils2.dp2px(getContext(), 67.0F));
    }
}
