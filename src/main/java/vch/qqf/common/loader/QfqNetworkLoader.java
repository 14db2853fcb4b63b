/*
 * Host-implemented transport: the library hands over the base URL, a path and JSON parameters, and
 * gets back either the response JSON or an error text through QfqNetworkCallback.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 网络加载器：按 baseUrl + path 发送 GET / POST，结果为服务端返回的 JSON。
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback listener);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback listener);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
