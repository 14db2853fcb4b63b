/*
 * Lets the library ask the host for three kinds of remote configuration, each answered later
 * through the same listener type; only the A/B test fetch is keyed, by mobAdType.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 配置接口加载器：A/B 测试、功能配置与提现配置由宿主请求后回调。
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int mobAdType, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    /** data 为 null 表示没有取到配置。 */
    interface IConfigResponseListener {
        void onResponse(JSONObject data);
    }
}
