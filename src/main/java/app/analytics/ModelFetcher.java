/*
 * Implements ModelListener by sending a GET through the shared web bridge provider, turning the
 * JSON reply into an UpdateResponse and handing its model to the caller's callback.
 */
package app.analytics;

import org.json.JSONObject;

import app.core.client.main.model.update.UpdateResponse;

import codec.StringDecoder;

/**
 * 模型数据获取辅助类
 * 负责请求并解析模型数据
 */
public class ModelFetcher implements ModelListener {
    @Override
    public void onModelReceived(ModelCallback callback) {
        WebBridgeHolder.getProvider().requestGet(null, StringDecoder.decode(new byte[]{}, new byte[]{}), null, new WebBridge.ResponseListener() {
            @Override
            public void onResponse(JSONObject str) {
                UpdateResponse updateResponse = new UpdateResponse();
                updateResponse.jsonObjToJavaBean(str);
                // A null callback is accepted: the reply is still parsed, but nothing is
                // delivered.
                if (callback != null) {
                    callback.onDataLoaded(updateResponse.getModel());
                }
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    public static int defaultCode() {
        return -128479191;
    }
}
