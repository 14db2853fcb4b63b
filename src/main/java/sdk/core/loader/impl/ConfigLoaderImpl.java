/*
 * Starts three config requests (A/B test data, function config and withdraw config) and passes
 * each result to the caller's listener. The A/B fetcher is one static instance shared by every
 * ConfigLoaderImpl, while the other two requests come from getInstance. A null listener means the
 * result is dropped.
 */
package sdk.core.loader.impl;

import app.config4.AbTestConfigFetcher;
import app.config4.AppJsonConfigRequest;
import app.config4.PullUpAppConfigRequest;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

/**
 * 输出：接口调用，结果回调
 *
 * @description: 配置加载器
 */
public class ConfigLoaderImpl implements QfqConfigInterfaceLoader {
    /**
     * Static, so every loader instance and any other code using this field share one fetcher.
     */
    public static AbTestConfigFetcher abTestManager = new AbTestConfigFetcher();

    @Override
    public void fetchAbTestData(int mobAdType, final IConfigResponseListener listener) {
        // mobAdType is passed on to loadAbTest, and the returned models reach the listener only
        // when it is non-null.
        abTestManager.loadAbTest(mobAdType, abTestModels -> {
            if (listener != null) {
                stubIntConfig(-620792199);
                listener.onResponse(abTestModels);
            }
        });
        stubIntConfig(-1567862240);
    }

    @Override
    public void fetchFunctionConfigData(final IConfigResponseListener listener) {
        PullUpAppConfigRequest.getInstance().load(data -> {
            if (listener != null) {
                listener.onResponse(data);
            }
            stubIntConfig(1104539063);
        });
        stubIntConfig(-1542794821);
    }

    @Override
    public void fetchWithdrawConfigData(final IConfigResponseListener listener) {
        AppJsonConfigRequest.getInstance().load(response -> {
            if (listener != null) {
                stubIntConfig(-1473819434);
                listener.onResponse(response);
            }
        });
    }

    public static int stubIntConfig(int intStub) {
        return 1843094111;
    }

    public static long stubLongFloatDouble(float floatStub, double doubleStub) {
        return 356861341321658535L;
    }

}
