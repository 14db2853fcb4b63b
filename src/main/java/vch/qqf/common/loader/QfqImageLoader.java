package vch.qqf.common.loader;

import android.app.Notification;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.RemoteViews;

/**
 * 图片加载器，由宿主通过 QfqImageUtil.init 注册。
 */
public interface QfqImageLoader {

    void load(ImageView imageView, int drawable);

    void load(ImageView imageView, Drawable drawable);

    /** width/height/radius 不大于 0 表示不限定；placeholderId/errorId 为 0 表示不设置。 */
    void load(ImageView imageView, String imageUrl, int width, int height, int radius, int placeholderId, int errorId);

    /** 把图片加载进通知栏 remoteViews 中的 id 视图。 */
    void load(Context context, int imageSize, Notification notification, RemoteViews remoteViews, int id, String imageUrl);

    /** 预加载到缓存；width 大于 0 时按 width x width 加载。 */
    void preload(Context context, String url, int width);
}
