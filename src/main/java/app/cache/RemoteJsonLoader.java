/*
 * Loads one JSON document from three places in turn: an in-memory copy, the MMKV cache inherited
 * from JsonCache, then an HTTP GET to the subclass's getRequestUrl with an appId parameter.
 * Callers that arrive while no fresh copy exists wait in pendingCallbacks. isLoading keeps this
 * loader to one request at a time. When the request finishes, each waiting callback receives
 * cachedData and the list is cleared.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.client.core.login.SdkLoginManager;
import jalratra.wlphelwmfe8.umio1.network.HttpRequest;

import app.feed.ApiUrls;
import app.network.ResponseCallback;

public abstract class RemoteJsonLoader extends JsonCache {

    //缓存数据
    public JSONObject cachedData;
    //回调监听
    public final List<ResponseCallback> pendingCallbacks;
    //加载状态
    public boolean isLoading = false;

    public RemoteJsonLoader() {
        pendingCallbacks = new ArrayList<>();
    }

    //请求接口
    public abstract String getRequestUrl();

    //缓存key值
    public abstract String getCacheKey();

    //加载本地数据
    public synchronized JSONObject loadCachedData() {
        return getCachedJson(getCacheKey());
    }

    //保存本地数据
    public void saveData(JSONObject json) {
        saveJson(getCacheKey(), json);
    }

    //加载数据：先内存，再本地，未过期直接返回，否则网络获取
    public void load(ResponseCallback callback) {
        // A null cachedData counts as expired, so the first call falls through to the disk cache.
        if (isNotExpired(cachedData)) {
            if (callback != null) {
                callback.onResponse(cachedData);
            }
            return;
        }
        //本地
        JSONObject json = loadCachedData();
        // A disk hit goes to the caller without being copied into cachedData, so later calls read
        // disk again until a network load succeeds.
        if (json != null) {
            if (callback != null) {
                callback.onResponse(json);
            }
            return;
        }
        //其他回调
        if (callback != null) {
            // A callback instance is queued at most once; a null callback still starts the request
            // but is never called.
            if (pendingCallbacks.contains(callback)) {
                return;
            }
            pendingCallbacks.add(callback);
        }
        //网络
        if (isLoading) {
            return;
        }
        isLoading = true;
        HttpRequest.getOf(ApiUrls.getWebServiceUrl(), getRequestUrl())
                .addParam("appId", SdkLoginManager.getInstance().getConfig().getAppId())
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onSuccess(JSONObject json) {
                        if (json != null && json.length() > 0) {
                            cachedData = json;
                            saveData(json);
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                    }

                    @Override
                    public void onFinished(boolean success) {
                        super.onFinished(success);
                        // After a failure or an empty response cachedData keeps its old value, so
                        // waiting callbacks get null or an earlier, expired copy.
                        for (ResponseCallback callback : pendingCallbacks) {
                            callback.onResponse(cachedData);
                        }
                        pendingCallbacks.clear();
                        isLoading = false;
                    }
                });
    }
}
