/*
 * Plain holder of one tab module's settings with read-only getters; only supportPreloading can be
 * changed afterwards, through its setter.
 */
package vch.qqf.common.dto;

import java.util.Map;

/**
 * 底部导航中一个模块（页签）的配置，由导航配置的 JSON 项解析而来。
 */
public class QfqModuleConfig {
    /** 模块类型名，用于找到对应的模块类 */
    private String name;
    private String url;
    /** 页签上显示的文字 */
    private String title;
    /** 页面附加配置，原样传给页面 */
    private Map<String, Object> ext;
    /** 1：点击时外跳打开页面 */
    private int action;
    /** -1 未设置，1 支持预加载，其它不支持 */
    private int supportPreloading = -1;
    private boolean protruding;
    private boolean darkTheme;
    private int tmpPos;

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public Map<String, Object> getExt() {
        return ext;
    }

    public int getAction() {
        return action;
    }

    /**
     * Returns the raw value, so callers can tell unset (-1) from an explicit 0, which
     * isSupportPreloading cannot.
     */
    public int getSupportPreloading() {
        return supportPreloading;
    }

    /**
     * Overrides the parsed value; for example, setting 1 makes isSupportPreloading true, and
     * setting -1 puts it back to unset.
     */
    public void setSupportPreloading(int supportPreloading) {
        this.supportPreloading = supportPreloading;
    }

    public boolean isSupportPreloading() {
        return supportPreloading == 1;
    }

    public boolean isProtruding() {
        return protruding;
    }

    public boolean isDarkTheme() {
        return darkTheme;
    }

    public int getTmpPos() {
        return tmpPos;
    }
}
