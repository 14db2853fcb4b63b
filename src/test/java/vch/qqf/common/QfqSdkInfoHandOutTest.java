/*
 * Builds an SDK info whose network loader only records the requests it gets, publishes it through
 * QfqBaseInitializer.notifySdkInitSuccess, hands the info read back from QfqService to the Alipay
 * facade and starts a sign-in. The one assertion demands exactly one request: a GET to
 * AlipayPrivateKeyGet whose _appid parameter equals the user id given to login.
 */
package vch.qqf.common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import alipayauth.AuthFacade;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.loader.QfqNetworkLoader;
import vch.qqf.common.service.QfqService;

/**
 * The SDK info the program publishes at start (QfqBaseInitializer.notifySdkInitSuccess, as
 * SdkLoginManager.reportSdkInfo does) is what the library hands out, and Alipay sign-in reaches the
 * network loader registered in it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QfqSdkInfoHandOutTest {

    @Test
    public void publishedSdkInfoCarriesTheRegisteredNetworkLoaderToAlipaySignIn() {
        List<String> requested = new ArrayList<>();
        QfqSdkInfo info = new QfqSdkInfo();
        info.setAppId("app-1");
        // Neither override answers its listener, so no network reply ever reaches the sign-in
        // flow; each call only adds a line to requested.
        info.setQfqNetworkLoader(new QfqNetworkLoader() {
            @Override
            public void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback listener) {
                requested.add("GET " + path + " " + params.optString("_appid"));
            }

            @Override
            public void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback listener) {
                requested.add("POST " + path);
            }
        });

        QfqBaseInitializer.notifySdkInitSuccess(info);
        // The facade gets the info as QfqService hands it out, not the local object, so the loader
        // reaching sign-in shows that the publish step stored it.
        AuthFacade.getInstance().setSdkInfo(QfqService.getInstance().getSdkInfo());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AuthFacade.getInstance().login(activity, "user-9", 2, (success, msg) -> { });

        // List equality means any POST or a second GET fails the test.
        assertEquals(List.of("GET AlipayPrivateKeyGet user-9"), requested);
    }
}
