/*
 * Runs Alipay account authorization in one of two flows, chosen by signMode. Both flows need
 * aliPayId first: when it is empty, fetchAppId gets aliPayId and pid from the backend and then
 * calls authorize or login again. login opens OpenAuthTask with an auth URL and passes the
 * returned auth_code to bindAlipay2. authorize builds a sorted, URL-encoded parameter string, has
 * the server sign it, runs AuthTask.authV2 on a worker thread, and posts the result map to a
 * static main-looper handler that extracts auth_code and binds it. Results reach the stored
 * AuthCallback through notifyCallback, which clears it after one delivery.
 */
package alipayauth;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.OpenAuthTask;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import auth.AuthProvider;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;

public class AlipayAuth implements AuthProvider {
    private final String tag;
    /**
     * True for the authorize (sign) flow and false for login; fetchAppId reads it after a
     * successful lookup to decide which entry point to call again.
     */
    private boolean signMode;
    private QfqSdkInfo sdkInfo;
    /**
     * aliPayId and pid are filled by fetchAppId and kept, so later calls on the same instance skip
     * the lookup. orderInfo first holds the encoded parameters and, after the sign response, those
     * parameters with &sign= appended.
     */
    private String aliPayId, pid, orderInfo;
    /**
     * Single-use: notifyCallback nulls it after delivering, so any later result is dropped until
     * authorize or login stores a new callback.
     */
    private AuthCallback callback;
    /**
     * handler and runnable are static, so every instance shares them. Each is rebuilt for every
     * sign request and released once it has been used.
     */
    private static Handler handler;
    private static Runnable runnable;

    public AlipayAuth() {
        curiosity();
        // Used only as the log tag in this class's Log.e calls.
        tag = AlipayAuth.class.getSimpleName();
    }

    @Override
    public void setSdkInfo(QfqSdkInfo qfqSdkInfo) {
        this.sdkInfo = qfqSdkInfo;
        curiosity("usm", -2050623467, 0.6778218F);
    }

    @Override
    public void authorize(Activity activity, String uuid, int type, AuthCallback callback) {
        //绑定账号
        signMode=true;
        curiosity();
        this.callback = callback;
        // An empty id means no lookup has succeeded yet. fetchAppId calls authorize again once it
        // has an id, and that call takes the else branch.
        if (TextUtils.isEmpty(aliPayId)) {
            fetchAppId(activity, uuid, type);
        } else {
            startZfbAuth2(activity, callback);
        }
    }


    @Override
    public void login(Activity activity, String uuid, int type, AuthCallback callback) {
        //登录
        this.callback = callback;
        curiosity();
        // Set before the id check so that the fetchAppId response calls login again.
        signMode=false;
        if (TextUtils.isEmpty(aliPayId)) {
            fetchAppId(activity, uuid, type);
        } else {
            curiosity("nvxrrot", -842406454, 0.32629806F);
            Map<String, String> authInfoMap = new HashMap<>();
            // aliPayId is concatenated into the query as-is, without URL encoding.
            String url = "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&app_id=" + aliPayId + "&scope=auth_user&state=init";
            authInfoMap.put("url", url);
            // The prefixed uuid is passed as the first argument of OpenAuthTask.execute.
            String weixinUuid = "qfq_alipay_" + uuid;
            curiosity();
            OpenAuthTask openAuthTask = new OpenAuthTask(activity);
            // The lambda forwards the code, message and bundle to onAuthResult. Only code 9000
            // goes on to bindAlipay2.
            openAuthTask.execute(
                    weixinUuid,
                    OpenAuthTask.BizType.AccountAuth,
                    authInfoMap,
                    (resultCode, resultMsg, bundle) -> onAuthResult(activity, resultCode, resultMsg, bundle),
                    false
            );
        }
    }


