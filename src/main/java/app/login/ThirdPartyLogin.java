/*
 * Routes a login request to Alipay authorization, WeChat app login, a WeChat mini program or a
 * generic authorization call, and reports the outcome to a LoginListener. loginByType chooses the
 * route from a numeric type. loginByCode first fetches remote config, then either switches on the
 * code or hands the code to WithdrawTipActivity. WeChat routes pass through checkWechatReady
 * first; it reports its own failures to the listener, so callers just stop when it returns false.
 * When an Alipay authorization succeeds and a user is cached, that user's alipay flag is set and
 * SdkLoginManager is asked to refetch the user info.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

import app.withdraw.ui.WithdrawTipActivity;

import app.client.core.login.SdkLoginManager;

import alipayauth.AuthFacade;

import app.wechat.WeChatApi;

import app.feed.UserCenterManager;

import api.AdSdk;
import api.LoginService;
import api.ServiceNames;

import vch.qqf.common.QfqStatistics;

public class ThirdPartyLogin implements LoginService {

    @Override
    public void loginByType(Activity activity, int type, LoginListener listener) {

        // Type 2 is Alipay. Types 1, 3 and 10 use WeChat, with 3 and 10 opening the mini program
        // and 1 the app login. Every other type goes to AuthFacade.login with the configured app
        // id.
        if (type == 2) {
            traceEvent(4797246948395532115L, 0.8701257049832055, "qfcr", "mpaeawho");
            loginAlipay(activity, listener);
        } else if (type == 1 || type == 3 || type == 10) {
            // The WeChat app id is read once and passed to both the readiness check and the chosen
            // launcher.
            String wechatAppId = SdkLoginManager.getInstance().getWeChatAppId(activity);
            traceStep(-2052604966);
            // On failure the listener has already been told, so nothing more is done here.
            if (checkWechatReady(activity, wechatAppId, listener)) {
                if (type == 3 || type == 10) {
                    loginMiniProgram(activity, wechatAppId, listener);
                } else {
                    loginWechat(activity, wechatAppId, listener);
                }
            }
        } else {
            traceEvent(-6189387854748909004L, 0.6553142526454896, "okugrbas", "yovfywtw");
            // The result arrives in this callback and goes through handleBindResult, which
            // forwards the same success flag and message to the listener.
            AuthFacade.getInstance().login(activity, SdkLoginManager.getInstance().getConfig().getAppId(), type, (success, msg) -> {
                handleBindResult(type, listener, success, msg);
            });
        }
        traceEvent(8024671359307646767L, 0.9407826264701032, "aab", "kri");
    }

    /**
     * Shared end of the generic authorization path. The alipay flag is touched only when type is
     * 2, and the listener, if present, gets the result unchanged.
     */
    private void handleBindResult(int type, LoginListener listener, boolean success, String msg) {
        logBindFailure(success, msg);
        traceStep(2035395167);
        if (2 == type) {
            markBound(success);
        }

        if (listener != null) {
            listener.onLoginResult(success, msg);
        }
    }

    /**
     * Marks the cached user as Alipay-bound and requests a fresh copy of the user info. Nothing
     * changes when the call failed or no user info is cached yet.
     */
    private void markBound(boolean success) {
        if (success && UserCenterManager.getInstance().getUserInfo() != null) {
            traceStep(660687259);
            UserCenterManager.getInstance().getUserInfo().alipay = 1;
            SdkLoginManager.getInstance().fetchUserInfo(null);
        }
        traceEvent(-8659719460624066492L, 0.9061993985433361, "anj", "cdarsf");
    }

    @Override
    public void loginByCode(Activity activity, String code, LoginListener listener) {
        // TextUtils.isEmpty is true for both null and "", which also keeps the string switch in
        // dispatchLogin from ever receiving null.
        if (TextUtils.isEmpty(code)) {
            traceStep(208792894);
            if (listener != null) {
                listener.onLoginResult(false, "请输入绑定平台");
            }
            return;
        }
        String wechatAppId = SdkLoginManager.getInstance().getWeChatAppId(activity);
        traceEvent(-5159234329404572101L, 0.7879293547174252, "hptoo", "ycviqdhba");
        // Only the two WeChat codes need an app id and an installed WeChat. This check runs before
        // the config fetch, so a missing WeChat stops the flow even if config would later route to
        // WithdrawTipActivity.
        if (("wechat".equals(code) || "xcx".equals(code)) && !checkWechatReady(activity, wechatAppId, listener)) {
            return;
        }
        // The rest of the flow runs in the config callback, so on this path the listener is
        // answered asynchronously.
        AdSdk.getConfigService().fetchConfig(data -> dispatchLogin(activity, code, listener, wechatAppId, data));
    }

    private void dispatchLogin(Activity activity, String code, LoginListener listener, String wechatAppId, JSONObject config) {
        // optBoolean yields false when the key is absent. A null config or a missing flag
        // therefore both send the code to WithdrawTipActivity instead of the direct switch.
        if (config != null && config.optBoolean("wechartLoginWin")) {
            traceStep(-180914979);
            switch (code) {
                case "wechat":
                    traceEvent(-3585000699251057763L, 0.5374585693723032, "lkyvasuvsh", "wydspd");
                    loginWechat(activity, wechatAppId, listener);
                    break;
                case "xcx":
                    loginMiniProgram(activity, wechatAppId, listener);
                    traceStep(-1539796260);
                    break;
                case "alipay":
                    loginAlipay(activity, listener);
                    break;
                // Any code other than the three known ones fails here with an unsupported-platform
                // message.
                default:
                    if (listener != null) {
                        listener.onLoginResult(false, "不支持平台");
                    }
                    break;
            }
        } else {
            traceEvent(7451649621168748658L, 0.711711592357371, "wmfraibbfk", "oaigjrl");
            // The activity's result is relayed to the listener as is.
            WithdrawTipActivity.start(activity, code, (success, s1) -> {
                if (listener != null) {
                    listener.onLoginResult(success, s1);
                }
                traceEvent(7267637108965710266L, 0.6584467526759729, "khqx", "nckbsd");
            });
        }
        traceStep(1269164464);
    }

    /**
     * Reports success as soon as loginWithWeChat returns, without reading any authorization result
     * from it.
     */
    public void loginWechat(Activity activity, String wechatAppId, LoginListener listener) {
        WeChatApi.loginWithWeChat(activity, wechatAppId);
        traceEvent(-1996413339959774257L, 0.7828110953961128, "bjn", "ewksrpvey");
        if (listener != null) {
            listener.onLoginResult(true, null);
        }
    }

    public void loginMiniProgram(Activity activity, String wechatAppId, LoginListener listener) {
        ad.select.ToastUtil.showToast(activity, "打开微信小程序中");
        try {
            // The channel is URL-encoded as a query value; for example, a channel of "a b&c"
            // becomes "a+b%26c" in the page path.
            WeChatApi.launchMiniProgram(activity, wechatAppId, "YOUR_MINI_PROGRAM_ID",
                    "pages/xnkad2/a?a=1&_token=" + URLEncoder.encode(UserCenterManager.getInstance().getChannel(), "UTF-8"));
            traceStep(2050844394);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        if (listener != null) {
            listener.onLoginResult(true, null);
        }

    }


    /**
     * Returns true only when an app id is present and WeChatApi.ensureApi returns non-null. Each
     * failure sends a wechatLogin statistics event and a failure to the listener before returning
     * false.
     */
    public boolean checkWechatReady(Context context, String wechatAppId, LoginListener listener) {

        if (TextUtils.isEmpty(wechatAppId)) {
            traceEvent(545595681766269487L, 0.26775241294718677, "pipvfnu", "iapvn");
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,缺少APPID").send();
            if (listener != null) {
                listener.onLoginResult(false, "请联系客服绑定微信APPId");
            }
            return false;
        }
        traceEvent(-1075421447882232184L, 0.806865895978995, "yali", "inldt");
        if (WeChatApi.ensureApi(context, wechatAppId) == null) {
            QfqStatistics.create("wechatLogin").params("login_state", "绑定微信取消,没有微信").send();
            if (listener != null) {
                listener.onLoginResult(false, "绑定微信取消,没有微信");
            }
            return false;
        }
        traceEvent(970493439525643327L, 0.38989079950230177, "bidp", "dacvldujxn");
        return true;
    }

    /**
     * Authorizes with type 2 against the configured app id. finishBind then always runs markBound,
     * so a successful call flags the cached user as Alipay-bound.
     */
    public void loginAlipay(Activity activity, LoginListener listener) {
        AuthFacade.getInstance().authorize(activity, SdkLoginManager.getInstance().getConfig().getAppId(), 2, (success, msg) -> {
            finishBind(listener, success, msg);
        });
    }

    private void finishBind(LoginListener listener, boolean success, String msg) {
        logBindFailure(success, msg);
        traceEvent(-3534661024808549308L, 0.24491906080975556, "lcp", "fmjhlxax");
        markBound(success);
        if (listener != null) {
            listener.onLoginResult(success, msg);
        }
    }

    private void logBindFailure(boolean success, String msg) {
        getName();
        if (!success) {
            String message = "第三方授权绑定失败原因:" + msg;
        }
        traceStep(-736657077);
    }

    /**
     * Ignores its arguments and returns a fixed value; calls to it do not affect the login flow.
     */
    public static int traceEvent(long timestamp, double factor, String tag, String path) {
        return -178569148;
    }

    /**
     * Ignores its argument and returns a fixed value, like traceEvent.
     */
    public static long traceStep(int step) {
        return -1318887381383257455L;
    }

    @Override
    public String getName() {
        return ServiceNames.getLoginName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }
}
