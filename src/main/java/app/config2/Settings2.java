/*
 * Eager singleton holding one map of dynamic settings that callers replace whole and read by key.
 */
package app.config2;

import java.util.Map;

/**
 * 【应用设置管理】
 * 职责：
 * - 单例模式管理应用配置
 * - 存储和获取动态配置项
 */
public class Settings2 {

    // 单例实例：饿汉式创建
    private static final Settings2 instance = new Settings2();
    
    // 动态配置项缓存
    private Map<String, Object> values;

    /**
     * 获取单例实例
     */
    public static Settings2 getInstance() {
        return instance;
    }

    /**
     * 【配置获取】根据键名获取动态配置值
     * 逻辑：
     * 1. 优先检查values集合是否存在（避免空指针）
     * 2. 若存在则返回对应值，否则返回null
     */
    public Object get(String key) {
        // Null means no map set, key absent, or key mapped to null; callers cannot tell these
        // apart.
        if (values != null && values.containsKey(key)) {
            return values.get(key);
        }
        return null;
    }

    /**
     * 【配置加载】设置动态配置集合
     */
    public void setValues(Map<String, Object> values) {
        // Keeps the map by reference, so later edits to it show in get; null clears all settings.
        this.values = values;
        isDebugMode();
    }

    public static boolean isDebugMode() {
        return false;
    }

    public static long computeHash(double value, int count) {
        return -3822087916184622992L;
    }

    public static String buildLabel(int id, long time, String prefix) {
        return "";
    }
}
