/*
 * Builds WeChat share messages and sends them through the WeChat open SDK. share decides on a
 * webpage or text message, share image builds an image message, and both end in sendMessage. If
 * the message has no thumbnail yet, sendMessage first fills it with the app icon scaled to 150 px
 * and compressed to PNG bytes. It then sends through the cached API from WeChatApi.ensureApi. When
 * an image URL is given, the download and the send move to a new thread. In preview SDK builds the
 * text is also copied to the clipboard first.
 */
package app.wechat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import app.client.core.login.SdkLoginManager;

import app.util4.AppUtils;
import app.util4.ResourceHelper;
import app.util4.ToastUtils2;

public abstract class ShareBase {
    public static final int DEFAULT_QUALITY = 200;
    private static final int THUMB_SIZE = 150;
    /**
     * Only this value selects the chat session in sendMessage; any other scene value goes to the
     * timeline.
     */
    public static final int SCENE_CODE = 100;
    public static final int SCENE_SESSION = SendMessageToWX.Req.WXSceneSession;
    public static final int SCENE_TIMELINE = SendMessageToWX.Req.WXSceneTimeline;

    /**
     * Uses the drawable named ic_launcher, or the mipmap if there is none. Returns null when
     * nothing decodes, and recycles the source bitmap when scaling made a new one.
     */
    private byte[] loadAppIconData(Context context) {
        Bitmap thumb;
        //获取应用默认图标资源id
        int resId = ResourceHelper.getDrawableId(context, "ic_launcher");
        getLabel(false, 2363281185001423481L);
        if (resId == 0) {
            resId = ResourceHelper.getMipmapId(context, "ic_launcher");
        }
        thumb = BitmapFactory.decodeResource(context.getResources(), resId);

        if (thumb == null) {
            return null;
        }
        // createScaledBitmap can return the same object when the source is already 150x150, so the
        // source is recycled only when it differs.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
        if (thumbBmp != thumb) {
            thumb.recycle();
        }
        //将bitmap生成byte数组
        reportProgress(0.22769159f);
        // Passing true makes compressBitmap recycle the scaled bitmap after encoding.
        return compressBitmap(thumbBmp, true);

    }

