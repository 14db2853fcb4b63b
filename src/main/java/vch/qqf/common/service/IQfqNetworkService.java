/*
 * Network service that the host registers with QfqService. Unless an implementation overrides the
 * default getName, every implementation shares this registry key, so a later registration replaces
 * an earlier one. Results come back through a typed callback whose getClazz tells the
 * implementation what class to parse the data into.
 */
package vch.qqf.common.service;

import org.json.JSONObject;

/**
 * 网络服务：宿主实现后通过 QfqService.addService 注册。
 */
public interface IQfqNetworkService extends IQfqService {

    @Override
    default String getName() {
        return "IQfqNetworkService";
    }

    <T> void get(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    <T> void post(String baseUrl, String url, JSONObject params, IQfqNetworkCallback<T> callback);

    /**
     * 请求结果：数据按 getClazz() 解析后交给 onSuccess；响应带 ext 时另交 onExtResponse；
     * 失败走 onError；最后总有一次 onFinish。
     */
    interface IQfqNetworkCallback<T> {
        Class<T> getClazz();

        void onSuccess(T data);

        void onExtResponse(JSONObject ext);

        void onError(String msg);

        void onFinish(boolean success);
    }
}
