/*
 * Single-method event sink: a name plus its JSON parameters.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * 统计加载器，由宿主通过 QfqStatistics.init 注册；QfqStatistics 的事件经它发出。
 */
public interface QfqStatisticsLoader {

    void send(String eventName, JSONObject params);
}