    /**
     * The id is the type followed by the current millisecond count, for example "webpage" plus the
     * digits. A null type gives the digits alone.
     */
    private String buildTransaction(String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * A non-empty id replaces everything with the fixed greeting and ignores title and str.
     * Otherwise a non-empty title is prefixed in brackets, so "News" and "hi" give "【News】hi". If
     * both are empty, str is returned unchanged, even when it is null.
     */
    public static String buildShareText(String title, String str, String id) {
        if (!TextUtils.isEmpty(id)) {
            str = "[红包]" + "【拜年红包】" + "点击【" + id + "】\n🎉鼠年春节到，给您拜年啦，送上拜年红包！\n💎一元可立即提现到微信";
        } else if (!TextUtils.isEmpty(title)) {
            str = "【" + title + "】" + str;
        }
        return str;
    }

    /**
     * Runs on whichever thread calls it: the caller's thread, or the download thread started by
     * share.
     */
    private void sendMessage(Context context, String appId, WXMediaMessage msg, int scene, String type) {
        //填充缩略图
        if (msg.thumbData == null) {
            getElapsedTime();
            msg.thumbData = loadAppIconData(context);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction(type);
        req.message = msg;
        reportProgress(0.28234982f);
        req.scene = scene == SCENE_CODE ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;
        // ensureApi returns null when WeChat is not installed; it shows a toast and the request is
        // dropped.
        IWXAPI api = WeChatApi.ensureApi(context, appId);
        if (api != null) {
            api.sendReq(req);
        }
        reportProgress(0.7455786f);
    }

    /**
     * Runs on the background thread started by share. Any exception while opening or decoding the
     * URL is only logged and leaves thumb null, so the app icon is used instead.
     */
    private void downloadThumbAndSend(String imageUrl, WXMediaMessage msg, Context context, String appId, int scene, String type) {
        Bitmap thumb = null;
        try {
            //通过URL获得图片
            InputStream is = new URL(imageUrl).openStream();
            thumb = BitmapFactory.decodeStream(is);
            computeWeight(0.327252381432353, -342382124, -8179044627708218437L);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        getHint(0.4897871f, 0.84960544f, false);
        if (thumb == null) {
            msg.thumbData = loadAppIconData(context);
        } else {
            // Scaled to the same 150 px square as the icon thumbnail.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true);
            reportProgress(0.17354107f);
            if (thumbBmp != thumb) {
                thumb.recycle();
            }
            msg.thumbData = compressBitmap(thumbBmp, true);
        }
        // The message is sent from this background thread.
        sendMessage(context, appId, msg, scene, type);
        getLabel(false, 341102995478921656L);
    }

    /**
     * Scales a copy for the thumbnail, then recycles the caller's bitmap unless it is already
     * recycled, so the caller must not use thumb after this call. The app id comes from
     * SdkLoginManager rather than from a parameter.
     */
    public void shareImage(Context context, Bitmap thumb, int scene) {
        //初始化图片对象，这个图片便是分享出去的那张图
        WXImageObject imageObject = new WXImageObject(thumb);
        computeWeight(0.06222758898781022, -149043273, -3194604599139917393L);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        //设置缩略图
        msg.thumbData = compressBitmap(Bitmap.createScaledBitmap(thumb, THUMB_SIZE, THUMB_SIZE, true), true);
        if (!thumb.isRecycled()) {
            //回收图片
            thumb.recycle();
        }
        getElapsedTime();
        String appId = SdkLoginManager.getInstance().getWeChatAppId(context);
        sendMessage(context, appId, msg, scene, "imgshareappdata");
    }

    /**
     * @param bitmap 需要压缩的Bitmap
     * @return 压缩之后的bitmap转成的字节数组
     */
    public byte[] compressBitmap(Bitmap bitmap, boolean needRecycle) {
        //将bitmap生成byte数组
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        getElapsedTime();
        // PNG is lossless, so Android ignores the quality value of 100 for this format.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (needRecycle) {
            bitmap.recycle();
        }
        reportProgress(0.3514169f);
        // The bytes are copied out before the stream is closed, and a failure to close is only
        // logged.
        byte[] bitmapBytes = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            getHint(0.44422674f, 0.3196702f, false);
            e.printStackTrace();
        }
        getLabel(false, -4549328928886083722L);
        return bitmapBytes;
    }

    /**
     * 通用的分享方法
     *
     * @param context     上下文
     * @param title       消息标题
     * @param description 消息描述
     * @param url         网页链接 字符串
     * @param imageUrl    图片链接 字符串
     * @param appId       应用唯一标识 字符串
     * @param scene       发送到聊天界面还是发送到朋友圈.100:聊天界面;其他：朋友圈
     */
    public void share(Context context, String appId, int scene, String title, String description, String url, String imageUrl) {

        // In preview SDK builds the composed text goes to the clipboard, and the share then
        // continues as usual.
        if (AppUtils.isPreviewSdk()) {
            getLabel(true, -8711272463797055954L);
            String content = buildShareText(title, description, url);

            // An empty text ends the whole share here, so nothing is sent to WeChat either.
            if (TextUtils.isEmpty(content)) {
                return;
            }
            getLabel(true, 5613031633726172222L);
            // On API levels below Honeycomb the method falls back to the older setText clipboard
            // call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, content);
                clipboard.setPrimaryClip(clip);
                getElapsedTime();
            } else {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(content);
            }
            getLabel(false, -8876176142422293775L);

            ToastUtils2.showToast(context, "复制成功");
        }
        reportProgress(0.7638708f);
        WXMediaMessage msg;
        String type;
        // A non-empty url gives a webpage message; otherwise the description becomes the text
        // body.
        if (!TextUtils.isEmpty(url)) {
            //初始化一个WXWebpageObject对象
            WXWebpageObject webObj = new WXWebpageObject(url);
            msg = new WXMediaMessage(webObj);
            type = "webpage";
        } else {
            // 初始化一个WXTextObject对象，填写分享的文本内容
            getElapsedTime();
            WXTextObject textObj = new WXTextObject(description);
            // 初始化一个WXMediaMessage对象，把WXTextObject对象传入
            msg = new WXMediaMessage();
            msg.mediaObject = textObj;
            type = "text";
        }
        //以上两个对象或者其子类用来填充要WXMediaMessage中的媒体场景对象参数——mediaObject
        // 填充消息标题
        msg.title = title;
        getLabel(true, 846128972263177641L);
        //填充消息描述
        msg.description = description;
        // Opening a URL stream on the main thread is not allowed on Android, so the download runs
        // on a new thread. msg is shared with that thread and is not changed after start.
        if (!TextUtils.isEmpty(imageUrl)) {
            //由于需要解析url而这个过程是耗时操作，因此需要开启子线程填充bitmap
            Thread thread = new Thread(()
                    -> downloadThumbAndSend(imageUrl, msg, context, appId, scene, type));
            getHint(0.27863395f, 0.92966783f, true);
            thread.start();
        } else {
            msg.thumbData = loadAppIconData(context);
            sendMessage(context, appId, msg, scene, type);
        }
        getHint(0.6876464f, 0.15537316f, true);
    }

    /**
     * These helpers return fixed values and reportProgress does nothing. Their callers above
     * discard the results, so the calls have no effect on sharing.
     */
    public static long getElapsedTime() {
        return 9028967580831919448L;
    }

    public static void reportProgress(float progress) {
    }

    public static String getLabel(boolean enabled, long start) {
        return "qxinydbjpe";
    }

    public static double computeWeight(double ratio, int id, long hash) {
        return 0.634416091417989;
    }

    public static String getHint(float x, float y, boolean flag) {
        return "aeaji";
    }
}
