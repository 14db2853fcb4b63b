package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import u2c70.u3dde_2;

import u3c14.u842_2;

import u3d73.u39bd_2;

/**
 * Each loader does nothing when the context is null or a destroyed activity. Most of them catch
 * exceptions and print them rather than throw.
 */
public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView imageView) {

        if (isContextDestroyed(context)) {
            return;
        }

        try {
            u3dde_2 options = new u3dde_2();


            u842_2.䅖(context)
                    .load(url)
                    .㷞(options)
                    .ޔ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null context counts as destroyed. Non-activity contexts, such as the application, always
     * pass. Below API 17 isDestroyed is unavailable, so activities pass too.
     */
    private static boolean isContextDestroyed(Context context) {
        if (context == null) {
            return true;
        }

        if (context instanceof FragmentActivity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ((FragmentActivity) context).isDestroyed();
            }
        } else if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                return ((Activity) context).isDestroyed();
            }
        }

        return false;
    }

    /**
     * sizes must have at least two elements. A shorter array throws inside the try and is only
     * printed.
     */
    public static void loadImageWithPlaceholder(Context context, int placeholderResId, int[] sizes, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            u3dde_2 options = new u3dde_2()
                    .ᖞ(u39bd_2.ࡂ)
                    .ᴐ(sizes[0], sizes[1]);


            u842_2.䅖(context)
                    .ਤ()
                    .㷞(options)
                    .㑊(placeholderResId)
                    .ޔ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadCircleImage(Context context, String url, int drawableId, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            u3dde_2 options = new u3dde_2()
                    .ࡂ()
                    .㦽()
                    .㜦(drawableId)
                    .ᆈ(drawableId);

            u842_2.䅖(context)
                    .ᄷ()
                    .load(url)
                    .㷞(options)
                    .ޔ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        if (isContextDestroyed(context)) {
            return;
        }
        // This call is not wrapped in try/catch, so its exceptions reach the caller.
        u842_2.䅖(context)
                .㑊(resourceId)
                .ޔ(imageView);

    }


    public static void clearImage(Context context, ImageView imageView) {
        // Runs without the destroyed-context check the loaders use.
        try {
            u842_2.䅖(context).ᦹ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageCenterCrop(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            u3dde_2 options = new u3dde_2();
            options.ᎋ(true).ᖞ(u39bd_2.ۆ);
            u842_2.䅖(context)
                    .load(url)

                    .㷞(options)
                    .ޔ(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
