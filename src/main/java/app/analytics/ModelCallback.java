package app.analytics;

import app.core.client.main.model.update.UpdateInfo;

/**
 * 模型回调接口
 * 用于在模型数据加载完成后进行回调
 */
public interface ModelCallback {
    /**
     * 数据加载完成
     * @param model 模型数据
     */
    void onDataLoaded(UpdateInfo model);
}
