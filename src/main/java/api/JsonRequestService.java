/*
 * Declares the module that sends JSON requests. Both request methods take a URL, an action and a
 * JSON body, and report through a JsonCallback typed by the class that its getClazz returns.
 */
package api;

import org.json.JSONObject;

public interface JsonRequestService extends Module {

  <T> void postJson(String url, String action, JSONObject jsonObj, JsonCallback <T> callback);

  <T> void requestJson(String url, String action, JSONObject jsonObj, JsonCallback <T> callback);

  @Override
  String getName();

  /**
   * onSuccess and onError are the two outcomes an implementer must supply, while onFinish and
   * onExtResponse default to doing nothing and need overriding only when used.
   */
  interface JsonCallback <T> {
    /**
     * 成功回调，解析后的对象
     *
     * @param response 解析后的对象
     */
    void onSuccess(T response);

    /**
     * 整个请求结束的回调，无论失败还是成功
     */
    default void onFinish(boolean isSuccess) {
    }

    /**
     * 非成功的响应消息
     *
     * @param extJsonObj    响应内容
     */
    default void onExtResponse(JSONObject extJsonObj) {
    }

    /**
     * 错误回调
     *
     * @param msg     错误信息
     */
    void onError(String msg);

    /**
     * 获取响应解析的目标类型
     */
    Class <T> getClazz();
  }
}
