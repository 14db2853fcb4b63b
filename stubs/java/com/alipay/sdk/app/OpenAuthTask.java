/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.OpenAuthTask: the served SDK hands the request to the Alipay
 * app, which is not here. Only the members the project calls (alipayauth.AlipayAuth), written from its callers.
 * execute() answers as the Alipay app would for a user signed in to it, posted on the main looper: an auth page
 * url naming an app_id gets 9000 with a new auth code (stubs.signin.SignedInUser) in the bundle; one without gets
 * 4000.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Map;

import stubs.signin.SignedInUser;

public class OpenAuthTask {
    private final Activity activity;

    public OpenAuthTask(Activity activity) {
        this.activity = activity;
    }

    public void execute(String scheme, BizType bizType, Map<String, String> bizParams, Callback callback,
                        boolean isShowLoading) {
        String url = bizParams == null ? null : bizParams.get("url");
        Uri page = Uri.parse(url == null ? "" : url);
        String appId = page.getQueryParameter("app_id");
        Bundle bundle = new Bundle();
        int code;
        String memo;
        if (TextUtils.isEmpty(appId)) {
            code = 4000;
            memo = "invalid auth url";
        } else {
            code = 9000;
            memo = "success";
            bundle.putString("app_id", appId);
            bundle.putString("scope", page.getQueryParameter("scope"));
            bundle.putString("state", page.getQueryParameter("state"));
            bundle.putString("auth_code", SignedInUser.authCode(activity, "alipay:" + appId));
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(code, memo, bundle));
    }

    public enum BizType {
        AccountAuth
    }

    public interface Callback {
        void onResult(int resultCode, String memo, Bundle bundle);
    }
}
