package app.analytics;

/**
 * 布尔状态变更监听器
 */
public interface BoolListener {
    /**
     * 状态变更
     * @param value 当前状态
     */
    void onStateChanged(boolean value);
}
