/*
 * Loads images into ImageView targets through Glide, with one static method per variant: plain
 * url, GIF resource at a fixed size, circular bitmap with a fallback drawable, resource id, and
 * uncached url. Each load method first calls isContextDestroyed and skips the request for a null
 * or destroyed Activity. All methods except loadResourceImage catch and print exceptions rather
 * than passing them on.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageLoader {
    public static void loadImage(Context context, String url, ImageView imageView) {

        if (isContextDestroyed(context)) {
            return;
        }

        try {
            RequestOptions options = new RequestOptions();


            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Null counts as destroyed. Only Activity instances are checked, and only on API 17 and above
     * where isDestroyed exists, so an application context or an older device always counts as
     * alive.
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
     * sizes must hold at least two entries, read as width then height; a shorter array throws
     * inside the try and the error is only printed. The resource id is decoded as a GIF, and disk
     * caching is set to ALL.
     */
    public static void loadImageWithPlaceholder(Context context, int placeholderResId, int[] sizes, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(sizes[0], sizes[1]);


            Glide.with(context)
                    .asGif()
                    .apply(options)
                    .load(placeholderResId)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * drawableId serves as both the loading placeholder and the failure image, and dontAnimate
     * makes the circle-cropped bitmap appear without a transition.
     */
    public static void loadCircleImage(Context context, String url, int drawableId, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions()
                    .circleCrop()
                    .dontAnimate()
                    .placeholder(drawableId)
                    .error(drawableId);

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadResourceImage(Context context, ImageView imageView, int resourceId) {
        if (isContextDestroyed(context)) {
            return;
        }
        // This call has no try/catch, so any exception from Glide reaches the caller.
        Glide.with(context)
                .load(resourceId)
                .into(imageView);

    }


    /**
     * There is no destroyed-context check here, so any failure from Glide.with is caught and
     * printed.
     */
    public static void clearImage(Context context, ImageView imageView) {
        try {
            Glide.with(context).clear(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void loadImageCenterCrop(Context context, String url, ImageView imageView) {
        if (isContextDestroyed(context)) {
            return;
        }
        try {
            RequestOptions options = new RequestOptions();
            // Asks Glide to bypass both the memory cache and the disk cache, so each call loads
            // url afresh.
            options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
            Glide.with(context)
                    .load(url)

                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
