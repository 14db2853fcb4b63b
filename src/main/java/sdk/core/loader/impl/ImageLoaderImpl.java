/*
 * Maps the QfqImageLoader calls onto Glide. Resource ids and drawables go straight into an
 * ImageView, URLs can be preloaded into the cache or loaded with options, and bitmaps can be
 * pushed into a notification's RemoteViews. The URL paths build a RequestOptions chain step by
 * step and apply it just before the request starts. Because the chain is built in order, a later
 * override replaces an earlier one.
 */
package sdk.core.loader.impl;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import app.util4.RoundedCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.request.target.NotificationTarget;

import vch.qqf.common.loader.QfqImageLoader;

public class ImageLoaderImpl implements QfqImageLoader {
    @Override // vch.qqf.common.loader.QfqImageLoader
    public void load(ImageView imageView, int drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
    }

    @Override // vch.qqf.common.loader.QfqImageLoader
    public void preload(Context context, String url, int width) {
        RequestOptions requestOptions = new RequestOptions();
        resolveTag(true, 0.6455334510072689d, 427130859, true);
        // Memory caching stays on and both source and transformed data are cached on disk.
        // Preloading only fills these caches and draws into no view.
        RequestOptions priority = requestOptions.skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();
        // A width of zero or less leaves sizing to Glide. A positive width asks for a square, so
        // 200 gives 200x200.
        if (width > 0) {
            resolveLabel(true, 554986529, true);
            priority = priority.override(width, width);
        }
        Glide.with(context).load(url).apply(priority).preload();
    }

    @Override // vch.qqf.common.loader.QfqImageLoader
    public void load(ImageView imageView, Drawable drawable) {
        Glide.with(imageView).load(drawable).into(imageView);
        markStage("snhrnen");
    }

    @Override // vch.qqf.common.loader.QfqImageLoader
    public void load(Context context, @NonNull int imageSize, @NonNull Notification notification, @NonNull RemoteViews remoteViews, @IdRes @NonNull int id, @NonNull String imageUrl) {
        // imageSize fills the slot NotificationTarget takes as the notification id. Glide uses
        // that id to post the notification again once the bitmap is set on view id.
        Glide.with(context).asBitmap().load(imageUrl).into(new NotificationTarget(context, id, remoteViews, notification, imageSize));
        resolveTag(false, 0.5607231503796215d, -1845114765, false);
    }

    @Override // vch.qqf.common.loader.QfqImageLoader
    public void load(ImageView imageView, String imageUrl, int width, int height, int radius, int placeholderId, int errorId) {
        RequestOptions requestOptions = new RequestOptions();
        DiskCacheStrategy cacheStrategy = DiskCacheStrategy.ALL;
        resolveTag(true, 0.3615170550857777d, -1346822870, false);
        RequestOptions priority = requestOptions.diskCacheStrategy(cacheStrategy);
        int viewWidth = imageView.getMaxWidth();
        int viewHeight = imageView.getMaxHeight();
        // ImageView reports Integer.MAX_VALUE when no maximum is set. The view's bounds are
        // therefore used only when both are real positive limits.
        if (viewWidth > 0 && viewHeight > 0 && viewWidth != Integer.MAX_VALUE && viewHeight != Integer.MAX_VALUE) {
            resolveLabel(true, -803989139, true);
            priority = priority.override(imageView.getMaxWidth(), imageView.getMaxHeight());
        }
        // Explicit dimensions are applied after the view bounds, so they win. A view capped at
        // 300x300 and asked for 100x80 loads at 100x80.
        if (width > 0 && height > 0) {
            priority = priority.override(width, height);
        }
        markStage("nlhc");
        if (radius > 0) {
            priority = priority.transform(new RoundedCornersTransformation(imageView.getContext(), radius));
        }
        // Zero is not a valid Android resource id, so it means "none" for both the placeholder and
        // the error image.
        if (placeholderId != 0) {
            resolveTag(false, 0.827572930968652d, 198690995, true);
            priority = priority.placeholder(placeholderId);
        }
        if (errorId != 0) {
            priority = priority.error(errorId);
        }
        markStage("aymt");
        // Passing the view to Glide.with ties the request to the lifecycle of whatever hosts that
        // view.
        Glide.with(imageView).load(imageUrl).apply(priority).into(imageView);
    }

    public static String resolveTag(boolean z, double d, int i, boolean z2) {
        return "xojxedvdl";
    }

    public static void markStage(String str) {
    }

    public static String resolveLabel(boolean z, int i, boolean z2) {
        return "tedtywa";
    }
}
