/*
 * Stand-in for the Alipay SDK's com.alipay.sdk.app.AuthTask: the served SDK hands the request to the Alipay app,
 * which is not here. Only the members the project calls (alipayauth.AlipayAuth), written from its callers. authV2()
 * answers as the Alipay app would for a user signed in to it: a signed request (app_id and sign present) gets
 * resultStatus 9000 with result_code 200 and a new auth code (stubs.signin.SignedInUser); one without them gets
 * 4000. The result text ends with '&', a terminator after its last pair.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import stubs.signin.SignedInUser;

public class AuthTask {
    private final Activity activity;

    public AuthTask(Activity activity) {
        this.activity = activity;
    }

    /** Runs the request; blocks like the real one does, so callers run it off the main thread. */
    public Map<String, String> authV2(String authInfo, boolean isShowLoading) {
        Uri query = Uri.parse("?" + (authInfo == null ? "" : authInfo));
        String appId = query.getQueryParameter("app_id");
        Map<String, String> result = new HashMap<>();
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(query.getQueryParameter("sign"))) {
            result.put("resultStatus", "4000");
            result.put("memo", "invalid auth info");
            result.put("result", "");
            return result;
        }
        String service = "alipay:" + appId;
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", "success=true&result_code=200&app_id=" + appId
                + "&auth_code=" + SignedInUser.authCode(activity, service)
                + "&user_id=" + SignedInUser.account(activity, service) + "&");
        return result;
    }
}
