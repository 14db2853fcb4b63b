/*
 * Home withdrawal data: binding state, view-count progress and the task list.
 */
package sdk.platform.core.model;

import java.util.List;

/**
 * 首页提现信息
 */
public class HomeInfo {
    public int wechat;
    public BindInfo bind;
    public ViewCountInfo additional;
    public List<TaskItem> list;

    @Deprecated
    public int todayVideoTime;
}
