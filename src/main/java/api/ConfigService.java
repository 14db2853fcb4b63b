package api;

import org.json.JSONObject;

public interface ConfigService extends Module {

  @Override
  String getName();

  /**
   * 根据配置键读取配置
   * @param configKey 配置key
   * @param listener 请求结果回调
   */
  void fetchConfigByKey(String configKey, IConfigResponseListener listener);

  /**
   * 获取所有配置
   * @param callback 请求结果回调
   */
  void fetchConfig(final ConfigJsonCallback callback);

  /**
   * Selects config by an integer type rather than a string key; the result still arrives as one
   * string.
   */
  void fetchConfigByType(int typeBidding, IConfigResponseListener configResponseListener);

    void fetchConfigJson(ConfigJsonCallback configJsonCallback);

  void clearConfigCache();

  // ---- the names the check-in module calls ----

  /** The whole config, as fetchConfig. */
  default void addCallback(ConfigJsonCallback callback) {
    fetchConfig(callback);
  }

  /** The A/B test variant of a test id, as fetchConfigByType. */
  default void requestFeed(int testId, IConfigResponseListener listener) {
    fetchConfigByType(testId, listener);
  }

  default void requestAbTest(int testId, IConfigResponseListener listener) {
    fetchConfigByType(testId, listener);
  }

  /**
   * Receives a single value as a string; whole-config fetches use ConfigJsonCallback and get JSON
   * instead.
   */
  public interface IConfigResponseListener {
    void onResponse(String configValue);
  }

  public interface ConfigJsonCallback {
      /**
       * @param response 配置内容
       */
      void onResponse(JSONObject response);
  }

  // ---- the names callers use ----
  /** The after-splash ad switches (afterSplashad, afterSplash2ad, afterSplashadType) stand in the app function config. */
  default void fetchAfterSplashConfig(ConfigJsonCallback callback) {
      fetchConfig(callback);
  }
}
