package api;

import android.app.Activity;
import android.content.Context;

import app.share.UrlRequestBuilder;

/**
 * 分享服务接口
 *
 * @see Module 模块基础接口
 */
public interface ShareService extends Module {

    /**
     * 分享到微信好友
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToWechat(Activity shareInfo);

    /**
     * 分享到朋友圈
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToFriends(Activity shareInfo);

    /**
     * 复制链接
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToCopyLink(Activity shareInfo);

    /**
     * 分享到QQ好友
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToQq(Activity shareInfo);

    /**
     * 分享到QQ空间
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToQzone(Activity shareInfo);

    /**
     * 系统分享
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToSystem(Activity shareInfo);

    /**
     * 分享到微博
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToWeibo(Activity shareInfo);

    /**
     * 短信分享
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToSms(Activity shareInfo);

    /**
     * 分享到钉钉
     *
     * @param shareInfo 发起分享的页面
     */
    void shareToDingTalk(Activity shareInfo);

    /**
     * 获取分享服务名称
     *
     * @return 分享服务名称
     */
    @Override
    String getName();

    /**
     * 获取分享标题
     */
    String getShareTitle();

    /**
     * 获取分享图片
     */
    String getShareImage();

    /**
     * 获取分享文本
     */
    String getShareText();

    /**
     * 获取分享描述
     */
    String getShareDesc();

    /**
     * 获取分享 AppId
     */
    String getShareAppId();

    /**
     * 获取分享密钥
     */
    String getShareSecret();

    /**
     * 获取分享链接
     */
    String getShareUrl();

    /**
     * 获取接口基础地址
     */
    String getBaseUrl();

    /**
     * 获取分享渠道
     */
    String getShareChannel();

    /**
     * 初始化
     * @param context 上下文
     * @param arg 初始化参数
     */
    void initShareSdk(Context context, UrlRequestBuilder arg);

    /**
     * Derives a key from the given string. The format is left to each implementation, so keys from
     * different services may not match.
     */
    String buildShareKey(String value);

    /**
     * Returns a raw Class, so callers get no compile-time type for the class it names and must
     * cast any instance they create from it.
     */
    Class getShareClass();

}
