package sdk.platform.core.model;

/**
 * Task entry; action is the type code and actionSetting holds the target app details.
 */
public class ActionItem {
    /** 任务id */
    public int id;
    /** 任务名称 */
    public String title;
    /** 任务副标题 */
    public String subtitle;
    /** 任务描述 */
    public String desc;
    /** 任务图标 */
    public String icon;
    /** 任务类型 */
    public int action;
    /** 任务内容 */
    public AppInfo actionSetting;
}
