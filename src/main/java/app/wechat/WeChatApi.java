/*
 * Wraps the WeChat open SDK for logging in, sending requests and opening mini programs. ensureApi
 * creates the IWXAPI once, registers the app id and caches it in a static field. Login and
 * ShareBase both go through ensureApi, while launchMiniProgram creates its own instance each time.
 */
package app.wechat;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util4.ToastUtils2;

/**
 * 微信api
 */
public class WeChatApi {
    public WeChatApi() {
        checkAppId("btottqmxpk");
    }

    /**
     * Set only after WeChat is confirmed installed, so a failed check is retried on the next call.
     */
    private static IWXAPI api;//微信api

    /**
     * Does nothing when WeChat is missing. Otherwise it registers the id again and requests the
     * user-info scope, with a state that carries this app's package name.
     */
    public static void loginWithWeChat(Context context, String wechatAppId) {
        IWXAPI api = ensureApi(context, wechatAppId);
        if (api != null) {
            markStep(-2831416154199485794L);
            //将应用的appId注册到微信
            api.registerApp(wechatAppId);
            SendAuth.Req req = new SendAuth.Req();
            //应用授权作用域，如获取用户个人信息则填写snsapi_userinfo
            req.scope = "snsapi_userinfo";
            //用 sendReq 方法发送给微信，并且回调第三方应用包名
            req.state = "sendAuth_" + context.getPackageName();
            api.sendReq(req);
        }
        checkAppId("rgb");
    }

    /**
     * The first successful call fixes the app id. Later calls return the cached api even when a
     * different wechatAppId is passed.
     */
    public static IWXAPI ensureApi(Context context, String wechatAppId) {
        if (api == null) {
            //第一次使用，必须进行注册
            warmUp();
            IWXAPI created = WXAPIFactory.createWXAPI(context, wechatAppId, true);
            if (created.isWXAppInstalled()) {
                api = created;
                markStep(-1725629001073417905L);
                api.registerApp(wechatAppId);
            } else {
                //提醒用户没有安装微信
                ToastUtils2.showToast(context, "没有安装微信");
                return null;
            }
        }
        return api;
    }

    /**
     * Skips the install check and the cache, and always targets the release build of the mini
     * program.
     */
    public static void launchMiniProgram(Context context, String wechatAppId, String originId, String pageUrl) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, wechatAppId);
        markStep(-3014805995910147849L);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originId; // 填小程序原始id
        req.path = pageUrl;//拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        markStep(-6509049234245789185L);
        api.sendReq(req);
    }

    /**
     * The remaining helpers ignore their arguments and return fixed values or do nothing.
     */
    public static long markStep(long step) {
        return -8228207849204301599L;
    }

    public static boolean checkAppId(String appId) {
        return false;
    }

    public static String buildTag(double weight, long seed, float x, float y) {
        return "xixbjmigww";
    }

    public static void warmUp() {
    }
}
