/*
 * Implements the network service by building GET or POST requests with HttpRequest and adapting
 * the caller's callback to the request's response callback. The get and post methods differ only
 * in the request factory they use, and both pass params and a wrapped callback to execute. The
 * wrapper saves any "ext" object from the raw JSON before delegating, so that onExtParsed can
 * forward it to the caller.
 */
package network;

import org.json.JSONObject;

import sdk.platform.core.model.UserInfo;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import vch.qqf.common.service.IQfqNetworkService;

public class NetworkClient implements IQfqNetworkService {
    @Override
    public String getName() {
        // Reports the interface's default name rather than a name specific to this class.
        return IQfqNetworkService.super.getName();
    }

    @Override
    public String getVersion() {
        return "1.0.1";
    }

    /**
     * Returns null for a null callback, so execute then gets no callback at all; otherwise it
     * builds a new adapter for each request, typed by callback.getClazz().
     */
    private <T> HttpRequest.ResponseCallback<T> wrapCallback(IQfqNetworkCallback<T> callback) {
        if (callback == null) {
            return null;
        }
        return new HttpRequest.ResponseCallback<T>(callback.getClazz()) {
            // Holds the "ext" object of this request's response, and stays null when the response
            // lacked one.
            private JSONObject extData;

            @Override
            public void onResponse(JSONObject json) {
                if (json != null && json.has("ext")) {
                    extData = json.optJSONObject("ext");
                }
                // The "ext" object is captured first, and then the base class still receives the
                // full JSON unchanged.
                super.onResponse(json);
            }

            @Override
            public void onExtParsed(UserInfo mail) {
                // Fires only when the response carried an "ext" object; the parsed UserInfo
                // itself is ignored.
                if (extData != null && callback != null) {
                    callback.onExtResponse(extData);
                }
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null) {
                    callback.onSuccess(data);
                }
            }

            @Override
            public void onFinished(boolean success) {
                if (callback != null) {
                    callback.onFinish(success);
                }
            }

            @Override
            public void onFailure(String msg) {
                if (callback != null) {
                    callback.onError(msg);
                }
            }
        };
    }

    @Override
    public <T> void get(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.getOf(baseUrl, url)
                .setParams(params)
                .execute(wrapCallback(callback));
    }

    @Override
    public <T> void post(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback) {
        HttpRequest.postOf(baseUrl, url)
                .setParams(params)
                .execute(wrapCallback(callback));
    }
}
