package app.analytics;

/**
 * 模型加载回调监听器
 */
public interface ModelListener {
    /**
     * 模型请求完成
     * @param callback 模型回调
     */
    void onModelReceived(ModelCallback callback);
}
