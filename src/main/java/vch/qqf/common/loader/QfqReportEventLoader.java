/*
 * Host-implemented event sink; the second overload adds a page name ahead of the same four text
 * fields.
 */
package vch.qqf.common.loader;

/**
 * 事件上报加载器，由宿主通过 QfqReportEvent.init 注册。
 */
public interface QfqReportEventLoader {

    void reportEvent(String eventCategory, String eventAction, String eventLabel, String eventValue);

    void reportEvent(String page, String eventCategory, String eventAction, String eventLabel, String eventValue);
}
