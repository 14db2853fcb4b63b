/*
 * Implements ApiService by turning each public call into a signed JSON request through ApiClient
 * and reporting the result to the caller's callback. Every operation that sends a request first
 * checks the init flag on AdSdkManager and fails without sending when it is false. The user-info
 * calls go through loadUserInfo, which caches the parsed UserInfoBean on AdSdkManager. The
 * coin-changing calls (sendRequest, postRecord) then write the new balance into that cached bean,
 * so they depend on a user having been loaded first. fetchRewards stands apart, and reportEvent
 * forwards events to whatever listener setListener stored.
 */
package app.ads4;

import android.app.Activity;

import com.google.gson.Gson;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import app.common.sdk.core.support.error.NetworkError;
import ads.UserInfoBean;
import ads.RewardInfoBean;
import ads.UserInfo;
import talbelor.nwyulib5.mvbdja4.uwjm5.skka7.model.CoinChangeResult;
import ads.RewardPreviewBean;

import codec.StringCodec;
import app.gateway.ApiClient;
import http.ApiCallbacks.ErrorCallback;
import http.ApiCallbacks.JsonResponseListener;
import app.ads5.AdSdkManager;
import app.ads6.AdManager;
import app.ads6.ApiService;
import app.ads6.ApiService.Callback;
import app.ads6.ApiService.ResultCallback;
import ad.select.AppUtils;
import ad.select.BridgeActions;
import ad.select.Defaults;
import ad.select.ToastUtil;

/**
 * Default implementation of ApiService.
 *
 * Loads the user info, changes the coin balance and fetches rewards through API requests.
 */
public class UserServiceImpl implements ApiService {

    /** Error messages (decoded at runtime). */
    private static final String ERROR_NOT_INITIALIZED = StringCodec.decode(new byte[]{}, new byte[]{});
    /**
     * Reported by postRecord, sendRequest and fetchRewards when putting a parameter into the
     * request JSON throws JSONException, in which case nothing is sent.
     */
    private static final String ERROR_GENERIC = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Read only by reportEvent; while it is null, reported events are dropped without error.
     */
    private ApiService.Listener listener;

