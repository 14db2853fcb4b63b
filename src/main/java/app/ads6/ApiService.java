package app.ads6;

import android.app.Activity;

import org.json.JSONObject;

import java.util.List;

import ads.UserCoin;
import ads.UserInfo;

/**
 * The account, coins and orders service (implementation {@link app.ads4.UserServiceImpl}).
 * Callers name some of its calls in their own words; the default methods join those names.
 */
public interface ApiService {

    /** Log in (or bind) with the given mark and request data. */
    void requestWithExtra(String mark, JSONObject params, Callback callback);

    void requestQuery(String tradeId, int actionId, String uid, ResultCallback callback);

    void requestPost(String tradeId, int actionId, String uid, ResultCallback callback);

    void logout();

    void setListener(Listener listener);

    /** The signed-in user, or null. */
    UserInfo getMemberInfo();

    /** Load the user from the server. */
    void getUserInfo(Callback callback);

    void submitOrder(String tradeId, int actionId, String uid, ResultCallback callback);

    void openPage(Activity activity, String url);

    void bindAccount(String param, Callback callback);

    void submitPayment(String tradeId, int actionId, String uid, ResultCallback callback);

    void reportEvent(String action, String target);

    void fetchRewards(int type, boolean flag, RewardsCallback callback);

    default void requestLogin(String openId, JSONObject params, Callback callback) {
        requestWithExtra(openId, params, callback);
    }

    default void requestConfig(Callback callback) {
        getUserInfo(callback);
    }

    default UserInfo getConfig() {
        return getMemberInfo();
    }

    default UserInfo getUserInfo() {
        return getMemberInfo();
    }

    default UserInfo getCoinInfo() {
        return getMemberInfo();
    }

    interface Callback {
        void onSuccess(UserInfo userInfo, String json);

        void onError(String message);

        default void onFailure(String message) {
            onError(message);
        }
    }

    interface ResultCallback {
        void onSuccess(String coin);

        void onFailure(String message);
    }

    interface RewardsCallback {
        void onSuccess(List<UserCoin> rewards);

        void onFailure(String message);
    }

    interface Listener {
        void onEvent(String action, String target);
    }
}
