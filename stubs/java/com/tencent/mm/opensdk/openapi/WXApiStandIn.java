/*
 * Part of the stand-in for the WeChat open SDK: it plays the WeChat app, which is not here, for a user signed in to
 * it. sendReq() answers as that app would: an auth request gets a new auth code (stubs.signin.SignedInUser), a
 * share and a mini-program launch succeed. Like the app, it hands the answer back by starting the calling app's
 * <package>.wxapi.WXEntryActivity, whose handleIntent() turns it into onResp().
 */
package com.tencent.mm.opensdk.openapi;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import stubs.signin.SignedInUser;

class WXApiStandIn implements IWXAPI {
    private static final String EXTRA_TYPE = "wechat_stand_in.type";
    private static final String EXTRA_ERR_CODE = "wechat_stand_in.err_code";
    private static final String EXTRA_TRANSACTION = "wechat_stand_in.transaction";
    private static final String EXTRA_CODE = "wechat_stand_in.code";
    private static final String EXTRA_STATE = "wechat_stand_in.state";

    private final Context context;
    private String appId;

    WXApiStandIn(Context context, String appId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.appId = appId;
    }

    @Override
    public boolean registerApp(String appId) {
        this.appId = appId;
        return appId != null && !appId.isEmpty();
    }

    @Override
    public boolean isWXAppInstalled() {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (req == null || appId == null || appId.isEmpty()) {
            return false;
        }
        int type = req.getType();
        if (type != ConstantsAPI.COMMAND_SENDAUTH && type != ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX
                && type != ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            return false;
        }
        Intent answer = new Intent()
                .setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(EXTRA_TYPE, type)
                .putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK)
                .putExtra(EXTRA_TRANSACTION, req.transaction);
        if (req instanceof SendAuth.Req) {
            answer.putExtra(EXTRA_CODE, SignedInUser.authCode(context, "wechat:" + appId))
                    .putExtra(EXTRA_STATE, ((SendAuth.Req) req).state);
        }
        // the system starts the answer for WeChat: in the process's current Application (the one given at creation
        // may be an earlier one's when a host runs several apps one after another in one process)
        Context system = android.app.ActivityThread.currentApplication() != null
                ? android.app.ActivityThread.currentApplication() : context;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                system.startActivity(answer);
            } catch (ActivityNotFoundException e) {
                Log.w("WXApiStandIn", "no " + answer.getComponent() + " to answer to", e);
            }
        });
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || !intent.hasExtra(EXTRA_TYPE)) {
            return false;
        }
        BaseResp resp;
        switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
            case ConstantsAPI.COMMAND_SENDAUTH:
                SendAuth.Resp auth = new SendAuth.Resp();
                auth.code = intent.getStringExtra(EXTRA_CODE);
                auth.state = intent.getStringExtra(EXTRA_STATE);
                resp = auth;
                break;
            case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                resp = new SendMessageToWX.Resp();
                break;
            case ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM:
                resp = new WXLaunchMiniProgram.Resp();
                break;
            default:
                return false;
        }
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
        resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
        handler.onResp(resp);
        return true;
    }
}