    /**
     * getUserInfo, requestWithExtra and bindAccount all end here, each passing its own request
     * JSON; this method adds the device fields and sends it. Success requires a parsed bean with
     * status 0 and a non-null model; every other outcome, including a network error, calls
     * onFailure exactly once.
     */
    private void loadUserInfo(JSONObject extra, final Callback callback) {
        if (!AdSdkManager.getInstance().getInitState().get()) {
            callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Lets getUserInfo pass null and still send a valid, empty JSON body.
        if (extra == null) {
            extra = new JSONObject();
        }
        // A JSONException here is only logged, and the request is still sent with whatever fields
        // were already added.
        try {
            String androidId = AppUtils.getAndroidId(AdSdkManager.getInstance().getContext());
            String defaultValue = AppUtils.getDefaultValue(AdSdkManager.getInstance().getContext());
            // Each device field is added only when AppUtils.isEmpty says it is non-empty, so a
            // missing value omits its key rather than sending a blank one.
            if (!AppUtils.isEmpty(androidId)) {
                extra.put(StringCodec.decode(new byte[]{}, new byte[]{}), androidId);
            }
            if (!AppUtils.isEmpty(defaultValue)) {
                extra.put(StringCodec.decode(new byte[]{}, new byte[]{}), defaultValue);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.getInstance().sendSignedRequest(null, StringCodec.decode(new byte[]{}, new byte[]{}), extra, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    Gson gson = new Gson();
                    UserInfoBean enchantId = gson.fromJson(response.toString(), UserInfoBean.class);
                    // Any status other than 0, or a missing model, falls through to the onFailure
                    // call below.
                    if (enchantId != null && enchantId.getModel() != null && enchantId.getStatus() == 0) {
                        // The cache is set before onSuccess runs, so a callback that calls
                        // getMemberInfo already sees the new user.
                        AdSdkManager.getInstance().setUserInfo(enchantId);
                        // buildMemberInfoFor returns null if the init flag has been cleared since
                        // the check at the top.
                        callback.onSuccess(buildMemberInfoFor(UserServiceImpl.this,enchantId), response.toString());
                        // This ad handling runs only after onSuccess has returned: if the native
                        // ad is not available, tryShow(true) is tried first and show() is called
                        // only when it returns false.
                        if (!AdManager.getNativeAd().isAvailable()) {
                            if (!AdManager.getNativeAd().tryShow(true)) {
                                AdManager.getNativeAd().show();
                            }
                        }
                        return;
                    }
                }
                callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Shared by submitOrder and submitPayment, which differ only in url. Success here requires a
     * model coin above zero. For example, a model coin of 50 and an ext coin of 1200 set the
     * cached balance to 1200 and report "50". A model coin of 0 reports the server's msg as a
     * failure instead.
     */
    private void postRecord(String tradeId, int rewardId, String uid, String url, final ResultCallback env) {
        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), tradeId);
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), rewardId);
            params.put(StringCodec.decode(new byte[]{}, new byte[]{}), uid);
        } catch (JSONException e) {
            e.printStackTrace();
            // Returning here means the caller gets one failure and no request is sent.
            env.onFailure(ERROR_GENERIC);
            return;
        }
        ApiClient.getInstance().sendSignedRequest(null, url, params, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if(response!=null){
                    RewardInfoBean bean = new Gson().fromJson(response.toString(), RewardInfoBean.class);
                    if (bean != null) {
                        if (bean.getModel()!=null && bean.getModel().getCoin() > 0) {
                            // The ext coin is the new total kept on the cached user, while the
                            // model coin is the amount handed to the caller.
                            AdSdkManager.getInstance().getUserInfo().getExt().setCoin(bean.getExt().getCoin());
                            env.onSuccess(bean.getModel().getCoin() + "");
                        }
                        else {
                            env.onFailure(bean.getMsg());
                        }
                        return;
                    }
                }
                env.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                env.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Coin comes from ext, while id, new-member flag and time come from model. The result is null
     * when the init flag is false. A time that fails to parse leaves the registration time unset,
     * but the object is still returned.
     */
    private UserInfo buildMemberInfo(UserInfoBean enchantId1) {
        if (!AdSdkManager.getInstance().getInitState().get()) {
            return null;
        }
        UserInfo userInfo = new UserInfo();
        userInfo.setCoin(enchantId1.getExt().getCoin());
        userInfo.setId(enchantId1.getModel().getId());
        userInfo.setNewMember(enchantId1.getModel().isNewMember());
        // A new SimpleDateFormat is created per call, so no instance is shared across threads,
        // which SimpleDateFormat does not support.
        DateFormat sdf = new SimpleDateFormat(StringCodec.decode(new byte[]{}, new byte[]{}));
        try {
            Date use = sdf.parse(enchantId1.getModel().getTime());
            userInfo.setRegistTime(use);
        } catch (ParseException e) {
            return userInfo;
        }
        return userInfo;
    }

    /**
     * Shared by requestQuery and requestPost, which differ only in url. Unlike postRecord, success
     * is status 0 with ext and model both present, and a zero coin still counts. For example,
     * status 0 with ext coin 800 and model coin 0 sets the cache to 800 and reports "0".
     */
    private void sendRequest(String tradeId, int actionId, String uid, String url, final ResultCallback env) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), tradeId);
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), actionId);
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), uid);
        } catch (JSONException e) {
            e.printStackTrace();
            env.onFailure(ERROR_GENERIC);
            return;
        }
        ApiClient.getInstance().sendSignedRequest(null, url, payload, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    CoinChangeResult bean = new Gson().fromJson(response.toString(), CoinChangeResult.class);
                    if (bean != null && bean.getStatus() == 0 && bean.getExt() !=null && bean.getModel()!=null) {
                        AdSdkManager.getInstance().getUserInfo().getExt().setCoin(bean.getExt().getCoin());
                        env.onSuccess(bean.getModel().getCoin() + "");
                        return;
                    }
                }
                env.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                env.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * A null params fails at once without sending, unlike getUserInfo, which accepts null. mark is
     * written into the caller's own params object, and only when it is non-empty.
     */
    @Override
    public void requestWithExtra(String mark, JSONObject params, final Callback callback) {
        if (params != null) {
            if (!AppUtils.isEmpty(mark)) {
                try {
                    params.put(StringCodec.decode(new byte[]{}, new byte[]{}), mark);
                } catch (JSONException e) {
                    e.printStackTrace();
                    callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
                    return;
                }
            }
            loadUserInfo(params, callback);
            return;
        }
        callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Checks the init flag itself and then sends through sendRequest. requestPost below does the
     * same with a different url.
     */
    @Override
    public void requestQuery(String tradeId, int actionId, String uid, final ResultCallback env) {
        if (!AdSdkManager.getInstance().getInitState().get()) {
            env.onFailure(ERROR_NOT_INITIALIZED);
            return;
        }
        sendRequest(tradeId, actionId, uid, StringCodec.decode(new byte[]{}, new byte[]{}), env);
    }

    @Override
    public void requestPost(String tradeId, int actionId, String uid, final ResultCallback env) {
        if (!AdSdkManager.getInstance().getInitState().get()) {
            env.onFailure(ERROR_NOT_INITIALIZED);
            return;
        }
        sendRequest(tradeId, actionId, uid, StringCodec.decode(new byte[]{}, new byte[]{}), env);
    }

    /**
     * Clearing the cache makes getMemberInfo return null and makes openPage show its toast instead
     * of opening.
     */
    @Override
    public void logout() {
        AdSdkManager.getInstance().setUserInfo(null);
    }

    @Override
    public void setListener(ApiService.Listener listener) {
        this.listener = listener;
    }

    /**
     * Built fresh from the cached bean on each call, with no network request.
     */
    @Override
    public UserInfo getMemberInfo() {
        UserInfoBean enchantId = AdSdkManager.getInstance().getUserInfo();
        if (enchantId != null && enchantId.getModel() != null) {
            return buildMemberInfo(enchantId);
        }
        return null;
    }

    @Override
    public void getUserInfo(final Callback callback) {
        loadUserInfo(null, callback);
    }

    @Override
    public void submitOrder(String tradeId, int actionId, String uid, final ResultCallback env) {
        if (!AdSdkManager.getInstance().getInitState().get()) {
            env.onFailure(ERROR_NOT_INITIALIZED);
            return;
        }
        postRecord(tradeId, actionId, uid, StringCodec.decode(new byte[]{}, new byte[]{}), env);
    }

    /**
     * Opening requires a cached user; without one, only a toast is shown.
     */
    @Override
    public void openPage(Activity activity, String url) {
        if (AdSdkManager.getInstance().getUserInfo() == null) {
            ToastUtil.showToast(activity, StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        BridgeActions.open(activity, url);
    }

    /**
     * The request body holds just param plus the device fields that loadUserInfo adds. A success
     * also replaces the cached user, just as getUserInfo does.
     */
    @Override
    public void bindAccount(String param, final Callback callback) {
        if (AppUtils.isEmpty(param)) {
            callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject payload = new JSONObject();
        try {
            payload.put(StringCodec.decode(new byte[]{}, new byte[]{}), param);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        loadUserInfo(payload, callback);
    }

    /**
     * Same checks and endpoint handling as submitOrder, except for the url passed to postRecord.
     */
    @Override
    public void submitPayment(String tradeId, int actionId, String uid, final ResultCallback env) {
        if (!AdSdkManager.getInstance().getInitState().get()) {
            env.onFailure(ERROR_NOT_INITIALIZED);
            return;
        }
        postRecord(tradeId, actionId, uid, StringCodec.decode(new byte[]{}, new byte[]{}), env);
    }

    /**
     * Calls the listener synchronously on the caller's thread.
     */
    @Override
    public void reportEvent(String action, String target) {
        if (listener != null) {
            listener.onEvent(action, target);
        }
    }

    /**
     * A missing model or an empty reward list is reported as success with an empty ArrayList, not
     * as a failure. For example, a response whose rewardList is [] yields onSuccess with a list of
     * size 0.
     */
    @Override
    public void fetchRewards(int type, boolean flag, final ApiService.RewardsCallback callback) {
        if (!AdSdkManager.getInstance().getInitState().get()) {
            callback.onFailure(ERROR_NOT_INITIALIZED);
            return;
        }
        JSONObject request = new JSONObject();
        try {
            request.put(StringCodec.decode(new byte[]{}, new byte[]{}), type);
            request.put(StringCodec.decode(new byte[]{}, new byte[]{}), flag);
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onFailure(ERROR_GENERIC);
            return;
        }

        ApiClient.getInstance().sendSignedRequest(null, StringCodec.decode(new byte[]{}, new byte[]{}), request, new JsonResponseListener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response != null) {
                    RewardPreviewBean rewardPreviewBean = new Gson().fromJson(response.toString(), RewardPreviewBean.class);
                    if(rewardPreviewBean != null && rewardPreviewBean.getModel()!=null && rewardPreviewBean.getModel().getRewardList()!=null){
                        if(rewardPreviewBean.getModel().getRewardList().size()>0){
                            callback.onSuccess(rewardPreviewBean.getModel().getRewardList());
                            return;
                        }
                    }
                    callback.onSuccess(new ArrayList<>());
                }
            }
        }, new ErrorCallback() {
            @Override
            public void onError(NetworkError error) {
                callback.onFailure(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Static bridge used by the anonymous listener in loadUserInfo; it delegates to the host
     * instance's private buildMemberInfo, including its init-flag check.
     */
    public static UserInfo buildMemberInfoFor(UserServiceImpl host,UserInfoBean info) {
        return host.buildMemberInfo(info);
    }

    /**
     * Returns FALLBACK_AVATAR_URL when AdSdkManager's config exists and isEnabled() is true, and
     * DEFAULT_AVATAR_URL otherwise.
     */
    private String getAvatarUrl() {
        String av = Defaults.DEFAULT_AVATAR_URL;
        String fallback = Defaults.FALLBACK_AVATAR_URL;
        if(AdSdkManager.getInstance().config !=null && AdSdkManager.getInstance().config.isEnabled()){
            av = fallback;
        }
        return av;
    }
}