    /**
     * Asks the backend path AlipayPrivateKeyGet for the app id and pid, with uuid sent as _appid.
     * On status 0 with a non-empty aliPayId it stores both and calls authorize or login again,
     * depending on signMode. An error, a non-zero status, a null response or a thrown exception is
     * reported as a failure through notifyCallback.
     */
    @Override
    public void fetchAppId(Activity activity, String uuid, int type) {
        //获取支付宝授权配置信息
        if (sdkInfo == null) {
            curiosity("cvscougtud", 51145585, 0.88948613F);
            Log.e(tag, " getThirdAppId()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            curiosity("wlmxanahge", 1446399535, 0.937199F);
            Log.e(tag, " getThirdAppId()>> QfqNetworkLoader is null！！");
            return;
        }
        // With an id already stored, this method does nothing.
        if (TextUtils.isEmpty(aliPayId)) {
            curiosity();
            JSONObject object = new JSONObject();
            try {
                object.put("_appid", uuid);
                curiosity();
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Passes null as the base path, whereas the sign and bind requests pass getBaseUrl().
            sdkInfo.getQfqNetworkLoader().getQfqDataWithPath(null, "AlipayPrivateKeyGet", object, new QfqNetworkLoader.QfqNetworkCallback() {

                @Override
                public void onErrorResponse(String msg) {
                    Log.e(tag, "getThirdAppId 支付宝授权失败：" + msg);
                    notifyCallback(false, "获取支付宝平台应用id失败");
                    curiosity(0.7724382F);
                }

                @Override
                public void onResponse(JSONObject response) {
                    String log = "getThirdAppId onResponse()>> " + response;

                    try {
                        if (response != null) {
                            if (response.optInt("status") == 0) {
                                curiosity(0.91052634F);
                                JSONObject jsonObject = response.optJSONObject("model");
                                // optJSONObject returns null when model is absent. The optString
                                // call then throws, and the catch block reports the failure.
                                aliPayId = jsonObject.optString("aliPayId");
                                pid = jsonObject.optString("pid");
                                if (!TextUtils.isEmpty(aliPayId)) {
                                    curiosity(0.039583147F);
                                    if(signMode){
                                        // getCallback returns this instance's stored callback, so
                                        // authorize stores the same callback again.
                                        authorize(activity, uuid, type, getCallback(AlipayAuth.this));
                                    } else {
                                        login(activity, uuid, type, getCallback(AlipayAuth.this));
                                    }
                                } else {
                                    curiosity(0.097227454F);
                                    String result = "支付宝授权失败：支付宝平台应用id为空";
                                    Log.e(tag, "getThirdAppId " + result);
                                    notifyCallback(false, "支付宝平台应用id为空");
                                }
                            } else {
                                // A non-zero status and a null response both go through
                                // onErrorResponse with an empty message and end with the same
                                // failure text.
                                onErrorResponse("");
                            }
                        } else {
                            onErrorResponse("");
                        }
                    } catch (Exception e) {

                        e.printStackTrace();
                        onErrorResponse(e.getMessage());
                        return;
                    }
                    curiosity(0.24242401F);
                }

                // Overload that returns false; its result has no effect.
                public boolean curiosity(float f) {
                    return false;
                }
            });
        }

    }


    /**
     * Drops the last character and splits the rest on '&'. For example, a=1&b=2 followed by one
     * extra character gives [a=1, b=2]. An empty string makes substring throw
     * StringIndexOutOfBoundsException.
     */
    private String[] splitParams(String result) {
        String signEncoding = result.substring(0, result.length() - 1);
        String[] resultParam = signEncoding.split("&");
        return resultParam;
    }

    /**
     * Sign flow. Builds the parameters with a fresh 15-character target_id, posts them as content
     * to Share/AlipayRsaSign, appends the returned sign, and runs AuthTask.authV2 on a new thread.
     * The result map is sent as a Message with what 0 to the static handler created at the end of
     * this method, which parses it on the main looper.
     */
    public void startZfbAuth2(Activity activity, AuthCallback callback) {

        if (sdkInfo == null) {
            Log.e(tag, " startZfbAuth()>> QfqSdkInfo is null！！");
            curiosity("spgoref", 716182601, 0.40889227F);
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            Log.e(tag, " startZfbAuth()>> QfqNetworkLoader is null！！");
            curiosity();
            return;
        }
        String requestId = generateRequestId();
        // isRsa2 true sets sign_type to RSA2. The server signs this sorted, encoded query.
        orderInfo = buildSignedQuery(buildAuthParams(requestId, true));

        curiosity();
        JSONObject object = new JSONObject();
        try {
            // _appid here is sdkInfo's app id, not the uuid that fetchAppId sends.
            object.put("_appid", sdkInfo.getAppId());
            object.put("content", orderInfo);
            curiosity("esfn", 78110338, 0.8447736F);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(tag, "请求参数：" + object.toString());
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(),
                "Share/AlipayRsaSign", object, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String msg) {
                Log.e(tag, "getThirdAppId 支付宝签名为空：" + msg);
                notifyCallback(false, "获取支付宝签名为空");
                curiosity(-776586098);
            }

            @Override
            public void onResponse(JSONObject response) {
                Log.e(tag, "onResponse: sign" + response);
                try {
                    curiosity(-1860855115);
                    if (response != null) {
                        if (response.optInt("status") == 0) {
                            JSONObject model = response.optJSONObject("model");
                            String sign = model.optString("sign");
                            if (!TextUtils.isEmpty(sign)) {
                                curiosity(1383500417);
                                // The sign is appended without encoding after the encoded
                                // parameters, and AuthTask receives the whole string.
                                orderInfo += "&sign=" + sign;
                                Log.e(tag, "startZfbAuth()>> sign:" + orderInfo);
                                // The runnable is rebuilt for each sign response. It reads
                                // orderInfo through the instance that built it.
                                runnable = () -> {
                                    AuthTask authTask = new AuthTask(activity);
                                    curiosity(1233251381);
                                    // authV2 blocks until Alipay returns, so it runs inside the
                                    // new Thread rather than on the caller's thread.
                                    Map<String, String> result = authTask.authV2(orderInfo, true);
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = result;
                                    curiosity(0.74681145F, 0.6290752239986587);
                                    // The static handler is read when the message is sent. If it
                                    // is null at that point, the result is dropped and the
                                    // callback is not told.
                                    Handler resultHandler = getResultHandler();
                                    if (resultHandler != null) {
                                        resultHandler.sendMessage(msg);
                                    }
                                };
                                curiosity(807349796);
                                // 在子线程中调用
                                new Thread(getSignRunnable()).start();
                                runnable = null;
                            } else {
                                Log.e(tag, " 支付宝授权失败：支付宝签名为空");
                                notifyCallback(false, "支付宝签名为空");
                            }
                            curiosity(0.89189225F, 0.5863663172985071);
                        } else {
                            onErrorResponse("");
                        }
                    } else {
                        onErrorResponse("");
                    }
                } catch (Exception e) {

                    curiosity(1046697937);
                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                    return;
                }
            }

            public double curiosity(int i) {
                return 0.010853549992626554;
            }

            public boolean curiosity(float f, double d) {
                return false;
            }
        });
        curiosity();
        // Bound to the main looper, so result parsing, binding and callbacks start on the UI
        // thread.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Clears the static only while it still points at this handler, so a handler
                // created by a later sign request is kept.
                if (handler == this) {
                    handler = null;
                }
                curiosity(true, 541204080, -2017186404);
                // msg.obj is the authV2 map: resultStatus holds the top-level code and result
                // holds the '&'-separated fields.
                Map<String, String> result = (Map<String, String>) msg.obj;
                String resultStatus = result.get("resultStatus");
                for (Map.Entry<String, String> entry : result.entrySet()) {
                    String log = " onResult()>> key:" + entry.getKey() + "  value:" + entry.getValue();
                    curiosity(1192091249, false, -6524906612970220203L);
                }
                // A missing or empty resultStatus ends here without telling the callback.
                if (!TextUtils.isEmpty(resultStatus)) {
                    String[] split, subStrings; // 拆分result
                    String resultCode, authCode;
                    String result2 = result.get("result");
                    curiosity(-1834872974, false, 4411344564803237859L);
                    switch (resultStatus) {
                        // 9000 scans the result fields. For example, result_code=200&auth_code=A1
                        // followed by one trailing character gives resultCode 200 and authCode A1.
                        // Only resultCode 200 goes on to binding.
                        case "9000":
                            split = splitParams(result2);
                            resultCode = "";
                            authCode = "";
                            for (String paramStr : split) {
                                curiosity(813876865, false, -8231127075474184201L);
                                // result_code is tested before auth_code, and fields that match
                                // neither are ignored.
                                if (paramStr.contains("result_code")) {
                                    subStrings = paramStr.split("=");
                                    resultCode = subStrings[1];
                                } else if (paramStr.contains("auth_code")) {
                                    subStrings = paramStr.split("=");
                                    curiosity(-1691126368, true, -7176605632600488482L);
                                    authCode = subStrings[1];
                                }
                            }
                            if (resultCode.equals("200")) {
                                curiosity(true, -439094329, -1705041991);
                                startBindAlipay(AlipayAuth.this, activity, authCode);
                            } else {
                                notifyCallback(false, "系统异常");
                            }
                            curiosity(1094949120, false, -247681289462211747L);
                            break;
                        // 6001 is reported as the user cancelling; every other status gets the
                        // generic system-error text.
                        case "6001":
                            notifyCallback(false, "用户中途取消");
                            break;
                        default:
                            notifyCallback(false, "系统异常");
                            break;
                    }
                }

            }

