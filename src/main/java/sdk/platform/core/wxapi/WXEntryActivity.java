/*
 * Handles what the WeChat OpenSDK sends back to the app: onCreate and onNewIntent pass the
 * launching intent to IWXAPI.handleIntent, which calls onReq or onResp. onResp branches on the
 * response type. An auth response swaps its code for user info over HTTP and then goes to
 * handleUserInfo. Type 19 re-fetches the current user and records whether WeChat is bound. A share
 * response is relayed as a local broadcast. In login mode the outcome goes to SdkLoginManager;
 * otherwise it goes to LoginStateHolder, with the openid kept in shared preferences between the
 * two.
 */
package sdk.platform.core.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.json.JSONObject;

import app.client.core.login.SdkLoginManager;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import app.wechat.LoginStateHolder;
import app.wechat.WeChatApi;

import app.util4.ToastUtils2;

import app.feed.ApiUrls;
import app.feed.UserCenterManager;
import app.feed.UserInfo;

import app.module2.AdLoader2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * On success, stores the openid and the raw user-info JSON under the login_wx_* preference
     * keys. On failure, removes those keys and the bind-success key, so a failed attempt never
     * leaves an earlier openid in place.
     */
    private void saveWxLoginInfo(boolean isSuccess, String openId, String detailInfo){
        if(isSuccess){
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_openid", openId);
            QfqPreferencesUtil.putString(getApplicationContext(), "login_wx_info_detail", detailInfo);
            QfqPreferencesUtil.getBoolean(getApplicationContext(), "login_wx_info_detail_bind_success", false);
        }else{
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_openid");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail");
            QfqPreferencesUtil.remove(getApplicationContext(), "login_wx_info_detail_bind_success");
        }
    }

    /**
     * Sent through LocalBroadcastManager, so only receivers registered in this process see it.
     * onResp passes 1 for a successful share and 0 for any other error code.
     */
    private void sendShareResult(int result) {
        Intent intent = new Intent();
        intent.setAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        intent.putExtra("SHARE_RESULT", result);
        LocalBroadcastManager.getInstance(WXEntryActivity.this).sendBroadcast(intent);
    }

    /**
     * The app ID comes from the navigation config. If ensureApi returns null, the intent is never
     * handled and nothing here finishes the activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IWXAPI api = WeChatApi.ensureApi(this, AdLoader2.getInstance().getNavigationConfig().getWeChatAppID());
        if(null != api){
            api.handleIntent(getIntent(), this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent() below returns the new WeChat callback
        // intent rather than the one that first launched the activity.
        setIntent(intent);
        IWXAPI api = WeChatApi.ensureApi(this, AdLoader2.getInstance().getNavigationConfig().getWeChatAppID());
        if(null != api){
            api.handleIntent(getIntent(), this);
        }
    }

    /**
     * Incoming requests from WeChat are not processed; the activity simply closes.
     */
    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        String message;
        String logRspDetail =  "rsp type:" + resp.getType()
                + " rsp errCode:" + resp.errCode + " rsp msg:" + resp.errStr;
        switch (resp.getType()) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                switch (resp.errCode) {
                    case BaseResp.ErrCode.ERR_OK:
                        // A response that reports success but is not a SendAuth.Resp sends no
                        // request and closes without notifying anyone.
                        if(resp instanceof SendAuth.Resp){
                            final String code = ((SendAuth.Resp)resp).code;
                            // Sends the auth code, together with the SDK app ID, to the backend.
                            // The callbacks run after finish() below has already been called,
                            // which is why the handlers use the application context.
                            HttpRequest.getOf(ApiUrls.getNbUrl(), "WeiXin/GetUserInfo")
                                    .addParam("code", code)
                                    .addParam("appId", SdkLoginManager.getInstance().getConfig().getAppId())
                                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                                        @Override
                                        public void onFailure(String e) {
                                            super.onFailure(e);
                                            handleLoginFailure(e);
                                        }

                                        @Override
                                        public void onSuccess(JSONObject jsonObject) {
                                            handleUserInfo(jsonObject);
                                        }
                                    });
                        }
                        // An empty message means no toast, so a successful authorization shows
                        // nothing here.
                        message = "";
                        break;
                    case BaseResp.ErrCode.ERR_USER_CANCEL:
                        message = "登陆取消";
                        handleLoginCancel();
                        break;
                    case BaseResp.ErrCode.ERR_AUTH_DENIED:
                        message = "登陆被拒绝";
                        handleLoginRefused();
                        break;
                    // Other error codes show no toast and call no handler, so neither
                    // SdkLoginManager nor LoginStateHolder hears about them.
                    default:
                        message = "";
                        break;
                }
                if(!TextUtils.isEmpty(message)){
                    ToastUtils2.showToast(getApplicationContext(), message);
                }
                finish();
                break;
            // Finishes first and then refreshes the user from the web service; the result of that
            // call decides the bind state. Afterwards the app's own launcher intent is started so
            // the user returns from WeChat into the app, and any exception from startActivity is
            // ignored.
            case 19:
                finish();
                HttpRequest.getOf(ApiUrls.getWebServiceUrl(), "v1/getuser")
                        .execute(new HttpRequest.ResponseCallback<UserInfo>(UserInfo.class) {
                            @Override
                            public void onSuccess(UserInfo userInfo) {
                                super.onSuccess(userInfo);
                                if (userInfo != null) {
                                    UserCenterManager.getInstance().setUserInfo(userInfo);
                                }
                                // A null userInfo counts as a failed bind, but it does not
                                // overwrite the user info already held by UserCenterManager.
                                boolean bindSuccess = userInfo != null && userInfo.isWechatBound();
                                QfqStatistics statistics = QfqStatistics.create("bind_wechat");
                                if (bindSuccess) {
                                    statistics.params("bind_state", "微信绑定成功");
                                } else {
                                    // The failure reason is the errStr of the original WeChat
                                    // response, not anything from the HTTP result.
                                    statistics.params("bind_state", "微信绑定失败")
                                            .params("bind_fail", resp.errStr);
                                }
                                statistics.send();
                                LoginStateHolder.getInstance().setLoginState(bindSuccess);
                            }

                            @Override
                            public void onFailure(String e) {
                                super.onFailure(e);
                                QfqStatistics.create("bind_wechat")
                                        .params("bind_state", "微信绑定失败")
                                        .params("bind_fail", "v1/getuser接口请求异常")
                                        .send();
                                LoginStateHolder.getInstance().setLoginState(false);
                            }
                        });
                // RESET_TASK_IF_NEEDED with NEW_TASK brings the existing app task forward instead
                // of stacking a second copy on top of it.
                Intent intent1 = getPackageManager().getLaunchIntentForPackage(getPackageName());
                if (intent1 != null) {
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    try {
                        startActivity(intent1);
                    } catch (Exception e) {
                    }
                }
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                // An errCode of 0 (ERR_OK) maps to 1; every other code, including a user cancel,
                // maps to 0.
                if (resp.errCode != 0) {
                    sendShareResult(0);
                    finish();
                } else {
                    sendShareResult(1);
                    finish();
                }
                break;
            // Unhandled response types just close the activity.
            default:
                finish();
                break;
        }
    }

    /**
     * optString gives an empty string when the openid key is missing, and a null object gives a
     * null openid; TextUtils.isEmpty treats both as failure. Login mode completes a login, while
     * the other mode completes a binding, and each path reports a different statistics label.
     */
    public void handleUserInfo(JSONObject object){
        String openId = object == null? null : object.optString("openid");
        if(SdkLoginManager.getInstance().getConfig().isLoginMode()){
            if (TextUtils.isEmpty(openId)) {
                saveWxLoginInfo(false, null, null);
                QfqStatistics.create("wechatLogin").params("login_state", "登陆失败,缺少openid").send();
                SdkLoginManager.getInstance().notifyInitFailed("登陆失败,缺少openid");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "登陆成功").send();
                // object cannot be null here, because a non-empty openid came from it. The full
                // JSON is kept as the detail string.
                saveWxLoginInfo(true, openId, object.toString());
                SdkLoginManager.getInstance().tryWeChatLogin(getApplicationContext());
            }
        }else{
            if (TextUtils.isEmpty(openId)) {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定失败,缺少openid").send();
                saveWxLoginInfo(false, null, null);
                LoginStateHolder.getInstance().setLoginState(false);
                ToastUtils2.showToast(getApplicationContext(),"微信绑定失败");
            } else {
                QfqStatistics.create("wechatLogin").params("login_state", "微信绑定获取用户信息成功").send();
                saveWxLoginInfo(true, openId, object.toString());
                // The bind step runs only after the openid is saved, since it follows the
                // preference write.
                SdkLoginManager.getInstance().bindWeChatInfo(getApplicationContext());
            }
        }
    }

    /**
     * Unlike a failure, a refusal leaves any stored WeChat preferences untouched.
     */
    public void handleLoginRefused(){
        if(SdkLoginManager.getInstance().getConfig().isLoginMode()){
            SdkLoginManager.getInstance().notifyInitFailed("登陆拒绝");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆拒绝").send();
        }else{
            LoginStateHolder.getInstance().setLoginState(false);
        }
    }

    /**
     * The saved WeChat info is cleared in both modes before branching. Login mode reports the
     * backend error, while bind mode only flips the state and shows a toast.
     */
    public void handleLoginFailure(String msg){
        saveWxLoginInfo(false, null, null);
        if(SdkLoginManager.getInstance().getConfig().isLoginMode()){
            QfqStatistics.create("wechatLogin").params("login_state", "登陆失败:" + msg).send();
            SdkLoginManager.getInstance().notifyInitFailed("微信授权成功后,提交后端失败");
        }else{
            LoginStateHolder.getInstance().setLoginState(false);
            ToastUtils2.showToast(getApplicationContext(),"微信绑定失败");
        }
    }

    /**
     * Mirrors handleLoginRefused except for the message: login mode notifies SdkLoginManager and
     * logs a statistic, while bind mode only marks the state false.
     */
    public void handleLoginCancel(){
        if (SdkLoginManager.getInstance().getConfig().isLoginMode()) {
            SdkLoginManager.getInstance().notifyInitFailed("登陆取消");
            QfqStatistics.create("wechatLogin").params("login_state", "登陆取消").send();
        }else{
            LoginStateHolder.getInstance().setLoginState(false);
        }
    }
}