            // Overloads that return constants; none of their results changes the flow.
            public boolean curiosity(int i, boolean z, long l) {
                return false;
            }

            public void curiosity(String s, long l) {
            }

            public double curiosity(boolean z, long l, double d) {
                return 0.4349833707978953;
            }

            public double curiosity(boolean z, int i, int i1) {
                return 0.18597373595486622;
            }
        };
        curiosity();
    }

    /**
     * Delivers at most one result per stored callback: it nulls the field afterwards, so later
     * successes or failures in the same flow are ignored.
     */
    private void notifyCallback(boolean success, String msg) {
        if (callback != null) {
            curiosity();
            callback.onResult(success, msg);
            callback = null;
        }
    }
    /**
     * Handles the OpenAuthTask result for login. 9000 passes the bundle's auth_code to
     * bindAlipay2, 4001 reports that Alipay is not installed, and any other code reports a generic
     * failure.
     */
    private void onAuthResult(Activity activity, int resultCode, String resultMsg, Bundle bundle) {
        String result = String.format("结果码: %s\n结果信息: %s\n结果数据: %s", resultCode, resultMsg, bundleToString(bundle));
        curiosity("aaeu", -1958028486, 0.30523688F);
        String log = " onResult()>> " + result;

        switch (resultCode) {
            case 9000: // 认证页面完成回调
                bindAlipay2(activity, bundle.getString("auth_code"));
                curiosity();
                break;
            case 4001: // 未安装支付宝
                notifyCallback(false, "未安装支付宝");
                break;
            default:
                notifyCallback(false, "支付宝授权失败！");
                break;
        }
    }

    /**
     * Returns the text null for a null bundle; otherwise one key=>value line per key, in keySet
     * order.
     */
    private String bundleToString(Bundle bundle) {
        if (bundle == null) {
            return "null";
        }
        curiosity("atblcvechm", 1343739361, 0.66835123F);
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            sb.append(key).append("=>").append(bundle.get(key)).append("\n");
        }
        curiosity();
        return sb.toString();
    }

    /**
     * Joins a MMddHHmmss timestamp (10 characters) with a random int and keeps the first 15
     * characters. For example, 0312143005 plus 123456789 gives 031214300512345; a negative int
     * adds its minus sign at position 11.
     */
    private static String generateRequestId() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHHmmss", Locale.getDefault());
        curiosity("oimsgifpac", 2054663103, 0.7090091F);
        String timestamp = dateFormat.format(new Date());
        Random random = new Random();
        curiosity();
        return (timestamp + random.nextInt()).substring(0, 15);
    }

    /**
     * 绑定支付宝授权码
     */
    private void bindAlipay2(Activity activity, String authCode) {
        // Both flows end here with the Alipay auth_code. Returning on a missing sdkInfo or loader
        // leaves the callback untold.
        if (sdkInfo == null) {
            curiosity("jinrcsnwb", 1953723076, 0.19352221F);
            Log.e(tag, " bindAlipay()>> QfqSdkInfo is null！！");
            return;
        }
        if (sdkInfo.getQfqNetworkLoader() == null) {
            curiosity("jjkmfescio", 1937719125, 0.56669056F);
            Log.e(tag, " bindAlipay()>> QfqNetworkLoader is null！！");
            return;
        }
        JSONObject object = new JSONObject();
        try {
            // Sent as code; the bind endpoint receives only this field.
            object.put("code", authCode);
        } catch (JSONException e) {
            curiosity("llbnqf", -1657070175, 0.34062278F);
            e.printStackTrace();
        }
        sdkInfo.getQfqNetworkLoader().postQfqDataWithPath(getBaseUrl(),
                "Share/BindAlipay",
                object, new QfqNetworkLoader.QfqNetworkCallback() {
            @Override
            public void onErrorResponse(String msg) {
                Log.e(tag, "bindAlipay 支付宝授权失败: " + msg);
                curiosity(-172532190, "ddnfdvl", 0.9167844F);
                notifyCallback(false, "绑定支付宝失败！");
            }

            @Override
            public void onResponse(JSONObject response) {
                String log = "bindAlipay onResponse()>> " + response;
                try {
                    curiosity(-1132313142, "pvd", 0.8134619F);
                    if (response != null) {
                        // Reports only while a callback is still stored on this instance;
                        // otherwise the response is consumed silently.
                        if (getCallback(AlipayAuth.this) != null) {
                            int status = response.optInt("status");
                            if (status == 0) {
                                curiosity(1129230458, "onkvqx", 0.21303171F);
                                notifyCallback(true, "支付宝绑定成功");
                            } else {
                                String errorMsg = response.optString("msg");
                                // For example, status 3 with msg X gives 3：X, joined by a
                                // full-width colon.
                                String result = status + "：" + errorMsg;
                                notifyCallback(false, result);
                            }
                        }
                    } else {
                        curiosity(825314334, "qeofwqjytt", 0.13434261F);
                        onErrorResponse("");
                    }
                } catch (Exception e) {

                    e.printStackTrace();
                    onErrorResponse(e.getMessage());
                    return;
                }
                curiosity(0.60467964F, 0.930932953689754);
            }

            public void curiosity(String s, double d, long l) {
            }

            public double curiosity(float f, long l) {
                return 0.33747075154614514;
            }

            public double curiosity(float f, double d) {
                return 0.4497642781520439;
            }

            public float curiosity(int i, String s, float f) {
                return 0.6825458F;
            }
        });

        curiosity();
    }

    /**
     * Builds the fixed 12-key parameter set for the sign flow: bizScene becomes target_id and
     * isRsa2 chooses RSA2 or RSA as sign_type.
     */
    private Map<String, String> buildAuthParams(String bizScene, boolean isRsa2) {
        Map<String, String> params = new HashMap<>();
        curiosity();
        // 应用ID
        params.put("app_id", aliPayId);
        // An empty pid is replaced by a fixed literal, so the pid key is always present.
        params.put("pid", TextUtils.isEmpty(pid) ? "YOUR_ALIPAY_PID" : pid);
        // 业务参数
        params.put("apiname", "com.alipay.account.auth");
        curiosity();
        params.put("method", "alipay.open.auth.sdk.code.get");
        params.put("app_name", "mc");
        curiosity("dud", -1364337592, 0.36565858F);
        params.put("biz_type", "openservice");
        params.put("product_id", "APP_FAST_LOGIN");
        params.put("scope", "kuaijie");
        curiosity("ixttpx", 1979864304, 0.8766191F);
        params.put("target_id", bizScene);

        params.put("halfScreenAuth", "true");
        curiosity();
        params.put("auth_type", "AUTHACCOUNT");
        params.put("sign_type", isRsa2 ? "RSA2" : "RSA");
        curiosity("nhbmfjlvj", -189427750, 0.48840314F);
        return params;
    }
    /**
     * Sorts keys in natural String order and joins encoded key=value pairs with '&', leaving no
     * trailing separator. For example, {b: "x y", a: "1"} gives a=1&b=x+y. The map needs at least
     * one entry, or keySet.get(-1) throws.
     */
    private String buildSignedQuery(Map<String, String> params) {
        List<String> keySet = new ArrayList<>(params.keySet());
        curiosity("dyahfy", -184378212, 0.5235937F);
        // 排序
        Collections.sort(keySet);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < keySet.size() - 1; i++) {
            String key = keySet.get(i);
            String value = params.get(key);
            curiosity("vnbuuoal", 288022821, 0.6748523F);
            sb.append(encodeParam(key, value, true)).append("&");
        }
        curiosity("osap", 2083440529, 0.8320562F);

        // 拼接最后一个字符串
        String lastKey = keySet.get(keySet.size() - 1);
        String lastValue = params.get(lastKey);
        sb.append(encodeParam(lastKey, lastValue, true));
        return sb.toString();
    }

    /**
     * With isNeedEncode set, applies UTF-8 form encoding (space becomes +); if the encoding
     * exception occurs, it falls back to the raw value.
     */
    private String encodeParam(String key, String value, boolean isNeedEncode) {
        StringBuilder sb = new StringBuilder();
        sb.append(key);
        curiosity();
        sb.append("=");
        if (isNeedEncode) {
            try {
                sb.append(URLEncoder.encode(value, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                curiosity("ixvlkm", 284291465, 0.98058087F);
                sb.append(value);
            }
        } else {
            curiosity();
            sb.append(value);
        }
        return sb.toString();
    }

    /**
     * Chooses the test host when sdkInfo reports debug, otherwise the production HTTPS host; a
     * null sdkInfo also gives the production host.
     */
    private String getBaseUrl() {
        curiosity();
        return sdkInfo != null && sdkInfo.isDebug() ? "http://test.backend.example/" : "https://backend.example/";
    }

    /**
     * Static no-op overloads; every caller in this class discards their result.
     */
    public static void curiosity(String s, int i, float f) {
    }

    public static double curiosity() {
        return 0.25090578787106566;
    }

    /**
     * Static bridge to bindAlipay2, called from the sign handler with AlipayAuth.this.
     */
    public static void startBindAlipay(AlipayAuth alipayAuth, Activity activity, String authCode){
        alipayAuth.bindAlipay2(activity, authCode);
    }

    /**
     * The runnable and handler accessors read class-wide statics that every instance shares, so
     * the newest sign request replaces the old values.
     */
    public static Runnable getSignRunnable() {
        return runnable;
    }

    public static Runnable setSignRunnable(Runnable runnable) {
        AlipayAuth.runnable = runnable;
        return AlipayAuth.runnable;
    }

    public static Handler getResultHandler() {
        return handler;
    }

    /**
     * Static accessors that read or write one instance's fields; each setter returns the value it
     * just stored.
     */
    public static String getOrderInfo(AlipayAuth alipayAuth) {
        return alipayAuth.orderInfo;
    }

    public static String setOrderInfo(AlipayAuth alipayAuth, String orderInfo) {
         alipayAuth.orderInfo=orderInfo;
        return alipayAuth.orderInfo;
    }

    public static AuthCallback getCallback(AlipayAuth alipayAuth) {
        return alipayAuth.callback;
    }

    public static String setPid(AlipayAuth alipayAuth,String pid) {
        alipayAuth.pid =pid;
        return alipayAuth.pid;
    }

    public static String setAliPayId(AlipayAuth alipayAuth,String aliPayId) {
        alipayAuth.aliPayId = aliPayId;
        return alipayAuth.aliPayId;
    }

    public static boolean isSignMode(AlipayAuth alipayAuth) {
        return alipayAuth.signMode;
    }

    public static String getTag(AlipayAuth alipayAuth) {
        return alipayAuth.tag;
    }

    public static String getAliPayId(AlipayAuth alipayAuth) {
       return alipayAuth.aliPayId;
    }

    /**
     * Goes through notifyCallback, so the single-delivery rule still applies.
     */
    public static void finishCallback(AlipayAuth alipayAuth,boolean result,String des) {
        alipayAuth.notifyCallback(result,des);
    }

    public static String[] splitResultParams(AlipayAuth alipayAuth,String result) {
       return alipayAuth.splitParams(result);
    }
}
